package callback;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;

import java.util.List;

import app.observer.BaseNetCallback;
import base.BaseView2;
import contract.PagingListener;

/**
 * Loads one page of a list into a PagingListener. loadType is 0 for the first load (or a filter
 * change), which drives the whole screen's state, 1 for a pull-to-refresh and 2 for load-more,
 * which only drive the list's footer.
 */
public class PageNetCallback<T> extends BaseNetCallback<List<T>> {
    private final PagingListener view;
    private final int loadType;

    public PageNetCallback(PagingListener view, int loadType, BugLogMsgBody body) {
        super(body);
        this.view = view;
        this.loadType = loadType;
    }

    @Override
    public void onNetWorkStart() {
        if (view == null) return;
        if (loadType == 0) {
            view.onChangeRootUI("StatusLayout:Loading");
        }
    }

    @Override
    public void onNetWorkComplete() {
    }

    @Override
    public void onNetWorkError(Throwable throwable) {
        super.onNetWorkError(throwable);
        if (view == null) return;
        if (loadType == 0) {
            view.showStatus(1);
        } else {
            view.showLoadError(loadType);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onNetWorkSuccess(List<T> list) {
        if (list == null) {
            onNetWorkError(new NullPointerException());
            return;
        }
        if (view == null) return;
        if (list.isEmpty()) {
            // An empty first page or refresh means nothing to show; an empty further page is the end.
            if (loadType == 2) {
                view.showNoMore();
            } else {
                view.showStatus(0);
            }
            return;
        }
        ((BaseView2) view).onViewSuccess(list);
        view.nextPage();
        if (loadType == 0) {
            view.showSuccess(loadType);
        } else {
            view.showError(loadType);
        }
    }
}
