/*
 * Shared entry point for network calls, with one instance that holds a TeacherApiService from
 * NetClient. request cancels any earlier call with the same tag before starting a new one through
 * NetClient. cancelAll disposes the live requests tracked by both NetClient and HttpClient.
 * reportBugLog sends an error report through HttpClient, using the report's URL as the tag, and
 * clears that tag when the call finishes or fails.
 */
package app.network;

import app.net.AuthFailureChecker;
import app.net.TeacherApiService;
import app.net.UrlConfig;
import app.support.Logger;
import app.util.JsonUtils;

import app.util.AppUtils;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.entity.BaseEntity;

import io.reactivex.rxjava3.disposables.Disposable;

import app.net2.NetClient;
import app.net2.ResponseObserver;

import interceptor.HeaderInterceptor;
import interceptor.LogInterceptor;

import io.reactivex.rxjava3.core.Observable;

import java.util.Iterator;
import java.util.Map;

import okhttp3.MultipartBody;

import androidx.collection.ArrayMap;

/**
 * 网络请求类 同时 管理不同服务的网络请求
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public class RxRequestManager {

    private static final class SingletonHolder {
        private static final RxRequestManager instance = new RxRequestManager();
    }

    public static RxRequestManager getInstance() {
        return RxRequestManager.SingletonHolder.instance;
    }

    private RxRequestManager() {

    }

    // Created along with the instance. getService creates it again only if it is null.
    private TeacherApiService service = NetClient.createService(TeacherApiService.class);

    public TeacherApiService getService() {
        if (service == null) {
            service = NetClient.createService(TeacherApiService.class);
        }
        return service;
    }

    // Null tags are skipped. The others are cancelled one by one through NetClient.
    public void cancel(Object... tags) {
        for (Object tag : tags) {
            if (tag != null) {
                NetClient.getInstance().cancel(tag);
            }
        }
    }

    // The casts need both request maps to be androidx ArrayMap instances; any other Map type
    // throws ClassCastException here.
    public void cancelAll() {
        // 取消tag请求
        ArrayMap<Object, Disposable> netClientRequests = (ArrayMap<Object, Disposable>)
                NetClient.getInstance().getDisposables();
        if (netClientRequests != null && !netClientRequests.isEmpty()) {
            // Removal goes through the iterator so the map can shrink during the loop; removing
            // through the map would break the iteration. Already-disposed entries are left in
            // place.
            Iterator<Map.Entry<Object, Disposable>> iterator = netClientRequests.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Object, Disposable> item = iterator.next();
                if (!AppUtils.isNull(item.getValue()) && !item.getValue().isDisposed()) {
                    item.getValue().dispose();
                    iterator.remove();
                }
            }
        }

        ArrayMap<Object, Disposable> httpClientRequests = (ArrayMap<Object, Disposable>)
                HttpClient.getInstance().getRequestMap();
        if (httpClientRequests != null && !httpClientRequests.isEmpty()) {
            Iterator<Map.Entry<Object, Disposable>> iterator = httpClientRequests.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Object, Disposable> item = iterator.next();
                if (!AppUtils.isNull(item.getValue()) && !item.getValue().isDisposed()) {
                    item.getValue().dispose();
                    iterator.remove();
                }
            }
        }
    }

    public <M> void request(Object tag, Observable<M> observable, ResponseObserver<M> observer) {
        // 取消相同的请求
        RxRequestManager.getInstance().cancel(tag);
        NetClient.getInstance().request(tag, observable, observer);
    }

    // Runs each response through AuthFailureChecker before the normal tagged request path.
    public <E> void requestWithEntity(Object tag, Observable<BaseEntity<E>> observable, ResponseObserver<BaseEntity<E>> observer) {
        request(tag, observable.map(new AuthFailureChecker<>()), observer);
    }

    // The report goes out through HttpClient, not NetClient, and uses the bug log's URL as its
    // request tag.
    public void reportBugLog(BugLogMsgBody bugLog) {
        Logger.errorWithTag("error_msg", JsonUtils.toJson(bugLog));
        // Disposes any report still in flight for the same URL before sending another.
        HttpClient.getInstance().cancel(bugLog.getUrl());

        // These settings only matter if HttpClient has not built its Retrofit yet, since
        // getRetrofit caches the first build.
        HttpClient.getInstance().baseUrl2(UrlConfig.getDefaultApiUrl())
                .networkInterceptor(new HeaderInterceptor())
                .appInterceptor(new LogInterceptor());

        // A form-encoded multipart body holds the report JSON, a fixed system-type label and the
        // current environment.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("msg", JsonUtils.toJson(bugLog))
                .addFormDataPart("sysType", "android_zsyte")
                .addFormDataPart("env", UrlConfig.getEnvironment())
                .build();

        Observable observable = HttpClient.createService(TeacherApiService.class).writeBugLog(body);
        // Each ending callback cancels the URL tag, so a finished report's disposable is released
        // and its map entry removed.
        HttpClient.getInstance().request(bugLog.getUrl(), observable, new ResponseObserver<Object>() {
            @Override
            public void onNetWorkStart() {

            }

            @Override
            public void onNetWorkError(Throwable e) {
                Logger.debug(e.getMessage());
                HttpClient.getInstance().cancel(bugLog.getUrl());
            }

            @Override
            public void onNetWorkSuccess(Object result) {
                HttpClient.getInstance().cancel(bugLog.getUrl());
            }

            @Override
            public void onNetWorkComplete() {
                HttpClient.getInstance().cancel(bugLog.getUrl());
            }
        });
    }
}
