/*
 * Loads per-class statistics for a teacher and pushes them to an ItemListView. loadClassList
 * fetches the teacher's classes, shows them as tags with the first one selected, then chains the
 * use-time request for that first class so that one callback receives its statistics.
 * loadClazzStats requests one of three statistics for a given class, chosen by type. Both
 * callbacks switch the view to its success layout and show page state 1 for empty data, 2 for
 * data, and 0 after an error, and they report non-API failures through a bug log. onDestroy
 * cancels both request tags unless the owner is in the CREATED state.
 */
package com.alnevel.library.hxb.impl;

import app.support.Logger;

import paper.callback.ItemListView;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.net.AuthFailureChecker;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.HxbClassEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import item.SelectTagItem;
import app.observer.CategoryCallback;
import app.net.ApiException;
import app.network.RxRequestManager;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.support.WeakCache;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import user.UserManager;
import app.util.AppUtils;

public class HxbClassPresenterImpl extends MVPresenterImpl<ItemListView> {
    /**
     * Rebuilt on each loadClazzStats call to hold the clazzId for the bug log, and set to null in
     * onDestroy.
     */
    protected Map<String, Object> params = new HashMap();

    public HxbClassPresenterImpl(ItemListView view) {
        super(view);
    }

    /**
     * Turns the class list into tags with only the first selected, then chains the use-time
     * request for that first class. An empty list shows state 1 and returns an empty source, so
     * the chain completes without an item.
     */
    private ObservableSource parseClassList(BaseEntity<List<HxbClassEntity>> data) throws Throwable {
        List<SelectTagItem> tags = new ArrayList<>();
        if (null == data || data.getData().isEmpty()) {
            if (getView() == null) return Observable.empty();
            getView().showTopics(tags);
            getView().showPageState(1);
            return Observable.empty();
        }
        // Only index 0 is marked selected; for example, three classes yield tags flagged true,
        // false, false.
        for (int i = 0; i < data.getData().size(); i++)
            tags.add(new SelectTagItem(data.getData().get(i).getClazzName(),
                    data.getData().get(i).getClazzId(), 0 == i));
        getView().showTopics(tags);
        // The chained request always fetches use time for the first class, and its result becomes
        // the item that the callback in loadClassList receives.
        return RxRequestManager.getInstance()
                .getService()
                .getClazzUseTime(data.getData().get(0).getClazzId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new AuthFailureChecker<>());
    }

    public void loadClazzStats(String clazzId, int currentType) {
        Observable<BaseEntity<List<Object>>> observable = null;
        String requestPath = null;
        // Type 0 is use time, 1 is topic accuracy and 2 is topic number; any other value leaves
        // both observable and requestPath null.
        switch (currentType) {
            case 0:
                requestPath = "teacher/paper/hxb/clazz/{clazzId}/student/use/hxb/time";
                observable = RxRequestManager.getInstance().getService().getClazzUseTime(clazzId);
                break;
            case 1:
                observable = RxRequestManager.getInstance().getService().getClazzTopicAccuracy(clazzId);
                requestPath = "teacher/paper/hxb/clazz/{clazzId}/student/topic/accuracy";
                break;
            case 2:
                requestPath = "teacher/paper/hxb/clazz/{clazzId}/student/topic/number";
                observable = RxRequestManager.getInstance().getService().getClazzTopicNumber(clazzId);
                break;
        }
        params = null;
        params = new HashMap<>();
        params.put("clazzId", clazzId);
        // The bug log carries the path template and the clazzId, and it is sent only when the
        // request fails with an exception that is not an ApiException.
        BugLogMsgBody bugLog = WeakCache.buildBugLog(requestPath, params);

        // Registered under the tag that onDestroy cancels; the page-state argument and the bug log
        // go to the shared callback.
        requestEntity("base/clazz/from-teacher", observable, new CategoryCallback<List<Object>>(getView(), 2, bugLog) {
            @Override
            public void onNetWorkSuccess(BaseEntity<List<Object>> data) {
                if (HxbClassPresenterImpl.this.getView() == null) return;
                HxbClassPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Success");
                // An empty result shows page state 1, while data shows page state 2 and is passed
                // on with the requested type.
                if (null == data || data.getData().isEmpty()) {
                    HxbClassPresenterImpl.this.getView().showPageState(1);
                    return;
                }
                HxbClassPresenterImpl.this.getView().showPageState(2);
                HxbClassPresenterImpl.this.getView().showItems(data.getData(), currentType);
            }

            @Override
            public void onNetWorkError(Throwable ex) {
                if (HxbClassPresenterImpl.this.getView() == null) return;
                AppUtils.showMessage(ex.getMessage());
                // ApiException failures are only logged locally; any other failure records its
                // message in the bug log and reports it.
                if (ex instanceof ApiException)
                    Logger.error(ex.getMessage());
                else {
                    bugLog.setServiceErrorMsg(ex.getMessage());
                    RxRequestManager.getInstance().reportBugLog(bugLog);
                }
                // A message equal to this fixed string marks the login as expired and returns
                // before any page state is changed.
                if (TextUtils.equals(ex.getMessage(), "\u8eab\u4efd\u9a8c\u8bc1\u5931\u8d25,\u8bf7\u91cd\u65b0\u767b\u5f55")) {
                    UserManager.setLoginExpired(true);
                    return;
                }

                if (HxbClassPresenterImpl.this.getView() == null) return;
                HxbClassPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Success");
                HxbClassPresenterImpl.this.getView().hideProgress();
                // Page state 0 is shown after a failure that is not a login expiry.
                HxbClassPresenterImpl.this.getView().showPageState(0);
            }
        });
    }

