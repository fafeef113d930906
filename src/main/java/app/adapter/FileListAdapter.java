/*
 * Lists files with their name, size, last-modified time and an icon chosen by extension. Tapping a
 * row asks for confirmation and then deletes that file. After a delete, the adapter reloads its
 * whole data from the directory given by AppDirs.getDataDir, so the list shows whatever that
 * directory now holds.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SpanUtils;
import com.velriria.aiteacher.base.BaseListAdapter;

import java.io.File;
import java.util.List;

import app.binding.ImageTextRowBinding;
import dialog.AlertDialogHelper;
import app.display.AppDirs;

public class FileListAdapter extends BaseListAdapter<File> {
    /**
     * The delete comes first, so the listing no longer includes the file. A null or empty listing
     * leaves the data cleared, and notifyDataSetChanged redraws in every case.
     */
    private void deleteFile(File file) {
        com.blankj.utilcode.util.FileUtils.delete(file);
        // Reload the remaining files after deletion
        List<File> list = com.blankj.utilcode.util.FileUtils.listFilesInDir(AppDirs.getDataDir(context));
        clearData();
        if (null != list && list.size() > 0) {
            setData(list);
        }
        notifyDataSetChanged();
    }

    private void confirmDelete(final File file, View v) {
        // The delete runs only from the dialog's confirm callback, so dismissing the dialog keeps
        // the file.
        new AlertDialogHelper.DialogBuilder(context).confirm("删除文件", "是否删除缓存文件?", () -> {
            deleteFile(file);
        }).show();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileViewHolder holder;
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }

            ImageTextRowBinding binding = ImageTextRowBinding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            holder = new FileViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (FileViewHolder) convertView.getTag();
        }

        File file = data.get(position);
        holder.binding.title.setText(file.getName());

        // The size text and the time from TimeUtils.millis2String are separated by three spaces.
        SpanUtils.with(holder.binding.sub)
                .append(com.blankj.utilcode.util.FileUtils.getSize(file) + "   ")
                .append(com.blankj.utilcode.util.TimeUtils.millis2String(file.lastModified()))
                .create();

        // The endsWith checks are case-sensitive, so "a.PDF" falls through to the final else and
        // gets the same icon as ".txt". Only ".png" and ".jpg" count as images.
        if (file.getName().endsWith(".xlsx")) {
            holder.binding.imageview.setImageResource(2131165458);
        } else if (file.getName().endsWith(".txt")) {
            holder.binding.imageview.setImageResource(2131165335);
        } else if (file.getName().endsWith(".pdf")) {
            holder.binding.imageview.setImageResource(2131165711);
        } else if (file.getName().endsWith(".docx")) {
            holder.binding.imageview.setImageResource(2131166045);
        } else if (file.getName().endsWith(".pptx")) {
            holder.binding.imageview.setImageResource(2131165811);
        } else if (file.getName().endsWith(".png") || file.getName().endsWith(".jpg")) {
            holder.binding.imageview.setImageResource(2131165993);
        } else {
            holder.binding.imageview.setImageResource(2131165335);
        }

        // The whole row is the tap target for deletion.
        holder.binding.rootView.setOnClickListener(view -> confirmDelete(file, view));

        return convertView;
    }

    public static class FileViewHolder {
        public ImageTextRowBinding binding;

        public FileViewHolder(ImageTextRowBinding binding) {
            this.binding = binding;
        }
    }
}
