/*
 * Presenter for the typical-volume view that, on destroy, clears its parameter map and cancels the
 * special-answer topic-list, student-topic-list and cancel requests before the base presenter
 * tears down.
 */
package com.alnevel.library.read.subject.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;

import java.util.Map;

import contract.PairsTypicalVolumeView;

import app.network.RxRequestManager;

public class SubjectPairsTypicalVolumePresenterImpl extends MVPresenterImpl<PairsTypicalVolumeView> {

    private Map<String, Object> cachedParams;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cachedParams = null;
        // The requests are left running when the owner's state is exactly CREATED; any other state
        // cancels them.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                    "teacher/marking/v2/special-answer/student-topic-list/{examGroupId}/{topicId}/{type}",
                    "teacher/marking/v2/special-answer/topic-list/{examGroupId}/{type}",
                    "teacher/marking/v2/special-answer/cancel");
        }
        super.onDestroy(owner);
    }

    protected SubjectPairsTypicalVolumePresenterImpl() {
        super(null);
    }
}
