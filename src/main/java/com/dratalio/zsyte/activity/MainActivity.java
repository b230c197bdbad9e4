/*
 * Hosts the main screen, where a bottom navigation bar drives a ViewPager2 that cannot be swiped
 * and whose pages come from MainPagerAdapter, with the subject tab shown only for user sections 1
 * and 3. On creation it acts on launch extras (notification redirects, open types, the scan
 * shortcut), subscribes to device-token and EventBus events, and shows the privacy dialog while
 * consent is still missing. onNewIntent handles the same extras for a running instance but stops
 * at the first match, and otherwise falls back to selecting a tab and opening paper screens. Tab
 * ids, pager indexes and the subject item's visibility must stay in step, since page indexes shift
 * by one when that item is hidden.
 */
package com.dratalio.zsyte.activity;

import launch.AppBootstrap;
import app.push.NotificationRouterKt;
import app.push.ShortcutHelper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.google.android.material.navigation.NavigationBarView;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.mvp.presenter.impl.MainPresenterImpl;
import com.dratalio.zsyte.util.LoginPrivacyDialog;
import com.dratalio.zsyte.util.PrivacyTextUtil;
import com.alnevel.libary.jetpack.base.BaseApplicationKt;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.net.entity.UserEntity;
import com.alnevel.library.paper.definition.activity.DefinitionPreviewPaperActivity;
import com.alnevel.library.paper.subject.activity.DefinitionTestPaperRecordActivity;
import com.alnevel.library.paper.subject.activity.SubjectPaperRecordActivity;
import com.alnevel.library.upgrade.Upgrade;

import helper.LaunchHelper;

import kotlin.Unit;

import com.lxj.xpopup.XPopup;

import intellect.selecttopic.IntellectHomeFragment;

import app.listener.ObjectListener;

import app.shared.PrefsKt;

import adapter.MainPagerAdapter;

import app.util.ActivityNavigator;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import user.UserManager;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so the screen can be opened by route rather than by
 * class.
 */
@Route(path = "/app/main")
public class MainActivity extends BaseMvpActivity<MainPresenterImpl, Object> implements NavigationBarView.OnItemSelectedListener, ObjectListener {

    @BindView(R.id.main_navigation)
    BottomNavigationView mainNavigation;
    @BindView(R.id.main_view_pager2)
    ViewPager2 mainViewPager2;
    /**
     * Menu item of the subject tab; its visibility, fixed in initCreate, decides how
     * onNavigationItemSelected maps the other tabs to pager pages.
     */
    private MenuItem subjectMenuItem;
    /**
     * True when the user has subjects; onActivityResult forwards results only in that case.
     */
    private boolean multiSubject;
    /**
     * Most recent upgrade checker from onUpgrade, kept so onDestroy can release it; null until the
     * first resume.
     */
    private Upgrade upgrade;

    /**
     * Receives device tokens from the shared event view model; an empty or null token is ignored,
     * otherwise the token is uploaded together with the current user's teacher id.
     */
    private void saveTeacherId(String peId) {
        if (TextUtils.isEmpty(peId)) {
            return;
        }
        presenter.uploadEvent(peId, UserManager.getUser().getTeacherId());
    }

    /**
     * Called when the privacy dialog is accepted: records that first launch is done, then runs the
     * startup task named "mainAgreeService". Returns null because the Kotlin callback only needs
     * the Unit type, not its value.
     */
    private static Unit onPrivacyAgreed() {
        PrefsKt.setFirstLaunchDone();
        PrivacyTextUtil.runStartupTask("mainAgreeService");
        return null;
    }

    /**
     * Declining the privacy terms closes this activity.
     */
    private Unit onPrivacyDeclined() {
        finish();
        return null;
    }

    /**
     * Builds and starts a new upgrade check each time it runs (on every resume and on EventBus tag
     * 3), replacing the stored instance.
     */
    private void onUpgrade() {
        upgrade = Upgrade.getInstance(this)
                .setType(0)
                .setIcon(R.mipmap.ic_launcher)
                .setApkName("zxhx_teacher")
                .setSoftwareId("5")
                .setPackageName("com.dratalio.zsyte").start();
    }

    public BottomNavigationView getMainNavigation() {
        return mainNavigation;
    }

