/*
 * Runs the score-setting screen for one question basket. initView checks for a basket id in
 * extras, configures the list and asks PaperScoreSettingPresenter to load that basket's settings.
 * showList builds a multi-type adapter with ScoreSettingHelper as its listener, and the helper
 * reaches back through getAdapter, getHostFragmentManager and updateTotalScore. showTotalScore
 * rewrites the header with each topic type's total and the grand total. Saving sends the basket id
 * and the adapter's current data to the presenter. Each cast of presenter holds only because
 * createPresenter returns a PaperScoreSettingPresenter.
 */
package com.alnevel.library.paper.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.base.BaseActivity;
import com.alnevel.library.net.entity.PaperScoreSettingEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.entity.MultiScoreSetting;
import com.alnevel.library.paper.helper.ScoreSettingHelper;
import com.alnevel.library.paper.presenter.PaperScoreSettingPresenter;
import com.alnevel.library.paper.view.TotalScoreView;
import mvp.BasePresenter;
import adapter.MultiItemAdapter;
import app.util.NumberUtils;

import java.util.List;

public class PaperScoreSettingActivity extends BaseActivity implements ScoreSettingHelper.Callback, TotalScoreView {
    @BindView(R.id.paper_score_setting_header_tips)
    AppCompatTextView headerTips;
    @BindView(R.id.paper_score_setting_recycler_view)
    RecyclerView recyclerView;
    /**
     * Null until showList runs; getAdapter and the save click can both see null before then.
     */
    private MultiItemAdapter<MultiScoreSetting> adapter;
    /**
     * Created in initView after the basket-id check and reused for every header update, so
     * showTotalScore depends on that check having passed.
     */
    private StringBuilder tipsBuilder;
    /**
     * Non-empty once initView passes its check; it is the key for both loading and saving.
     */
    private String basketId;

    @Override
    protected int getLayoutId() {
        return R.layout.paper_activity_score_setting_temp;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Routed through createScorePresenter so a subclass can supply its own; whatever it
        // returns must still be a PaperScoreSettingPresenter, because every presenter cast depends
        // on that.
        return createScorePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBar.setCenterTvText(R.string.paper_score_setting);
        // With no extras or an empty basket id nothing can be loaded, so the screen closes. The
        // return skips the setup below, leaving tipsBuilder and basketId unset.
        if (extras == null || TextUtils.isEmpty(extras.getString("basketId"))) {
            finish();
            return;
        }
        tipsBuilder = new StringBuilder();
        basketId = extras.getString("basketId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // A zero change duration removes the cross-fade on rows notified as changed, so rows
        // redraw in place when scores are edited.
        final RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (null != animator) {
            animator.setChangeDuration(0L);
        }
        // Runs last, after basketId is assigned, because the load request uses it.
        loadData();
    }

    @Override
    protected void loadData() {
        ((PaperScoreSettingPresenter) presenter).loadScoreSetting(basketId);
    }

    protected PaperScoreSettingPresenter createScorePresenter() {
        return new PaperScoreSettingPresenter(this);
    }

    /**
     * adapter is set only after showList has run; a tap before the list arrives is ignored.
     */
    @OnClick({R.id.paper_score_setting_save})
    public void onViewClicked(View view) {
        if (adapter == null) {
            return;
        }
        ((PaperScoreSettingPresenter) presenter).saveScoreSetting(basketId, adapter.getData());
    }

    /**
     * Applies the fetched setting first and then recomputes the totals from the same entity.
     */
    public void showScoreSetting(PaperScoreSettingEntity settingEntity) {
        ((PaperScoreSettingPresenter) presenter).applyScoreSetting(settingEntity);
        ((PaperScoreSettingPresenter) presenter).refreshTotalScore(settingEntity);
    }

    @Override
    public void showTotalScore(double choiceTopicScoreTotal,
                               double fillTopicScoreTotal,
                               double subjectiveTopicScoreTotal,
                               double selectiveTopicScoreTotal) {
        // Emptied first so repeated updates replace the previous text instead of appending to it.
        tipsBuilder.delete(0, tipsBuilder.length());
        // Only types with a total above zero get a part in the prefix. For example, totals 20, 0,
        // 30, 0 produce only the choice and subjective parts, and the grand total below is 50.
        if (choiceTopicScoreTotal > 0D) {
            tipsBuilder.append("选择题").append(NumberUtils.format(choiceTopicScoreTotal)).append("分,");
        }
        if (fillTopicScoreTotal > 0D) {
            tipsBuilder.append("填空题").append(NumberUtils.format(fillTopicScoreTotal)).append("分,");
        }
        if (subjectiveTopicScoreTotal > 0D) {
            tipsBuilder.append("解答题").append(NumberUtils.format(subjectiveTopicScoreTotal)).append("分,");
        }
        if (selectiveTopicScoreTotal > 0D) {
            tipsBuilder.append("选做题").append(NumberUtils.format(selectiveTopicScoreTotal)).append("分,");
        }
        // The grand total adds all four values, including any that were left out of the prefix.
        double scoreTotal = choiceTopicScoreTotal + fillTopicScoreTotal +
                subjectiveTopicScoreTotal + selectiveTopicScoreTotal;
        // The prefix and the "总分" label are drawn in the default colour and the formatted grand
        // total in its own colour. tipsBuilder is formatted through its toString.
        headerTips
                .setText(Html.fromHtml(String.format("<font>%s总分</font>"
                                + "<font color='" + "#FCAB42" + "'>%s</font>"
                                + "<font>分</font>",
                        tipsBuilder, NumberUtils.format(scoreTotal))));
    }

    @Override
    public void showList(List<MultiScoreSetting> entities) {
        // Each call builds a new adapter over the given list and replaces the previous one, so
        // saving and getAdapter always use the latest list.
        adapter = new MultiItemAdapter<>(entities);
        // ScoreSettingHelper receives this activity as its Callback for the rows it handles.
        adapter.setXMultiAdapterListener(new ScoreSettingHelper(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void finishView() {
        this.finish();
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        // Supplies the support fragment manager to callers of the Callback.
        return getSupportFragmentManager();
    }

    @Override
    public MultiItemAdapter<MultiScoreSetting> getAdapter() {
        return adapter;
    }

    @Override
    public void updateTotalScore(double choiceTopicScoreTotal,
                                 double fillTopicScoreTotal,
                                 double subjectiveTopicScoreTotal,
                                 double selectiveTopicScoreTotal) {
        // Delegates so that updates coming from the helper and from the presenter render the
        // header the same way.
        showTotalScore(choiceTopicScoreTotal, fillTopicScoreTotal,
                subjectiveTopicScoreTotal, selectiveTopicScoreTotal);
    }
}
