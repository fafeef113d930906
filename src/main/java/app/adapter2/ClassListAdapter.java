package app.adapter2;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.display.SharedMaps;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velriria.aiteacher.activity.ClassSetActivity;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.cls.ClassBean;

import java.util.HashMap;
import java.util.Map;

import app.binding.GiftItemBinding;

/**
 * Rows of classes. The preview line shows either the last message, with a red mention tag, or the
 * search keyword, depending on `keyword`.
 */
public class ClassListAdapter extends BaseRecyclerAdapter<ClassBean.DataBean, ClassListAdapter.ClassViewHolder> {

    public static class ClassViewHolder extends RecyclerView.ViewHolder {
        public GiftItemBinding binding;

        public ClassViewHolder(GiftItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static GiftItemBinding getBinding(ClassViewHolder holder) {
            return holder.binding;
        }
    }
    /**
     * Set by the caller. `onBindViewHolder` reads it on every bind to choose between the message preview and
     * the keyword line, so rows already bound keep their old text until they are rebound.
     */
    public String keyword;
    public Map<String, String> mentionCache = new HashMap<>();


    // 打开班级设置
    public static void openClassSettings(ClassBean.DataBean item, View view) {
        // All values pass to the settings screen as the bean holds them, with no checks here.
        ClassSetActivity.launch(
                item.getName(),
                item.getId(),
                item.getPlate_id(),
                item.getQr_url(),
                item.getLogo_url(),
                item.getJpush_gid()
        );
    }

    @Override
    public void onBindViewHolder(ClassViewHolder viewHolder, int position, ClassBean.DataBean item) {
        // 加载班级图标
        ((RequestBuilder) Glide.with(context)
                .load(item.getLogo_url())
                .placeholder(2131165353))
                .into(ClassViewHolder.getBinding(viewHolder).avatarImage);
        //初始化
        ClassViewHolder.getBinding(viewHolder).nameText.setText(item.getName());
        ClassViewHolder.getBinding(viewHolder).countText.setText(item.getLast_msg_time());
        ClassViewHolder.getBinding(viewHolder).timeText.setText(String.valueOf(item.getMsg_num()));
        // INVISIBLE rather than GONE keeps the badge's space, so the name and time stay in the
        // same place whether or not there are unread messages.
        ClassViewHolder.getBinding(viewHolder).timeText.setVisibility(item.getMsg_num() > 0 ? View.VISIBLE : View.INVISIBLE);



        // 无搜索关键字时显示最后一条消息，否则显示关键字
        if (StringUtils.isEmpty(keyword)) {
            // A non-empty `getJpush_gid()` must parse as a decimal long; an empty one (a class
            // without a chat group) has no flags. A null from either map means no flag for that
            // group, and the explicit null test avoids unboxing a null Boolean.
            String mention = item.getLast_msg();
            Long gid = StringUtils.isEmpty(item.getJpush_gid()) ? null : Long.parseLong(item.getJpush_gid());
            // The plain last message, replaced below by the red-tagged text if a flag matches.
            ClassViewHolder.getBinding(viewHolder).priceText.setText(mention);

            // 被@处理 @我
            if (SharedMaps.enabledById.get(gid) != null && SharedMaps.enabledById.get(gid)) {
                // The tag "[有人@我]" is 6 characters, so the span 0..6 colours exactly the tag red
                // and leaves the message text uncoloured.
                mention = "[有人@我] " + item.getLast_msg();
                SpannableStringBuilder spannableString = new SpannableStringBuilder(mention);
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ClassViewHolder.getBinding(viewHolder).priceText.setText(spannableString);
            }

            // 被@处理 @所有人
            if (SharedMaps.disabledById.get(gid) != null && SharedMaps.disabledById.get(gid)) {
                // This is built from `getLast_msg()`, not from `mention`, so when both flags are
                // set this tag replaces the "[有人@我]" one rather than adding to it.
                mention = "[@所有人] " + item.getLast_msg();
                SpannableStringBuilder spannableString = new SpannableStringBuilder(mention);
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ClassViewHolder.getBinding(viewHolder).priceText.setText(spannableString);
            }
        } else {
            String keywordText = context.getString(2131755103) + " " + keyword;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(keywordText);
            // Only the first 4 characters, from the resource string, turn red. `setSpan` throws if
            // that string plus the space is shorter than 4.
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClassViewHolder.getBinding(viewHolder).priceText.setText(spannableString);
        }
        // 设置 item 的监听
        viewHolder.itemView.setOnClickListener(v -> openClassSettings(item, v));
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // `context` is taken from the first parent. `onBindViewHolder` uses it, which works because
        // RecyclerView always creates a holder before binding it.
        if (context == null) {
            context = parent.getContext();
        }
        // Passing the parent with attachToRoot false applies the row root's XML layout params,
        // while RecyclerView still does the attaching.
        GiftItemBinding binding = GiftItemBinding.inflate(LayoutInflater.from(context), parent, false);
        ClassViewHolder viewHolder = new ClassViewHolder(binding);
        return viewHolder;
    }
}
