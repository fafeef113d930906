/*
 * Supplies album rows for a list, each showing the album's cover image, name and image count,
 * taken from the albums list given at construction. getView reuses recycled rows through an
 * AlbumViewHolder stored in the row's tag, so the view lookups happen once per row.
 */
package app.picker2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velriria.aiteacher.R;

import java.util.List;

import app.picker.model.Album;
import app.media.ImageIndex;

/***
 * @description 相册列表数据适配器.
 */
public class AlbumAdapter extends BaseAdapter{

    public LayoutInflater inflater;
    public Context context;
    /**
     * Held by reference, so changes to the caller's list show up after notifyDataSetChanged.
     */
    public List<Album> albums;

    public AlbumAdapter(Context context, List<Album> albums){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.albums = albums;
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public Object getItem(int position) {
        return albums.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    public class AlbumViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public TextView countView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumViewHolder holder = null;
        if (convertView == null) {
            holder = new AlbumViewHolder();
            // Inflated without a parent, so the item root's layout parameters are not applied.
            convertView = inflater.inflate(R.layout.album_list_item, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.albumImageView);
            holder.titleView = (TextView) convertView.findViewById(R.id.titleView);
            holder.countView = (TextView) convertView.findViewById(R.id.countView);
            convertView.setTag(holder);
        } else {
            holder = (AlbumViewHolder) convertView.getTag();
        }
        Album album = albums.get(position);
        ImageIndex.resolve(album.getImageId(), album.getFilePath());
        // Glide shows the empty_photo placeholder until the cover loads, which also replaces a
        // recycled row's old image.
        Glide.with(context).load(album.getAbsolutePath()).placeholder(R.drawable.empty_photo).into(holder.imageView);
        holder.titleView.setText(album.getAlbumName());
        // Fills the image_count format string with the album's number of images.
        holder.countView.setText(String.format(context.getResources().getString(R.string.image_count),
                albums.get(position).getList().size()));
        return convertView;
    }

}
