/*
 * Hosts a paged screen of marking pages for one exam group and is marked deprecated. start() packs
 * the mark type, exam group id, default page and subject id into extras and launches the screen
 * for a result with request code 101. initToolBar hands those extras to the presenter and styles
 * the toolbar with a 23dp right icon. initCreate builds a ViewPager2 with a PairsPagerAdapter,
 * binds a MagicIndicator titled from a string array, and opens the requested page. The right icon
 * opens ExamAndTopicDetailsActivity for the same exam group.
 */
package com.alnevel.library.read.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.impl.StartCorrectPresenterImpl;
import com.alnevel.library.read.widget.TabHostLayout;
import com.alnevel.library.read.widget.TabItem;

import adapter.PairsPagerAdapter;
import app.shared.IndicatorUtils;
import app.util.AppUtils;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import contract.StartCorrectView;

/**
 * 开始配对/分评阅
 */
@Deprecated
public class StartCorrectActivity extends BaseMvpActivity<StartCorrectPresenterImpl, Object> implements StartCorrectView {

    private List<TabItem> mItems;
    /**
     * Read when the activity object is created; these strings become the indicator titles in
     * initCreate.
     */
    private String[] mTabValues = AppUtils.getStringArray(R.array.read_start_correct_tab_value);
    private TabHostLayout tabHostLayout;
    private String examGroupId;

    /**
     * Request code 101 lets the calling fragment's onActivityResult recognise results from this
     * screen.
     */
    public static void start(Fragment fragment, int markType, String examGroupId, int defaultPosition, int subjectId) {
        Bundle bundle = new Bundle();
        bundle.putInt("markType", markType);
        bundle.putString("examGroupId", examGroupId);
        bundle.putInt("defaultPosition", defaultPosition);
        bundle.putInt("subjectId", subjectId);
        AppUtils.startActivityForResult(fragment, StartCorrectActivity.class, 101, bundle);
    }

    @Override
    protected StartCorrectPresenterImpl initPresenter() {
        return new StartCorrectPresenterImpl(this);
    }

    @Override
    public void setTabs(List<TabItem> tabs) {
        mItems = tabs;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_activity_start_pairs_correct;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Without extras, no pager is built and the root switches to the empty status layout.
        // initToolBar skips its setup under the same condition.
        if (extras == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        // Missing values fall back to mark type 0, an empty id, subject 0 and, below, page 0.
        int markType = extras.getInt("markType", 0);
        examGroupId = extras.getString("examGroupId", "");
        int subjectId = extras.getInt("subjectId", 0);
        ViewPager2 viewPager = findViewById(R.id.read_start_correct_view_pager2);
        MagicIndicator magicIndicator = findViewById(R.id.read_start_correct_magic);
        PairsPagerAdapter pagerAdapter = new PairsPagerAdapter(this, markType, examGroupId, subjectId);
        // The offscreen limit equals the page count, so every page is created and kept alive
        // instead of being rebuilt on swipes.
        viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        viewPager.setAdapter(pagerAdapter);
        IndicatorUtils.bindIndicator(this, magicIndicator, viewPager, Arrays.asList(mTabValues));
        // Set after the adapter and indicator are bound, so the indicator follows the pager to the
        // default page.
        viewPager.setCurrentItem(extras.getInt("defaultPosition", 0));
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        if (extras == null) {
            return;
        }
        // Unlike initCreate, these reads have no fallback, so a missing examGroupId reaches the
        // presenter as null and a missing int as 0.
        presenter.setupTabs(extras.getInt("markType"), extras.getString("examGroupId"), extras.getInt("subjectId"));
        toolBar.setElevation(0);
        toolBar.setCenterTvText(R.string.read_wc_start_correct_btn);
        toolBar.getRightIv().setVisibility(View.VISIBLE);
        // The cast expects the right icon to sit in a ConstraintLayout. Its width and height are
        // both set to the dp_23 dimension, truncated to whole pixels.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) toolBar.getRightIv().getLayoutParams();
        layoutParams.width = (int) AppUtils.getDimension(R.dimen.dp_23);
        layoutParams.height = (int) AppUtils.getDimension(R.dimen.dp_23);
        toolBar.getRightIv().setLayoutParams(layoutParams);
        toolBar.setRightIvIcon(R.drawable.read_ic_pairs_detail);
    }

    @Override
    protected void onDestroy() {
        // Clears the tabs only when a layout was set, and nulls the field so the destroyed
        // activity no longer holds it.
        if (tabHostLayout != null) {
            tabHostLayout.clearTabs();
            tabHostLayout = null;
        }
        super.onDestroy();
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    public void onRightClick() {
        Bundle bundle = new Bundle();
        // The id is read straight from the launching intent, so it is null when the extra was
        // never passed, unlike the empty default that initCreate stores.
        bundle.putString("examGroupId", getIntent().getStringExtra("examGroupId"));
        AppUtils.startActivityWithExtras(ExamAndTopicDetailsActivity.class, bundle);
    }
}
