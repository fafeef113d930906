/*
 * Lists class members in a RecyclerView grouped under initial letters. Setting data gives each
 * member a letter from the pinyin of the real name and sorts the list with LetterComparator.
 * Binding then shows a letter header only on the first row carrying that letter, loads the avatar
 * with Glide, marks role flags with an overlay image and forwards taps with the member's user id
 * and real name.
 */
package ui.classmembers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.display.LogUtils;
import app.display.PinyinHelper;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.ClassMembersBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import comparator.LetterComparator;

import java.util.Collections;
import java.util.List;

import app.binding.AvatarItemBinding;

//班级成员列表
public class ClassMembersAdapter extends BaseRecyclerAdapter<ClassMembersBean.DataBean, ClassMembersAdapter.ViewHolder> {
    /**
     * Taken from the first parent in onCreateViewHolder and reused for every later inflation and
     * Glide load.
     */
    public Context parentContext;

    @Override
    public void setData(List<ClassMembersBean.DataBean> data) {
        super.setData(data);
        // Runs after the base class takes the list because computeLetters reads and sorts the data
        // field in place; the Observable has no scheduler, so it completes synchronously and the
        // list is sorted before setData returns.
        computeLetters();
    }

    //取首字母相同时的第一个位置，无格式
    public int findLetterPosition(int letter) {
        for (int i = 0; i < getItemCount(); i++) {
            if (data.get(i).getLetters().toUpperCase().charAt(0) == letter)
                return i;
        }
        return -1;
    }

    public int getLetter(int position) {
        // Returns the raw first char, which computeLetters sets to an uppercase A to Z or '#'.
        return data.get(position).getLetters().charAt(0);
    }

    private void onItemClick(int position, ClassMembersBean.DataBean dataBean, View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, dataBean.getUser_id(), dataBean.getRealname());
        }
    }

    //按字母排序
    public final void computeLetters() {
        //数据不为空时才进行计算
        if (data != null && data.size() > 0) {
            Observable.fromIterable(data).subscribe(new Observer<ClassMembersBean.DataBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(ClassMembersBean.DataBean dataBean) {
                    //1、判空，返回#，2、汉字，转成拼音，3、拼音、字母、特殊字符，取其首字母
                    String pinyin = PinyinHelper.getPinyin(dataBean.getRealname());
                    // A null or empty pinyin files the member under "#".
                    if (StringUtils.isEmpty(pinyin) || pinyin.length() <= 0) {
                        dataBean.setLetters("#");
                    } else {
                        String letter = pinyin.substring(0, 1).toUpperCase();
                        // Only a Latin letter becomes the group key, so a pinyin of "li" gives "L"
                        // while one starting with a digit or symbol gives "#".
                        if (letter.matches("[A-Z]")) {
                            dataBean.setLetters(letter.toUpperCase());
                        } else {
                            dataBean.setLetters("#");
                        }
                    }
                }

                @Override
                public void onComplete() {
                    LogUtils.log("---onComplete()");
                    // Sorting waits until every member has been given its letter.
                    Collections.sort(data, new LetterComparator());
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position, ClassMembersBean.DataBean dataBean) {

        //显示首字母分组项
        if (position == findLetterPosition(getLetter(position))) {
            // Example: letters A, A, B give header A at 0, none at 1 because
            // findLetterPosition('A') returns 0, and header B at 2; hidden headers use GONE so
            // they take no space.
            viewHolder.binding.descText.setVisibility(View.VISIBLE);
            viewHolder.binding.descText.setText(dataBean.getLetters());
        } else {
            viewHolder.binding.descText.setVisibility(View.GONE);
        }

        viewHolder.binding.nameText.setText(dataBean.getRealname());
        Glide.with(parentContext)
                .load(dataBean.getPhoto())
                .placeholder(2131165410)
                .into(viewHolder.binding.avatarView);

        // Reset first because holders are recycled; the flags are checked in order and each match
        // overwrites the image, so a member flagged both manager and master shows the master
        // image.
        viewHolder.binding.coverView.setVisibility(View.INVISIBLE);
        if (dataBean.getIs_manager().equals("1")) {
            viewHolder.binding.coverView.setImageResource(2131165342);
            viewHolder.binding.coverView.setVisibility(View.VISIBLE);
        }
        if (dataBean.getIs_teacher().equals("1")) {
            viewHolder.binding.coverView.setImageResource(2131165362);
            viewHolder.binding.coverView.setVisibility(View.VISIBLE);
        }
        if (dataBean.getIs_master().equals("1")) {
            viewHolder.binding.coverView.setImageResource(2131165351);
            viewHolder.binding.coverView.setVisibility(View.VISIBLE);
        }

        // The lambda captures position at bind time, so a tap reports the row this holder was last
        // bound to.
        viewHolder.itemView.setOnClickListener(view -> onItemClick(position, dataBean, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (parentContext == null) {
            parentContext = viewGroup.getContext();
        }
        // Inflated without a parent, so the root's layout params do not come from the
        // RecyclerView.
        AvatarItemBinding binding = AvatarItemBinding.inflate(LayoutInflater.from(parentContext));
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public AvatarItemBinding binding;

        public ViewHolder(AvatarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
