/*
 * Presenter for the arbitration view that adds only teardown to its base class: on destroy it
 * drops its parameter map, cancels the two arbitration request paths, then lets the base presenter
 * finish.
 */
package com.alnevel.library.read.subject.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;

import java.util.Map;

import app.network.RxRequestManager;
import contract.ArbitrationView;

public class SubjectPairsArbitrationTaskPresenterImpl extends MVPresenterImpl<ArbitrationView> {

    private Map<String, Object> cachedParams;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cachedParams = null;
        // Cancellation is skipped when the owner is still in CREATED.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                    "teacher/marking/v2/finally-complete/task/{examGroupId}",
                    "teacher/marking/v2/arbitration-progress/{examGroupId}"
            );
        }
        super.onDestroy(owner);
    }

    protected SubjectPairsArbitrationTaskPresenterImpl() {
        super(null);
    }
}
