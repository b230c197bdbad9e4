package callback;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.entity.BaseEntity;

import app.observer.BaseNetCallback;
import base.BaseView2;

/**
 * Callback of a request whose response is the envelope: the view shows progress from start to
 * completion or error, the payload goes to onSuccess, and a failure is reported by BaseNetCallback.
 */
public abstract class NetCallback<T> extends BaseNetCallback<BaseEntity<T>> {

    private final BaseView2 view;
    private final boolean showLoading;

    public NetCallback() {
        this(null, null);
    }

    public NetCallback(BaseView2 view, BugLogMsgBody body) {
        this(view, true, body);
    }

    /** showLoading false leaves the view's progress alone while the request runs. */
    public NetCallback(BaseView2 view, boolean showLoading, BugLogMsgBody body) {
        super(body);
        this.view = view;
        this.showLoading = showLoading;
    }

    @Override
    public void onNetWorkStart() {
        if (view != null && showLoading) {
            view.showProgress();
        }
    }

    @Override
    public void onNetWorkSuccess(BaseEntity<T> entity) {
        onSuccess(entity == null ? null : entity.getData());
    }

    @Override
    public void onNetWorkError(Throwable throwable) {
        if (view != null && showLoading) {
            view.hideProgress();
        }
        super.onNetWorkError(throwable);
    }

    @Override
    public void onNetWorkComplete() {
        if (view != null && showLoading) {
            view.hideProgress();
        }
    }

    protected abstract void onSuccess(T data);
}
