/*
 * Supplies pages for a swipeable image preview. Each page is an inflated layout, tagged with its
 * position and added to the pager, and destroyItem clears its zoomable image view before removing
 * it. getItemPosition returns POSITION_NONE, so any notifyDataSetChanged makes the pager rebuild
 * every page. setPrimaryItem reports the page in front to the host, which must be a
 * PickerAlbumPreviewActivity.
 */
package app.picker2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.tencent.liteav.demo.play.R;
import com.velriria.aiteacher.view.chat.pickerimage.PickerAlbumPreviewActivity;
import com.velriria.aiteacher.view.chat.view.BaseZoomableImageView;
import com.velriria.aiteacher.view.chat.view.UIView;

import java.util.List;

import app.picker.model.ImageItem;
import app.util.ScreenSize;

/***
 * @description 图片预览数据适配器.
 */
public class PreviewPagerAdapter extends PagerAdapter {
    public List<ImageItem> items;
    public Context context;
    public LayoutInflater inflater;
    public UIView host;
    public int screenWidth;
    public int screenHeight;

    public PreviewPagerAdapter(Context context, List<ImageItem> items, LayoutInflater inflater, int screenWidth, int screenHeight, UIView host) {
        this.context = context;
        this.items = items;
        this.inflater = inflater;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.host = host;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        BaseZoomableImageView imageView = (BaseZoomableImageView) view.findViewById(R.id.imageView);
        imageView.clear();
        container.removeView(view);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.android_abc_view_pager_follow, null);
        container.addView(view);
        view.setTag(position);
        // Overwrites the constructor's screen size with the current ScreenSize values on each new
        // page.
        screenWidth = ScreenSize.width;
        screenHeight = ScreenSize.height;
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the views themselves, so an identity comparison matches a page to its object.
        return view == object;
    }

    @Override
    public void setPrimaryItem(View container, int position, Object object) {
        ((PickerAlbumPreviewActivity) host).setCurrentPosition(position);
    }
}
