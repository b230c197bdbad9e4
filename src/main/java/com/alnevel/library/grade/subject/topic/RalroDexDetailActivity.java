/*
 * Reads topicId, maxScore and topicIndex from the extras, puts the index in the toolbar title and
 * asks the presenter for the topic. The presenter's success callback renders it as HTML built with
 * the max score and index. With no extras, the empty status shows instead.
 */
package com.alnevel.library.grade.subject.topic;

import android.os.Bundle;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.definition.RalroDexDetailEntity;
import com.alnevel.library.widget.custom.CustomWebView;

import app.ralrodex.RalroDexDetailCallback;
import app.util.AppUtils;
import grade.render.HtmlFormatter;

/**
 * 题目详情: the topic being scored, with its answer and analysis, opened from the score screen.
 * Extras: topicId, maxScore, topicIndex (and examGroupId, subjectId from the callers).
 */
public class RalroDexDetailActivity extends BaseMvpActivity<RalroDexDetailPresenterImpl, RalroDexDetailEntity>
        implements RalroDexDetailCallback {

    CustomWebView mWebView;

    private String topicId;
    private String maxScore;
    private String topicIndex;

    @Override
    protected RalroDexDetailPresenterImpl initPresenter() {
        return new RalroDexDetailPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_activity_paper_topic_detail;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Without extras there is no topic id, so no request is sent.
        if (mBundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        topicId = mBundle.getString("topicId", "");
        // "0" is used when the caller passed no max score.
        maxScore = mBundle.getString("maxScore", "0");
        topicIndex = mBundle.getString("topicIndex", "");
        toolBar.setCenterTvText(String.format(AppUtils.getString(R.string.grade_topic_index), topicIndex));
        // The first load goes through the retry path, so a retry sends the same request.
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        mPresenter.loadTopicDetail("0", topicId, null);
    }

    @Override
    public void onViewSuccess(RalroDexDetailEntity topic) {
        mWebView.loadHtml(HtmlFormatter.buildTopicHtml(topic, maxScore, topicIndex));
    }

    @Override
    protected void onDestroy() {
        // The web view is released before super.onDestroy.
        if (mWebView != null) {
            mWebView.destroyWebView();
        }
        super.onDestroy();
    }
}
