/*
 * Presenter for the review-progress view whose only added behaviour is teardown: on destroy it
 * clears its parameter map and cancels overall and per-class progress, task assignment and
 * stop-or-complete requests, then calls the base presenter.
 */
package com.alnevel.library.read.subject.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;

import java.util.Map;

import contract.ReviewProgressView;

import app.network.RxRequestManager;

public class SubjectPairsReviewProgressPresenterImpl extends MVPresenterImpl<ReviewProgressView> {

    private Map<String, Object> cachedParams;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cachedParams = null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            // Both stop-or-complete templates, with and without {examId}, are cancelled; none of
            // these are cancelled if the owner is still CREATED.
            RxRequestManager.getInstance().cancel(
                    "teacher/marking/v2/all-progress/{examGroupId}",
                    "teacher/marking/v2/stop-or-complete/task/{examGroupId}",
                    "teacher/marking/v2/submit-assign-task/{examGroupId}",
                    "teacher/marking/v2/all-clazz-progress/{examGroupId}",
                    "teacher/marking/v2/stop-or-complete/task/{examGroupId}/{examId}");
        }
        super.onDestroy(owner);
    }

    protected SubjectPairsReviewProgressPresenterImpl() {
        super(null);
    }
}
