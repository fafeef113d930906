/*
 * Lets the user pick how many questions to take from each chapter child. The left icon adds one
 * and the right icon removes one, and each bean's count stays between 0 and its question_num.
 * onIncrease caps the sum across all items at 50. After each change, the callback receives the new
 * total, the item id and its count. The two icons change state whenever the count reaches zero or
 * the item's maximum.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.ChapterBean;

import app.binding.InfoRowBinding;

public class QuestionPickAdapter extends BaseListAdapter<ChapterBean.DataBean.ChildrenBean> {

    public QuestionCountCallback callback;

    public QuestionPickAdapter(QuestionCountCallback callback) {

        this.callback = callback;

    }

    /**
     * The row's views are updated directly rather than through notifyDataSetChanged.
     */
    private void onIncrease(ChapterBean.DataBean.ChildrenBean bean, QuestionPickHolder holder, View view) {

        int current = bean.getCount();

        int count = current;


        // Items with no questions never change, and no callback fires for them.
        if (bean.getQuestion_num() == 0) {
            return;
        }

        // The cap is checked before incrementing, against the current total. A total of 49 allows
        // one more, reaching 50, and a total of 50 blocks with a toast and no change.
        if (totalCount() >= 50) {
            ToastUtils.showShort("最多可添加 50 道题");
            return;
        }

        count++;

        // The limit is hit on reaching question_num, not only on going past it. With question_num
        // 5, count 4 becomes 5: the count stays at 5, the limit toast shows 5 and the icons switch
        // to the pair getView uses at the maximum.
        if (count >= bean.getQuestion_num()) {
            if (bean.getQuestion_num() == 0) {

                QuestionPickHolder.getBinding(holder).leftIcon.setImageResource(2131165524);
                QuestionPickHolder.getBinding(holder).rightIcon.setImageResource(2131165522);

            } else {
                count = bean.getQuestion_num();
                QuestionPickHolder.getBinding(holder).leftIcon.setImageResource(2131165524);
                QuestionPickHolder.getBinding(holder).rightIcon.setImageResource(2131165521);
                QuestionPickHolder.getBinding(holder).titleText.setText(String.valueOf(count));
            }

            ToastUtils.showShort("最多可添加" + bean.getQuestion_num() + "道题");
        } else {
            QuestionPickHolder.getBinding(holder).titleText.setText(String.valueOf(count));
            QuestionPickHolder.getBinding(holder).leftIcon.setImageResource(2131165194);
            QuestionPickHolder.getBinding(holder).rightIcon.setImageResource(2131165521);
        }

        // The bean is updated before totalCount runs, so the total already includes this change.
        bean.setCount(count);

        int total = totalCount();

        if (callback != null) {
            callback.onCountChanged(total, bean.getId(), count);

        }

    }

    private void onDecrease(ChapterBean.DataBean.ChildrenBean bean, QuestionPickHolder holder, View view) {


        int current = bean.getCount();

        int count = current;


        // At zero there is nothing to remove, so it returns without a callback.
        if (count == 0) {
            return;
        }

        count--;

        // Going from 1 to 0 shows 0 and sets the icon pair getView uses for a zero count below the
        // maximum; the count is clamped to 0.
        if (count <= 0) {

            if (bean.getQuestion_num() == 0) {
                QuestionPickHolder.getBinding(holder).leftIcon.setImageResource(2131165524);
                QuestionPickHolder.getBinding(holder).rightIcon.setImageResource(2131165522);
            } else {
                QuestionPickHolder.getBinding(holder).leftIcon.setImageResource(2131165194);
                QuestionPickHolder.getBinding(holder).rightIcon.setImageResource(2131165522);
                QuestionPickHolder.getBinding(holder).titleText.setText(String.valueOf(0));
            }
            count = 0;
        } else {

            QuestionPickHolder.getBinding(holder).titleText.setText(String.valueOf(count));
            QuestionPickHolder.getBinding(holder).leftIcon.setImageResource(2131165194);
            QuestionPickHolder.getBinding(holder).rightIcon.setImageResource(2131165521);
        }


        bean.setCount(count);

        int total = totalCount();

        if (callback != null) {
            callback.onCountChanged(total, bean.getId(), count);
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        QuestionPickHolder holder;
        InfoRowBinding binding;
        if (view == null) {


            if(context==null){

                context = viewGroup.getContext();

            }


            binding = InfoRowBinding.inflate(LayoutInflater.from(context));
            holder = new QuestionPickHolder(binding);
            view = binding.getRoot();
            view.setTag(holder);

        } else {

            holder = (QuestionPickHolder) view.getTag();

        }

        ChapterBean.DataBean.ChildrenBean data = this.data.get(i);

        QuestionPickHolder.getBinding(holder).subtitleText.setText(data.getName());

        QuestionPickHolder.getBinding(holder).titleText.setText(String.valueOf(data.getCount()));

        // Items without questions hide the picker layout and show timeText instead.
        if (data.getQuestion_num() == 0) {
            QuestionPickHolder.getBinding(holder).leftIcon.setImageResource(2131165524);
            QuestionPickHolder.getBinding(holder).rightIcon.setImageResource(2131165522);
            QuestionPickHolder.getBinding(holder).contentLayout.setVisibility(View.GONE);
            QuestionPickHolder.getBinding(holder).timeText.setVisibility(View.VISIBLE);
        } else if (data.getQuestion_num() > 0) {
            QuestionPickHolder.getBinding(holder).contentLayout.setVisibility(View.VISIBLE);
            QuestionPickHolder.getBinding(holder).timeText.setVisibility(View.GONE);
            // With question_num 5, a count of 5 gives the increase icon its at-maximum image, and
            // a count of 0 gives the decrease icon its empty image.
            QuestionPickHolder.getBinding(holder).leftIcon.setImageResource(data.getCount() >= data.getQuestion_num() ? 2131165524 : 2131165194);
            QuestionPickHolder.getBinding(holder).rightIcon.setImageResource(data.getCount() > 0 ? 2131165521 : 2131165522);
        }


        // The handlers capture this row's bean and holder, so they are rebound on every bind for
        // recycled views.
        QuestionPickHolder.getBinding(holder).leftIcon.setOnClickListener(v -> onIncrease(data, holder, v));

        QuestionPickHolder.getBinding(holder).rightIcon.setOnClickListener(v -> onDecrease(data, holder, v));

        return view;
    }

    // Sum of the questions picked across all items.
    public final int totalCount() {
        // Only positive counts are added; an empty list gives 0.
        int total = 0;

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getCount() > 0) {
                total += data.get(i).getCount();
            }
        }

        return total;
    }

    public static class QuestionPickHolder {

        public InfoRowBinding binding;

        public QuestionPickHolder(InfoRowBinding binding) {
            this.binding = binding;
        }

        public static InfoRowBinding getBinding(QuestionPickHolder holder) {

            return holder.binding;

        }

    }

    /**
     * total is the sum over all items, and current is the new count of the item with this id.
     */
    public interface QuestionCountCallback {

        void onCountChanged(int total, String id, int current);
    }

}
