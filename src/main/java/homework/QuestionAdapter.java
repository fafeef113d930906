/*
 * ListView adapter that shows one numbered cell for each question, styled by its is_right flag.
 * Tapping a cell opens the question's page in X5WebViewActivity. It reads the inherited data list
 * and context fields. Each new row inflates a TitleBarBinding2 once and stores it in a
 * QuestionViewHolder set as the view's tag. Recycled rows take the holder back from the tag and
 * are rebound.
 */
package homework;

import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.activity.X5WebViewActivity;
import com.velriria.aiteacher.base.BaseListAdapter;
import com.velriria.aiteacher.bean.HomeworkResultBean;

import app.binding.TitleBarBinding2;

public class QuestionAdapter extends BaseListAdapter<HomeworkResultBean.DataBean.QuestionBean> {


    /**
     * Only the fragment of the item URL is kept, appended after "#" to a fixed page address.
     * Scheme, host and path are dropped. Nothing opens when StringUtils.isEmpty returns true.
     */
    private void openItemUrl(int pos,View v){
        // The item is read from data when the click happens, not when the row was bound.
        if(!StringUtils.isEmpty( data.get(pos).getUrl())) {
            Uri uri = Uri.parse(data.get(pos).getUrl());
            Log.e("check_url2", uri.toString());
            // For example, a URL ending in "#/q/12" opens the fixed address followed by "#/q/12".
            // A URL with no fragment opens the address with an empty fragment.
            X5WebViewActivity.openUrl("https://m.learning.example/#" + (uri.getFragment() == null ? "" : uri.getFragment()));
        }
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        QuestionViewHolder viewHolder;
        if(view==null){
            // context is filled in from the parent on the first inflation if it is still null.
            if(context == null) {
                context = parent.getContext();
            }

            TitleBarBinding2 binding = TitleBarBinding2.inflate(LayoutInflater.from(context));
            view = binding.getRootView();
            viewHolder = new QuestionViewHolder(binding);
            view.setTag( viewHolder );
        }else{
            viewHolder = (QuestionViewHolder) view.getTag();
        }
        // Cell numbers are 1-based: position 0 shows "1".
        QuestionViewHolder.getBinding(viewHolder).titleText.setText(String.valueOf(position+1));
        // 0 marks a wrong answer, 1 a right one, and any other value falls to the neutral style.
        // Each branch sets the icon's visibility because rows are reused.
        if(data.get(position).getIs_right()==0){
            QuestionViewHolder.getBinding(viewHolder).titleText.setBackgroundResource(R.drawable.icon_question_error);
            QuestionViewHolder.getBinding(viewHolder).iconImage.setImageResource(R.drawable.icon_error);
            QuestionViewHolder.getBinding(viewHolder).iconImage.setVisibility(View.VISIBLE);
        } else if(data.get(position).getIs_right()==1){
            QuestionViewHolder.getBinding(viewHolder).titleText.setBackgroundResource(R.drawable.icon_question_right);
            QuestionViewHolder.getBinding(viewHolder).iconImage.setImageResource(R.drawable.icon_right);
            QuestionViewHolder.getBinding(viewHolder).iconImage.setVisibility(View.VISIBLE);
        } else{
            // INVISIBLE keeps the icon's space, so unanswered cells keep the same layout as
            // answered ones.
            QuestionViewHolder.getBinding(viewHolder).iconImage.setVisibility(View.INVISIBLE);
            QuestionViewHolder.getBinding(viewHolder).titleText.setBackgroundResource(R.drawable.icon_base);
        }
        // A new listener is set on each bind, so a recycled row opens the item at its current
        // position.
        QuestionViewHolder.getBinding(viewHolder).headerLayout.setOnClickListener(v -> openItemUrl(position,v));
        return view;
    }

    /**
     * Holds only the row binding; the static getBinding reads it back from the holder.
     */
    public static class QuestionViewHolder{

        public TitleBarBinding2 binding;

        public QuestionViewHolder(TitleBarBinding2 binding){
            this.binding = binding;
        }

        public static TitleBarBinding2 getBinding(QuestionViewHolder viewHolder){
            return viewHolder.binding;
        }

    }

}
