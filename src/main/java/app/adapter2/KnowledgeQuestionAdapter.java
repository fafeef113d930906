/*
 * Lets the user choose how many questions to take from each knowledge point, within the point's
 * own limit num and an overall cap of 50. getView recycles rows through a holder stored in the
 * row's tag and draws the count and the state of the add and remove icons. onAddClick and
 * onRemoveClick change the bean's count, redraw the row in place, then report the new total from
 * getSelectedCount and the changed item to the listener. Counts live on the beans, so they survive
 * row recycling.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.KnowledgeQuesBean;

import app.binding.InfoRowBinding;

public class KnowledgeQuestionAdapter extends BaseListAdapter<KnowledgeQuesBean.DataBean> {
    /**
     * May be null; both click handlers check it before calling.
     */
    public final OnCountChangeListener listener;

    // 监听接口
    public interface OnCountChangeListener {
        void onCountChanged(int totalCount, String itemId, int itemCount);
    }

    public KnowledgeQuestionAdapter(OnCountChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KnowledgeViewHolder holder;
        // convertView is null when there is no row to recycle; the holder is then made once and
        // kept in the tag, and later calls fetch it back instead of inflating again.
        if (convertView == null) {
            if (context == null) {
                context = parent.getContext();
            }
            InfoRowBinding binding = InfoRowBinding.inflate(LayoutInflater.from(context));
            holder = new KnowledgeViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (KnowledgeViewHolder) convertView.getTag();
        }
        //设置数据
        KnowledgeQuesBean.DataBean bean = data.get(position);
        holder.binding.subtitleText.setText(bean.getName());
        // num is the most questions this point allows, so num 0 means none can be added: both
        // icons take fixed images and timeText replaces the count area. A negative num matches
        // neither branch.
        holder.binding.titleText.setText(String.valueOf(bean.getCount()));
        //当bean.getNum()==0的时候，切换加减号图标，并显示另一段文本
        if (bean.getNum() == 0) {
            //隐藏title 的内容
            holder.binding.leftIcon.setImageResource(2131165524);
            holder.binding.rightIcon.setImageResource(2131165522);
            //同时显示另外一种文本
            holder.binding.contentLayout.setVisibility(View.GONE);
            holder.binding.timeText.setVisibility(View.VISIBLE);
        } else if (bean.getNum() > 0) {
            //显示title 的内容
            holder.binding.contentLayout.setVisibility(View.VISIBLE);
            // The left icon adds and the right one removes: the left switches to the same image as
            // the num 0 case once count reaches num, e.g. num 3 with count 3, and the right
            // changes image while count is above 0.
            holder.binding.timeText.setVisibility(View.GONE);
            //可以选择个数
            holder.binding.leftIcon.setImageResource(bean.getCount() >= bean.getNum() ? 2131165524 : 2131165194);
            holder.binding.rightIcon.setImageResource(bean.getCount() > 0 ? 2131165521 : 2131165522);

        }
        //加减图标的点击事件
        holder.binding.leftIcon.setOnClickListener(view -> onAddClick(bean, holder, view));
        // Listeners are reattached on every bind so they capture the current bean and holder
        // rather than those of the row's previous occupant.
        holder.binding.rightIcon.setOnClickListener(view -> onRemoveClick(bean, holder, view));
        return convertView;
    }

    /**
     * 减去数量
     *
     * @param bean
     * @param holder
     * @param view
     */
    private void onRemoveClick(KnowledgeQuesBean.DataBean bean, KnowledgeViewHolder holder, View view) {
        int currentCount = bean.getCount();
        // Removing at 0 does nothing, so the count never goes below zero and the listener is not
        // called.
        if (currentCount == 0) {
            return;
        }
        if (--currentCount <= 0) {
            if (bean.getNum() == 0) {
                holder.binding.leftIcon.setImageResource(2131165524);
                holder.binding.rightIcon.setImageResource(2131165522);
            } else {
                //可以选择个数
                holder.binding.leftIcon.setImageResource(2131165194);
                holder.binding.rightIcon.setImageResource(2131165522);
                holder.binding.titleText.setText(String.valueOf(0));
            }
            currentCount = 0;
        } else {
            holder.binding.titleText.setText(String.valueOf(currentCount));
            //可以选择个数
            holder.binding.leftIcon.setImageResource(2131165194);
            holder.binding.rightIcon.setImageResource(2131165521);

        }
        bean.setCount(currentCount);
        int totalCount = getSelectedCount();
        if (listener != null) {
            listener.onCountChanged(totalCount, bean.getId(), currentCount);
        }
    }

    private void onAddClick(KnowledgeQuesBean.DataBean bean, KnowledgeViewHolder holder, View view) {
        int currentCount = bean.getCount();
        if (bean.getNum() == 0) {
            //直接返回
            return;
        }
        // The cap is checked on the total before incrementing, so a tap when 50 are already chosen
        // is refused with a toast and nothing changes.
        if (getSelectedCount() >= 50) {
            ToastUtils.showShort("最多可添加 50 道题");
            return;
        }
        // Pre-increment, then clamp to num: with num 3 and count 2 the tap sets count 3 and still
        // shows the limit toast.
        if (++currentCount >= bean.getNum()) {
            if (bean.getNum() == 0) {
                holder.binding.leftIcon.setImageResource(2131165524);
                holder.binding.rightIcon.setImageResource(2131165522);
            } else {
                currentCount = bean.getNum();
                holder.binding.leftIcon.setImageResource(2131165524);
                holder.binding.rightIcon.setImageResource(2131165521);
                holder.binding.titleText.setText(String.valueOf(currentCount));

            }
            ToastUtils.showShort("最多可添加" + bean.getNum() + "道题");
        } else {
            holder.binding.titleText.setText(String.valueOf(currentCount));
            //可以选择个数
            holder.binding.leftIcon.setImageResource(2131165194);
            holder.binding.rightIcon.setImageResource(2131165521);
        }
        bean.setCount(currentCount);
        // 更新统计
        int totalCount = getSelectedCount();
        if (listener != null) {
            listener.onCountChanged(totalCount, bean.getId(), currentCount);
        }
    }

    /**
     * 获取总选择数量
     */
    public final int getSelectedCount() {
        // Sums only positive counts across every bean in data, including rows not currently on
        // screen.
        int totalCount = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getCount() > 0) {
                totalCount = totalCount + data.get(i).getCount();
            }
        }
        return totalCount;
    }

    public static class KnowledgeViewHolder {
        public InfoRowBinding binding;

        public KnowledgeViewHolder(InfoRowBinding binding) {
            this.binding = binding;
        }
    }

}
