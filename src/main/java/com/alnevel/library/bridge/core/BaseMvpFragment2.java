package com.alnevel.library.bridge.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnevel.library.bridge.R;
import com.status.layout.StatusLayout;

import app.ext.LoadingUtil;

import base.BaseView2;
import mvp.BasePresenter;
import status.OnStatusClickListener;

/**
 * Base of the MVP pages: a StatusLayout whose content is getLayoutId() (or dataBindView, when a
 * subclass made it from a view binding), the page's presenter (mPresenter), which follows the page's
 * lifecycle, and the BaseView2 reports of its requests. bundle holds the page's arguments.
 *
 * The view is made in onCreateView: content bound, then initPresenter, then initCreate.
 */
public abstract class BaseMvpFragment2<P extends BasePresenter, T> extends Fragment implements BaseView2<T>, OnStatusClickListener {

    protected P mPresenter;
    protected AppCompatActivity mActivity;
    protected Bundle bundle;
    protected StatusLayout statusLayout;
    /** The content view made by a subclass; when null getLayoutId() is inflated. */
    protected View dataBindView;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        statusLayout = new StatusLayout(inflater.getContext());
        if (dataBindView == null) {
            statusLayout.setSuccessLayout(getLayoutId());
        } else {
            statusLayout.setSuccessView(dataBindView);
        }
        statusLayout.setEmptyLayout(R.layout.layout_empty)
                .setLoadingLayout(R.layout.layout_operation_jetpack_progress_view)
                .setErrorLayout(R.layout.layout_error);
        statusLayout.switchLayout(StatusLayout.SUCCESS);
        statusLayout.setOnStatusClickListener(this);
        unbinder = ButterKnife.bind(this, statusLayout);
        if (mPresenter == null) {
            mPresenter = initPresenter();
            if (mPresenter != null) {
                getLifecycle().addObserver(mPresenter);
            }
        }
        initCreate(inflater, container, savedInstanceState);
        return statusLayout;
    }

    protected abstract int getLayoutId();

    protected abstract P initPresenter();

    protected abstract void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** A tap on the error or empty view: load again. */
    protected void onStatusRetry() {
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
            getLifecycle().removeObserver(mPresenter);
        }
        super.onDestroy();
    }

    @Override
    public void onViewSuccess(T entity) {
    }

    @Override
    public void onViewError(Throwable throwable) {
    }

    @Override
    public void showProgress() {
        LoadingUtil.show(this);
    }

    @Override
    public void hideProgress() {
        LoadingUtil.hide(this);
    }

    /** Whether the wait dialog is showing. */
    protected boolean isShowProgress() {
        return LoadingUtil.getLoadingDialog() != null && LoadingUtil.getLoadingDialog().isShowing();
    }

    @Override
    public void onChangeRootUI(String status) {
        if (statusLayout != null && mActivity != null && !mActivity.isFinishing()) {
            statusLayout.switchLayout(status);
        }
    }

    @Override
    public void onLoadingClick(View view) {
    }

    @Override
    public void onErrorClick(View view) {
        onStatusRetry();
    }

    @Override
    public void onSuccessClick(View view) {
    }

    @Override
    public void onEmptyClick(View view) {
        onStatusRetry();
    }

    @Override
    public void onNorMalClick(View view) {
    }
}
