/*
 * Process-wide singleton that lazily builds one OkHttp client and one Retrofit instance, creates
 * Retrofit service interfaces, and runs their RxJava observables while tracking each subscription
 * under a caller tag. The setters must be called before the first createService, because
 * ensureRetrofit builds each piece only while it is still null and never rebuilds it; a later
 * setBaseUrl or setTimeout does not reach an existing client. request stores the returned
 * Disposable under its tag, and cancel disposes it.
 */
package app.net2;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import io.reactivex.rxjava3.disposables.Disposable;

import app.util.AppUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class NetClient {
    /**
     * Used for the connect, write and read timeouts alike; 15 allows up to 15 seconds for each
     * phase.
     */
    private int timeoutSeconds = 15;
    private boolean retryOnFailure = true;
    private Gson gson = null;
    private String baseUrl = null;
    private OkHttpClient client = null;
    private Retrofit retrofit = null;
    private Converter.Factory converterFactory = null;
    private CallAdapter.Factory callAdapterFactory = null;
    private Interceptor appInterceptor = null;
    private Interceptor netInterceptor = null;

    /**
     * Maps a caller tag to its latest subscription. A second request with the same tag replaces
     * the earlier entry, and within this class entries are removed only by cancel, not when a
     * request ends.
     */
    private final ArrayMap<Object, Disposable> disposables = new ArrayMap<>();

    public static NetClient getInstance() {
        return SingletonHolder.instance;
    }

    private NetClient() {
    }

    public static <T> T createService(Class<T> clz) {
        return getInstance().ensureRetrofit().create(clz);
    }

    /**
     * The client is built first because buildRetrofit reads it, and the converter and call adapter
     * factories must also exist before Retrofit; each step is skipped once its field is set.
     */
    private Retrofit ensureRetrofit() {
        if (AppUtils.isNull(client)) {
            this.client = buildClient();
        }
        if (AppUtils.isNull(converterFactory)) {
            initConverter();
        }
        if (AppUtils.isNull(callAdapterFactory)) {
            initCallAdapter();
        }
        if (AppUtils.isNull(retrofit)) {
            this.retrofit = buildRetrofit();
        }
        return retrofit;
    }

    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Both interceptors go through addInterceptor, the app interceptor first, so they run in
        // that order.
        if (!AppUtils.isNull(appInterceptor)) {
            builder.addInterceptor(appInterceptor);
        }
        if (!AppUtils.isNull(netInterceptor)) {
            builder.addInterceptor(netInterceptor);
        }
        builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(retryOnFailure);
        return builder.build();
    }

    private Retrofit buildRetrofit() {
        // baseUrl must be set by this point, because Retrofit's builder rejects a null base URL.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();
    }

    private void initConverter() {
        // gson is not assigned anywhere else in this class, so a default Gson backs the converter.
        if (AppUtils.isNull(gson)) {
            gson = new Gson();
        }
        converterFactory = GsonConverterFactory.create(gson);
    }

    private void initCallAdapter() {
        callAdapterFactory = RxJava3CallAdapterFactory.create();
    }

    public NetClient setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public NetClient setNetInterceptor(Interceptor netInterceptor) {
        this.netInterceptor = netInterceptor;
        return this;
    }

    public NetClient setAppInterceptor(Interceptor appInterceptor) {
        this.appInterceptor = appInterceptor;
        return this;
    }

    public NetClient setTimeout(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
        return this;
    }

    /**
     * Disposes and forgets the tag's subscription only while it is still active. An already
     * disposed entry stays in the map, and an unknown tag does nothing.
     */
    public void cancel(Object tag) {
        Disposable disposable = disposables.get(tag);
        if (!AppUtils.isNull(disposable) && !disposable.isDisposed()) {
            disposable.dispose();
            disposables.remove(tag);
        }
    }

    /**
     * onNetWorkStart runs on the caller's thread before subscribing. The work runs on the io
     * scheduler, and the remaining callbacks arrive on the main thread.
     */
    public <M> Disposable request(Object tag, Observable<M> observable, ResponseObserver<M> observer) {
        // The check comes before any side effect, so a missing observer throws without starting or
        // subscribing.
        if (observer == null) {
            throw new NullPointerException("listener is null");
        }
        observer.onNetWorkStart();
        Disposable subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<M>() {
                    @Override
                    public void onComplete() {
                        observer.onNetWorkComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onNetWorkError(e);
                    }

                    @Override
                    public void onNext(M result) {
                        observer.onNetWorkSuccess(result);
                    }
                });
        // Recorded only after subscribeWith returns, so even a subscription that has already ended
        // is stored under the tag.
        disposables.put(tag, subscription);
        return subscription;
    }

    /**
     * Returns the map itself, so callers see and can change the tracked subscriptions.
     */
    public SimpleArrayMap<Object, Disposable> getDisposables() {
        return disposables;
    }

    /**
     * The instance is created when getInstance first touches this holder, and class initialization
     * runs that once.
     */
    private static final class SingletonHolder {
        private static final NetClient instance = new NetClient();
    }
}
