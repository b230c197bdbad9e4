/*
 * Loads class statistics for one live course on one date and shows one of two fragments depending
 * on the server's show flag. start packs courseId and date into extras, and initCreate reads them
 * and calls onStatusRetry, which is also the retry path. If isShow is 1, the success callback
 * stashes the grade list in WeakCache and picks LiveBridgeFragment; otherwise it picks
 * LiveDetailAnalysisFragment. showFragment swaps the chosen fragment in and records the manager
 * and transaction that clearFragments tears down in onDestroy.
 */
package com.alnevel.library.user.activity;

import app.network.RxRequestManager;
import app.net.ResponseCodeChecker;
import app.support.WeakCache;
import app.util.AppUtils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.LiveClazzAnalysisEntity;
import com.alnevel.library.user.R;
import com.alnevel.library.user.fragment.LiveBridgeFragment;
import com.alnevel.library.user.fragment.LiveClazzAnalysisFragment;
import com.alnevel.library.user.fragment.LiveDetailAnalysisFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mvp.BasePresenter;

import app.observer.BaseNetCallback;

public class LiveCourseAnalysisActivity extends BaseMvpActivity {

    private String courseId;
    private String date;
    private Map<String, Object> params = new HashMap<>();

    public static void start(String courseId, String date) {
        final Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putString("date", date);
        AppUtils.startActivityWithExtras(LiveCourseAnalysisActivity.class, bundle);
    }

    /**
     * Removes every attached fragment in one transaction, but only after showFragment has run,
     * since that is what sets fragmentTransaction; both fields are nulled either way, so a second
     * call removes nothing.
     */
    public void clearFragments() {
        if (fragmentManager != null) {
            if (!AppUtils.isListEmpty(fragmentManager.getFragments())) {
                if (fragmentTransaction != null) {
                    fragmentTransaction = fragmentManager.beginTransaction();
                    for (final Fragment fragment : fragmentManager.getFragments()) {
                        fragmentTransaction.remove(fragment);
                    }
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
        }
        fragmentManager = null;
        fragmentTransaction = null;
    }


    @Override
    protected void onDestroy() {
        params = null;
        clearFragments();
        super.onDestroy();
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_course_analysis;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        toolbar.setCenterTvText(R.string.user_live_course_analysis);
        final Bundle bundle = extras;
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        // Missing keys fall back to courseId "0" and an empty date, and the request still goes out
        // with those values.
        this.courseId = extras.getString("courseId", "0");
        this.date = extras.getString("date", "");
        onStatusRetry();

    }

    @Override
    protected void onStatusRetry() {
        this.params = null;
        this.params = new HashMap<>();
        // The path copy in params only feeds the bug log built for the callback; for example,
        // courseId 12 and date d give v1/course/class-statistics?courseId=12&date=d.
        this.params.put("path", "v1/course/class-statistics?courseId=" + this.courseId + "&date=" + date);
        RxRequestManager.getInstance().request(getClass().getSimpleName(), RxRequestManager.getInstance().getService().getClassStatistics("v1/course/class-statistics?courseId=" + this.courseId + "&date=" + date).map(new ResponseCodeChecker<>()), new BaseNetCallback<BaseEntity<LiveClazzAnalysisEntity>>(WeakCache.buildBugLog("business/convert-request/zbkte", params)) {
            @Override
            public void onNetWorkStart() {
                onChangeRootUI("StatusLayout:Loading");
            }

            @Override
            public void onNetWorkError(final Throwable e) {
                super.onNetWorkError(e);
                onChangeRootUI("StatusLayout:Error");
            }

            @Override
            public void onNetWorkComplete() {

            }

            @Override
            public void onNetWorkSuccess(final BaseEntity<LiveClazzAnalysisEntity> response) {
                // A null response, null data, or a screen that is already finishing lands on the
                // Empty state rather than Error.
                if (!AppUtils.isNull(response) && !AppUtils.isNull(response.getData()) && !isFinishing()) {
                    onChangeRootUI("StatusLayout:Success");
                    final boolean showResult = response.getData().getIsShow() == 1;
                    if (showResult) {
                        // The grade list is cached under LiveClazzAnalysisFragment's simple name,
                        // with a new empty list in place of a null or empty one, so the cached
                        // value is never null.
                        if (AppUtils.isListEmpty(response.getData().getGradeList())) {
                            WeakCache.getInstance().put(LiveClazzAnalysisFragment.class.getSimpleName(), new ArrayList<>());
                        } else {
                            WeakCache.getInstance().put(LiveClazzAnalysisFragment.class.getSimpleName(), response.getData().getGradeList());
                        }
                    }
                    // An isShow of 1 selects the bridge fragment; any other value selects the
                    // detail fragment built with courseId and date.
                    showFragment(showResult ? new LiveBridgeFragment() : LiveDetailAnalysisFragment.newInstance(courseId, date));
                } else {
                    onChangeRootUI("StatusLayout:Empty");
                }
            }
        });
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    /**
     * Both fields are set by showFragment and read by clearFragments, and they stay null until the
     * first successful response.
     */
    protected FragmentManager fragmentManager;
    protected FragmentTransaction fragmentTransaction;

    private void showFragment(final Fragment fragment) {
        this.fragmentManager = getSupportFragmentManager();
        this.fragmentTransaction = this.fragmentManager.beginTransaction();
        // Fragments are tagged by their class simple name, so a previous instance of the same type
        // is removed in this transaction before the new one is added.
        final Fragment find = this.fragmentManager.findFragmentByTag(fragment.getClass().getSimpleName());
        if (find != null) {
            this.fragmentTransaction.remove(find);
        }
        // Whichever fragment was chosen gets its arguments replaced with a bundle holding courseId
        // and date.
        final Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putString("date", date);
        fragment.setArguments(bundle);
        if (!fragment.isAdded() && fragment.getId() == 0) {
            this.fragmentTransaction.add(R.id.fragment, fragment, fragment.getClass().getSimpleName());
        }
        this.fragmentTransaction.show(fragment);
        // A plain commit after the state is saved would throw, so in that case the transaction is
        // committed allowing state loss.
        if (this.fragmentManager.isStateSaved()) {
            this.fragmentTransaction.commitAllowingStateLoss();
        } else {
            this.fragmentTransaction.commit();
        }
    }

}
