/*
 * Passes network events to a list screen and picks the UI change from loadType. A loadType of 0
 * means a first load, which drives the root status layout. Any other value drives the load-more
 * state on error and on success, and nothing happens at start. On success subclasses get the
 * payload through onDataReady, after the view has finished refreshing.
 */
package app.net.callback;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;

import base.CourseDetailListView;

import app.observer.BaseNetCallback;

public abstract class ListCallback<T> extends BaseNetCallback<T> {
    private int loadType;
    private CourseDetailListView view;

    public ListCallback(CourseDetailListView view, int loadType,
                        BugLogMsgBody messageBody) {
        super(messageBody);
        this.view = view;
        this.loadType = loadType;
    }


    @Override
    public void onNetWorkError(Throwable e) {
        super.onNetWorkError(e);
        if (view == null) {
            return;
        }
        if (loadType == 0) {
            view.onChangeRootUI("StatusLayout:Error");
        } else {
            // The values 4 on error and 3 on success are the only load-more states this class
            // sets.
            view.setLoadMoreState(4);
        }
    }

    @Override
    public void onNetWorkComplete() {
    }

    @Override
    public void onNetWorkStart() {
        if (view == null) {
            return;
        }
        if (loadType == 0) {
            view.onChangeRootUI("StatusLayout:Loading");
        }
    }

    @Override
    public void onNetWorkSuccess(T data) {
        // With a null view the method returns before onDataReady, so subclasses get no data.
        if (view == null) {
            return;
        }
        view.finishRefresh();
        if (loadType != 0) {
            view.setLoadMoreState(3);
        }
        onDataReady(data);
    }

    public abstract void onDataReady(T data);
}