    public void loadClassList(final int currentType) {
        // The bug log names both endpoints because this chain calls the class list and then the
        // use-time request.
        BugLogMsgBody bugLog = WeakCache.buildBugLog("base/clazz/from-teacher,teacher/paper/hxb/clazz/{clazzId}/student/use/hxb/time", null);
        Observable<BaseEntity<List<HxbClassEntity>>> observable = RxRequestManager.getInstance()
                .getService()
                .getClazzList()
                .map(new AuthFailureChecker<>());
        // The tag is this class's simple name, which matches the tag that onDestroy cancels.
        requestEntity(this.getClass().getSimpleName(),
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(data -> parseClassList(data)),
                new CategoryCallback<List<Object>>(getView(), 2, bugLog) {
                    @Override
                    public void onNetWorkSuccess(BaseEntity<List<Object>> data) {
                        if (HxbClassPresenterImpl.this.getView() == null) return;
                        HxbClassPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Success");
                        if (null == data || data.getData().isEmpty()) {
                            HxbClassPresenterImpl.this.getView().showPageState(1);
                            return;
                        }
                        HxbClassPresenterImpl.this.getView().showPageState(2);
                        HxbClassPresenterImpl.this.getView().showItems(data.getData(), currentType);
                    }

                    @Override
                    public void onNetWorkError(Throwable ex) {
                        // The error message is shown even when the view is already gone, because
                        // the view check comes after it.
                        AppUtils.showMessage(ex.getMessage());
                        if (HxbClassPresenterImpl.this.getView() == null) return;
                        if (ex instanceof ApiException)
                            Logger.error(ex.getMessage());
                        else {
                            bugLog.setServiceErrorMsg(ex.getMessage());
                            RxRequestManager.getInstance().reportBugLog(bugLog);
                        }
                        if (TextUtils.equals(ex.getMessage(), "\u8eab\u4efd\u9a8c\u8bc1\u5931\u8d25,\u8bf7\u91cd\u65b0\u767b\u5f55")) {
                            UserManager.setLoginExpired(true);
                            return;
                        }

                        if (HxbClassPresenterImpl.this.getView() == null) return;
                        HxbClassPresenterImpl.this.getView().onChangeRootUI("StatusLayout:Success");
                        HxbClassPresenterImpl.this.getView().hideProgress();
                        HxbClassPresenterImpl.this.getView().showPageState(0);
                    }
                });
    }


    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        params = null;
        // Requests are cancelled only when the owner's lifecycle is not in the CREATED state.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(this.getClass().getSimpleName());
            RxRequestManager.getInstance().cancel("base/clazz/from-teacher");
        }
        super.onDestroy(owner);
    }
}
