/*
 * Renders each chapter bean as a single row showing its name. A new row inflates an
 * ImageRowBinding and stores its holder in the view tag, while a recycled row reuses the holder
 * from that tag.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ImageRowBinding;

import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.ChapterBean;

public class ChapterTitleAdapter extends BaseListAdapter<ChapterBean.DataBean> {


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ChapterTitleHolder holder;

        ImageRowBinding binding;

        if (view == null) {

            // The context is taken from the parent only once, on the first inflate, and kept in
            // the base adapter's field.
            if(context==null){

                context = viewGroup.getContext();

            }

            binding = ImageRowBinding.inflate(LayoutInflater.from(context));
            holder = new ChapterTitleHolder(binding);
            view = binding.getRoot();
            view.setTag(holder);

        } else {

            holder = (ChapterTitleHolder) view.getTag();
        }

        ChapterBean.DataBean data = this.data.get(i);

        ChapterTitleHolder.getBinding(holder).titleText.setText(data.getName());

        return view;
    }


    /**
     * Per-row binding holder kept in the view tag; the static getBinding just returns its binding
     * field.
     */
    public static class ChapterTitleHolder {

        public ImageRowBinding binding;

        public ChapterTitleHolder(ImageRowBinding binding) {

            this.binding = binding;

        }

        public static ImageRowBinding getBinding(ChapterTitleHolder holder) {
            return holder.binding;
        }

    }
}
