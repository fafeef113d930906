/*
 * Lists class members in groups headed by an initial letter. setData goes through setSortedData.
 * There each member gets a letter: the upper-cased first character of the pinyin of their real
 * name, or '#' when that is not A–Z. The list is then sorted with LetterComparator and passed to
 * updateData. When binding, getPositionForSection finds the first row of each letter group, and
 * only that row shows its letter as a header. A row click passes its position, id and real name to
 * onItemClickListener if one is set.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AvatarItemBinding2;
import app.display.PinyinHelper;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.ClassMembersBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import comparator.LetterComparator;

import java.util.Collections;
import java.util.List;

public class MemberAdapter extends BaseRecyclerAdapter<ClassMembersBean.DataBean, MemberAdapter.MemberViewHolder> {

    private void onItemClick(int position, ClassMembersBean.DataBean dataBean, View view) {
        // Clicks are dropped when no listener is set.
        if (onItemClickListener != null) {
            this.onItemClickListener.onItemClick(position, dataBean.getId(), dataBean.getRealname());
        }
    }

    @Override
    public void setData(List<ClassMembersBean.DataBean> dataBeans) {
        // Every list passed in is lettered and sorted before it is stored.
        this.setSortedData(dataBeans);
    }

    /**
     * Scans from the top and returns the first index whose letter matches the section's char code,
     * or -1 when none does. For example, section 66 ('B') returns the first "B" row. Each bind
     * runs this scan, so the cost grows with the list length.
     */
    public int getPositionForSection(int section) {

        for (int i = 0; i < this.getItemCount(); i++) {
            //  获取第i项的所在组的首字母
            String letters = data.get(i).getLetters();
            // Every item needs a non-empty letters string; setSortedData gives each item a
            // one-character string.
            char firstChar = letters.toUpperCase().charAt(0);
            //  判断组的首字母是否与section相等
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    public int getSectionForPosition(int position) {
        // Returns the letter's char code, for example 65 for "A" and 35 for "#".
        return data.get(position).getLetters().charAt(0);
    }

    public final void setSortedData(List<ClassMembersBean.DataBean> dataBeans) {
        // A null or empty list skips lettering and sorting and goes straight to updateData.
        if (dataBeans != null && dataBeans.size() > 0) {
            // With no scheduler given, fromIterable emits on the calling thread. So every onNext
            // and the sort in onComplete finish before updateData runs.
            Observable.fromIterable(dataBeans).subscribe(new Observer<ClassMembersBean.DataBean>() {
                @Override
                public void onComplete() {
                    // Sorts the caller's own list in place, after every member has a letter.
                    Collections.sort(dataBeans, new LetterComparator());
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(ClassMembersBean.DataBean memberBean) {
                    String pinyinStr = PinyinHelper.getPinyin(memberBean.getRealname());
                    if (!StringUtils.isEmpty(pinyinStr) && pinyinStr.length() > 0) {
                        // For example, a name whose pinyin starts with "zhang" gets "Z". A pinyin
                        // that starts with a digit or a symbol fails the A–Z match below and gets
                        // "#".
                        String letters = pinyinStr.substring(0, 1).toUpperCase();
                        if (letters.matches("[A-Z]")) {
                            memberBean.setLetters(letters.toUpperCase());
                        } else {
                            memberBean.setLetters("#");
                        }
                    } else {
                        memberBean.setLetters("#");
                    }
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                }
            });
        }

        this.updateData(dataBeans, true);
    }

    @Override
    public void onBindViewHolder(MemberViewHolder viewHolder, int position, ClassMembersBean.DataBean dataBean) {

        int section = this.getSectionForPosition(position);

        // A header is shown only on the first row of its letter. With letters A, A, B, rows 0 and
        // 2 show headers and row 1 hides its own.
        if (position == this.getPositionForSection(section)) {
            MemberViewHolder.getBinding(viewHolder).title.setVisibility(View.VISIBLE);
            MemberViewHolder.getBinding(viewHolder).title.setText(dataBean.getLetters());
        } else {
            MemberViewHolder.getBinding(viewHolder).title.setVisibility(View.GONE);
        }

        MemberViewHolder.getBinding(viewHolder).subtitle.setText(dataBean.getRealname());

        // The check state picks between two icons. Glide shows icon_head while the photo loads, or
        // if it cannot be loaded.
        int resId = dataBean.isCheck() ? R.drawable.icon_circle_check : R.drawable.icon_circle_uncheck;
        MemberViewHolder.getBinding(viewHolder).icon.setImageResource(resId);
        Glide.with(this.context).load(dataBean.getPhoto())
                .placeholder(R.drawable.icon_head).into(MemberViewHolder.getBinding(viewHolder).avatar);

        // The listener is reset on every bind, so it reports the position and member this holder
        // now shows.
        viewHolder.itemView.setOnClickListener(v -> this.onItemClick(position, dataBean, v));
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.context == null) {
            this.context = parent.getContext();
        }

        AvatarItemBinding2 itemBinding = AvatarItemBinding2.inflate(LayoutInflater.from(this.context));
        return new MemberViewHolder(itemBinding);
    }

    public static class MemberViewHolder extends RecyclerView.ViewHolder {
        public AvatarItemBinding2 binding;

        public MemberViewHolder(AvatarItemBinding2 binding) {
            super(binding.getRootView());
            this.binding = binding;
        }

        public static AvatarItemBinding2 getBinding(MemberViewHolder holder) {
            return holder.binding;
        }
    }
}
