/*
 * Lists shared files with name, one line for size, uploader and upload time, and an icon chosen by
 * file extension. A tap gives the file name and URL to FileOpener together with the activity and
 * its data directory, and FileOpener reports back to a PictureFileCallback made for that file. On
 * openRemote the URL is shown in PictureDetailActivity with the uploader's photo, name and upload
 * time, and on onDownloaded the local path is shown by TBSFileViewActivity. The constructor's
 * Activity goes to FileOpener, while the Context used by the views and the viewer is taken from
 * the first parent in onCreateViewHolder.
 */
package app.adapter2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.display.FileSizeFormatter;

import com.blankj.utilcode.util.SpanUtils;
import com.velriria.aiteacher.TBSFile.TBSFileViewActivity;
import com.velriria.aiteacher.activity.PictureDetailActivity;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.PictureBean;

import app.update.FileOpener;

import java.io.File;

import app.binding.UserCardBinding;

public class PictureFileAdapter extends BaseRecyclerAdapter<PictureBean.DataBean, PictureFileAdapter.PictureFileViewHolder> {
    public static class PictureFileViewHolder extends RecyclerView.ViewHolder {
        public UserCardBinding binding;
        public PictureFileViewHolder(UserCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static UserCardBinding getBinding(PictureFileViewHolder holder) {
            return holder.binding;
        }
    }
    /**
     * Set only by the constructor and handed to FileOpener on each tap; it is kept apart from the
     * base class Context that the views use.
     */
    public Activity activity;

    public PictureFileAdapter(Activity activity) {
        this.activity = activity;
    }


    // 点击下载并打开文件
    private void onFileClick(PictureBean.DataBean item, View view) {
        // 使用文件下载和打开工具
        FileOpener.with(activity, app.display.AppDirs.getDataDir(activity))
                .setListener(new PictureFileCallback(this, item))
                .setFileName(item.getFile_name())
                .setUrl(item.getFile_url())
                .start();
    }

    @Override
    public void onBindViewHolder(PictureFileViewHolder viewHolder, int position, PictureBean.DataBean item) {
        //初始化
        UserCardBinding binding = PictureFileViewHolder.getBinding(viewHolder);
        binding.nameText.setText(item.getFile_name());

        // getFile_size must be a decimal string, or Long.parseLong throws NumberFormatException,
        // and getUser must not be null. The three parts are joined with three spaces before each
        // of the last two.
        SpanUtils.with(binding.descText)
                .append(FileSizeFormatter.formatFileSize(Long.parseLong(item.getFile_size())))
                .append("   " + item.getUser().getRealname())
                .append("   " + item.getCreate_time())
                .create();
        // 根据文件扩展名设置不同的图标
        String fileExt = item.getFile_ext();
        // A switch on a String throws NullPointerException when getFile_ext is null. Matching is
        // case-sensitive, so "JPG" gets the default icon, which is the same resource as the "txt"
        // case.
        switch (fileExt) {
            case "jpg":
            case "png":
                binding.avatarImage.setImageResource(2131165993);
                break;
            case "pdf":
                binding.avatarImage.setImageResource(2131165711);
                break;
            case "txt":
                binding.avatarImage.setImageResource(2131165335);
                break;
            case "docx":
                binding.avatarImage.setImageResource(2131166045);
                break;
            case "pptx":
                binding.avatarImage.setImageResource(2131165811);
                break;
            case "xlsx":
                binding.avatarImage.setImageResource(2131165458);
                break;
            default:
                binding.avatarImage.setImageResource(2131165335);
                break;
        }

        // 设置 item 的监听
        viewHolder.itemView.setOnClickListener(v -> onFileClick(item, v));
    }

    @Override
    public PictureFileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        UserCardBinding binding = UserCardBinding.inflate(LayoutInflater.from(context));
        PictureFileViewHolder viewHolder = new PictureFileViewHolder(binding);
        return viewHolder;
    }


    /**
     * A new callback is made on each tap and holds the tapped item, so the callback still refers
     * to that file even if its row is rebound to other data in the meantime.
     */
    private class PictureFileCallback implements FileOpener.FileOpenerListener {
        private final PictureFileAdapter adapter;
        private final PictureBean.DataBean item;

        public PictureFileCallback(PictureFileAdapter adapter, PictureBean.DataBean item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void openRemote(String fileUrl) {
            // 使用 PictureDetailActivity 打开远程图片
            PictureDetailActivity.start(fileUrl, item.getUser().getPhoto(), item.getUser().getRealname(), item.getCreate_time());
        }

        @Override
        public void onDownloaded(File file, String path) {
            // Uses the adapter's Context, which stays null until onCreateViewHolder has run at
            // least once.
            TBSFileViewActivity.viewFile(PictureFileAdapter.getContext(adapter), path);
        }

        @Override
        public void onFailed() {

        }
    }

    /**
     * Static accessor for the base class's context field, used by the callback to reach the
     * adapter's Context.
     */
    public static Context getContext(PictureFileAdapter adapter) {
        return adapter.context;
    }
}
