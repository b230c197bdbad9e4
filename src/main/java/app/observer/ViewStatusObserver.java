/*
 * Abstract observer that keeps a BaseView2's loading feedback in step with one request and leaves
 * success handling to subclasses. The status layout, once enabled through the chained setter,
 * takes precedence over the progress indicator. With neither set, start and complete leave the
 * view alone. When a view is present, errors reach onViewError after the base handling.
 */
package app.observer;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;

import base.BaseView2;

public abstract class ViewStatusObserver<T> extends BaseNetCallback<T> {

    private final BaseView2 view;

    private boolean showProgress;

    /**
     * Starts false; it must be set before the request starts, since onNetWorkStart reads it.
     */
    private boolean useStatusLayout;

    public ViewStatusObserver(BaseView2 view, boolean showProgress, BugLogMsgBody body) {
        super(body);
        this.view = view;
        this.showProgress = showProgress;
    }

    /**
     * This constructor turns the progress indicator on by default.
     */
    public ViewStatusObserver(BaseView2 view, BugLogMsgBody body) {
        super(body);
        this.view = view;
        this.showProgress = true;
    }

    public ViewStatusObserver<T> setStatusLayout(boolean status) {
        this.useStatusLayout = status;
        return this;
    }

    @Override
    public void onNetWorkStart() {
        if (view == null) return;
        if (useStatusLayout) {
            view.onChangeRootUI("StatusLayout:Loading");
        } else if (showProgress) {
            view.showProgress();
        }
    }

    @Override
    public void onNetWorkComplete() {
        if (view == null) return;
        if (useStatusLayout) {
            view.onChangeRootUI("StatusLayout:Success");
        } else if (showProgress) {
            view.hideProgress();
        }
    }

    @Override
    public void onNetWorkError(Throwable throwable) {
        super.onNetWorkError(throwable);
        if (view == null) return;
        if (useStatusLayout) {
            view.onChangeRootUI("StatusLayout:Error");
        } else if (showProgress) {
            view.hideProgress();
        }
        view.onViewError(throwable);
    }

}
