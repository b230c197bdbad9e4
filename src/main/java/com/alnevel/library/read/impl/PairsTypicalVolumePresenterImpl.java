/*
 * Loads the special-answer data of one exam group for a PairsTypicalVolumeView: the topic list,
 * then the student answers of one topic, and it also cancels an answer. Every request goes through
 * requestEntity with its URL template as tag and a bug-log body built from the shared params map.
 * Because each tag is fixed, onDestroy can cancel all three tags at once. On success, student
 * answers reach the view only after each answer image has been resolved to a local file, so the
 * view gets the list in one call.
 */
package com.alnevel.library.read.impl;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.net.ApiException;
import app.network.RxRequestManager;
import app.support.Logger;
import app.support.WeakCache;
import app.util.AppUtils;
import app.util.ImageLoader;

import com.bumptech.glide.request.transition.Transition;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.body.SpecialAnswerBody;
import com.alnevel.library.net.entity.PairsTypicalVolumeEntity;

import com.alnevel.library.net.entity.BaseEntity;
import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import user.UserManager;

import base.CourseDetailListView;

import com.bumptech.glide.request.target.SimpleTarget;

import contract.PairsTypicalVolumeView;

import app.observer.IndexedNetCallback;
import callback.NetCallback;

public class PairsTypicalVolumePresenterImpl extends MVPresenterImpl<PairsTypicalVolumeView> {
    /**
     * Holds the path values of the latest request for its bug log. Each load replaces the map, so
     * it only reflects the most recent call.
     */
    private Map<String, Object> params = new HashMap<>();

    public PairsTypicalVolumePresenterImpl(PairsTypicalVolumeView rootView) {
        super(rootView);
    }

    /**
     * Fetches the topics of examGroupId, with subjectId sent as the {type} path value. The index
     * is handed to IndexedNetCallback along with the view.
     */
    public void loadTopicList(int index, int subjectId, String examGroupId) {
        String urlKey = "teacher/marking/v2/special-answer/topic-list/{examGroupId}/{type}";
        params = null;
        params = new HashMap();
        params.put("examGroupId",examGroupId);
        params.put("type",subjectId);
        BugLogMsgBody logBody = WeakCache.buildBugLog(urlKey, params);
        Observable<BaseEntity<List<PairsTypicalVolumeEntity>>> observable = RxRequestManager.getInstance().getService().getSpecialAnswerTopicList(examGroupId, subjectId);
        // The view is cast to CourseDetailListView. The view given to the constructor must also
        // implement that type, or this cast throws ClassCastException.
        requestEntity(urlKey, observable, new IndexedNetCallback<List<PairsTypicalVolumeEntity>>((CourseDetailListView) getMvpView(), index,logBody) {
            @Override
            public void onSuccess(List<PairsTypicalVolumeEntity> pairsTypicalVolumeEntity) {
                if(getMvpView()==null)return;
                // An empty list shows status 0 and leaves the loading state as it is. Otherwise
                // loading is hidden before the list and the success state are pushed.
                if (AppUtils.isListEmpty(pairsTypicalVolumeEntity)) {
                    getMvpView().showStatus(0);
                }else{
                    getMvpView().hideLoading();
                    getMvpView().onViewSuccess(pairsTypicalVolumeEntity);
                    getMvpView().onChangeRootUI("StatusLayout:Success");
                }
            }

            @Override
            public void onNetWorkError(Throwable e) {
                AppUtils.showMessage(e.getMessage());
                // ApiException errors are only logged locally. Any other error stores its message
                // in the bug log, which is then reported.
                if(e instanceof ApiException){
                    Logger.error(e.getMessage());
                }else{
                    logBody.setServiceErrorMsg(e.getMessage());
                    RxRequestManager.getInstance().reportBugLog(logBody);
                }
                //身份验证失败,重新登录
                if(TextUtils.equals(e.getMessage(),"身份验证失败,请重新登录")){
                    // An exact match on this message logs the user out and returns before the
                    // failure status, so the view gets no showStatus(1) in that case.
                    UserManager.logout(true);
                    return;
                }
                if(AppUtils.isNotNull(getMvpView())){
                    getMvpView().showStatus(1);
                }
            }
        });
    }

