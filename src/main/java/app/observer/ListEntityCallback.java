/*
 * Follows the same paging flow as the bare-list callbacks, but the response is a ListEntity whose
 * data holds the list. The view receives the whole data object, not only the list. In mode 1,
 * empty and error states go through the root status layout. The mode is read from the view once at
 * construction, and is 1 when the view is null.
 */
package app.observer;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.entity.ListEntity;

import app.util.AppUtils;

/**
 * 列表回调
 */
public class ListEntityCallback<T> extends BaseNetCallback<ListEntity<T>> {
    private final int mode;
    private final int page;
    private final ListPageView<ListEntity<T>> view;

    public ListEntityCallback(ListPageView<ListEntity<T>> view, int page, BugLogMsgBody body) {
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
    public void onNetWorkSuccess(ListEntity<T> t) {
        // A missing entity, data or list counts as an error, so the base error handling runs
        // before the view is told.
        if (t == null || t.getData() == null || t.getData().getList() == null) {
            onNetWorkError(new NullPointerException());
            return;
        }
        if (view == null) return;
        // Only mode 1 resets the refresh state before the result is applied.
        if (mode == 1) {
            view.onRefreshStart();
        }
        // Emptiness is judged on the inner list, but the view is passed the data wrapper that
        // holds it.
        if (t.getData().getList().isEmpty()) {
            if (mode == 1) {
                view.onChangeRootUI("StatusLayout:Empty");
            } else {
                view.onLoadMoreEmpty();
            }
        } else {
            view.onViewSuccess(t.getData());
            view.onDataLoaded();
            // Example: mode 1 with page 0 shows Success, mode 1 with page 3 calls onPageLoaded(3),
            // and other modes always call onPageLoaded(page).
            if (mode == 1 && page == 0) {
                view.onChangeRootUI("StatusLayout:Success");
            } else {
                view.onPageLoaded(page);
            }
        }
    }

}
