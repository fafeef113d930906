/*
 * Renders each chapter-knowledge bean as a single row showing its name, reusing the
 * ImageRowBinding holder stored in a recycled view's tag.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ImageRowBinding;

import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.ChaptersKnowledgeBean;

public class KnowledgeChapterAdapter extends BaseListAdapter<ChaptersKnowledgeBean.DataBean> {

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        KnowledgeHolder holder;
        ImageRowBinding binding;
        // A new row inflates and tags its holder, and the context is captured from the parent on
        // the first inflate only.
        if (view == null) {

            if (context == null) {

                context = viewGroup.getContext();

            }


            binding = ImageRowBinding.inflate(LayoutInflater.from(context));
            holder = new KnowledgeHolder(binding);
            view = binding.getRoot();
            view.setTag(holder);

        } else {

            holder = (KnowledgeHolder) view.getTag();

        }

        KnowledgeHolder.getBinding(holder).titleText.setText(data.get(i).getName());

        return view;
    }

    public static class KnowledgeHolder {
        public ImageRowBinding binding;

        public KnowledgeHolder(ImageRowBinding binding) {
            this.binding = binding;
        }

        public static ImageRowBinding getBinding(KnowledgeHolder holder) {

            return holder.binding;
        }

    }

}
