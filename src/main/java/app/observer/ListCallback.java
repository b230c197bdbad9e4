/*
 * Handles a paged list request for a BaseView whose response is a bare List. The page mode is read
 * from the view once at construction, or set to 1 when the view is null. Together with the page
 * index it chooses between whole-view states and per-page callbacks. A null list becomes an error,
 * and an empty list means an empty state in mode 1 or end of data otherwise.
 */
package app.observer;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;

import java.util.List;

import app.util.AppUtils;
import base.BaseView;

/**
 * 列表回调
 */
public class ListCallback<T> extends BaseNetCallback<List<T>> {
    private final int mode;
    private final int page;
    private final BaseView<T> view;

    public ListCallback(BaseView<T> view, int page, BugLogMsgBody body) {
        super(body);
        this.view = view;
        // Mode is fixed for the life of this callback; later changes to the view's page mode are
        // not seen.
        this.mode = AppUtils.isNull(view) ? 1 : view.getPageMode();
        this.page = page;
    }

    @Override
    public void onNetWorkComplete() {
    }

    @Override
    public void onNetWorkStart() {
        if (view == null) return;
        if (page == 0) {
            view.onChangeRootUI("StatusLayout:Loading");
        }
    }

    @Override
    public void onNetWorkError(Throwable throwable) {
        super.onNetWorkError(throwable);
        if (view == null) return;
        // Only page 0 in mode 1 shows the whole-view error state; every other case lets the view
        // handle a single page failure.
        if (mode == 1 && page == 0) {
            view.setViewState(1);
        } else {
            view.onPageError(page);
        }
    }

    @Override
    public void onNetWorkSuccess(List<T> list) {
        if (list == null) {
            // Going through onNetWorkError means the base handling, bug log or message, also runs
            // for a null list.
            onNetWorkError(new NullPointerException());
            return;
        }
        if (view == null) return;
        if (mode == 1) {
            view.onRefreshStart();
        }
        // Example: mode 1 with page 2 and an empty list calls setViewState(0), and any other mode
        // calls onLoadMoreEmpty.
        if (list.isEmpty()) {
            if (mode == 1) {
                view.setViewState(0);
            } else {
                view.onLoadMoreEmpty();
            }
        } else {
            view.onViewSuccess(list);
            view.onDataLoaded();
            if (mode == 1 && page == 0) {
                view.onChangeRootUI("StatusLayout:Success");
            } else {
                view.onPageLoaded(page);
            }
        }
    }
}
