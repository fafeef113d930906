/*
 * Fills one row for each student who has not finished: the real name and the avatar loaded by
 * Glide with a placeholder resource. The time slot holds the fixed word 未完成, and the name text
 * view is hidden.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.HomeCorrectionBean;

import app.binding.UserItemBinding;

/**
 * Students who have not handed the homework in (未完成): name only, nothing to correct.
 */
public class UndoneAdapter extends BaseListAdapter<HomeCorrectionBean.DataBean.UndoneBean> {

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (context == null) {
            context = parent.getContext();
        }
        // A recycled row gives back the binding stored in its tag, and the binding is tagged again
        // below on every bind.
        UserItemBinding binding = view == null ? UserItemBinding.inflate(LayoutInflater.from(context)) : (UserItemBinding) view.getTag();
        binding.getRoot().setTag(binding);
        HomeCorrectionBean.DataBean.UndoneBean student = data.get(position);
        binding.contentText.setText(student.getRealname());
        Glide.with(context).load(student.getPhoto()).placeholder(2131165410).into(binding.avatarImage);
        binding.timeText.setText("未完成");
        binding.nameText.setVisibility(View.GONE);
        return binding.getRoot();
    }
}
