/*
 * Requests one page of English fine-quality papers matching a search body and hands paging and
 * display to a shared list callback; onDestroy cancels the page request by its endpoint tag.
 */
package com.alnevel.library.home.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.home.FineQualityTopicBody;

import java.util.HashMap;

import app.support.WeakCache;
import home.callback.EnglishPaperSearchListener;
import app.observer.ListCallback;
import app.network.RxRequestManager;
import base.BaseView;

/**
 * className: HomeEnglishTestPaperPresenterImpl
 * packname: com.alnevel.library.home.impl
 */
public class HomeEnglishTestPaperPresenterImpl extends MVPresenterImpl<EnglishPaperSearchListener> {
    public HomeEnglishTestPaperPresenterImpl(EnglishPaperSearchListener listener) {
        super(listener);
    }

    /**
     * Rebuilds the inherited cache with the search body so the log records the filters used for
     * this page.
     */
    public void loadTopicPage(FineQualityTopicBody body,int reason){
        cache=null;
        cache=new HashMap<>();
        cache.put("body",body);
        // The view is cast to BaseView for ListCallback, so the listener must implement that type;
        // reason is passed through for the callback to use.
        requestListData("teacher/paper/english/fine-quality/app/page",RxRequestManager.getInstance().getService().fineQualityPaperSearch(body),new ListCallback<>((BaseView) getView(),reason,WeakCache.buildBugLog("teacher/paper/english/fine-quality/app/page",cache)));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        cache=null;
        // Cancels only when the owner's state is not CREATED.
        if(owner.getLifecycle().getCurrentState()!= Lifecycle.State.CREATED){
            RxRequestManager.getInstance().cancel("teacher/paper/english/fine-quality/app/page");
        }
        super.onDestroy(owner);
    }
}
