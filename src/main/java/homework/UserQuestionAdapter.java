/*
 * ListView adapter for user questions. Each row shows a 1-based number, a background and icon
 * chosen by the item's is_right value, and a panel that opens the item's page on tap. It uses the
 * inherited data list and context. An ImageRelativeTextBinding is inflated only for rows without a
 * recycled view. It is stored as the view tag through a UserQuestionViewHolder and read back when
 * the row is reused.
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

import app.binding.ImageRelativeTextBinding;

public class UserQuestionAdapter extends BaseListAdapter<HomeworkResultBean.DataBean.UserQuestionBean> {


    /**
     * The item URL contributes only its fragment, placed after "#" on a fixed page address.
     * Nothing opens when StringUtils.isEmpty returns true for the URL.
     */
    private void openItemUrl(int pos,View v){
        // The URL is read from data at click time; an empty URL makes the tap do nothing.
        if(!StringUtils.isEmpty( data.get(pos).getUrl())) {
            Uri uri = Uri.parse(data.get(pos).getUrl());
            Log.e("check_url1", uri.toString());
            X5WebViewActivity.openUrl("https://m.learning.example/#" + (uri.getFragment() == null ? "" : uri.getFragment()));
        }
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        UserQuestionViewHolder viewHolder;
        if(view==null){
            // context is set from the parent only if the base class has left it null.
            if(context == null) {
                context = parent.getContext();
            }
            ImageRelativeTextBinding binding = ImageRelativeTextBinding.inflate(LayoutInflater.from(context));

            // The binding's root becomes the row view, so the tag set next travels with it when
            // the row is recycled.
            view = binding.getRoot();
            viewHolder = new UserQuestionViewHolder(binding);
            view.setTag( viewHolder );
        }else{
            viewHolder = (UserQuestionViewHolder) view.getTag();
        }
        // A 1-based label, for example position 4 shows "5".
        UserQuestionViewHolder.getBinding(viewHolder).titleText.setText(String.valueOf(position+1));
        // Only 0 and 1 get the error and right icons. Any other value hides the icon and uses the
        // base background, which clears the state a recycled row carried.
        if(data.get(position).getIs_right()==0){
            UserQuestionViewHolder.getBinding(viewHolder).titleText.setBackgroundResource(R.drawable.icon_question_error);
            UserQuestionViewHolder.getBinding(viewHolder).icon.setImageResource(R.drawable.icon_error);
            UserQuestionViewHolder.getBinding(viewHolder).icon.setVisibility(View.VISIBLE);
        } else if(data.get(position).getIs_right()==1){
            UserQuestionViewHolder.getBinding(viewHolder).titleText.setBackgroundResource(R.drawable.icon_question_right);
            UserQuestionViewHolder.getBinding(viewHolder).icon.setImageResource(R.drawable.icon_right);
            UserQuestionViewHolder.getBinding(viewHolder).icon.setVisibility(View.VISIBLE);
        } else{
            UserQuestionViewHolder.getBinding(viewHolder).icon.setVisibility(View.INVISIBLE);
            UserQuestionViewHolder.getBinding(viewHolder).titleText.setBackgroundResource(R.drawable.icon_base);
        }
        // The panel's listener is replaced on every bind, so each row uses the position it was
        // last bound to.
        UserQuestionViewHolder.getBinding(viewHolder).panel.setOnClickListener(v -> openItemUrl(position,v));


        return view;
    }

    /**
     * Wraps the binding so it can be stored as a view tag and read back through getBinding.
     */
    public static class UserQuestionViewHolder{

        public ImageRelativeTextBinding binding;

        public UserQuestionViewHolder(ImageRelativeTextBinding binding){
            this.binding = binding;
        }

        public static ImageRelativeTextBinding getBinding(UserQuestionViewHolder viewHolder){
            return viewHolder.binding;
        }

    }

}
