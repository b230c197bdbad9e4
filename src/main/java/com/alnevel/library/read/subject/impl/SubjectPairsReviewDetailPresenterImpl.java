/*
 * Presenter for the to-do count view that, when destroyed outside the CREATED state, cancels the
 * to-do count request and any request tagged with its class name, then defers to the base
 * presenter.
 */
package com.alnevel.library.read.subject.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;

import contract.TodoCountView;

import app.network.RxRequestManager;

public class SubjectPairsReviewDetailPresenterImpl extends MVPresenterImpl<TodoCountView> {

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                    "teacher/marking/v2/my-todo-count/{examGroupId}",
                    getClass().getSimpleName());
        }
        super.onDestroy(owner);
    }

    protected SubjectPairsReviewDetailPresenterImpl() {
        super(null);
    }
}
