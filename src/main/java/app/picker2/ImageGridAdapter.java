/*
 * Supplies square photo cells for a grid picker, each with an optional check badge, and counts how
 * many items are chosen against a maximum. Tapping a badge toggles the item's chosen flag,
 * enforces the limit with a toast, redraws only that badge and notifies the listener. The listener
 * is the context itself, so the hosting Context must implement PhotoSelectListener or construction
 * throws a ClassCastException.
 */
package app.picker2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.velriria.aiteacher.R;

import java.util.List;

import app.picker.PhotoGridFragment;
import app.picker.model.ImageItem;
import app.util.ScreenSize;

/***
 * @description 相册文件列表数据适配器. 图片选择页面.
 */
public class ImageGridAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public Context context;
    public List<ImageItem> items;
    /**
     * Seeded by the caller; onItemClick moves it by one per toggle, and setSelectedCount
     * overwrites it.
     */
    public int selectedCount = 0;
    public boolean showCheckbox;
    public GridView gridView;
    /**
     * A quarter of the screen width, so four cells fill a row; the check badge is half of this
     * size.
     */
    public int itemSize = ScreenSize.width / 4; //每个图片的显示的高度宽度
    public int maxSelectCount;
    public PhotoGridFragment.PhotoSelectListener listener;

    public ImageGridAdapter(Context context, List<ImageItem> datas, GridView gridView, boolean showCheckbox, int selectCount, int maxCount){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = datas;
        this.gridView = gridView;
        this.showCheckbox = showCheckbox;
        this.selectedCount = selectCount;
        this.maxSelectCount = maxCount;
        if(listener == null){
            this.listener = (PhotoGridFragment.PhotoSelectListener) context;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Unchoosing always succeeds. Choosing is refused with a toast once selectedCount reaches
     * maxSelectCount: with a maximum of 9 and 9 chosen, a tenth tap changes nothing and skips the
     * listener.
     */
    private void onItemClick(int position, View checkLayout){
        ImageItem item = items.get(position);
        if(item.isChoose()){
            item.setChoose(false);
            selectedCount--;
        }else{
            if(selectedCount >= maxSelectCount){
                ToastUtils.showShort(String.format(context.getResources().getString(R.string.img_max_select_tip), maxSelectCount));
                return;
            }
            item.setChoose(true);
            selectedCount++;
        }
        // Updates just the visible badge instead of redrawing the whole grid.
        refreshCheckIcon(position);
        this.listener.onPhotoSelected(item);
    }

    /**
     * 刷新勾选框.
     * @param position
     */
    public void refreshCheckIcon(int position){
        // Grid children are only the visible cells, so the adapter position is turned into a child
        // index: position 12 with the first visible at 8 is child 4. The cell must be on screen,
        // because otherwise getChildAt returns null.
        int visiblePosition = gridView.getFirstVisiblePosition();//返回第一个可见项的代码
        View view = gridView.getChildAt(position - visiblePosition);
        GridViewHolder holder = (GridViewHolder) view.getTag();
        if(items.get(position).isChoose()){
            holder.checkIcon.setImageResource(R.drawable.icon_seleted);
        }else{
            holder.checkIcon.setImageResource(R.drawable.icon_unseleted);
        }
    }

    public void setSelectedCount(int count){
        this.selectedCount = count;
    }

    public class GridViewHolder{
        public ImageView imageView;
        public ImageView checkIcon;
        public RelativeLayout checkContainer;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder = null;
        if (convertView == null) {
            holder = new GridViewHolder();
            convertView = inflater.inflate(R.layout.image_grid_item_photo, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.select_check_icon);
            holder.checkContainer = (RelativeLayout) convertView.findViewById(R.id.select_check);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }

        // Set on every bind, because a recycled cell may carry the other state.
        if(showCheckbox){
            holder.checkContainer.setVisibility(View.VISIBLE);
        }else{
            holder.checkContainer.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams containerLayoutParams = holder.checkContainer.getLayoutParams();
        containerLayoutParams.width = itemSize/2;
        containerLayoutParams.height = itemSize/2;
        holder.checkContainer.setLayoutParams(containerLayoutParams);

        // A new listener on each bind captures the current position, replacing the one left on a
        // recycled cell.
        holder.checkContainer.setOnClickListener(view -> onItemClick(position, view));

        if(items.get(position).isChoose()){
            holder.checkIcon.setImageResource(R.drawable.icon_seleted);
        }else{
            holder.checkIcon.setImageResource(R.drawable.icon_unseleted);
        }

        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        // Forces every cell to an itemSize square whatever the image's aspect ratio.
        layoutParams.width = layoutParams.height = itemSize;
        holder.imageView.setLayoutParams(layoutParams);

        ImageItem image = items.get(position);
        if (image != null) {
            Glide.with(context).load(image.getAbsolutePath()).placeholder(R.drawable.empty_photo).into(holder.imageView);
        }

        return convertView;
    }

}
