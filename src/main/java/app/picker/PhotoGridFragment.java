/*
 * Shows ImageItem objects passed in the fragment arguments as a grid and reports taps to a
 * PhotoSelectListener, which defaults to the host context. On activity creation it copies the
 * "photo_list" argument into its own list and reads the multi-select flag and limit. It then
 * builds an ImageGridAdapter over that list. updateSelection and setPhotos later change the same
 * list and refresh or rebuild the adapter, so both rely on initGrid having run first.
 */
package app.picker;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.velriria.aiteacher.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.picker.model.ImageItem;
import app.picker2.ImageGridAdapter;

public class PhotoGridFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    public List<ImageItem> photos;
    public GridView gridView;
    public ImageGridAdapter adapter;
    public boolean multiSelect;
    public int selectLimit;
    public PhotoSelectListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A listener assigned before attach is kept; otherwise the host must implement
        // PhotoSelectListener or this cast throws ClassCastException.
        if (listener == null)
            listener = (PhotoSelectListener) context;
    }

    public PhotoGridFragment() {
        super();
        setLayoutId(2131231623);
    }

    public final List<ImageItem> toPhotoList(Serializable object) {
        // Any List is accepted without checking its element types; anything else, including null,
        // yields null.
        if (object != null && object instanceof List)
            return (List<ImageItem>) object;
        else
            return null;
    }

    public void updateSelection(List<ImageItem> selections) {
        if (selections == null)
            return;

        // For each incoming selection, copies its chosen state onto the first photo with the same
        // image id; ids missing from the grid are ignored. The scan is nested, so cost grows with
        // selections times photos.
        for (int i = 0; i < selections.size(); i++) {
            ImageItem sel = selections.get(i);
            int imageId = sel.getImageId();

            boolean choose = sel.isChoose();

            for (int j = 0; j < this.photos.size(); j++) {
                ImageItem p = photos.get(j);

                if (p.getImageId() == imageId) {
                    p.setChoose(choose);
                    break;
                }
            }
        }

        BaseAdapter gridAdapter = this.adapter;
        if (gridAdapter != null) {
            gridAdapter.notifyDataSetChanged();
        }
    }

    public void setSelectedCount(int count) {

        if (adapter != null)
            adapter.setSelectedCount(count);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readArguments();
        initGrid();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_list, container, false);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Passes the whole list and the tapped position, so the receiver can page through all
        // photos starting at that point.
        listener.onPhotoPreview(photos, i);
    }

    public final void initGrid() {
        gridView = findView(R.id.photogrid);
        // The adapter starts with zero photos counted as already selected; setPhotos passes a real
        // count instead.
        adapter = new ImageGridAdapter(getActivity(), this.photos, gridView, multiSelect, 0, selectLimit);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    public List<ImageItem> getPhotoList(Bundle arguments) {
        return toPhotoList(arguments.getSerializable("photo_list"));
    }


    public final void readArguments() {
        Bundle args = this.getArguments();
        this.photos = new ArrayList<ImageItem>();
        // If the arguments are missing, or "photo_list" is absent or not a List, this throws
        // NullPointerException, because getPhotoList then returns null.
        this.photos.addAll(this.getPhotoList(args));
        multiSelect = args.getBoolean("muti_select_mode");
        // Defaults to 9 when the argument is absent.
        selectLimit = args.getInt("muti_select_size_limit", 9);
    }

    public interface PhotoSelectListener {
        public void onPhotoSelected(ImageItem photo);

        public void onPhotoPreview(List<ImageItem> photos, int position);

    }

    public void setPhotos(List<ImageItem> photos, int selectedCount) {
        // Detaches the adapter first, because the list it holds is the same list that is cleared
        // and refilled below.
        this.gridView.setAdapter(null);
        if (this.photos == null) {
            this.photos = new ArrayList<ImageItem>();
        } else {
            this.photos.clear();
        }

        if (photos != null) {
            // The caller's items are copied into this fragment's own list rather than keeping the
            // caller's list.
            this.photos.addAll(photos);
        }

        adapter = new ImageGridAdapter(getActivity(), this.photos, gridView, multiSelect, selectedCount, selectLimit);
        this.gridView.setAdapter(adapter);
    }

}
