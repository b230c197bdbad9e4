/*
 * Shows a paper analysis on a pager of tabs with a MagicIndicator, loading the data through its
 * presenter once at creation and again on status retry. The presenter reports back through
 * onViewSuccess. That method forwards the entity as a sticky EventBus event with code 0 instead of
 * filling views here, so page content must subscribe to that event. The ids and review flag come
 * from the launch bundle, and page changes are only tracked, never reloaded.
 */
package com.alnevel.library.paper.definition.activity;

import app.shared.EventTracker;
import app.shared.IndicatorUtils;
import app.shared.TrackEvent;
import app.support.TrackingUtils;
import app.util.AppUtils;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindArray;
import butterknife.BindView;

import contract.ExamPaperAnalysisView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.net.entity.definition.TopicBasketAnalysisEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.impl.DefinitionExamPaperAnalysisPresenterImpl;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.MagicIndicator;

import paper.adapter.AnalysisPagerAdapter;

/**
 * @description :组卷试卷分析
 */
public class DefinitionExamPaperAnalysisActivity extends BaseMvpActivity<DefinitionExamPaperAnalysisPresenterImpl, TopicBasketAnalysisEntity> implements ExamPaperAnalysisView {

    @BindView(R.id.magic_indicator_exam_paper_analysis)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager_exam_paper_analysis2)
    ViewPager2 viewPager2;
    @BindArray(R.array.definition_exam_paper_analysis_tab_array)
    String[] tabTitles;
    private boolean isReviewPaperRecord;
    private String examGroupId;
    private String basketId;

    /**
     * Stores the same id under both keys, so onStatusRetry finds it whichever branch the review
     * flag picks.
     */
    public static void startAnalysis(boolean isReviewPaperRecord, String examPaperId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
        bundle.putString("examGroupId", examPaperId);
        bundle.putString("basketId", examPaperId);
        AppUtils.startActivityWithExtras(DefinitionExamPaperAnalysisActivity.class, bundle);
    }

    @Override
    protected DefinitionExamPaperAnalysisPresenterImpl initPresenter() {
        return new DefinitionExamPaperAnalysisPresenterImpl(this);
    }

    @Override
    public void onViewSuccess(TopicBasketAnalysisEntity entity) {
        // A result that arrives while the activity is closing is dropped.
        if (isFinishing()) {
            return;
        }
        // Posted sticky, so a subscriber that registers after the response still receives it.
        EventBus.getDefault().postSticky(new EventBusEntity(0, entity));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_exam_paper_analysis;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Without a bundle, the empty status is shown and nothing loads.
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        EventTracker.onEvent(TrackEvent.PAPER_ANALYZE_DIFFICULT.getId(), null);
        AnalysisPagerAdapter fragmentAdapter = new AnalysisPagerAdapter(this);
        // Keeps every page alive, so each is created only once.
        viewPager2.setOffscreenPageLimit(fragmentAdapter.getItemCount());
        viewPager2.setAdapter(fragmentAdapter);
        IndicatorUtils.bindIndicator(this, magicIndicator, viewPager2, Arrays.asList(tabTitles));
        // Read before the onStatusRetry call below, which needs them; missing ids default to "".
        isReviewPaperRecord = bundle.getBoolean("isReviewPaperRecord", false);
        basketId = bundle.getString("basketId", "");
        examGroupId = bundle.getString("examGroupId", "");
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 logs the difficulty event and every other page logs the key-point event,
                // each with its own tracking path label.
                if (position == 0) {
                    EventTracker.onEvent(TrackEvent.PAPER_ANALYZE_DIFFICULT.getId(), null);
                    TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.MakePaperEvents.customSelect, "组卷/创建试卷/自定义组卷/考点选题/预览试卷/试卷分析/题型难度");
                } else {
                    EventTracker.onEvent(TrackEvent.PAPER_ANALYZE_KEYPOINT.getId(), null);
                    TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.MakePaperEvents.customSelect, "组卷/创建试卷/自定义组卷/考点选题/预览试卷/试卷分析/知识点");
                }
            }
        });
        // The first load; it makes the same call as a status retry.
        onStatusRetry();
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void onStatusRetry() {
        // Record mode loads by exam group id, basket mode by basket id.
        presenter.loadAnalysis(isReviewPaperRecord, isReviewPaperRecord ? examGroupId : basketId);
    }

    @Override
    protected void initToolBar() {
        toolBar.setCenterTvText(R.string.definition_test_paper_analysis);
    }
}
