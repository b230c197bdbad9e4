package com.alnevel.library.bridge;

import androidx.lifecycle.LifecycleOwner;

import app.net.AuthFailureChecker;
import app.net.ResponseCodeChecker;

import app.net2.ResponseObserver;

import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.ListEntity;
import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.home.HomeMathPaperSearchEntity;
import com.alnevel.library.net.entity.home.HomePaperSearchEntity;
import com.alnevel.library.view.MVPLifecyclePresenterImpl;

import app.network.RxRequestManager;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.BaseView2;

/**
 * Presenter base whose request helpers send an RxJava observable to RxRequestManager under a tag,
 * after composing it with the parent's bindToLifecycle so the stream is tied to the view's
 * lifecycle. Each typed helper first maps the response through AuthFailureChecker, or
 * ResponseCodeChecker for requestObject, and some then pull out the payload before subscribe.
 * cache is a scratch map, also reached as paramsMap, that lives until onDestroy.
 */
public abstract class MVPresenterImpl<V extends BaseView2> extends MVPLifecyclePresenterImpl<V> {

    public MVPresenterImpl(V view) {
        super(view);
    }

    /**
     * Replaced wholesale by setParamsMap and set to null in onDestroy, so getParamsMap returns
     * null once the presenter is destroyed.
     */
    public Map<String, Object> cache = new HashMap<>();

    /** The Kotlin presenters name the scratch map paramsMap. */
    public Map<String, Object> getParamsMap() {
        return cache;
    }

    public void setParamsMap(Map<String, Object> paramsMap) {
        cache = paramsMap;
    }

    /**
     * Every helper ends here; the tag and observer go to RxRequestManager unchanged.
     */
    public <M> void subscribe(Object tag, Observable<M> observable, ResponseObserver<M> observer) {
        RxRequestManager.getInstance().request(tag, observable.compose(bindToLifecycle()), observer);
    }

    public <M> void request(Object tag, Observable<M> observable, ResponseObserver<M> observer) {
        subscribe(tag, observable, observer);
    }

    public <E> void requestEntity(Object tag, Observable<BaseEntity<E>> observable, ResponseObserver<BaseEntity<E>> observer) {
        subscribe(tag, observable.map(new AuthFailureChecker<>()), observer);
    }

    public <E> void requestList(Object tag, Observable<ListEntity<E>> observable, ResponseObserver<ListEntity<E>> observer) {
        subscribe(tag, observable.map(new AuthFailureChecker<>()).map(listEntity -> listEntity), observer);
    }

    public <E> void requestMathPaperSearch(Object tag, Observable<HomeMathPaperSearchEntity<E>> observable, ResponseObserver<HomeMathPaperSearchEntity<E>> observer) {
        // Runs the check first, then passes getData() of the entity on to the observer.
        subscribe(tag, observable.map(new AuthFailureChecker<>()).map(BaseEntity::getData), observer);
    }

    public <E> void requestPaperSearch(Object tag, Observable<HomePaperSearchEntity<E>> observable, ResponseObserver<HomePaperSearchEntity<E>> observer) {
        subscribe(tag, observable.map(new AuthFailureChecker<>()).map(BaseEntity::getData), observer);
    }

    public <E> void requestListData(Object tag, Observable<ListEntity<E>> observable, ResponseObserver<List<E>> observer) {
        // The observer gets only getData().getList() of the checked entity, not the wrapper.
        subscribe(tag, observable.map(new AuthFailureChecker<>()).map(entity -> entity.getData().getList()), observer);
    }

    public <E> void requestObject(Object tag, Observable<BaseEntity<Object>> observable, ResponseObserver<Object> observer) {
        // Checks with ResponseCodeChecker rather than AuthFailureChecker and hands the observer
        // the bare data object.
        subscribe(tag, observable.map(new ResponseCodeChecker<>()).map(BaseEntity::getData), observer);
    }

    public <E> void requestNewList(Object tag, Observable<NewListEntity<E>> observable, ResponseObserver<NewListEntity<E>> observer) {
        subscribe(tag, observable.map(new AuthFailureChecker<>()).map(BaseEntity::getData), observer);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Clearing before nulling also empties any map a caller got from getParamsMap;
        // super.onDestroy runs last.
        if (cache != null) {
            cache.clear();
            cache = null;
        }
        super.onDestroy(owner);
    }
}
