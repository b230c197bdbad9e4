/*
 * Presenter for the my-progress view whose only added behaviour is teardown: on destroy it clears
 * its parameter map and cancels five marking request paths, covering rejecting tasks, personal and
 * per-class progress, finishing a class and stopping or completing a task.
 */
package com.alnevel.library.read.subject.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;

import java.util.Map;

import app.network.RxRequestManager;
import contract.MyProgressView;

public class SubjectPairsMyProgressPresenterImpl extends MVPresenterImpl<MyProgressView> {

    private Map<String, Object> cachedParams;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cachedParams = null;
        // An owner still in CREATED keeps these requests alive.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                    "teacher/marking/v2/reject-task",
                    "teacher/marking/v2/my-progress/{examGroupId}",
                    "teacher/marking/finish/{examGroupId}/{clazzId}",
                    "teacher/marking/v2/my-clazz-progress/{examGroupId}",
                    "teacher/marking/v2/stop-or-complete/task/{examGroupId}/{examId}");
        }
        super.onDestroy(owner);
    }

    protected SubjectPairsMyProgressPresenterImpl() {
        super(null);
    }
}
