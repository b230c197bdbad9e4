/*
 * Activity base that wires a presenter, ButterKnife bindings, page statistics, and loading and
 * status views for subclasses. onCreate binds views, asks the subclass for a presenter, and
 * registers it on a private lifecycle registry, then calls initToolBar and then initCreate. The
 * presenter is torn down once, by whichever of finish() or onDestroy runs first. Retry clicks on
 * the error and empty status views both go to onStatusRetry, and the view interface's progress
 * calls map onto a shared loading dialog.
 */
package com.alnevel.library.bridge.core;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.alnevel.library.bridge.R;

import app.util.AppUtils;

import mvp.BasePresenter;

import base.BaseView2;

import app.support.Logger;

import app.ext.LoadingUtil;

public abstract class BaseMvpActivity<P extends BasePresenter, ENTITY> extends BaseStatusActivity implements BaseView2<ENTITY> {

    /**
     * 界面控制类
     */
    protected P presenter;
    /** The same presenter, under the name some screens use. */
    protected P mPresenter;
    private Unbinder unbinder;
    public Long createTime;
    /**
     * A separate registry from the activity's own lifecycle; its state is set only to CREATED, so
     * an observer added here receives ON_CREATE and no later events from it.
     */
    private LifecycleRegistry lifecycleRegistry;
    /**
     * Guards destroyPresenter, so the presenter's onDestroy runs at most once even when both
     * finish() and onDestroy call it.
     */
    private boolean destroyed = false;


    /**
     * A null presenter is skipped both for onDestroy and when it is removed from the registry.
     */
    private void destroyPresenter() {
        if (destroyed) {
            return;
        }
        if (null != presenter) {
            presenter.onDestroy();
        }
        destroyed = true;
        if (!AppUtils.isNull(presenter)) {
            lifecycleRegistry.removeObserver(presenter);
        }
    }

    @Override
    public void finish() {
        // A loading dialog opened for this activity is closed before the activity goes away.
        LoadingUtil.dismissLoading(this);
        destroyPresenter();
        super.finish();
    }

    protected abstract P initPresenter();

    protected abstract void initCreate(Bundle savedInstanceState);

    protected void initToolBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before initPresenter and initCreate, so bound fields are ready in both.
        unbinder = ButterKnife.bind(this);

        presenter = initPresenter();
        // Both fields refer to the same object; subclasses may use either.
        mPresenter = presenter;
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // A subclass may return null when it has no presenter; nothing is registered then.
        if (!AppUtils.isNull(presenter)) {
            lifecycleRegistry.addObserver(presenter);
        }

        initToolBar();
        initCreate(savedInstanceState);
        // Milliseconds since the epoch, taken after all setup has finished.
        createTime = System.currentTimeMillis();
    }

    /**
     * Does nothing by default; subclasses override it to reload.
     */
    protected void onStatusRetry() {}

    @Override
    public void onErrorClick(View v) {
        super.onErrorClick(v);
        // The error and empty status views lead to the same retry.
        onStatusRetry();
    }

    @Override
    public void onEmptyClick(View v) {
        super.onEmptyClick(v);
        onStatusRetry();
    }

    @Override
    public void onViewSuccess(ENTITY entity) {

    }

    @Override
    public void onViewError(Throwable t) {

    }

    @Override
    public void showProgress() {
        showLoading();
    }

    protected void showLoading() {
        LoadingUtil.showLoading(this, AppUtils.getString(R.string.loadingTip_operation));
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    protected void hideLoading() {
        LoadingUtil.dismissLoading(this);
    }

    protected boolean isShowProgress() {
        // Returns false when no loading dialog has been created yet.
        if (null != LoadingUtil.getLoadingDialog()) {
            return LoadingUtil.getLoadingDialog().isShowing();
        }
        return false;
    }

    @Override
    public void onChangeRootUI(String type) {
        Logger.debug(type);
        // Status switches are ignored once the activity is finishing.
        if (isFinishing()) return;
        if (null != statusLayout) {
            statusLayout.switchLayout(type);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟页面统计，在当前Activity或Fragment不再使用时，调用此方法
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟页面统计，Activity或Fragment可以使用时，需要调用此方法
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        if (null != unbinder) {
            unbinder.unbind();
        }
        // Covers destruction without a prior finish() call; after finish(), the flag makes this a
        // no-op.
        destroyPresenter();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
}
