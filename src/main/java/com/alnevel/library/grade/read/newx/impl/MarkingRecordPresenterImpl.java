/*
 * Presenter for a marking-record screen that makes two server requests and passes the results to
 * its view: a paged list of review tasks, and the full list of marking scores, which the view
 * shows as tags. Each load swaps in a new requestParams map holding that call's arguments for the
 * error log. onDestroy cancels both requests using the same path strings that started them.
 */
package com.alnevel.library.grade.read.newx.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.grade.ui.ListRequestCallback;
import app.network.RxRequestManager;
import app.support.WeakCache;
import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.grade.MarkingRecordBody;

import grade.marking.view.MarkingRecordView;
import grade.marking.view.PagedListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.NetCallback;

public class MarkingRecordPresenterImpl extends MVPresenterImpl<MarkingRecordView> {

    private Map<String, Object> requestParams = new HashMap<>();

    public MarkingRecordPresenterImpl(MarkingRecordView view) {
        super(view);
    }

    /**
     * The view must also be a PagedListView, or the cast below throws ClassCastException. mode and
     * body.getPageIndex() are handed to ListRequestCallback, which decides how the page is placed.
     */
    public void loadTaskPage(final MarkingRecordBody body, final int mode) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("body", body);

        // The endpoint path passed first is the same string that onDestroy gives to cancel, so the
        // two must be kept identical.
        requestNewList(
            "teacher/marking/v2/review/task-page", RxRequestManager.getInstance().getService().getReviewTaskPage(body),
            new ListRequestCallback<>((PagedListView) getView(), mode, body.getPageIndex(), WeakCache.buildBugLog("teacher/marking/v2/review/task-page", requestParams))
        );
    }


    public void loadAllMarkingScores(final String examGroupId, final String examId, final String topicId) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", examGroupId);
        requestParams.put("examId", examId);
        requestParams.put("topicId", topicId);

        // The false flag goes to NetCallback along with the view. The tags are replaced only when
        // both the view and the list are non-null, so a null body leaves them unchanged.
        requestEntity("teacher/marking/v2/all-marking-scores/{examGroupId}/{examId}/{topicId}", RxRequestManager.getInstance().getService().getAllMarkingScores(examGroupId, examId, topicId), new NetCallback<List<String>>(getView(), false, WeakCache.buildBugLog("teacher/marking/v2/all-marking-scores/{examGroupId}/{examId}/{topicId}", requestParams)) {
            @Override
            protected void onSuccess(List<String> t) {
                if (MarkingRecordPresenterImpl.this.getView() != null && t != null) {
                    MarkingRecordPresenterImpl.this.getView().showTags(t);
                }
            }

            // The parent's error handling runs first. The view then still receives showTags, with
            // an empty list rather than nothing.
            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                if (MarkingRecordPresenterImpl.this.getView() != null) {
                    MarkingRecordPresenterImpl.this.getView().showTags(new ArrayList<>());
                }
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        requestParams = null;
        // Requests are cancelled only when the owner is not in the CREATED state; in that state
        // they are not cancelled before super.onDestroy runs.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/marking/v2/review/task-page",
                    "teacher/marking/v2/all-marking-scores/{examGroupId}/{examId}/{topicId}");
        }
        super.onDestroy(owner);
    }
}
