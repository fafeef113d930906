/*
 * Fills one row for each corrected student: the real name, the avatar loaded by Glide with a
 * placeholder resource, and the wrong-answer count as 错题数N. The name text view is hidden.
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
 * Students whose homework is corrected (已批改): name and wrong count; nothing is left to correct.
 */
public class CheckedAdapter extends BaseListAdapter<HomeCorrectionBean.DataBean.CheckedBean> {

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (context == null) {
            context = parent.getContext();
        }
        // A recycled row gives back the binding stored in its tag, and the binding is tagged again
        // below on every bind.
        UserItemBinding binding = view == null ? UserItemBinding.inflate(LayoutInflater.from(context)) : (UserItemBinding) view.getTag();
        binding.getRoot().setTag(binding);
        HomeCorrectionBean.DataBean.CheckedBean student = data.get(position);
        binding.contentText.setText(student.getRealname());
        Glide.with(context).load(student.getPhoto()).placeholder(2131165410).into(binding.avatarImage);
        binding.timeText.setText("错题数" + student.getWrong_num());
        binding.nameText.setVisibility(View.GONE);
        return binding.getRoot();
    }
}
