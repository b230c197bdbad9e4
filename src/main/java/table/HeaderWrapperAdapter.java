package table;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.bridge.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts header views (the column titles of a wide table) above the rows of another adapter. A
 * header's horizontal scroll view is tagged with the list, as the rows' are, so it scrolls along;
 * getStickyView gives the header that the list keeps drawn on top while it scrolls.
 *
 * @param <T> the row type of the wrapped adapter
 */
public class HeaderWrapperAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header view types count down from here, so they never meet the wrapped adapter's types.
     */
    private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE / 2;

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> inner;
    private final List<View> headers = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public HeaderWrapperAdapter(RecyclerView recyclerView, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> inner) {
        this.recyclerView = recyclerView;
        this.inner = (RecyclerView.Adapter<RecyclerView.ViewHolder>) inner;
        // Changes in the wrapped rows are passed on, shifted below the headers.
        this.inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }
        });
    }

    public void addHeaderView(View header) {
        View scrollView = header.findViewById(R.id.animateScrollView);
        if (scrollView != null) {
            scrollView.setTag(recyclerView);
        }
        headers.add(header);
        notifyItemInserted(headers.size() - 1);
    }

    public int getHeaderCount() {
        return headers.size();
    }

    /**
     * The header standing over the given adapter position: the last header at or before it, or
     * null when there is no header.
     */
    public View getStickyView(int position) {
        if (headers.isEmpty()) {
            return null;
        }
        return headers.get(Math.max(0, Math.min(position, headers.size() - 1)));
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return HEADER_TYPE_BASE - position;
        }
        return inner.getItemViewType(position - headers.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int index = HEADER_TYPE_BASE - viewType;
        if (index >= 0 && index < headers.size()) {
            View header = headers.get(index);
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position >= headers.size()) {
            inner.onBindViewHolder(holder, position - headers.size());
        }
    }

    @Override
    public int getItemCount() {
        return headers.size() + inner.getItemCount();
    }
}
