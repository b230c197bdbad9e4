/*
 * Updates a CourseDetailListView for a request that returns a BaseEntity. Mode 0 drives the root
 * status layout, and other modes report page state codes instead: 4 on error, 3 on success. Only
 * mode 5 skips the refresh-start call. The entity's data then goes to onDataReceived, which
 * forwards it to onSuccess, an empty hook by default.
 */
package app.observer;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.entity.BaseEntity;

import base.CourseDetailListView;

public class IndexedNetCallback<T> extends BaseNetCallback<BaseEntity<T>> {

    private int mode;
    private CourseDetailListView view;

    public IndexedNetCallback(CourseDetailListView view, int mode, BugLogMsgBody body) {
        super(body);
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onNetWorkComplete() {

    }

    @Override
    public void onNetWorkStart() {
        if (view == null) return;
        if (mode == 0) {
            view.onChangeRootUI("StatusLayout:Loading");
        }
    }

    @Override
    public void onNetWorkError(Throwable throwable) {
        super.onNetWorkError(throwable);
        if (view == null) return;
        if (mode == 0) {
            view.onChangeRootUI("StatusLayout:Error");
        } else {
            view.setPageState(4);
        }
    }

    @Override
    public void onNetWorkSuccess(BaseEntity<T> t) {
        // A null entity is dropped silently rather than treated as an error.
        if (view == null || t == null) return;
        // Example: mode 5 sets page state 3 without onRefreshStart, while mode 1 calls
        // onRefreshStart and then sets page state 3.
        if (mode != 5)
            view.onRefreshStart();
        if (mode != 0) {
            view.setPageState(3);
        } else {
            view.onChangeRootUI("StatusLayout:Success");
        }
        onDataReceived(t.getData());
    }

    public void onDataReceived(T data) {
        // 需由子类重写
        onSuccess(data);
    }

    /** The usual hook for the payload; onDataReceived passes it here unless overridden. */
    public void onSuccess(T data) {
    }

}
