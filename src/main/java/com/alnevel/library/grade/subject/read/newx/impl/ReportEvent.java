package com.alnevel.library.grade.subject.read.newx.impl;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.entity.SubjectScoreTaskEntity;

import app.observer.BaseNetCallback;
import app.util.AppUtils;
import grade.contract.SubjectScoreView;
import score.SubjectScoreResult;

/**
 * Hands a loaded task page of the subject scoring screen to its view. The number is the load that
 * asked for it (the entrance of BaseScoreFragment.dispatchScoreAction): first pages are shown in
 * place, next and previous pages turn the pager, a student's neighbouring problem paper reopens the
 * screen on that student. With the flag set, the loading dialog shows while the page loads.
 */
class ReportEvent extends BaseNetCallback<SubjectScoreResult> {
    private final SubjectScoreView view;
    private final int type;
    private final int pageIndex;
    private boolean flag;

    ReportEvent(SubjectScoreView view, int type, int pageIndex, BugLogMsgBody body) {
        super(body);
        this.view = view;
        this.type = type;
        this.pageIndex = pageIndex;
    }

    ReportEvent withFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    @Override
    public void onNetWorkStart() {
        if (AppUtils.isNull(view)) return;
        if (flag) {
            view.showProgress();
        } else {
            view.onTaskReset();
        }
    }

    @Override
    public void onNetWorkSuccess(SubjectScoreResult result) {
        if (AppUtils.isNull(view) || AppUtils.isNull(result)) return;
        boolean empty = AppUtils.isNull(result.getListEntity()) || AppUtils.isListEmpty(result.getListEntity().getList());
        switch (type) {
            case 0:
                // an empty first page moves on to the next topic (or the result page on the last one)
                if (empty) {
                    view.showMarkingPanel(result);
                } else {
                    view.showScorePanel(result);
                }
                break;
            case 1:
            case 17:
                if (!empty) view.showRemarkPanel(result);
                break;
            case 2:
                view.showMarkingPanel(result);
                break;
            case 5:
                if (!empty) view.showCorrectionPanel(result);
                break;
            case 6:
                if (!empty) view.showTaskDetail(firstTask(result));
                break;
            case 7:
                if (!empty) view.showNextTaskDetail(firstTask(result));
                break;
            case 8:
                if (!empty) view.showSubjectHeader(result);
                break;
            case 9:
                if (!empty) view.showCommentPanel(result);
                break;
            case 10:
                if (!empty) view.showAnswerSheet(result);
                break;
            case 14:
                view.showSubjectPreview(empty ? null : result);
                break;
            case 15:
                view.showSubjectList(empty ? null : result);
                break;
            case 16:
                // the bank's first load, like the others: the pager centred and the keys of the full score set
                if (!empty) view.showScorePanel(result);
                break;
            case 18:
                if (!empty) view.showReviewPanel(result);
                break;
        }
    }

    private static SubjectScoreTaskEntity firstTask(SubjectScoreResult result) {
        return result.getListEntity().getList().get(0);
    }

    @Override
    public void onNetWorkComplete() {
        if (AppUtils.isNull(view)) return;
        if (flag) {
            view.hideProgress();
        }
    }
}
