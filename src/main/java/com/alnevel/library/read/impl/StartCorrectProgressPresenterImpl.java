/*
 * Presenter for the marking-progress screen that sends four marking requests (finish, reject,
 * group progress, exam class list) through requestEntity and turns their results into ProgressView
 * calls plus root status-layout changes. Each method first rebuilds requestParams with its path
 * values and passes them to WeakCache.buildBugLog, attaching the result to the callback. Every
 * request is tagged with its route template, and onDestroy cancels exactly those four tags.
 * loadGroups and loadExam cast the view to CourseDetailListView, so the view given to the
 * constructor must implement that type as well.
 */
package com.alnevel.library.read.impl;

import app.network.RxRequestManager;
import app.zalmevo.ZalmeVoHelper;
import app.support.WeakCache;
import app.util.AppUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.BlendStartCorrectProgressEntity;
import com.alnevel.library.net.entity.SingleStartCorrectProgressEntity;
import com.alnevel.library.read.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.CourseDetailListView;

import contract.ProgressView;

import app.observer.IndexedNetCallback;
import callback.NetCallback;

@Deprecated
public class StartCorrectProgressPresenterImpl extends MVPresenterImpl<ProgressView> {

    /**
     * Shared by all request methods; each call swaps in a new map, so it only ever holds the
     * values of the most recent request.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    public StartCorrectProgressPresenterImpl(ProgressView mView) {
        super(mView);
    }


    //批阅完成
    public void finishMarking(String clazzId, String examGroupId, int index) {
        // A new map is built instead of clearing the old one, so a map already handed to
        // buildBugLog for an earlier request is not changed by this call.
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", examGroupId);
        requestParams.put("clazzId", clazzId);
        // The first argument is the request tag; it must stay identical to the string listed in
        // onDestroy or this request will not be cancelled there.
        requestEntity("teacher/marking/finish/{examGroupId}/{clazzId}", RxRequestManager.getInstance().getService().finishMarking(clazzId, examGroupId), new NetCallback<Object>(getView(), true, WeakCache.buildBugLog("teacher/marking/finish/{examGroupId}/{clazzId}", requestParams)) {
            @Override
            protected void onSuccess(Object entity) {
                // The caller's index is captured by the callback and handed back unchanged, so the
                // view can match the result to the item that started it.
                getView().onFinishMarking(index);
                AppUtils.showMessage(AppUtils.getString(R.string.read_complete_read_btn));
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // Base error handling runs first, then the root layout is set to Success,
                // overriding whatever status the base handling left.
                super.onNetWorkError(e);
                getView().onChangeRootUI("StatusLayout:Success");
            }
        });
    }

    //任务重做
    public void rejectMarking(String examGroupId, String rejectId, int index) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", examGroupId);
        requestParams.put("rejectId", rejectId);
        // Unlike finishMarking, this callback is built without the extra boolean flag, so it uses
        // that NetCallback constructor's default behaviour.
        requestEntity("teacher/marking/reject/{examGroupId}/{rejectId}", RxRequestManager.getInstance().getService().rejectMarking(examGroupId, rejectId), new NetCallback<String>(getView(), WeakCache.buildBugLog("teacher/marking/reject/{examGroupId}/{rejectId}", requestParams)) {
            @Override
            protected void onSuccess(String entity) {
                getView().onRejectMarking(index);
                AppUtils.showMessage(AppUtils.getString(R.string.read_toast_return_success));
            }

            @Override
            public void onNetWorkError(Throwable e) {
                super.onNetWorkError(e);
                getView().onChangeRootUI("StatusLayout:Success");
            }
        });
    }

    //加载分组批阅进度
    public void loadGroups(String examGroupId, int index) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", examGroupId);
        // The same fixed "0" is stored here and passed to getMarkingGroup, keeping the bug log in
        // step with the request actually sent.
        requestParams.put("clazzId", "0");
        requestEntity("teacher/marking/group/{examGroupId}/{clazzId}", RxRequestManager.getInstance().getService().getMarkingGroup(examGroupId, "0"), new IndexedNetCallback<List<BlendStartCorrectProgressEntity>>((CourseDetailListView) getView(), index, WeakCache.buildBugLog("teacher/marking/group/{examGroupId}/{clazzId}", requestParams)) {

            @Override
            public void onSuccess(List<BlendStartCorrectProgressEntity> entity) {
                // A null or empty list shows the Empty layout and returns before onGroupsLoaded,
                // so the view never receives an empty group list.
                if (entity == null || entity.isEmpty()) {
                    getView().onChangeRootUI("StatusLayout:Empty");
                    return;
                }
                getView().onGroupsLoaded(entity);
                getView().onChangeRootUI("StatusLayout:Success");
            }
        });
    }

    //加载考试列表
    public void loadExam(String examGroupId, int index) {
        requestParams = null;
        requestParams = new HashMap<>();
        requestParams.put("examGroupId", examGroupId);
        requestEntity("teacher/marking/exam/{examGroupId}", RxRequestManager.getInstance().getService().getMarkingExam(examGroupId), new IndexedNetCallback<SingleStartCorrectProgressEntity>((CourseDetailListView) getView(), index, WeakCache.buildBugLog("teacher/marking/exam/{examGroupId}", requestParams)) {

            @Override
            public void onSuccess(SingleStartCorrectProgressEntity entity) {
                // A null entity or an empty class list goes straight to Empty without calling the
                // helper.
                if (entity == null || entity.getClazzes().isEmpty()) {
                    getView().onChangeRootUI("StatusLayout:Empty");
                    return;
                }
                // Filtering can empty a list that was not empty before; for example three classes
                // that are all removed as unassigned leave nothing, which the next check turns
                // into the Empty layout.
                List<SingleStartCorrectProgressEntity.ClazzesBean> beans = ZalmeVoHelper.removeUnassignedClazzes(entity.getClazzes());
                if (beans.isEmpty()) {
                    getView().onChangeRootUI("StatusLayout:Empty");
                } else {
                    getView().onClazzesLoaded(beans);
                    getView().onChangeRootUI("StatusLayout:Success");
                }
            }
        });
    }


    @Override
    public void onDestroy(LifecycleOwner owner) {
        requestParams = null;
        // Requests are cancelled only when the lifecycle state is not CREATED; a new request
        // method needs its tag added to this list to be cancelled here.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/marking/group/{examGroupId}/{clazzId}",
                    "teacher/marking/exam/{examGroupId}",
                    "teacher/marking/reject/{examGroupId}/{rejectId}",
                    "teacher/marking/finish/{examGroupId}/{clazzId}"
            );
        }
        // The base teardown runs last, after the params are dropped and any cancels are issued.
        super.onDestroy(owner);
    }
}
