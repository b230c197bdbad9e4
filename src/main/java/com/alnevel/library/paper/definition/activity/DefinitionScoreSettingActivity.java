/*
 * Shows and saves per-type question scores for either a review record or a question basket, chosen
 * by a flag in the launch bundle. initCreate reads the bundle and asks the presenter to load
 * through onStatusRetry. onViewSuccess passes the loaded entity to the presenter for totals and
 * items, and showTotalScore and showScoreItems are the view callbacks that fill the header and the
 * list. The score delegate attached to the adapter reports edits through onScoreChanged, which
 * rebuilds the header. The save button sends the adapter's current items back to the presenter.
 */
package com.alnevel.library.paper.definition.activity;

import paper.scoreSetting.ScoreSettingDelegate;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import contract.ScoreSettingView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.PaperScoreSettingEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.MultiScoreSetting;
import com.alnevel.library.paper.definition.impl.DefinitionScoreSettingPresenterImpl;

import java.util.List;

import app.util.AppUtils;
import app.util.NumberUtils;
import adapter.MultiItemAdapter;

public class DefinitionScoreSettingActivity extends BaseMvpActivity<DefinitionScoreSettingPresenterImpl, PaperScoreSettingEntity> implements ScoreSettingView,
        ScoreSettingDelegate.SettingHost {

    @BindView(R.id.paper_score_setting_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.paper_score_setting_header_tips)
    AppCompatTextView headerTips;

    private String basketId;
    private boolean isReviewRecord;
    private String examGroupId;
    private MultiItemAdapter<MultiScoreSetting> scoreAdapter;
    private StringBuilder scoreTextBuilder;

    /**
     * @param isReviewPaperRecord true校本复盘记录，false试题篮
     * @param id isReviewPaperRecord 为true，则为examGroupId，否则为basketId
     */
    public static void launch(Activity context, boolean isReviewPaperRecord, String id) {
        // Both keys get the same id; onStatusRetry and the save handler pick one of them by the
        // flag, so the flag alone decides how the id is read. The caller receives its result under
        // request code 3.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
        bundle.putString("basketId", id);
        bundle.putString("examGroupId", id);
        AppUtils.startActivityForResult(context, DefinitionScoreSettingActivity.class, 3, bundle);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    public void showTotalScore(double singleScore, double completionScore, double answerScore, double choiceScore, double multiScore) {
        // The builder is shared across calls, so it is emptied first; otherwise each score change
        // would append to the previous text.
        scoreTextBuilder.delete(0, scoreTextBuilder.length());
        // Types with a zero or negative score are left out of the text but still count in the
        // total. Example: single 10, fill 20, others 0 gives the single and fill segments, each
        // ending in a comma, followed by 总分 and a total of 30.
        if (singleScore > 0) {
            scoreTextBuilder.append("单选题").append(NumberUtils.format(singleScore)).append("分,");
        }
        // Multiple-choice is listed second in the text even though it is the last parameter.
        if (multiScore > 0) {
            scoreTextBuilder.append("多选题").append(NumberUtils.format(multiScore)).append("分,");
        }
        if (completionScore > 0) {
            scoreTextBuilder.append("填空题").append(NumberUtils.format(completionScore)).append("分,");
        }
        if (answerScore > 0) {
            scoreTextBuilder.append("解答题").append(NumberUtils.format(answerScore)).append("分,");
        }
        if (choiceScore > 0) {
            scoreTextBuilder.append("选做题").append(NumberUtils.format(choiceScore)).append("分,");
        }
        final double total = singleScore + multiScore +
                completionScore + answerScore + choiceScore;
        // The comma left by the last segment sits right before 总分, and the HTML colours only the
        // total.
        final String text = String.format("<font>%s总分</font><font color='#FCAB42'>%s</font><font>分</font>",
                scoreTextBuilder, NumberUtils.format(total));
        headerTips.setText(AppUtils.fromHtml(text));
    }

    @Override
    public void showScoreItems(List<MultiScoreSetting> datas) {
        // A new adapter is built on each call, so getAdapter returns whatever list the last load
        // delivered.
        scoreAdapter = new MultiItemAdapter<>(datas);
        scoreAdapter.setXMultiAdapterListener(new ScoreSettingDelegate(this));
        recyclerView.setAdapter(scoreAdapter);
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    protected DefinitionScoreSettingPresenterImpl initPresenter() {
        return new DefinitionScoreSettingPresenterImpl(this);
    }

    @Override
    public void onViewSuccess(PaperScoreSettingEntity entity) {
        // A result that arrives after finish has begun is ignored, so the presenter does not
        // update a closing screen.
        if (isFinishing()) {
            return;
        }
        presenter.showScoreTotals(entity);
        presenter.showScoreSettings(entity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_score_setting_temp;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        toolBar.setCenterTvText(R.string.definition_score_setting);
        // Without a bundle there is no id to load, so the screen closes at once.
        if (bundle == null) {
            finish();
            return;
        }
        scoreTextBuilder = new StringBuilder();
        isReviewRecord = bundle.getBoolean("isReviewPaperRecord", false);
        basketId = bundle.getString("basketId");
        examGroupId = bundle.getString("examGroupId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        final RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator != null) {
            // A zero change duration makes item updates, such as an edited score, redraw without
            // the default change cross-fade.
            animator.setChangeDuration(0);
        }
        // load
        onStatusRetry();
    }

    @Override
    public MultiItemAdapter<MultiScoreSetting> getAdapter() {
        return scoreAdapter;
    }

    @Override
    public void onScoreChanged(double single, double fill, double answer, double selection, double multi) {
        // The delegate reports fill before answer and selection; they are forwarded in that same
        // order to showTotalScore's parameters.
        showTotalScore(single, fill, answer, selection, multi);
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    protected void onStatusRetry() {
        // The flag decides which stored id is sent; both fields hold the value that was given to
        // launch.
        presenter.loadScoreSetting(isReviewRecord, isReviewRecord ? examGroupId : basketId);
    }

    @OnClick(R.id.paper_score_setting_save)
    public void onViewClicked(View view) {
        // scoreAdapter is only set once showScoreItems has run, so a save before the first load
        // does nothing.
        if (scoreAdapter == null) {
            return;
        }
        presenter.saveScoreSetting(isReviewRecord, isReviewRecord ? examGroupId : basketId,
                scoreAdapter.getData());
    }
}
