/*
 * Turns the result of one paged list request into calls on a PagedListView, using the pageIndex
 * and pageNum given at construction. A null view makes every handler return early, after the base
 * class has handled any error.
 */
package app.grade.review;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.entity.NewListEntity;

import grade.contract.PagedListView;
import app.observer.BaseNetCallback;

/**
 * 支持分页的网络回调
 *
 */
public class PagedNetCallback<T> extends BaseNetCallback<NewListEntity<T>> {
    private final PagedListView<T> callback;
    private final int pageIndex;
    private final int pageNum;

    public PagedNetCallback(PagedListView<T> callback, int pageIndex, int pageNum, BugLogMsgBody bugLogMsg) {
        super(bugLogMsg);
        this.callback = callback;
        this.pageNum = pageNum;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onNetWorkStart() {
        if (callback == null) return;
        if (pageIndex == 0)
            callback.onChangeRootUI("StatusLayout:Loading");
    }

    /**
     * Null data is routed to the error path. For example, data page 1 with items at pageIndex 0
     * calls onListLoaded, onRefreshed, onViewSuccess and the success state. Data page 3 with an
     * empty list calls onListLoaded and onNoMoreData.
     */
    @Override
    public void onNetWorkSuccess(NewListEntity<T> data) {
        if (data == null) {
            onNetWorkError(new NullPointerException());
            return;
        }

        if (callback == null) return;
        callback.onListLoaded(data);
        if (data.getPageNum() == 1) {
            callback.onRefreshed();
        }
        if (data.getList().isEmpty()) {
            if (data.getPageNum() != 1) {
                callback.onNoMoreData();
            } else {
                callback.onChangeRootUI("StatusLayout:Success");
                callback.showEmptyState();
            }
        } else {
            callback.onViewSuccess(data.getList());
            if (data.getPageNum() == 1 && pageIndex == 0) {
                callback.onChangeRootUI("StatusLayout:Success");
            } else {
                if (data.isLastPage()) {
                    callback.onNoMoreData();
                }
                callback.onPageLoaded(pageIndex);
            }
        }
    }

    @Override
    public void onNetWorkComplete() {

    }

    @Override
    public void onNetWorkError(Throwable e) {
        super.onNetWorkError(e);
        if (callback == null) return;
        // The error path tests the constructor's pageNum, while the success path tests the page
        // number carried in the response.
        if (pageNum == 1 && pageIndex == 0) {
            callback.onChangeRootUI("StatusLayout:Error");
        } else {
            callback.onLoadFailed(pageIndex);
        }
    }
}
