package com.alnevel.library.grade.subject.read.oldx.impl;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;

import app.observer.BaseNetCallback;
import app.score.view.ScoreView;
import app.util.AppUtils;
import result.ScoreResult;

/**
 * Hands a load of the old scoring screen to its view, by the load that asked for it: 0 the
 * students with the quota, 3 the unmarked ones, 5 a problem paper with the quota (first pages);
 * 2 and 4 the students after, 1 those before (state 0/1: none, 2/3: the next/previous topic
 * follows); 7 and 6 the problem paper after and before (type 0/1: none). With showQuota unset the
 * quota that comes along is left out, as the view shows it already. flag is the load's tag prefix.
 */
@Deprecated
public class ScoreObserver extends BaseNetCallback<ScoreResult> {
    private final ScoreView view;
    private final int type;
    private boolean showQuota = true;

    public ScoreObserver(ScoreView view, int type, int flag, BugLogMsgBody body) {
        super(body);
        this.view = view;
        this.type = type;
    }

    public ScoreObserver setShowQuota(boolean showQuota) {
        this.showQuota = showQuota;
        return this;
    }

    @Override
    public void onNetWorkStart() {
        if (AppUtils.isNull(view)) return;
        view.showProgress();
    }

    @Override
    public void onNetWorkSuccess(ScoreResult result) {
        if (AppUtils.isNull(view) || AppUtils.isNull(result)) return;
        if (!showQuota) {
            result.setGroupQuota(null);
        }
        switch (type) {
            case 0:
                view.showTopicDetail(result);
                break;
            case 3:
                view.showUnscoredTopic(result);
                break;
            case 5:
                view.showQuestion(result);
                break;
            case 2:
            case 4:
                if (result.getState() == 0) {
                    view.showNoNextPage();
                } else if (result.getState() == 2) {
                    view.showNextTopic(result.getNextEntity().getNext());
                } else {
                    view.showMarkedTopic(result);
                }
                break;
            case 1:
                if (result.getState() == 1) {
                    view.showNoPrevPage();
                } else if (result.getState() == 3) {
                    view.showPrevBean(result.getPrevEntity().getPrev());
                } else {
                    view.showReviewedTopic(result);
                }
                break;
            case 7:
            case 6:
                if (result.getType() == 0) {
                    view.showNoNextPage();
                } else if (result.getType() == 1) {
                    view.showNoPrevPage();
                } else {
                    view.showQuestion(result);
                }
                break;
        }
    }

    @Override
    public void onNetWorkError(Throwable throwable) {
        super.onNetWorkError(throwable);
        if (AppUtils.isNull(view)) return;
        view.showNetError();
    }

    @Override
    public void onNetWorkComplete() {
        if (AppUtils.isNull(view)) return;
        view.hideProgress();
    }
}
