/*
 * Turns the per-teacher numbers typed on the allot screen into an assignment request. submitAllot
 * checks that teachers exist and that the inputs are valid. It parses each input and keeps only
 * non-zero amounts, then calls assignTask. assignTask sends the list and, if the view is still
 * attached, reports onAssignSuccess with the exam group id.
 */
package com.alnevel.library.read.impl;

import app.support.WeakCache;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.TeacherBody;
import com.alnevel.library.net.entity.BriraRexEntity;
import com.alnevel.library.net.entity.ClassBlendReadEntity;
import com.alnevel.library.read.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;

import app.zalmevo.ZalmeVoHelper;

import app.network.RxRequestManager;

import app.contract.BriraRexView;

import callback.NetCallback;

public class BriraRexPresenterImpl extends MVPresenterImpl<BriraRexView> {
    private Map<String, Object> requestParams = new HashMap<>();

    public BriraRexPresenterImpl(BriraRexView view) {
        super(view);
    }

    /**
     * If any check fails, the method shows a toast and returns without sending anything.
     */
    public void submitAllot(BriraRexEntity entity) {
        if (entity.getProcessBean().getTeachers().isEmpty()) {
            AppUtils.showMessageRes(R.string.read_allot_task_select_read_people);
            return;
        }
        // The helper checks every input number first; one too long for an int is refused below.
        if (!ZalmeVoHelper.isInputNumValid(entity.getProcessBean().getTeachers())) {
            AppUtils.showMessageRes(R.string.is_number);
            return;
        }
        List<TeacherBody> body = new ArrayList<>();
        for (ClassBlendReadEntity.ProcessBean.TeacherBean ptb : entity.getProcessBean().getTeachers()) {
            // A null or empty input counts as 0, and a teacher with 0 is left out of the body. For
            // example, inputs "5", "" and "0" produce one TeacherBody with 5.
            int inputNum = 0;
            if (ptb.getInputNum() != null && !TextUtils.equals(ptb.getInputNum(), "")) {
                try {
                    // A single unparsable value stops the whole submit, so no partial assignment
                    // is sent.
                    inputNum = Integer.valueOf(ptb.getInputNum());
                } catch (NumberFormatException e) {
                    AppUtils.showMessageRes(R.string.is_number);
                    return;
                }
            }
            if (!entity.isFirstCommit()) {
                ptb.getSize();
            }

            if (inputNum != 0) {
                body.add(new TeacherBody(ptb.getTeacherId(), inputNum));
            }
        }
        // The body can be empty if every input is blank or 0. It is still sent.
        assignTask(entity.getProcessBean().getId(), entity.getExamGroupId(), body);
    }

    public void assignTask(String id, String examGroupId, List<TeacherBody> body) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", examGroupId);
        requestParams.put("assignId", id);
        requestParams.put("body", body);
        // The request is tagged with the class name, which is the tag onDestroy cancels.
        requestEntity(getClass().getSimpleName(), RxRequestManager.getInstance().getService().assignTeacherTask(examGroupId, id, body), new NetCallback<String>(getView(), WeakCache.buildBugLog("teacher/marking/assign/task/{examGroupId}/{assignId}", requestParams)) {
            @Override
            protected void onSuccess(String tEntity) {
                // The response is asynchronous, so the view may already be detached by the time it
                // arrives.
                if (BriraRexPresenterImpl.this.getView() == null) return;
                BriraRexPresenterImpl.this.getView().onAssignSuccess(examGroupId);
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        requestParams = null;
        // Pending requests are cancelled unless the owner is in the CREATED state.
        if (!owner.getLifecycle().getCurrentState().equals(Lifecycle.State.CREATED)) {
            RxRequestManager.getInstance().cancel(getClass().getSimpleName());
        }
        super.onDestroy(owner);
    }
}
