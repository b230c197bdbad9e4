/*
 * Drives the class blend-read screen. loadProcess fetches the assignment detail and switches the
 * view to the empty or success state. prepareAllot packs one process and its teachers into a
 * Parcelable bundle for the teacher-selection screen. loadCompleted marks the assignment as
 * finished and sends the view back. The two network calls use different tags, the class name and
 * an endpoint path, and onDestroy cancels both.
 */
package com.alnevel.library.read.impl;

import app.support.WeakCache;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.BriraRexEntity;
import com.alnevel.library.net.entity.ClassBlendReadEntity;
import com.alnevel.library.read.activity.ClassBlendReadActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import user.UserManager;

import app.contract.ClassBlendReadView;

import app.observer.CategoryCallback;

import callback.NetCallback;

import app.network.RxRequestManager;

public class ClassBlendReadPresenterImpl extends MVPresenterImpl<ClassBlendReadView> {
    private Map<String, Object> requestParams = new HashMap<>();

    public ClassBlendReadPresenterImpl(ClassBlendReadView view) {
        super(view);
    }

    /**
     * Flags every teacher as default and copies them into a new list that replaces the process's
     * teachers. On a first commit, each input is prefilled from the teacher's size, so size 12
     * becomes inputNum "12". Otherwise the existing inputs stay as they are.
     */
    public void prepareAllot(ClassBlendReadEntity.ProcessBean process, String examGroupId, boolean isFirstCommit, int totalPapers) {
        List<ClassBlendReadEntity.ProcessBean.TeacherBean> nrs = new ArrayList<>();
        for (ClassBlendReadEntity.ProcessBean.TeacherBean ntb : process.getTeachers()) {
            ntb.setDefault(true);
            if (isFirstCommit) {
                ntb.setInputNum(String.valueOf(ntb.getSize()));
            }
            nrs.add(ntb);
        }
        process.setTeachers(nrs);
        Bundle bundle = new Bundle();
        // The bundle key is "briraRex". The entity records ClassBlendReadActivity's simple name
        // and the current user's subjects alongside the process data.
        bundle.putParcelable("briraRex", new BriraRexEntity(process, examGroupId, ClassBlendReadActivity.class.getSimpleName(), UserManager.getUser().getSubjects(), isFirstCommit, totalPapers));
        // The bundle is built even when the view is gone. Navigation then just does not happen.
        if (getView() == null) return;
        getView().navigateToSelectPeople(bundle);
    }

    public void loadCompleted(String examGroupId) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", examGroupId);
        // The request is tagged with the endpoint path instead of the class name, which is why
        // onDestroy passes both tags to cancel.
        requestEntity("teacher/marking/assign/completed/{examGroupId}", RxRequestManager.getInstance().getService().getCompletedAssign(examGroupId), new NetCallback<String>(getView(), WeakCache.buildBugLog("teacher/marking/assign/completed/{examGroupId}", requestParams)) {
            @Override
            protected void onSuccess(String eps) {
                if (ClassBlendReadPresenterImpl.this.getView() == null) return;
                ClassBlendReadPresenterImpl.this.getView().onBack();
            }
        });
    }

    /**
     * @param examGroupId :考试id
     */
    public void loadProcess(String examGroupId) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", examGroupId);
        requestEntity(getClass().getSimpleName(), RxRequestManager.getInstance().getService().getAssignDetail(examGroupId), new CategoryCallback<ClassBlendReadEntity>(getView(), 0, WeakCache.buildBugLog("teacher/marking/assign/{examGroupId}", requestParams)) {
            @Override
            protected void onSuccess(ClassBlendReadEntity s) {
                if (ClassBlendReadPresenterImpl.this.getView() == null) return;
                // An empty process list shows the empty state. Otherwise the data is handed to the
                // view before the root switches to success.
                if (s.getProcess().isEmpty()) {
                    ClassBlendReadPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Empty");
                } else {
                    ClassBlendReadPresenterImpl.this.getView().onViewSuccess(s);
                    ClassBlendReadPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Success");
                }
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        requestParams = null;
        // Both request tags are cancelled unless the owner is in the CREATED state.
        if (!owner.getLifecycle().getCurrentState().equals(Lifecycle.State.CREATED)) {
            RxRequestManager.getInstance().cancel(getClass().getSimpleName(), "teacher/marking/assign/completed/{examGroupId}");
        }
        super.onDestroy(owner);
    }
}
