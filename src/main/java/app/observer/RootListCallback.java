/*
 * Paged list callback for a ListPageView of List, where mode 1 on page 0 switches the root layout
 * between Loading, Success and Error. The mode is read from the view once at construction, and is
 * 1 for a null view. Later pages and other modes report through onPageLoaded, onPageError and
 * onLoadMoreEmpty.
 */
package app.observer;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;

import java.util.List;

import app.util.AppUtils;

/**
 * 适用于刷新根布局
 */
public class RootListCallback<T> extends BaseNetCallback<List<T>> {

    private final ListPageView<List<T>> view;

    private final int mode;
    private final int page;

    public RootListCallback(ListPageView<List<T>> view, int page, BugLogMsgBody body) {
        super(body);
        this.view = view;
        this.mode = AppUtils.isNull(view) ? 1 : view.getPageMode();
        this.page = page;
    }

    @Override
    public void onNetWorkComplete() {
    }

    @Override
    public void onNetWorkStart() {
        if (view == null) return;
        // Loading is shown for page 0 in every mode, but Error and Success only for page 0 in mode
        // 1.
        if (page == 0) {
            view.onChangeRootUI("StatusLayout:Loading");
        }
    }

    @Override
    public void onNetWorkError(Throwable throwable) {
        super.onNetWorkError(throwable);
        if (view == null) return;
        if (mode == 1 && page == 0) {
            view.onChangeRootUI("StatusLayout:Error");
        } else {
            view.onPageError(page);
        }
    }

    @Override
    public void onNetWorkSuccess(List<T> list) {
        if (list == null) {
            // A null list is reported as a NullPointerException, so the base error path runs
            // before the view handles it.
            onNetWorkError(new NullPointerException());
            return;
        }
        if (view == null) return;
        if (mode == 1) {
            view.onRefreshStart();
        }
        if (list.isEmpty()) {
            if (mode == 1) {
                // In mode 1 an empty result shows Empty for any page, not only page 0.
                view.onChangeRootUI("StatusLayout:Empty");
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
