package com.alnevel.library.base;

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

import mvp.BasePresenter;

/**
 * Subclasses supply the layout; dataBindView starts null until a subclass sets it.
 * The view is getLayoutId() (or dataBindView), bound with ButterKnife; then the presenter from
 * createPresenter() is made and follows the page's lifecycle, and initView, initData and
 * requestData run in that order. bundle holds the page's arguments.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected View dataBindView = null;

    protected BasePresenter presenter;
    protected AppCompatActivity mActivity;
    protected Bundle bundle;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            mActivity = (AppCompatActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = dataBindView != null ? dataBindView : inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        if (presenter == null) {
            presenter = createPresenter();
            if (presenter != null) {
                getLifecycle().addObserver(presenter);
            }
        }
        initView(inflater, container, savedInstanceState);
        initView();
        initData();
        requestData();
        return view;
    }

    /** The page's presenter; null when the page has none. */
    protected BasePresenter createPresenter() {
        return null;
    }

    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void requestData() {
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
        if (presenter != null) {
            presenter.onDestroy();
            getLifecycle().removeObserver(presenter);
        }
        super.onDestroy();
    }
}
