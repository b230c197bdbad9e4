package com.alnevel.library.view;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import mvp.BasePresenter;

/**
 * Presenter base that holds its view until the screen is destroyed. Requests composed with
 * bindToLifecycle() stop at that point, so no result reaches a closed screen.
 */
public abstract class MVPLifecyclePresenterImpl<V> implements BasePresenter {
    private V view;
    private LifecycleOwner owner;
    private final PublishSubject<Object> destroyed = PublishSubject.create();
    private boolean isDestroyed;

    public MVPLifecyclePresenterImpl(V view) {
        this.view = view;
    }

    /** The view; null once the presenter is destroyed. */
    public V getView() {
        return view;
    }

    public V getMvpView() {
        return view;
    }

    public V mvpView() {
        return view;
    }

    /** Ends the stream when the presenter is destroyed. */
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(destroyed);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        release();
    }

    /** Called by the screen when it closes; runs the lifecycle onDestroy once. */
    @Override
    public void onDestroy() {
        if (isDestroyed) {
            return;
        }
        if (owner != null) {
            onDestroy(owner);
        }
        release();
    }

    private void release() {
        if (isDestroyed) {
            return;
        }
        isDestroyed = true;
        destroyed.onNext(Boolean.TRUE);
        view = null;
    }
}
