package com.alnevel.library.grade.read.newx.impl;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;

import grade.marking.view.ScoreTaskView;

import app.observer.ViewStatusObserver;

import model.AdapterItem;

/**
 * Hands one loaded task page to the score view. type is the load's action code (the same code the
 * score fragment sends): first loads go to showTaskDetail, forward moves (2, 4, 7, 9, 16) to showPending and backward moves (1, 6, 10, 15) to showReviewed; fromCache tells the
 * view the page was cut from the list it already holds. A failed load reports its request code.
 */
public class ReportEvent extends ViewStatusObserver<AdapterItem> {
    private final ScoreTaskView view;
    private final int type;
    private final int requestCode;
    private final boolean fromCache;
    private boolean showDialog;

    public ReportEvent(ScoreTaskView view, int type, int requestCode, BugLogMsgBody body) {
        this(view, type, requestCode, body, false);
    }

    public ReportEvent(ScoreTaskView view, int type, int requestCode, BugLogMsgBody body, boolean fromCache) {
        super(view, false, body);
        this.view = view;
        this.type = type;
        this.requestCode = requestCode;
        this.fromCache = fromCache;
    }

    public ReportEvent setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    @Override
    public void onNetWorkStart() {
        if (view != null && showDialog) view.showLoading();
    }

    @Override
    public void onNetWorkSuccess(AdapterItem data) {
        if (view == null) return;
        switch (type) {
            case 1:
            case 6:
            case 10:
            case 15:
                view.showReviewed(data, fromCache);
                break;
            case 2:
            case 4:
            case 7:
            case 9:
            case 16:
                view.showPending(data, fromCache);
                break;
            default:
                view.showTaskDetail(data);
                break;
        }
    }

    @Override
    public void onNetWorkError(Throwable throwable) {
        super.onNetWorkError(throwable);
        if (view == null) return;
        view.hideLoading();
        view.showError(requestCode);
    }

    @Override
    public void onNetWorkComplete() {
        if (view != null && showDialog) view.hideLoading();
    }
}
