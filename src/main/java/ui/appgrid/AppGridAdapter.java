/*
 * Feeds a list of AppBean entries into a grid of icon-and-label cells and turns taps into EventBus
 * posts. getView reuses recycled cells through an AppViewHolder kept in the view tag and fills
 * them from the entry at the position. It then attaches a click listener that hands the entry to
 * postFunctionEvent, which maps the entry's function name to a numeric FunctionEvent code.
 */
package ui.appgrid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import appevents.FunctionEvent;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.bean.AppBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class AppGridAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Starts empty so the count and lookups still work when the constructor receives null; a
     * non-null list passed in is kept by reference, not copied.
     */
    public ArrayList<AppBean> apps = new ArrayList<AppBean>();

    public AppGridAdapter(Context context, ArrayList<AppBean> apps) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        if (null != apps) {
            this.apps = apps;
        }
    }

    /**
     * Holds the two child views found once per inflated cell, so rebinding a recycled cell skips
     * the findViewById lookups.
     */
    public class AppViewHolder {
        public ImageView icon;
        public TextView label;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes whenever the list shifts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppViewHolder holder;
        View view = convertView;
        // 如果当前需要显示的子View没有缓存,那么新建一个View并且创建一个ViewHolder对象封装子View
        if (view == null) {
            holder = new AppViewHolder();
            view = inflater.inflate(2131427489, null);
            holder.icon = (ImageView) view.findViewById(R.id.image);
            holder.label = (TextView) view.findViewById(R.id.txt);
            view.setTag(holder);
        }
        // 缓存了子View,那么提取求出这个ViewHolder
        else {
            holder = (AppViewHolder) view.getTag();
        }
        AppBean app = apps.get(position);
        // For a null entry the recycled cell keeps the icon, label and click listener from
        // whatever it showed before.
        if (app != null) {
            holder.icon.setBackgroundResource(app.getIcon());
            holder.label.setText(app.getFuncName());

            // The listener captures this entry, and setting it on every bind replaces the one left
            // over from the cell's previous position.
            view.setOnClickListener(view1 -> postFunctionEvent(app, view1));
        }
        return view;
    }

    /**
     * Compares the function name against seven fixed labels and posts the matching code from 1 to
     * 7; any other name posts nothing, and the name must be non-null for equals to be called on
     * it.
     */
    public static void postFunctionEvent(AppBean app, View view) {
        /*选择图片	1
        拍摄	2
        位置	3
        文件	4
        视频	5
        语音	6
        名片	7 */
        if (app.getFuncName().equals("图片")) {
            EventBus.getDefault().post(new FunctionEvent(1));
        } else if (app.getFuncName().equals("拍摄")) {
            EventBus.getDefault().post(new FunctionEvent(2));
        } else if (app.getFuncName().equals("位置")) {
            EventBus.getDefault().post(new FunctionEvent(3));
        } else if (app.getFuncName().equals("文件")) {
            EventBus.getDefault().post(new FunctionEvent(4));
        } else if (app.getFuncName().equals("视频")) {
            EventBus.getDefault().post(new FunctionEvent(5));
        } else if (app.getFuncName().equals("语音")) {
            EventBus.getDefault().post(new FunctionEvent(6));
        } else if (app.getFuncName().equals("名片")) {
            EventBus.getDefault().post(new FunctionEvent(7));
        }
    }
}
