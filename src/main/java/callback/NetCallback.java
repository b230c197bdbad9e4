package callback;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.entity.BaseEntity;

import app.observer.BaseNetCallback;
import base.BaseView2;

/**
 * Callback of a request whose response is the envelope: the view shows progress from start to
 * completion, the payload goes to onSuccess, and a failure is reported by BaseNetCallback.
 */
public abstract class NetCallback<T> extends BaseNetCallback<BaseEntity<T>> {

    private final BaseView2 view;

    public NetCallback() {
        this(null, null);
    }

    public NetCallback(BaseView2 view, BugLogMsgBody body) {
        super(body);
        this.view = view;
    }

    @Override
    public void onNetWorkStart() {
        if (view != null) {
            view.showProgress();
        }
    }

    @Override
    public void onNetWorkSuccess(BaseEntity<T> entity) {
        onSuccess(entity == null ? null : entity.getData());
    }

    @Override
    public void onNetWorkComplete() {
        if (view != null) {
            view.hideProgress();
        }
    }

    protected abstract void onSuccess(T data);
}
