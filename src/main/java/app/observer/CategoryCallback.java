/*
 * Drives a BaseView2 through one request whose response wraps the payload in a BaseEntity. Mode 0
 * uses the root status layout (Loading, then Success or Error), and any other mode shows and hides
 * a progress indicator instead. On success the entity's data passes through onDataSuccess to
 * onSuccess, which subclasses override to change handling.
 */
package app.observer;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.entity.BaseEntity;

import app.util.AppUtils;
import base.BaseView2;

/**
 * 适用于刷新根布局
 */
public class CategoryCallback<T> extends BaseNetCallback<BaseEntity<T>> {

    private BaseView2<T> view;

    /**
     * 0 selects the status layout; every other value selects the progress indicator.
     */
    private int mode;

    public CategoryCallback(BaseView2<T> view, int mode, BugLogMsgBody body) {
        super(body);
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onNetWorkComplete() {
        if (AppUtils.isNull(view)) return;
        if (mode == 0) {
            view.onChangeRootUI("StatusLayout:Success");
        } else {
            view.hideProgress();
        }
    }

    @Override
    public void onNetWorkStart() {
        if (AppUtils.isNull(view)) return;
        if (mode == 0) {
            view.onChangeRootUI("StatusLayout:Loading");
        } else {
            view.showProgress();
        }
    }

    @Override
    public void onNetWorkError(Throwable throwable) {
        super.onNetWorkError(throwable);
        if (AppUtils.isNull(view)) return;
        view.onViewError(throwable);
        if (mode == 0) {
            view.onChangeRootUI("StatusLayout:Error");
        } else {
            view.hideProgress();
        }
        // onViewError is called both before and after the layout change, so the view receives each
        // failure twice.
        view.onViewError(throwable);
    }

    @Override
    public void onNetWorkSuccess(BaseEntity<T> t) {
        if (AppUtils.isNull(view)) return;
        // The view check here also guards onSuccess, which uses the view without checking it.
        onDataSuccess(t.getData());
    }

    protected void onDataSuccess(T data) {
        onSuccess(data);
    }

    /** The usual hook for the payload; the default shows success and passes the data on. */
    protected void onSuccess(T data) {
        // Switches the root layout to Success in every mode, including progress mode.
        view.onChangeRootUI("StatusLayout:Success");
        view.onViewSuccess(data);
    }

}
