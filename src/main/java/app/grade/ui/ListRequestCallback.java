/*
 * Turns the network callbacks of one paged list request into calls on a PagedListView. On start it
 * shows a loading root state for a first load. Error and success then choose between whole-screen
 * status changes and per-page callbacks, going by page number and load mode.
 */
package app.grade.ui;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.entity.NewListEntity;

import app.observer.BaseNetCallback;
import grade.marking.view.PagedListView;

/**
 * Maps a paged list response onto the PagedListView. A loadMode of 0 means a first load that drives
 * the root status layout; other modes report through page callbacks. A null view is ignored.
 */
public class ListRequestCallback<T> extends BaseNetCallback<NewListEntity<T>> {
    private final int loadMode;
    /**
     * The page index given at construction; only the error path reads it, while the success path
     * uses the page number in the response.
     */
    private final int startPage;
    private final PagedListView<T> view;

    public ListRequestCallback(PagedListView<T> view, int loadMode, int pageIndex, BugLogMsgBody body) {
        super(body);
        this.view = view;
        this.startPage = pageIndex;
        this.loadMode = loadMode;
    }

    @Override
    public void onNetWorkStart() {
        if (view == null) return;
        if (loadMode == 0) {
            view.onChangeRootUI("StatusLayout:Loading");
        }
    }

    @Override
    public void onNetWorkError(Throwable e) {
        super.onNetWorkError(e);
        if (view == null) return;
        // Example: startPage 1 with mode 0 shows the error screen, while page 3 in mode 0 or page
        // 1 in mode 2 goes to onPageChanged(loadMode).
        if (startPage == 1 && loadMode == 0)
            view.onChangeRootUI("StatusLayout:Error");
        else {
            view.onPageChanged(loadMode);
        }
    }

    @Override
    public void onNetWorkSuccess(NewListEntity<T> tEntity) {
        if (tEntity == null) {
            // A null body runs the full error path, including super.onNetWorkError.
            onNetWorkError(new NullPointerException());
            return;
        }
        if (view == null) return;
        view.onPageLoaded(tEntity);
        if (tEntity.getPageNum() == 1) {
            view.onLoadMoreEnd();
        }

        // An empty page after the first means there is no more data, while an empty first page
        // still counts as success.
        if (tEntity.getList().isEmpty()) {
            if (tEntity.getPageNum() != 1) {
                view.onLoadFinish();
            } else {
                view.onChangeRootUI("StatusLayout:Success");
                view.onRefreshComplete();
            }
        } else {
            view.onViewSuccess(tEntity.getList());
            if (tEntity.getPageNum() == 1 && loadMode == 0) {
                view.onChangeRootUI("StatusLayout:Success");
            } else {
                view.onPageSelected(loadMode);
            }
        }
    }

    @Override
    public void onNetWorkComplete() {

    }
}
