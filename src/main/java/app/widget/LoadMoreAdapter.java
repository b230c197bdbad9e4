package app.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xadapter.widget.SimpleLoadMore;
import com.xadapter.widget.XLoadMoreView;
import com.xadapter.widget.XRefreshView;

import adapter.RecyclerAdapterBuilder;
public class LoadMoreAdapter<T> extends RecyclerAdapterBuilder<T> {
    private XLoadMoreView loadMoreView;

    @Override
    public RecyclerAdapterBuilder<T> attachRecyclerView(RecyclerView recyclerView) {
        // The load-more view is created here, so setRefreshState must not reach ERROR before a
        // RecyclerView is attached, or loadMoreView is still null.
        loadMoreView = new SimpleLoadMore(recyclerView.getContext());
        setLoadMoreView(loadMoreView);
        return super.attachRecyclerView(recyclerView);
    }

    @Override
    public void setRefreshState(int state) {
        super.setRefreshState(state);
        // The state is read back after the super call, so this acts on what the base class
        // actually stored.
        if (getRefreshState() == XRefreshView.ERROR) {
            loadMoreView.showLoadMore(false);
        }
    }

    @Override
    public void removeItem(int pos) {
        dataList.remove(pos);
        // Refreshes the whole list rather than signalling a single removal.
        notifyDataSetChanged();
    }

    private void handleRetryClick(RetryListener retryListener, View view) {
        // Retries only from load-more state ERROR; the state goes back to LOAD before onRetry so a
        // second click in the meantime is ignored.
        if (getLoadMoreState() == XLoadMoreView.ERROR) {
            setLoadMoreState(XLoadMoreView.LOAD);
            retryListener.onRetry();
        }
    }

    /**
     * 加载更多状态为 0 时不执行
     */
    @Override
    public void showLoadMoreView() {
        if (getLoadMoreState() != XLoadMoreView.LOAD) {
            super.showLoadMoreView();
        }
    }

    /**
     * Replaces any earlier load-more click listener; returns this for chaining.
     */
    public LoadMoreAdapter<T> setRetryListener(RetryListener retryListener) {
        setOnLoadMoreClickListener(view -> handleRetryClick(retryListener, view));
        return this;
    }

    /**
     * 设置上次加载分页接口的结果
     *
     * @param state 为 1 时与其他值走不同的分支
     */
    public void setLoadResult(int state) {
        // A result of 1 sets refresh state SUCCESS; any other value, including unknown ones, sets
        // load-more state SUCCESS.
        if (state == 1) {
            setRefreshState(XRefreshView.SUCCESS);
        } else {
            setLoadMoreState(XLoadMoreView.SUCCESS);
        }
    }

    /**
     * 设置上次刷新接口的结果
     *
     * @param state 为 1 时与其他值走不同的分支
     */
    public void setRefreshResult(int state) {
        // A result of 1 sets refresh state ERROR; any other value sets load-more state ERROR, the
        // state that retry clicks respond to.
        if (state == 1) {
            setRefreshState(XRefreshView.ERROR);
        } else {
            setLoadMoreState(XLoadMoreView.ERROR);
        }
    }

    /**
     * The number of pages the server reports; with one page or none there is nothing more to load.
     */
    public void setTotalPages(int totalPages) {
        if (totalPages <= 1) {
            setLoadCompleteState();
        }
    }

    /**
     * 设置是进入分页加载完成的状态
     */
    public void setLoadCompleteState() {
        setLoadMoreState(XLoadMoreView.NOMORE);
    }

}
