package app.net2;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.o_2;

import java.util.concurrent.TimeUnit;

import app.rx.schedulers.SchedulerProvider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import androidrx.MainScheduler;

import collection.BaseCompactMap;
import collection.CompactMap;

import disposables.DisposableHandle;

import objects.ObjectUtils;

import observers.DisposableCallback;

/**
 * One client for the process: lazily built OkHttp and Retrofit, plus subscriptions stored by
 * caller tag so cancel can dispose them.
 */
public class NetClient {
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

    private final CompactMap<Object, DisposableHandle> disposables = new CompactMap<>();

    /**
     * The holder class defers construction until the first call; the JVM runs its initializer
     * once.
     */
    public static NetClient getInstance() {
        return SingletonHolder.instance;
    }

    private NetClient() {
    }

    public static <T> T createService(Class<T> clz) {
        return getInstance().ensureRetrofit().create(clz);
    }

    /**
     * Each part is built once and then reused, so setters called after the first createService do
     * not change the built client or Retrofit.
     */
    private Retrofit ensureRetrofit() {
        if (ObjectUtils.isNull(client)) {
            this.client = buildClient();
        }
        if (ObjectUtils.isNull(converterFactory)) {
            initConverter();
        }
        if (ObjectUtils.isNull(callAdapterFactory)) {
            initCallAdapter();
        }
        // Retrofit is built last, because it reads the client and both factories set above.
        if (ObjectUtils.isNull(retrofit)) {
            this.retrofit = buildRetrofit();
        }
        return retrofit;
    }

    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Both are application interceptors and run in the order added: appInterceptor first, then
        // netInterceptor.
        if (!ObjectUtils.isNull(appInterceptor)) {
            builder.addInterceptor(appInterceptor);
        }
        if (!ObjectUtils.isNull(netInterceptor)) {
            builder.addInterceptor(netInterceptor);
        }
        // One value covers connect, write and read timeouts; the default is 15 seconds each.
        builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(retryOnFailure);
        return builder.build();
    }

    private Retrofit buildRetrofit() {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();
    }

    private void initConverter() {
        // A Gson set beforehand is kept; otherwise a default one is created.
        if (ObjectUtils.isNull(gson)) {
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
     * Unknown tags and already-disposed handles are left untouched, so a disposed handle keeps its
     * entry.
     */
    public void cancel(Object tag) {
        DisposableHandle disposable = disposables.get(tag);
        if (!ObjectUtils.isNull(disposable) && !disposable.isDisposed()) {
            disposable.dispose();
            disposables.remove(tag);
        }
    }

    /**
     * onNetWorkStart runs on the caller's thread before subscribing. The work runs on the single
     * scheduler, and the remaining callbacks arrive on the main thread.
     */
    public <M> DisposableHandle request(Object tag, o_2<M> observable, ResponseObserver<M> observer) {
        if (observer == null) {
            throw new NullPointerException("listener is null");
        }
        observer.onNetWorkStart();
        DisposableHandle subscription = observable.subscribeOn(SchedulerProvider.single())
                .observeOn(MainScheduler.mainThread())
                .subscribeWith(new DisposableCallback<M>() {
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
        // Stored under tag so cancel(tag) can find it; the handle is also returned for direct
        // disposal.
        disposables.put(tag, subscription);
        return subscription;
    }

    /**
     * Returns the live map itself, so changes made through it affect cancel.
     */
    public BaseCompactMap<Object, DisposableHandle> getDisposables() {
        return disposables;
    }

    private static final class SingletonHolder {
        private static final NetClient instance = new NetClient();
    }
}
