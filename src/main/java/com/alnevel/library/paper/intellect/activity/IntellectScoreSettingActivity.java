/*
 * Shows and saves score settings per question type for one exam group and paper type, both passed
 * in the launch bundle. initCreate reads the extras and starts loading through the presenter. On
 * success the presenter is asked for the totals and the item list, which come back through
 * showTotalScore and showScoreItems. onScoresChanged, part of the host interface handed to
 * ScoreSettingAdapter, refreshes the header. Saving hands the adapter's current items to the
 * presenter, and onFinish returns RESULT_OK to the launcher.
 */
package com.alnevel.library.paper.intellect.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.PaperScoreSettingEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.MultiScoreSetting;
import com.alnevel.library.paper.intellect.impl.IntellectScoreSettingPresenterImpl;

import java.util.List;

import app.util.AppUtils;
import app.util.NumberUtils;

import intellect.home.ui.ScoreSettingAdapter;

import adapter.MultiItemAdapter;

import contract.ScoreSettingView;

public class IntellectScoreSettingActivity extends BaseMvpActivity<IntellectScoreSettingPresenterImpl, PaperScoreSettingEntity>
        implements ScoreSettingView, ScoreSettingAdapter.ScoreSettingHost {

    @BindView(R.id.paper_score_setting_header_tips)
    AppCompatTextView headerTips;
    @BindView(R.id.paper_score_setting_recycler_view)
    RecyclerView recyclerView;

    /**
     * Reused buffer for the per-type header text; it is created in initCreate and emptied at the
     * start of every showTotalScore call.
     */
    private StringBuilder scoreText;
    private String examGroupId, paperType;

    /**
     * The scan id is stored as the exam group id, and the launcher receives the result under
     * request code 260.
     */
    public static void launch(Activity activity, String scanId, String paperType) {
        Bundle bundle = new Bundle();
        bundle.putString("EXAM_GROUP_ID", scanId);
        bundle.putString("PAPER_TYPE", paperType);
        AppUtils.startActivityForResult(activity, IntellectScoreSettingActivity.class, 260, bundle);
    }

    @Override
    public void showTotalScore(double single, double fill, double answer, double option, double multi) {
        scoreText.delete(0, scoreText.length());
        // Only types with a positive score get a segment, listed as single, multi, fill, answer,
        // option, which differs from the parameter order.
        if (single > 0D) {
            scoreText.append("单选题")
                    .append(NumberUtils.format(single))
                    .append("分,");
        }
        if (multi > 0D) {
            scoreText.append("多选题")
                    .append(NumberUtils.format(multi))
                    .append("分,");
        }
        if (fill > 0D) {
            scoreText.append("填空题")
                    .append(NumberUtils.format(fill))
                    .append("分,");
        }
        if (answer > 0D) {
            scoreText.append("解答题")
                    .append(NumberUtils.format(answer))
                    .append("分,");
        }
        if (option > 0D) {
            scoreText.append("选做题")
                    .append(NumberUtils.format(option))
                    .append("分,");
        }
        // Example: single 10, answer 20 and the rest 0 give two segments and a total of 30, which
        // is shown in the orange font after the text.
        final double total = single + multi + fill + answer + option;
        headerTips.setText(AppUtils.fromHtml(String.format("<font>%s总分</font><font color='#FCAB42'>%s</font><font>分</font>", scoreText, NumberUtils.format(total))));
    }

    private MultiItemAdapter<MultiScoreSetting> scoreAdapter;

    @Override
    public void showScoreItems(List<MultiScoreSetting> array) {
        // A new adapter replaces any earlier one on each call, and this activity is passed as the
        // host, which gives ScoreSettingAdapter the fragment manager and the adapter.
        scoreAdapter = new MultiItemAdapter<>(array);
        scoreAdapter.setXMultiAdapterListener(new ScoreSettingAdapter(this));
        recyclerView.setAdapter(scoreAdapter);
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_score_setting_temp;
    }

    @Override
    protected IntellectScoreSettingPresenterImpl initPresenter() {
        return new IntellectScoreSettingPresenterImpl(this);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        titleBar.setCenterTvText(R.string.definition_score_setting);
        // Without extras there is no exam group id to load, so the screen closes before anything
        // is set up.
        if (extras == null) {
            finish();
            return;
        }
        scoreText = new StringBuilder();
        paperType = extras.getString("PAPER_TYPE");
        examGroupId = extras.getString("EXAM_GROUP_ID");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // A zero change duration makes changed items redraw at once instead of cross-fading.
            itemAnimator.setChangeDuration(0L);
        }
        // The first load reuses the retry path, so both go through the same presenter request.
        onStatusRetry();
    }

    @Override
    public void onViewSuccess(PaperScoreSettingEntity entity) {
        presenter.showScoreTotals(entity);
        presenter.loadScoreItems(entity);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void onStatusRetry() {
        presenter.loadScoreSetting(examGroupId, paperType);
    }

    @Override
    public MultiItemAdapter<MultiScoreSetting> getAdapter() {
        return scoreAdapter;
    }

    @Override
    public void onScoresChanged(double single, double fill, double answer, double option, double multi) {
        // Score updates that arrive while the activity is closing are ignored.
        if (isFinishing()) {
            return;
        }
        showTotalScore(single, fill, answer, option, multi);
    }

    @OnClick(R.id.paper_score_setting_save)
    public void onViewClicked(View view) {
        // If the items have not loaded yet, scoreAdapter is null here and there is nothing to save.
        if (scoreAdapter == null) {
            return;
        }
        // Sends the adapter's current item list as the settings to save.
        presenter.saveScoreSetting(examGroupId, paperType, scoreAdapter.getData());
    }

    @Override
    public void onFinish() {
        // RESULT_OK reaches the launcher under request code 260 when this screen ends through
        // onFinish.
        setResult(RESULT_OK);
        finish();
    }
}
