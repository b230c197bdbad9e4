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

import com.alnevel.library.bridge.R;
import com.status.layout.StatusLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import mvp.BasePresenter;
import status.OnStatusClickListener;

/**
 * Subclasses supply the layout; dataBindView starts null until a subclass sets it.
 * The view is getLayoutId() (or dataBindView), bound with ButterKnife; then the presenter from
 * createPresenter() is made and follows the page's lifecycle, and initView, initData and
 * requestData run in that order. bundle (and arguments) holds the page's arguments; mActivity
 * (and activity) the screen it is shown in, context its context. The view stands in a
 * StatusLayout, so showStatus can show the page's loading, empty or error view instead; a tap on
 * the error or empty view calls loadData.
 */
public abstract class BaseFragment extends Fragment implements OnStatusClickListener {

    protected abstract int getLayoutId();

    protected View dataBindView = null;

    protected BasePresenter presenter;
    protected AppCompatActivity mActivity;
    protected AppCompatActivity activity;
    protected Context context;
    protected Bundle bundle;
    protected Bundle arguments;
    protected StatusLayout statusLayout;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof AppCompatActivity) {
            mActivity = (AppCompatActivity) context;
            activity = mActivity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
        arguments = bundle;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = dataBindView != null ? dataBindView : inflater.inflate(getLayoutId(), container, false);
        statusLayout = new StatusLayout(inflater.getContext());
        statusLayout.setSuccessView(content)
                .setEmptyLayout(R.layout.layout_empty)
                .setLoadingLayout(R.layout.layout_operation_jetpack_progress_view)
                .setErrorLayout(R.layout.layout_error);
        statusLayout.switchLayout(StatusLayout.SUCCESS);
        statusLayout.setOnStatusClickListener(this);
        View view = statusLayout;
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

    /** Loads the page's data again. */
    protected void loadData() {
    }

    /** Shows a state of the StatusLayout: "StatusLayout:Success", "...:Loading", "...:Empty", "...:Error". */
    protected void showStatus(String status) {
        if (statusLayout != null) {
            statusLayout.switchLayout(status);
        }
    }

    @Override
    public void onErrorClick(View view) {
        loadData();
    }

    @Override
    public void onEmptyClick(View view) {
        loadData();
    }

    @Override
    public void onLoadingClick(View view) {
    }

    @Override
    public void onSuccessClick(View view) {
    }

    @Override
    public void onNorMalClick(View view) {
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
