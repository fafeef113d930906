/*
 * Lists the device's image albums from the media store and reports the tapped album to an
 * AlbumCallback, which defaults to the host context. After the activity is created, views are
 * looked up and a background task runs. The task first fills ImageIndex with thumbnail paths keyed
 * by image id, then groups image rows by bucket name into Album objects, each holding its
 * ImageItem list. Back on the main thread, the task binds an AlbumAdapter to that list or shows
 * the empty layout when no album was found.
 */
package app.picker;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velriria.aiteacher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.media.ImageIndex;
import app.media.MediaStoreQuery;
import app.picker.model.Album;
import app.picker.model.ImageItem;
import app.picker2.AlbumAdapter;

/**
 * 本地相册 选相册 界面
 */

public class PhotoPickerFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    public AlbumAdapter albumAdapter;
    public List<Album> albums = new ArrayList<>();
    public TextView albumNameView;
    public TextView emptyTextView;
    public ListView albumList;
    public LinearLayout emptyLayout;
    public AlbumCallback listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A listener set before attach is kept; otherwise the host must implement AlbumCallback or
        // the cast throws ClassCastException.
        if (listener == null)
            listener = (AlbumCallback) context;
    }

    public PhotoPickerFragment() {
        super();
        setLayoutId(2131231601);
    }

    public final void initViews() {
        emptyLayout = findView(R.id.empty);
        albumNameView = findView(R.id.empty_album_name);
        emptyTextView = findView(R.id.empty_txt);
        albumList = findView(R.id.album_list);

        albumList.setOnItemClickListener(this);
    }

    /**
     * @Description :调用系统相册查询相册
     */
    public final void scanAlbums() {

        // Clearing first means a repeated scan rebuilds the list instead of appending duplicate
        // albums.
        if (albums == null) {
            albums = new ArrayList<>();
        } else {
            albums.clear();
        }

        Cursor cursor = null;
        try {

            cursor = MediaStoreQuery.queryImages(getActivity());
            Album album;
            HashMap<String, Album> countMap = new HashMap<>();
            // A null or empty cursor leaves albums empty, which later shows the empty layout.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int imageId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    String albumName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    long imageSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));

                    // Rows with an empty path, or whose file no longer exists on disk, are
                    // skipped, so an album whose files are all missing never appears.
                    if (!isValidPath(path)) {
                        Log.d("PICKER", "it is not a vaild path:" + path);
                        continue;
                    }
                    List<ImageItem> imageList = new ArrayList<>();

                    ImageItem photo = new ImageItem();

                    // countMap holds the album already built for each bucket name, so later rows
                    // join it. Example: rows in buckets A, B, A give two albums, A with two photos
                    // and B with one, kept in first-seen order. HashMap accepts a null name, so
                    // rows without a bucket name share one album.
                    if (countMap.containsKey(albumName)) {
                        album = countMap.remove(albumName);
                        int index = 0;

                        if (albums.contains(album)) {
                            index = albums.indexOf(album);
                        }

                        photo.setImageId(imageId);
                        photo.setFilePath("file://" + path);
                        photo.setAbsolutePath(path);
                        photo.setSize(imageSize);
                        album.getList().add(photo);
                        albums.set(index, album);
                        countMap.put(albumName, album);

                    } else {
                        // The first valid photo found for a bucket also becomes the album's cover
                        // id and path.
                        album = new Album();
                        imageList.clear();

                        photo.setImageId(imageId);
                        photo.setFilePath("file://" + path);
                        photo.setAbsolutePath(path);
                        photo.setSize(imageSize);
                        imageList.add(photo);

                        album.setImageId(imageId);
                        album.setFilePath("file://" + path);
                        album.setAbsolutePath(path);
                        album.setAlbumName(albumName);
                        album.setList(imageList);

                        albums.add(album);
                        countMap.put(albumName, album);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // On failure, albums keeps the albums built from the rows read so far.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ex) {

                }
            }
        }
    }

    public final void cacheImages() {
        // The index is cleared before refilling, so ids from an earlier scan do not remain.
        ImageIndex.clear();
        Cursor cursor = null;
        try {

            cursor = MediaStoreQuery.queryThumbnails(getActivity());

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int imageId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID));
                    String thumbPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    // The thumbnail path is keyed by the id of the image it belongs to, not by the
                    // thumbnail row's own id.
                    ImageIndex.putThumbnail(imageId, "file://" + thumbPath);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ex) {

                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        loadAlbums();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_album_list, container, false);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The click position indexes albums directly, matching the list the adapter was built
        // from.
        listener.onAlbumPicked(albums.get(i));
    }

    public final boolean isValidPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        } else {
            File file = new File(path);
            if (file.exists()) {
                return true;
            } else {
                return false;
            }
        }

    }


    public interface AlbumCallback {
        public void onAlbumPicked(Album album);
    }

    public final void loadAlbums() {
        // Each call starts a new task that reads and writes this fragment's fields.
        new ScanAlbumsTask().execute();
    }

    public class ScanAlbumsTask extends AsyncTask<Void, Void, Object> {

        @Override
        public Object doInBackground(Void... voids) {
            // Thumbnails are indexed before albums are grouped.
            cacheImages();
            scanAlbums();
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            // If the fragment is no longer attached, getActivity returns null and the results are
            // dropped without touching any views.
            if (getActivity() == null)
                return;

            if (albums != null) {
                albumAdapter = new AlbumAdapter(getActivity(), albums);
                albumList.setAdapter(albumAdapter);

                // With no albums, the empty layout is shown with only its message text and the
                // album-name text hidden.
                if (albums.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    albumNameView.setVisibility(View.GONE);
                    emptyTextView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