    @Override
    protected MainPresenterImpl initPresenter() {
        return new MainPresenterImpl(this);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Launch extras are checked independently here, so redirectType, openType and shortcut can
        // all act in one start, unlike in onNewIntent.
        LaunchHelper.init(this);
        ShortcutHelper shortcutHelper = ShortcutHelper.INSTANCE;
        shortcutHelper.createScanShortcut(this);
        if (arguments != null) {
            String redirectType = arguments.getString("redirectType", "");
            if (!TextUtils.isEmpty(redirectType)) {
                NotificationRouterKt.jumpByType(this, redirectType, arguments);
            }

            String openType = arguments.getString("openType", "");
            if (!TextUtils.isEmpty(openType)) {
                NotificationRouterKt.handleOpenType(this, openType);
            }

            String shortcut = arguments.getString("shortcut", "");
            if (!TextUtils.isEmpty(shortcut)) {
                shortcutHelper.requestCameraPermission(this);
            }
        }
        // The observation is tied to this activity's lifecycle, so it needs no manual removal.
        BaseApplicationKt.getEventViewModel().getDeviceTokenEvent().observe(this, this::saveTeacherId);
        AppBootstrap.INSTANCE.start();
        StatusBarUtil.setColor(this, AppUtils.getColor(R.color.colorPrimary));
        EventBus.getDefault().register(this);
        UserEntity userEntity = UserManager.getUser();
        multiSubject = AppUtils.isNotEmpty(userEntity.getSubjects());
        MainPagerAdapter adapter = new MainPagerAdapter(this, userEntity.getSubjects(), arguments);
        // Keeping every page offscreen keeps each page's fragment alive across tab switches
        // instead of recreating it.
        mainViewPager2.setOffscreenPageLimit(adapter.getItemCount());
        // Swiping is disabled so pages change only through the bottom navigation.
        mainViewPager2.setUserInputEnabled(false);
        mainViewPager2.setAdapter(adapter);
        toolBar.setVisibility(View.GONE);
        mainNavigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        subjectMenuItem = mainNavigation.getMenu().findItem(R.id.main_sma);
        // Sections 1 and 3 show the subject tab and select it (selectTab(3) falls to the default
        // case); any other section hides it and selects the teacher tab through selectTab(4).
        if (UserManager.getUser().getSection() == 1 || UserManager.getUser().getSection() == 3) {
            subjectMenuItem.setVisible(true);
            selectTab(3);
        } else {
            subjectMenuItem.setVisible(false);
            selectTab(4);
        }
        // Set after the initial selection, so that selection does not run
        // onNavigationItemSelected; the pager stays on page 0, which is the selected tab in both
        // branches above.
        mainNavigation.setOnItemSelectedListener(this);
        // Ask for consent to the privacy terms until it has been given
        if (!PrefsKt.isFirstLaunch()) {
            // The dialog cannot be closed by back or by an outside touch, so only agreeing or
            // declining ends it.
            new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new LoginPrivacyDialog(this, MainActivity::onPrivacyAgreed, this::onPrivacyDeclined)).show();
        }
    }

    @Override
    protected void initToolBar() {
        toolBar.getLeftIv().setVisibility(View.GONE);
        toolBar.setCenterTvText(R.string.main_title);
        toolBar.setElevation(0F);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first fragment in the manager is considered, and results reach it only if it is
        // an IntellectHomeFragment and the user has subjects.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (AppUtils.isEmpty(fragments)) {
            return;
        }
        Fragment fragment = fragments.get(0);
        if (multiSubject && AppUtils.isNotNull(fragment) && fragment instanceof IntellectHomeFragment) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (upgrade != null) {
            upgrade.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show it.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit: a press at 10000 shows the hint, a press at 11500
            // (1500 ms later) clears image caches and finishes all activities, while a press at
            // 12500 would show the hint again and restart the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                AppUtils.showToast(AppUtils.getString(R.string.exit_app_hint));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ImageLoader.clear(this);
                ActivityNavigator.finishAll();
            }
            // Back is consumed in both branches, so the default back handling never runs here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see these extras rather than the
        // launch ones.
        setIntent(intent);
        Bundle extras = intent.getExtras();
        if (AppUtils.isNull(extras)) {
            return;
        }
        // Extras are handled in priority order and each matching branch returns, so at most one of
        // the print jump, redirect, open type or shortcut actions runs.
        if (extras.containsKey("SEND_PRINT_JUMP") && extras.getBoolean("SEND_PRINT_JUMP")) {
            SubjectPaperRecordActivity.Companion.start();
            return;
        }
        if (extras.containsKey("redirectType")) {
            String redirectType = extras.getString("redirectType", "");
            if (!TextUtils.isEmpty(redirectType)) {
                NotificationRouterKt.jumpByType(this, redirectType, extras);
                return;
            }
        }
        if (extras.containsKey("openType")) {
            String openType = extras.getString("openType", "");
            if (!TextUtils.isEmpty(openType)) {
                NotificationRouterKt.handleOpenType(this, openType);
                return;
            }
        }
        if (extras.containsKey("shortcut")) {
            String shortcut = extras.getString("shortcut", "");
            if (!TextUtils.isEmpty(shortcut)) {
                ShortcutHelper.INSTANCE.requestCameraPermission(this);
                return;
            }
        }
        // A missing replaceFragment gives 0, which selectTab ignores, so the tab changes only when
        // a positive value is sent.
        selectTab(extras.getInt("replaceFragment", 0));
        if (extras.getBoolean("isPaperRecord", false)) {
            if (extras.getBoolean("isPreviewPaper", false)) {
                // Reset first so the preview screen receives isPreviewPaper and isWrong as false.
                extras.putBoolean("isPreviewPaper", false);
                extras.putBoolean("isWrong", false);
                DefinitionPreviewPaperActivity.start(extras);
            } else {
                DefinitionTestPaperRecordActivity.start(intent.getExtras());
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so an upgrade check starts each time the activity returns to the
        // foreground.
        onUpgrade();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * Maps a tab number to a navigation item: 4 the teacher tab, 6 main_wl, 7 main_mg, and every
     * other positive number the subject item; zero, negatives and calls made before the views are
     * bound do nothing. Once the listener is set, the selection also moves the pager.
     */
    public void selectTab(int tab) {
        if (tab > 0 && mainNavigation != null && mainViewPager2 != null) {
            switch (tab) {
                case 4:
                    mainNavigation.setSelectedItemId(R.id.main_tch);
                    break;
                case 6:
                    mainNavigation.setSelectedItemId(R.id.main_wl);
                    break;
                case 7:
                    mainNavigation.setSelectedItemId(R.id.main_mg);
                    break;
                default:
                    mainNavigation.setSelectedItemId(R.id.main_sma);
            }
        }
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The pager index depends on whether the subject tab is visible: with it visible the pages
        // are 0 to 3, and without it every later tab moves down by one, so main_wl goes to page 1.
        switch (item.getItemId()) {
            case R.id.main_sma:
                toolBar.setVisibility(View.GONE);
                StatusBarUtil.setColor(this, AppUtils.getColor(R.color.colorPrimary));
                mainViewPager2.setCurrentItem(0, false);
                break;
            case R.id.main_tch:
                toolBar.setVisibility(View.GONE);
                // Only the teacher tab uses a light status bar with the background colour; the
                // others use the primary colour.
                StatusBarUtil.setLightColor(this, AppUtils.getColor(R.color.colorBackGround));
                mainViewPager2.setCurrentItem(subjectMenuItem.isVisible() ? 1 : 0, false);
                break;
            case R.id.main_wl:
                toolBar.setVisibility(View.GONE);
                StatusBarUtil.setColor(this, AppUtils.getColor(R.color.colorPrimary));
                mainViewPager2.setCurrentItem(subjectMenuItem.isVisible() ? 2 : 1, false);
                break;
            case R.id.main_mg:
                toolBar.setVisibility(View.GONE);
                StatusBarUtil.setColor(this, AppUtils.getColor(R.color.colorPrimary));
                mainViewPager2.setCurrentItem(subjectMenuItem.isVisible() ? 3 : 2, false);
                break;
            default:
                break;
        }
        // Returning true for every item, including unknown ids, marks it as selected.
        return true;
    }

    /**
     * Sticky, so the most recent posted event is also delivered when this activity registers in
     * initCreate, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setSelectedItem(EventBusEntity eventBusEntity) {
        // Tags 4 and 6 switch tabs, tag 3 starts another upgrade check, and any other tag is
        // ignored.
        if (eventBusEntity.getTag() == 4) {
            selectTab(4);
        } else if (eventBusEntity.getTag() == 6) {
            selectTab(6);
        } else if (eventBusEntity.getTag() == 3) {
            onUpgrade();
        }
    }
}
