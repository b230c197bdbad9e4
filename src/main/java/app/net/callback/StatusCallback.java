/*
 * Reports a request whose response is wrapped in a BaseEntity to a DataSource, and unwraps the
 * data for subclasses. A loadType of 0 shows the loading layout at start. Types 0 and 1 switch to
 * the success layout, finish loading and pass entity.getData() to onDataReady. Type 2 only
 * finishes load-more, on success and on error, and never calls onDataReady.
 */
package app.net.callback;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.entity.BaseEntity;

import contract.DataSource;

import app.observer.BaseNetCallback;

public abstract class StatusCallback<T> extends BaseNetCallback<BaseEntity<T>> {

    private final int loadType;
    private final DataSource view;

    public StatusCallback(DataSource view, int loadType,
                          BugLogMsgBody messageBody) {
        super(messageBody);
        this.view = view;
        this.loadType = loadType;
    }

    protected abstract void onDataReady(T data);

    @Override
    public void onNetWorkSuccess(BaseEntity<T> entity) {
        if (entity == null) {
            // A null wrapper goes through onNetWorkError, so the view shows an error instead of
            // calling getData on null.
            onNetWorkError(new NullPointerException());
            return;
        }
        if (view == null) {
            return;
        }


          // A loadType outside 0, 1 and 2 matches no case, so a successful response updates
          // nothing and onDataReady is not called.
          switch (loadType) {
                case 0:
                case 1:
                    view.onChangeRootUI("StatusLayout:Success");
                    view.finishLoad(loadType);
                    onDataReady(entity.getData());
                    break;
                case 2:
                    view.finishLoadMore();
                    break;
            }

    }

    @Override
    public void onNetWorkError(Throwable e) {
        super.onNetWorkError(e);
        if (view == null) {
            return;
        }
        if (loadType == 2) {
            view.finishLoadMore();
            return;
        }
        // Every loadType other than 2, including unexpected values, ends here with the error
        // layout.
        view.onChangeRootUI("StatusLayout:Error");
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
}
