/*
 * Builds query maps for two marking-review requests and routes their responses to the attached
 * view. Each load method replaces the shared params map with a fresh one and fills it from its
 * arguments. It then passes that map both to the service call and to WeakCache.buildBugLog, so the
 * field always holds the most recent request's map. Paged record results go through a
 * PagedNetCallback bound to the view and the caller's position, while score tags are delivered
 * straight to showRecordTags. onDestroy drops the map and may cancel both requests by their keys.
 */
package com.alnevel.library.grade.subject.read.newx.impl;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.grade.MarkingRecordBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.grade.review.PagedNetCallback;

import app.network.RxRequestManager;

import callback.NetCallback;
import app.support.WeakCache;

import grade.contract.MarkingRecordView;
import grade.contract.PagedListView;

public class MarkingRecordPresenterImpl extends MVPresenterImpl<MarkingRecordView> {
    /**
     * Replaced on each load rather than cleared, so a map already handed to an earlier request or
     * log is not changed by a later call.
     */
    private Map<String, Object> params = new HashMap<>();

    public MarkingRecordPresenterImpl(MarkingRecordView l) {
        super(l);
    }

    /**
     * The position and the page index go only to the PagedNetCallback; the position is not sent as
     * a query parameter.
     */
    public void loadMarkingRecords(MarkingRecordBody body, int position) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", body.getExamGroupId());
        params.put("pageNum", body.getPageIndex());
        params.put("pageSize", body.getPageSize());
        // Optional filters are added only when the string is neither null nor empty, so the query
        // never carries a blank clazzId, score or isProblem key.
        if (!TextUtils.isEmpty(body.getClazzId())) {
            params.put("clazzId", body.getClazzId());
        }
        if (!TextUtils.isEmpty(body.getScoring())) {
            params.put("score", body.getScoring());
        }
        if (!TextUtils.isEmpty(body.getIsProblem())) {
            params.put("isProblem", body.getIsProblem());
        }
        if (!TextUtils.isEmpty(body.getIsProblem())) {
            params.put("isProblem", body.getIsProblem());
        }
        // A specialAnswerType of 0 counts as unset and is left out of the query.
        if (body.getSpecialAnswerType() != 0) {
            params.put("specialAnswerType", body.getSpecialAnswerType());
        }
        // Topic ids are joined with commas and no trailing separator, so ids 3, 7 and 9 give
        // "3,7,9"; a null or empty list adds no topicIds key.
        if (body.getTopicIdList() != null && body.getTopicIdList().size() != 0) {
            final StringBuffer docIds = new StringBuffer();
            for (int i = 0; i < body.getTopicIdList().size(); i++) {
                if (i < body.getTopicIdList().size() - 1) {
                    docIds.append(body.getTopicIdList().get(i) + ",");
                } else {
                    docIds.append(body.getTopicIdList().get(i));
                }
            }
            params.put("topicIds", docIds.toString());
        }
        // This key string is the one onDestroy uses to cancel the paged request.
        requestNewList("qxk/marking/review/task-page",
                RxRequestManager.getInstance().getService().getMarkingRecords(params),
                new PagedNetCallback<>((PagedListView) getView(),
                        position, body.getPageIndex(), WeakCache.buildBugLog("qxk/marking/review/task-page", params)));
    }

    public void loadMarkingScores(String examGroupId, String clazzId, String mTopicId) {
        params = null;
        params = new HashMap<>();
        params.put("examGroupId", examGroupId);
        if (!TextUtils.isEmpty(clazzId)) {
            params.put("clazzId", clazzId);
        }
        if (!TextUtils.isEmpty(mTopicId)) {
            params.put("topicId", mTopicId);
        }
        requestEntity("qxk/marking/review/score",
                RxRequestManager.getInstance().getService().getMarkingScores(params),
                new NetCallback<List<String>>(getView(),
                        false,
                        WeakCache.buildBugLog("teacher/marking/v2/all-marking-scores/{examGroupId}/{examId}/{topicId}", params)) {

                    @Override
                    protected void onSuccess(List<String> strings) {
                        // A null result or a detached view is ignored rather than shown.
                        if (strings == null || getView() == null) {
                            return;
                        }
                        getView().showRecordTags(strings);
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        super.onNetWorkError(e);
                        // After the base error handling, an attached view still receives an empty
                        // tag list instead of no call at all.
                        if (getView() == null) {
                            return;
                        }
                        getView().showRecordTags(new ArrayList<>());
                    }
                });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        params = null;
        // Both request keys are cancelled unless the owner's lifecycle is currently in the CREATED
        // state, and the base onDestroy runs last in either case.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("qxk/marking/review/task-page",
                    "qxk/marking/review/score");
        }
        super.onDestroy(owner);
    }
}
