/*
 * Hosts one detail fragment for a micro topic id passed as an extra. A stored boolean flag picks
 * between two fragment families, and the isContents extra picks the guide or the detail screen
 * within a family. showFragment adds the chosen fragment under its simple class name as a tag,
 * first removing any fragment already under that tag. On destroy, clearFragments removes every
 * fragment still held by the manager.
 */
package com.alnevel.library.home.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.home.R;
import com.alnevel.library.home.impl.HomeMathMicroDetailPresenterImpl;
import com.alnevel.library.home.ui.fragment.HomeMathGuideDetailFragment;
import com.alnevel.library.home.ui.fragment.HomeMathMicroDetailFragment;

import fragment.GuideFragment;
import home.mathtrain.MicroDetailFragment;
import app.util.AppUtils;
import app.util.SpUtils;

public class HomeMathMicroDetailActivity extends BaseMvpActivity {

    /**
     * Read from the extras in initCreate; the id defaults to an empty string and the flag to
     * false.
     */
    private String microTopicsId;
    private boolean isContents;

    protected FragmentManager fragmentManager;
    protected FragmentTransaction fragmentTransaction;

    /* *
      show fragment
     @param fragment fragment
     */
    private void showFragment(Fragment fragment) {

        fragmentManager = getSupportFragmentManager();

        fragmentTransaction = fragmentManager.beginTransaction();

        // The lookup uses the fragment's simple class name as its tag, so a fragment of the same
        // class left from earlier is removed in the same transaction that adds the new one.
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag(fragment.getClass().getSimpleName());
        if (findFragmentByTag != null) {
            fragmentTransaction.remove(findFragmentByTag);
        }
        // 未被 add 过时加入容器
        if (!fragment.isAdded() && fragment.getId() == 0) {
            fragmentTransaction.add(R.id.container_fragment, fragment, fragment.getClass().getSimpleName());
        }
        fragmentTransaction.show(fragment);

        // Once state is saved, a normal commit is not allowed, so the commit that tolerates state
        // loss is used instead.
        if (fragmentManager.isStateSaved()) {
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragmentTransaction.commit();
        }
    }

    /**
     * @param microTopicsId 微课视频课 id
     */
    public static void start(String microTopicsId, boolean mIsContents) {
        // These keys must match the ones initCreate reads from arguments.
        Bundle bundle = new Bundle();
        bundle.putString("microTopicsId", microTopicsId);
        bundle.putBoolean("isContents", mIsContents);
        AppUtils.startActivityWithExtras(HomeMathMicroDetailActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_micro_detail;
    }

    @Override
    protected HomeMathMicroDetailPresenterImpl initPresenter() {
        return new HomeMathMicroDetailPresenterImpl(this);
    }

    @Override
    protected void initToolBar() {
        toolbar.setElevation(0);
        toolbar.setCenterTvText(R.string.home_micro_topic_detail_title);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Without extras, the root shows its empty state and no fragment is added.
        if (arguments == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        microTopicsId = arguments.getString("microTopicsId", "");
        isContents = arguments.getBoolean("isContents", false);
        // Four outcomes: with the flag set, isContents true gives GuideFragment and false gives
        // MicroDetailFragment; with the flag unset, the Home guide or Home micro detail fragment
        // is chosen in the same way.
        if (SpUtils.getBoolean("SUBJECT_IS_GRAYSCALE", false)) {
            showFragment(isContents ? GuideFragment.Companion.newInstance(microTopicsId) : MicroDetailFragment.Companion.newInstance(microTopicsId));
        } else {
            showFragment(isContents ? HomeMathGuideDetailFragment.newInstance(microTopicsId) : HomeMathMicroDetailFragment.newInstance(microTopicsId));
        }
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        clearFragments();
        super.onDestroy();
    }

    public void clearFragments() {
        // The removals run only after showFragment has set both fields and the manager still holds
        // fragments; otherwise only the fields are reset.
        if (fragmentManager != null && !AppUtils.isListEmpty(fragmentManager.getFragments()) && fragmentTransaction != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragmentManager.getFragments()) {
                fragmentTransaction
                        .remove(fragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
        // The fields are dropped whether or not any removals were queued; queued removals are
        // committed above.
        fragmentManager = null;
        fragmentTransaction = null;
    }
}
