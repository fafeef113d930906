package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter so header views can stand above its rows and footer views below them. Rows are created and
 * bound by the wrapped adapter; a header or footer takes a whole row of a grid.
 */
public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /* Header view types count down from here, below any type a wrapped adapter uses. */
    private static final int HEADER_TYPE_BASE = -10000;
    /* Footer view types count down from here, below the header types. */
    private static final int FOOTER_TYPE_BASE = -20000;

    public final RecyclerView.Adapter adapter;
    public final List<View> headers = new ArrayList<>();
    public final List<View> footers = new ArrayList<>();

    public WrapperAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void removeHeader(View header) {
        int index = headers.indexOf(header);
        if (index >= 0) {
            headers.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void addFooter(View footer) {
        if (!footers.contains(footer)) {
            footers.add(footer);
            notifyItemInserted(getItemCount() - 1);
        }
    }

    private int rows() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Makes headers and footers span every column when the list uses a GridLayoutManager. */
    public void attachTo(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position < headers.size() || position >= headers.size() + rows()
                            ? grid.getSpanCount() : inner.getSpanSize(position - headers.size());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return HEADER_TYPE_BASE - position;
        }
        if (position >= headers.size() + rows()) {
            return FOOTER_TYPE_BASE - (position - headers.size() - rows());
        }
        return adapter.getItemViewType(position - headers.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int headerIndex = HEADER_TYPE_BASE - viewType;
        if (headerIndex >= 0 && headerIndex < headers.size()) {
            return new RecyclerView.ViewHolder(headers.get(headerIndex)) {
            };
        }
        int footerIndex = FOOTER_TYPE_BASE - viewType;
        if (footerIndex >= 0 && footerIndex < footers.size()) {
            return new RecyclerView.ViewHolder(footers.get(footerIndex)) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position >= headers.size() && position < headers.size() + rows()) {
            adapter.onBindViewHolder(holder, position - headers.size());
        }
    }

    @Override
    public int getItemCount() {
        return headers.size() + rows() + footers.size();
    }
}