    /**
     * Fetches the student answers of one topic, with index sent as the {type} path value. The
     * callback is built with false as its second argument.
     */
    public void loadStudentTopics(String examGroupId, String topicId,int index){
        String urlKey = "teacher/marking/v2/special-answer/student-topic-list/{examGroupId}/{topicId}/{type}";
        params = null;
        params = new HashMap();
        params.put("examGroupId",examGroupId);
        params.put("topicId",topicId);
        params.put("type",index);
        BugLogMsgBody logBody = WeakCache.buildBugLog(urlKey, params);
        Observable<BaseEntity<List<PairsTypicalVolumeEntity>>> observable = RxRequestManager.getInstance().getService().getSpecialAnswerStudentTopicList(examGroupId, topicId,index);
        requestEntity(urlKey, observable, new NetCallback<List<PairsTypicalVolumeEntity>>(getMvpView(),false, logBody) {
            @Override
            public void onSuccess(List<PairsTypicalVolumeEntity> entities) {
                // When the view is gone, the result is dropped.
                if(getMvpView()==null)return;
                // An empty list reports result code 3 with no data, and no images are fetched.
                if(AppUtils.isListEmpty(entities)&&AppUtils.isNotNull(getMvpView())){
                    getMvpView().onStudentTopicsResult(null,3);
                }else{
                    // Each call counts its own downloads, so overlapping calls do not mix counts.
                    final int[] loaded = {0};
                    // Each answer image is loaded by ImageLoader into a File using the view's
                    // image context. The list goes to the view with code 2 once the per-call
                    // counter equals entities.size(). For 3 entries, the third callback, whether
                    // success or failure, brings the counter to 3 and triggers the single report.
                    for (PairsTypicalVolumeEntity entity : entities) {
                        ImageLoader.loadFile(getMvpView().getImageContext(), entity.getAnswerUrl(),new SimpleTarget<File>(){
                            @Override
                            public void onResourceReady(File resource, Transition<? super File> transition) {
                                //变为本地
                                entity.setFile(resource);
                                loaded[0]++;
                                if(loaded[0]==entities.size()){
                                    if(AppUtils.isNotNull(getMvpView())){
                                        getMvpView().onStudentTopicsResult(entities,2);
                                    }
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // A failed download still counts: a File on a fixed error path is
                                // set on the entity through onResourceReady. This lets the count
                                // reach the list size, so the list is reported even when some
                                // images fail; the transition is passed as null.
                                File file=new File("file://error");
                                onResourceReady(file,null);
                            }
                        });
                    }
                }
            }
            @Override
            public void onNetWorkError(Throwable e) {
                // super runs the common error handling first. The view then gets result code 4
                // with no data.
                super.onNetWorkError(e);
                if(getMvpView()==null)return;
                getMvpView().onStudentTopicsResult(null,4);
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Drops the request params, then cancels the three request tags of this presenter unless
        // the owner's state is CREATED. These strings must match the urlKeys given to
        // requestEntity, or the requests will not be cancelled.
        params = null;
        if(owner.getLifecycle().getCurrentState()!= Lifecycle.State.CREATED){
            String urlKey = "teacher/marking/v2/special-answer/student-topic-list/{examGroupId}/{topicId}/{type}";
            String urlKey1 = "teacher/marking/v2/special-answer/topic-list/{examGroupId}/{type}";
            String urlKey2 = "teacher/marking/v2/special-answer/cancel";
            RxRequestManager.getInstance().cancel(urlKey,urlKey1,urlKey2);
        }
        super.onDestroy(owner);
    }

    /**
     * Sends the four identifiers as a SpecialAnswerBody. The body object itself is stored in
     * params for the bug log, and success only notifies the view.
     */
    public void cancelSpecialAnswer(String examGroupId,String topicId,String topicNumber,String answerId) {
        String urlKey = "teacher/marking/v2/special-answer/cancel";
        SpecialAnswerBody body = new SpecialAnswerBody(examGroupId,topicId,topicNumber,answerId);
        params = null;
        params = new HashMap();
        params.put("body",body);
        BugLogMsgBody logBody = WeakCache.buildBugLog(urlKey, params);
        Observable<BaseEntity<Object>> observable = RxRequestManager.getInstance().getService().cancelSpecialAnswer(body);
        requestEntity(urlKey, observable, new NetCallback<Object>(getMvpView(),logBody) {
            @Override
            protected void onSuccess(Object object) {
                if(AppUtils.isNotNull(getMvpView())){
                    getMvpView().onCancelSuccess();
                }
            }
        });
    }
}
