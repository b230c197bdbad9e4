/*
 * A lazily configured Retrofit client, held in a single instance, that runs RxJava requests and
 * tracks them by tag. baseUrl2, appInterceptor and networkInterceptor store settings that
 * getRetrofit reads once to build OkHttp and Retrofit on first use. request subscribes on the io
 * scheduler, delivers to a ResponseObserver on the main thread and records the Disposable under
 * its tag so that cancel or an outside caller using getRequestMap can dispose it.
 */
package app.network;

import com.google.gson.Gson;

import app.util.AppUtils;

import app.net2.ResponseObserver;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import androidx.collection.ArrayMap;

import io.reactivex.rxjava3.observers.DisposableObserver;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public class HttpClient {

    // The holder class creates the instance on the first getInstance call, and JVM class
    // initialisation makes that creation happen once.
    private static final class SingletonHolder {
        private static final HttpClient instance = new HttpClient();
    }

    public static HttpClient getInstance() {
        return SingletonHolder.instance;
    }

    private HttpClient() {

    }

    // Used for connect, write and read timeouts alike.
    private int timeoutSeconds = 5;
    private boolean retryOnFailure = false;
    private Gson gson = null;
    private String baseUrlValue = null;
    private OkHttpClient okHttpClient = null;
    private Retrofit retrofit = null;
    private Converter.Factory converterFactory = null;
    private CallAdapter.Factory callAdapterFactory = null;
    private Interceptor appInterceptorValue = null;
    private Interceptor networkInterceptorValue = null;
    private final ArrayMap<Object, Disposable> requestMap = new ArrayMap<>();

    // Each part is built only while its field is null. Once retrofit exists, later base-URL or
    // interceptor changes have no effect on the services it creates.
    private Retrofit getRetrofit() {
        if (AppUtils.isNull(okHttpClient)) {
            okHttpClient = buildOkHttpClient();
        }
        if (AppUtils.isNull(converterFactory)) {
            initConverterFactory();
        }
        if (AppUtils.isNull(callAdapterFactory)) {
            initCallAdapterFactory();
        }
        if (AppUtils.isNull(retrofit)) {
            retrofit = buildRetrofit();
        }
        return retrofit;
    }

    // The app interceptor is added before the network interceptor, so it runs first on each call.
    private OkHttpClient buildOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (!AppUtils.isNull(appInterceptorValue)) {
            builder.addInterceptor(appInterceptorValue);
        }
        if (!AppUtils.isNull(networkInterceptorValue)) {
            builder.addInterceptor(networkInterceptorValue);
        }

        builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS);

        builder.retryOnConnectionFailure(retryOnFailure);
        return builder.build();
    }

    // Retrofit.Builder needs a base URL, so baseUrl2 must be called before the first
    // createService.
    private Retrofit buildRetrofit() {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrlValue)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();
    }

    // Services from every call share the one cached Retrofit and OkHttp client.
    public static <T> T createService(Class<T> serviceClass) {
        return getInstance().getRetrofit().create(serviceClass);
    }

    private void initCallAdapterFactory() {
        callAdapterFactory = RxJava3CallAdapterFactory.create();
    }

    private void initConverterFactory() {
        if (AppUtils.isNull(gson)) {
            gson = new Gson();
        }
        converterFactory = GsonConverterFactory.create(gson);
    }

    // Only a live disposable is disposed and removed. A tag whose request already ended stays in
    // the map until a new request reuses it.
    public void cancel(Object tag) {
        Disposable disposable = requestMap.get(tag);
        if (!AppUtils.isNull(disposable) && !disposable.isDisposed()) {
            disposable.dispose();
            requestMap.remove(tag);
        }
    }

    // A null listener is rejected before any callback runs.
    public <M> Disposable request(Object tag,
                                         Observable<M> observable,
                                         ResponseObserver<M> listener) {
        if (listener == null) {
            throw new NullPointerException("listener is null");
        }
        // onNetWorkStart runs synchronously on the caller's thread, before the subscription
        // starts.
        listener.onNetWorkStart();
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<M>() {
                    @Override
                    public void onComplete() {
                        listener.onNetWorkComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onNetWorkError(e);
                    }

                    @Override
                    public void onNext(M result) {
                        listener.onNetWorkSuccess(result);
                    }
                });
        // Putting under an existing tag replaces the earlier disposable without disposing it, so
        // callers cancel a tag before reusing it.
        requestMap.put(tag, disposable);
        return disposable;
    }

    // Returns the live map, not a copy, so callers may dispose and remove entries directly.
    public Map<Object, Disposable> getRequestMap() {
        return this.requestMap;
    }

    public HttpClient baseUrl2(String baseUrl) {
        this.baseUrlValue = baseUrl;
        return this;
    }

    public HttpClient networkInterceptor(Interceptor networkInterceptor) {
        this.networkInterceptorValue = networkInterceptor;
        return this;
    }

    public HttpClient appInterceptor(Interceptor appInterceptor) {
        this.appInterceptorValue = appInterceptor;
        return this;
    }

}
