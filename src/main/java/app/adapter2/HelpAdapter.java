/*
 * Lists help articles by title and opens the tapped article in the in-app web view activity.
 * onCreateViewHolder takes the parent context on first use and inflates one header item per row.
 * onBindViewHolder sets the title and routes clicks to openHelpLink, which is public and static
 * and needs only the bean, so it does not depend on any adapter state.
 */
package app.adapter2;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.activity.X5WebViewActivity;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.HelpBean;

import app.binding.HeaderItemBinding;
import app.display.StringUtils;

/**
 * 功能说明：点击某一项跳转到H5页面查看
 */
public class HelpAdapter extends BaseRecyclerAdapter<HelpBean.DataBean, HelpAdapter.HelpViewHolder> {
    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        HeaderItemBinding inflate = HeaderItemBinding.inflate(LayoutInflater.from(context));
        HelpViewHolder holder = new HelpViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position, @NonNull HelpBean.DataBean bean) {
        //设置数据
        holder.binding.label.setText(bean.getTitle());
        //设置监听事件
        holder.itemView.setOnClickListener(view -> openHelpLink(bean, view));

    }

    /**
     * 打开H5跳转
     *
     * @param bean
     * @param view
     */
    public static void openHelpLink(HelpBean.DataBean bean, View view) {
        // Links with the app's custom scheme are
        // rewritten onto the H5 host, keeping only their fragment. Any other scheme opens
        // unchanged.
        String scheme = Uri.parse(bean.getUrl()).getScheme(); // 获取协议部分
        // The emptiness check comes first because getScheme returns null for a string without a
        // scheme, such as a relative path; such links fall through to the else branch and are
        // opened exactly as given.
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(scheme) && scheme.equals("tongyiedu")) {
            //内部链接
            String url = "https://m.edu-app.example/#" + StringUtils.getUriFragment(bean.getUrl());
            X5WebViewActivity.openUrl(url);

        } else {
            //外部链接
            X5WebViewActivity.openUrl(bean.getUrl());
        }
    }

    public static class HelpViewHolder extends RecyclerView.ViewHolder {

        public HeaderItemBinding binding;
        public HelpViewHolder(@NonNull HeaderItemBinding binding) {
            super(binding.getRootView());
            this.binding = binding;
        }
    }


}
