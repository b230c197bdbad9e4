package com.alnevel.library.bridge.core;

import android.os.Bundle;
import android.view.View;

import com.alnevel.library.base.BaseActivity;
import com.alnevel.library.bridge.R;
import com.alnevel.library.bridge.databinding.ActivityStatusBinding;
import com.alnevel.library.bridge.databinding.LayoutToolBarBinding;
import com.status.layout.StatusLayout;

import listener.OnToolBarClickListener;
import status.OnStatusClickListener;

/**
 * Base of the MVP screens: the title bar (when showToolBar() is true) over a StatusLayout whose
 * content is getLayoutId(), with the empty, loading and error views of the app. Starts on the
 * content; arguments holds the extras the screen was started with.
 */
public abstract class BaseStatusActivity extends BaseActivity implements OnStatusClickListener, OnToolBarClickListener {

    protected ActivityStatusBinding baseBinding;
    protected StatusLayout statusLayout;
    protected CustomToolBar toolBar;
    protected Bundle arguments;
    /** The same title bar and extras under the other names the screens use for them. */
    protected CustomToolBar toolbar;
    protected CustomToolBar mToolBar;
    protected CustomToolBar mToolbar;
    protected CustomToolBar titleBar;
    protected CustomToolBar mHeadTitle;
    protected Bundle bundle;
    protected Bundle extras;
    protected Bundle mBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getIntent().getExtras();
        bundle = arguments;
        extras = arguments;
        mBundle = arguments;
        baseBinding = ActivityStatusBinding.inflate(getLayoutInflater());
        setContentView(baseBinding.getRoot());
        statusLayout = baseBinding.activityStatusLayout;
        statusLayout.setSuccessLayout(getLayoutId())
                .setEmptyLayout(R.layout.layout_empty)
                .setLoadingLayout(R.layout.layout_operation_jetpack_progress_view)
                .setErrorLayout(R.layout.layout_error);
        statusLayout.switchLayout(StatusLayout.SUCCESS);
        statusLayout.setOnStatusClickListener(this);
        baseBinding.vsToolBar.setLayoutResource(R.layout.layout_tool_bar);
        toolBar = LayoutToolBarBinding.bind(baseBinding.vsToolBar.inflate()).activityToolBar;
        toolbar = toolBar;
        mToolBar = toolBar;
        mToolbar = toolBar;
        titleBar = toolBar;
        mHeadTitle = toolBar;
        if (showToolBar()) {
            toolBar.setVisibility(View.VISIBLE);
            toolBar.setListener(this);
        } else {
            toolBar.setVisibility(View.GONE);
        }
    }

    /** False hides the title bar. */
    protected boolean showToolBar() {
        return true;
    }

    @Override
    public void onLeftClick() {
        // The left icon acts as back.
        finish();
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void onCenterClick() {
    }

    @Override
    public void onLoadingClick(View view) {
    }

    @Override
    public void onErrorClick(View view) {
    }

    @Override
    public void onSuccessClick(View view) {
    }

    @Override
    public void onEmptyClick(View view) {
    }

    @Override
    public void onNorMalClick(View view) {
    }
}
