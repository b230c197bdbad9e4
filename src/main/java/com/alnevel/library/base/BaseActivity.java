package com.alnevel.library.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.alnevel.library.bridge.R;
import com.alnevel.library.bridge.core.CustomToolBar;
import com.alnevel.library.bridge.databinding.ActivityStatusBinding;
import com.alnevel.library.bridge.databinding.LayoutToolBarBinding;
import com.status.layout.StatusLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import listener.OnToolBarClickListener;
import mvp.BasePresenter;
import status.OnStatusClickListener;

/**
 * Screens built on this supply their layout through getLayoutId.
 * <p>
 * A screen that sets no content of its own gets the title bar (shown when hasToolbar() or
 * showTitleBar() is true) over a StatusLayout whose content is getLayoutId(). Once created, its
 * views are bound with ButterKnife, the presenter from initPresenter() (createPresenter() by
 * default) follows the screen's lifecycle, and then the title (initTitleBar, initTitle) and the
 * content (initCreate, initView) are set up. extras and bundle hold the extras the screen was
 * started with. A screen that sets its own content, or finishes in onCreate, gets none of this.
 */
public abstract class BaseActivity extends AppCompatActivity implements OnStatusClickListener {

    protected abstract int getLayoutId();

    protected CustomToolBar titleBar;
    protected StatusLayout statusLayout;
    protected Bundle extras;
    protected Bundle bundle;
    protected BasePresenter presenter;
    private Unbinder unbinder;
    private boolean contentSet;
    private Bundle savedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        extras = getIntent().getExtras();
        bundle = extras;
    }

    @Override
    public void setContentView(int layoutResID) {
        contentSet = true;
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        contentSet = true;
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        contentSet = true;
        super.setContentView(view, params);
    }

    /**
     * Runs after onCreate and before saved state and fragments are restored, so a screen that
     * set its own content or finished in onCreate is left alone.
     */
    @Override
    protected void onStart() {
        if (!contentSet && !isFinishing()) {
            setUpScreen(savedState);
        }
        savedState = null;
        super.onStart();
    }

    private void setUpScreen(Bundle savedInstanceState) {
        ActivityStatusBinding baseBinding = ActivityStatusBinding.inflate(getLayoutInflater());
        setContentView(baseBinding.getRoot());
        statusLayout = baseBinding.activityStatusLayout;
        statusLayout.setSuccessLayout(getLayoutId())
                .setEmptyLayout(R.layout.layout_empty)
                .setLoadingLayout(R.layout.layout_operation_jetpack_progress_view)
                .setErrorLayout(R.layout.layout_error);
        statusLayout.switchLayout(StatusLayout.SUCCESS);
        statusLayout.setOnStatusClickListener(this);
        baseBinding.vsToolBar.setLayoutResource(R.layout.layout_tool_bar);
        titleBar = LayoutToolBarBinding.bind(baseBinding.vsToolBar.inflate()).activityToolBar;
        titleBar.setVisibility(showTitleBar() ? View.VISIBLE : View.GONE);
        titleBar.setListener(new OnToolBarClickListener() {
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
        });
        unbinder = ButterKnife.bind(this);
        presenter = initPresenter();
        if (presenter != null) {
            getLifecycle().addObserver(presenter);
        }
        initTitleBar();
        initCreate(savedInstanceState);
    }

    /** True shows the title bar. */
    protected boolean hasToolbar() {
        return false;
    }

    /** The same as hasToolbar, under the name some screens use. */
    protected boolean showTitleBar() {
        return hasToolbar();
    }

    /** The page's presenter; null when the page has none. */
    protected BasePresenter createPresenter() {
        return null;
    }

    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected void initTitle() {
    }

    protected void initTitleBar() {
        initTitle();
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initCreate(Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    /** Loads the page's data again; the error and empty views call it through onStatusRetry. */
    protected void loadData() {
    }

    protected void onStatusRetry() {
        loadData();
    }

    /** Shows a state of the StatusLayout: "StatusLayout:Success", "...:Loading", "...:Empty", "...:Error". */
    protected void showStatus(String status) {
        if (statusLayout != null && !isFinishing()) {
            statusLayout.switchLayout(status);
        }
    }

    protected void showStatusLayout(String status) {
        showStatus(status);
    }

    protected void onStatusChange(String status) {
        showStatus(status);
    }

    @Override
    public void onErrorClick(View view) {
        onStatusRetry();
    }

    @Override
    public void onEmptyClick(View view) {
        onStatusRetry();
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
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
            getLifecycle().removeObserver(presenter);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
