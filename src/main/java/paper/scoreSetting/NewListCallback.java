/*
 * Turns one paged network response into calls on a PagedListView. The page number is read from the
 * view when the callback is built, so it reflects the request being sent. Together with the mode,
 * it decides between the first-load path (status layout, empty view, toast) and the load-more path
 * (finishLoad, appending, enabling further loading). A null response is sent down the error path,
 * and any callback returns early when no view was given.
 */
package paper.scoreSetting;

import paging.PagedListView;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.entity.NewListEntity;

import app.util.AppUtils;

import toast.ToastUtils;

import app.observer.BaseNetCallback;

public class NewListCallback<T> extends BaseNetCallback<NewListEntity<T>> {
    private final int startPage;
    private final PagedListView<T> view;
    private final int mode;


    /**
     * The callback must be built right before the request. startPage is fixed here and later
     * compared against the response, and it falls back to 1 when AppUtils.isNull reports the view.
     */
    public NewListCallback(PagedListView<T> view, int mode, BugLogMsgBody body) {
        super(body);
        this.view = view;
        this.startPage = AppUtils.isNull(view) ? 1 : view.getCurrentPage();
        this.mode = mode;
    }

    @Override
    public void onNetWorkError(Throwable e) {
        super.onNetWorkError(e);
        if (view == null) return;
        // Only a failed first page in mode 0 replaces the list with the empty view and a toast.
        // Any other failure just ends the current load for that mode, so rows already loaded stay
        // on screen.
        if (startPage == 1 && mode == 0) {
            view.showEmptyView(0);
            ToastUtils.show(e.getMessage());
        } else {
            view.finishLoad(mode);
        }
    }

    @Override
    public void onNetWorkStart() {
        if (view == null) return;
        if (mode == 0) {
            view.onChangeRootUI("StatusLayout:Loading");
        }
    }

    @Override
    public void onNetWorkComplete() {

    }

    @Override
    public void onNetWorkSuccess(NewListEntity<T> data) {
        if (data == null) {
            onNetWorkError(new NullPointerException());
            return;
        }
        if (view == null) return;
        // A response for page 1 replaces the existing rows. Later pages are appended by
        // onViewSuccess onto what is already there.
        if (startPage == 1) {
            view.clearData();
        }

        view.setPageInfo(data);
        // Only a response that is page 1 and both the first and the last page takes this branch.
        // An empty list then shows the empty view, and a non-empty one is shown with a success
        // state in mode 0.
        if (startPage == 1 && data.isFirstPage() && data.isLastPage()) {
            if (AppUtils.isListEmpty(data.getList())) {
                view.showEmptyView(0);
                if (mode != 0) {
                    view.finishLoad(mode);
                }
            } else {
                view.onViewSuccess(data.getList());
                if (mode == 0) {
                    view.onChangeRootUI("StatusLayout:Success");
                } else {
                    view.finishLoad(mode);
                }
            }
        } else {
            view.finishLoad(mode);
            view.onViewSuccess(data.getList());
            // Example: with startPage 2, five pages in total and hasNextPage true, loading more is
            // enabled. On the last page hasNextPage is false, so it stays off.
            if (startPage <= data.getPages() && data.isHasNextPage()) {
                view.enableLoadMore();
            }
            if (mode == 0) {
                view.onChangeRootUI("StatusLayout:Success");
            } else {
                view.finishLoad(mode);
            }
        }
    }
}
