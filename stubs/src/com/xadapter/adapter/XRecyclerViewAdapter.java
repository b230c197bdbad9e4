// Stand-in for XAdapter's com.xadapter.adapter.XRecyclerViewAdapter (library not served): a list
// adapter built by chained calls, with header views, an empty view, pull-to-refresh (XRefreshView)
// and a load-more footer (XLoadMoreView) that asks for the next page when the list is scrolled to
// its end.
package com.xadapter.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.xadapter.holder.XViewHolder;
import com.xadapter.listener.OnItemClickListener;
import com.xadapter.listener.OnXAdapterListener;
import com.xadapter.listener.OnXBindListener;
import com.xadapter.widget.SimpleLoadMore;
import com.xadapter.widget.XLoadMoreView;
import com.xadapter.widget.XRefreshView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerViewAdapter<T> extends RecyclerView.Adapter<XViewHolder> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_REFRESH_HEADER = -1;
    public static final int TYPE_LOAD_MORE_FOOTER = -2;
    public static final int TYPE_EMPTY = -3;
    private static final int TYPE_HEADER = -1000;

    protected List<T> dataList = new ArrayList<>();
    private final List<View> headerViews = new ArrayList<>();
    private int layoutId;
    private RecyclerView recyclerView;
    private View emptyView;
    private XLoadMoreView loadMoreView;
    private XRefreshView refreshView;
    private boolean pullRefreshEnabled;
    private boolean loadingMoreEnabled;
    private OnXBindListener<T> onXBindListener;
    private OnItemClickListener<T> onItemClickListener;
    private OnXAdapterListener xAdapterListener;
    private View.OnClickListener onLoadMoreClickListener;
    private float lastY = -1;

    public XRecyclerViewAdapter<T> initXData(List<T> data) {
        dataList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
        return this;
    }

    public XRecyclerViewAdapter<T> setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public XRecyclerViewAdapter<T> onXBind(OnXBindListener<T> listener) {
        this.onXBindListener = listener;
        return this;
    }

    public XRecyclerViewAdapter<T> setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public XRecyclerViewAdapter<T> setXAdapterListener(OnXAdapterListener listener) {
        this.xAdapterListener = listener;
        return this;
    }

    /**
     * Keeps the list for load-more and pull-to-refresh; the caller still sets this adapter on it.
     */
    @SuppressLint("ClickableViewAccessibility")
    public XRecyclerViewAdapter<T> addRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isScrolledToEnd(rv)) {
                    onScrolledToEnd();
                }
            }
        });
        recyclerView.setOnTouchListener((v, event) -> onListTouch(event));
        // Footer and header asked for before the list was known are made now.
        if (loadingMoreEnabled && loadMoreView == null) {
            loadMoreView = new SimpleLoadMore(recyclerView.getContext());
        }
        if (pullRefreshEnabled && refreshView == null) {
            refreshView = new XRefreshView(recyclerView.getContext());
        }
        return this;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public XRecyclerViewAdapter<T> setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
        if (enabled && refreshView == null && recyclerView != null) {
            refreshView = new XRefreshView(recyclerView.getContext());
        }
        notifyDataSetChanged();
        return this;
    }

    public boolean isPullRefreshEnabled() {
        return pullRefreshEnabled && refreshView != null;
    }

    public XRecyclerViewAdapter<T> setLoadingMoreEnabled(boolean enabled) {
        this.loadingMoreEnabled = enabled;
        if (enabled && loadMoreView == null && recyclerView != null) {
            loadMoreView = new SimpleLoadMore(recyclerView.getContext());
        }
        notifyDataSetChanged();
        return this;
    }

    public boolean isLoadingMoreEnabled() {
        return loadingMoreEnabled && loadMoreView != null;
    }

    public XRecyclerViewAdapter<T> setLoadMoreView(XLoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
        return this;
    }

    public XLoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    public XRecyclerViewAdapter<T> setRefreshView(XRefreshView refreshView) {
        this.refreshView = refreshView;
        return this;
    }

    public XRefreshView getRefreshView() {
        return refreshView;
    }

    /**
     * A click on the load-more footer; without one, a click after a failed load asks again.
     */
    public XRecyclerViewAdapter<T> setOnLoadMoreClickListener(View.OnClickListener listener) {
        this.onLoadMoreClickListener = listener;
        return this;
    }

    public XRecyclerViewAdapter<T> setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
        return this;
    }

    public XRecyclerViewAdapter<T> addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
        return this;
    }

    public int getHeaderViewCount() {
        return headerViews.size();
    }

    public int getLoadMoreState() {
        return loadMoreView == null ? XLoadMoreView.NORMAL : loadMoreView.getState();
    }

    public void setLoadMoreState(int state) {
        if (loadMoreView != null) {
            loadMoreView.setState(state);
        }
    }

    public int getRefreshState() {
        return refreshView == null ? XRefreshView.NORMAL : refreshView.getState();
    }

    public void setRefreshState(int state) {
        if (refreshView != null) {
            refreshView.refreshState(state);
        }
    }

    /**
     * Shows the load-more footer as loading and asks the listener for the next page.
     */
    public void showLoadMoreView() {
        if (!isLoadingMoreEnabled()) {
            return;
        }
        loadMoreView.showLoadMore(true);
        setLoadMoreState(XLoadMoreView.LOAD);
        if (xAdapterListener != null) {
            xAdapterListener.onXLoadMore();
        }
    }

    protected void onScrolledToEnd() {
        int state = getLoadMoreState();
        if (isLoadingMoreEnabled() && state != XLoadMoreView.LOAD && state != XLoadMoreView.NOMORE
                && state != XLoadMoreView.ERROR && getRefreshState() != XRefreshView.REFRESH && !dataList.isEmpty()) {
            showLoadMoreView();
        }
    }

    private static boolean isScrolledToEnd(RecyclerView rv) {
        RecyclerView.LayoutManager manager = rv.getLayoutManager();
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        if (manager == null || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        int last;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            last = -1;
            for (int position : positions) {
                last = Math.max(last, position);
            }
        } else {
            return false;
        }
        return last >= adapter.getItemCount() - 1;
    }

    private boolean onListTouch(MotionEvent event) {
        if (!isPullRefreshEnabled() || refreshView.getState() == XRefreshView.REFRESH) {
            return false;
        }
        if (lastY == -1) {
            lastY = event.getRawY();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getRawY() - lastY;
                lastY = event.getRawY();
                if (refreshView.getParent() != null) {
                    refreshView.onMove(deltaY / 3);
                    return refreshView.getVisibleHeight() > 0 && refreshView.getState() < XRefreshView.SUCCESS;
                }
                return false;
            default:
                lastY = -1;
                if (refreshView.getParent() != null && refreshView.releaseAction()) {
                    refresh();
                }
                return false;
        }
    }

    /**
     * Starts a refresh as if the list had been pulled down.
     */
    public void refresh() {
        if (refreshView != null) {
            refreshView.refreshState(XRefreshView.REFRESH);
        }
        setLoadMoreState(XLoadMoreView.NORMAL);
        if (xAdapterListener != null) {
            xAdapterListener.onXRefresh();
        }
    }

    public List<T> getData() {
        return dataList;
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public T getData(int position) {
        return dataList.get(position);
    }

    public void addAll(List<T> data) {
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void add(T item) {
        dataList.add(item);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        dataList.remove(position);
        notifyDataSetChanged();
    }

    public void removeAll() {
        dataList.clear();
        notifyDataSetChanged();
    }

    private int refreshCount() {
        return isPullRefreshEnabled() ? 1 : 0;
    }

    private boolean showsEmpty() {
        return emptyView != null && dataList.isEmpty();
    }

    private int footerCount() {
        return isLoadingMoreEnabled() && !dataList.isEmpty() ? 1 : 0;
    }

    /**
     * Rows ahead of the first data row: the refresh header and the header views.
     */
    public int getHeaderCount() {
        return refreshCount() + headerViews.size();
    }

    /**
     * The data index of an adapter position, or -1 for a header, footer or the empty view.
     */
    public int getDataPosition(int adapterPosition) {
        int position = adapterPosition - getHeaderCount();
        return position >= 0 && position < dataList.size() && !showsEmpty() ? position : -1;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + (showsEmpty() ? 1 : dataList.size()) + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < refreshCount()) {
            return TYPE_REFRESH_HEADER;
        }
        if (position < getHeaderCount()) {
            return TYPE_HEADER - (position - refreshCount());
        }
        if (showsEmpty()) {
            return TYPE_EMPTY;
        }
        if (getDataPosition(position) < 0) {
            return TYPE_LOAD_MORE_FOOTER;
        }
        return getItemType(getDataPosition(position));
    }

    /**
     * The view type of a data row; subclasses with several row layouts override it.
     */
    protected int getItemType(int dataPosition) {
        return TYPE_ITEM;
    }

    /**
     * Makes the holder of a data row; subclasses may return their own holder type.
     */
    protected XViewHolder createItemHolder(View itemView) {
        return new XViewHolder(itemView);
    }

    /**
     * The layout of a data row of the given type.
     */
    protected int getItemLayoutId(int viewType) {
        return layoutId;
    }

    @NonNull
    @Override
    public XViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_REFRESH_HEADER) {
            view = refreshView;
        } else if (viewType <= TYPE_HEADER) {
            view = headerViews.get(TYPE_HEADER - viewType);
        } else if (viewType == TYPE_EMPTY) {
            view = emptyView;
        } else if (viewType == TYPE_LOAD_MORE_FOOTER) {
            view = loadMoreView;
            view.setOnClickListener(this::onLoadMoreClick);
        } else {
            XViewHolder holder = createItemHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false));
            holder.itemView.setOnClickListener(v -> onItemViewClick(holder, v));
            return holder;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new XViewHolder(view);
    }

    private void onItemViewClick(XViewHolder holder, View view) {
        int position = getDataPosition(holder.getBindingAdapterPosition());
        if (position >= 0) {
            onItemClick(view, position, dataList.get(position));
        }
    }

    /**
     * A click on a data row.
     */
    protected void onItemClick(View view, int position, T item) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, position, item);
        }
    }

    private void onLoadMoreClick(View view) {
        if (onLoadMoreClickListener != null) {
            onLoadMoreClickListener.onClick(view);
        } else if (getLoadMoreState() == XLoadMoreView.ERROR) {
            showLoadMoreView();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull XViewHolder holder, int position) {
        int dataPosition = getDataPosition(position);
        if (dataPosition >= 0) {
            onBindItem(holder, dataPosition, dataList.get(dataPosition));
        }
    }

    /**
     * Binds a data row.
     */
    protected void onBindItem(XViewHolder holder, int position, T item) {
        if (onXBindListener != null) {
            onXBindListener.onXBind(holder, position, item);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) < TYPE_ITEM ? grid.getSpanCount() : lookup.getSpanSize(position);
                }
            });
        }
    }
}
