/*
 * Home screen that builds a bottom tab host from tab entities supplied by its presenter and
 * changes the toolbar and status bar as tabs are checked. In setupViews it applies the app-info
 * setup, runs the presenter's init (which calls back into setTabs), and then configures the tab
 * host with this activity as its listener. initToolbar hides the left icon, removes the toolbar's
 * elevation and asks the presenter to load data. The back key has to be pressed twice within two
 * seconds before every activity is finished, the cache is cleared and the app exits.
 */
package com.dratalio.zsyte.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.setup.app.AppInfoSetup;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.mvp.presenter.impl.MainPresenter;
import com.dratalio.zsyte.mvp.view.MainView;

import framework.base.BaseActivity;
import mvp.BasePresenter;
import framework.utils.ActivityUtils;
import framework.utils.AppUtils;
import framework.util.NavigationUtils;
import toast.ToastUtils;
import framework.utils.statusbar.StatusBarUtils;
import framework.widget.tabhost.TabEntity;
import framework.widget.tabhost.TabHostListener;
import framework.widget.tabhost.TabHostLayout;

import app.ext.CacheManager;

/**
 * <p>首页</p>
 */
public class MainActivity extends BaseActivity implements MainView, TabHostListener {

    /**
     * Stays null until the presenter calls setTabs; setupViews runs the presenter's init first,
     * then hands the array to the tab host.
     */
    private TabEntity[] tabs;
    @BindView(R.id.activity_tabHost)
    TabHostLayout tabHost;

    /**
     * Time in milliseconds of the last back press that showed the prompt. Starting at 0 means the
     * first press always shows the prompt, because the current time minus 0 is far above 2000.
     */
    private long lastBackPressTime = 0;

    @Override
    protected BasePresenter createPresenter() {
        // The presenter is created through the protected newPresenter, so a subclass can supply
        // its own MainPresenter.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ab;
    }

    @Override
    protected boolean needsToolbar() {
        return true;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // 以应用图标和包名完成初始化配置
        AppInfoSetup.with(this)
                .setMode(0)
                .setIcon(R.mipmap.ic_launcher)
                .setPackageName("com.dratalio.zsyte")
                .apply();

        // The presenter fills tabs through setTabs, so it runs before the tab host is built.
        ((MainPresenter) presenter).init();
        // Relies on init having already passed the array through setTabs, so this call must stay
        // after it.
        tabHost.setChildEntityArray(tabs)
                .setFragmentManager(this.getSupportFragmentManager())
                .setTabHostPosition("bottom")
                .setTextDefaultColor(NavigationUtils.getColor(R.color.c4))
                .setDrawableHeight(NavigationUtils.getDimen(R.dimen.gm))
                .setDrawableWidth(NavigationUtils.getDimen(R.dimen.gm))
                .setDefaultBackground(null)
                .setCheckedBackground(null)
                .setOnTabHostListener(this)
                .setTextSize(12)
                .setup();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        toolbar.getLeftIv().setVisibility(View.GONE);
        toolbar.setElevation(0);
        ((MainPresenter) presenter).loadData();
    }

    @Override
    protected void onDestroy() {
        // The tabs are cleared while tabHost is still set, before the base class's teardown runs.
        tabHost.clearTabs();
        super.onDestroy();
    }

    protected MainPresenter newPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void setTabs(TabEntity[] tabs) {
        this.tabs = tabs;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back-key down events are handled here. Every other key event goes to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //相邻两次返回键点击小于两秒，退出APP
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.show(NavigationUtils.getString(R.string.c5));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ActivityUtils.finishAll();//结束全部activity
                CacheManager.getInstance().clear();
                AppUtils.exitApp();// 退出该应用

            }
            // Both branches consume the back event, so the default back handling never runs.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onTabChecked(RadioGroup group, int checkedId) {
        // checkedId is treated as a tab index of 0 to 2. Any other value leaves the toolbar and
        // status bar unchanged.
        switch (checkedId) {
            case 0:
                toolbar.setVisibility(View.VISIBLE);
                toolbar.setCenterTvText(R.string.b4);
                StatusBarUtils.setStatusBarStyle(this, "dark-content");
                break;

            case 1:
                // Tabs 1 and 2 hide the toolbar but still set its title, so the text is already
                // correct if the toolbar is shown again.
                toolbar.setVisibility(View.GONE);
                toolbar.setCenterTvText(R.string.b5);
                StatusBarUtils.setStatusBarStyle(this, "dark-content");
                break;

            case 2:
                toolbar.setVisibility(View.GONE);
                toolbar.setCenterTvText(R.string.b6);
                // Only the third tab switches to the light-content status bar style. Tabs 0 and 1
                // use dark-content.
                StatusBarUtils.setStatusBarStyle(this, "light-content");
                break;
        }

    }

}
