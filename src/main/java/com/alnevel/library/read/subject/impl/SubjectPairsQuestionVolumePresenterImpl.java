/*
 * Presenter for the question-volume view that, on destroy, clears its parameter map and cancels
 * pending requests before the base presenter runs its own teardown.
 */
package com.alnevel.library.read.subject.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;

import java.util.Map;

import contract.QuestionVolumeView;

import app.network.RxRequestManager;

public class SubjectPairsQuestionVolumePresenterImpl extends MVPresenterImpl<QuestionVolumeView> {

    private Map<String, Object> cachedParams;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cachedParams = null;
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            // The first tag is the runtime simple class name, so a subclass cancels under its own
            // name.
            RxRequestManager.getInstance().cancel(
                    getClass().getSimpleName(),
                    "teacher/marking/v2/app-problems");
        }
        super.onDestroy(owner);
    }

    protected SubjectPairsQuestionVolumePresenterImpl() {
        super(null);
    }
}
