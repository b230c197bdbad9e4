/*
 * Loads one marking topic's detail and renders it as HTML in a web view. The arguments hold the
 * topic bean, the exam group id and a mode flag; groupMode picks between the English detail
 * request (exam group and topic id) and the plain detail request (topic id only).
 * initActivityCreated runs the first load through onStatusRetry, and the presenter answers through
 * onViewSuccess or onEnglishTopicLoaded.
 */
package com.alnevel.library.read.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment;
import com.alnevel.library.net.entity.ExamDetailsEntity;
import com.alnevel.library.net.entity.PaperEnglishTopicDetailEntity;
import com.alnevel.library.net.entity.definition.RalroDexDetailEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.impl.TopicDetailsChildPresenterImpl;
import com.alnevel.library.read.utils.TopicHtmlBuilder;
import com.alnevel.library.widget.custom.CustomWebView;

import contract.TopicChildView;

public class TopicDetailsChildFragment extends BaseMvpFragment<TopicDetailsChildPresenterImpl, RalroDexDetailEntity> implements TopicChildView {
    private ExamDetailsEntity.MarkingTopicBean markingTopic;
    private String topicId;
    private String examGroupId;
    private boolean groupMode = false;
    @BindView(R.id.webView)
    CustomWebView webView;


    public static TopicDetailsChildFragment newInstance(ExamDetailsEntity.MarkingTopicBean markingTopic, String examGroupId, boolean mode) {
        TopicDetailsChildFragment fragment = new TopicDetailsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("examDetail", markingTopic);
        bundle.putString("examGroupId", examGroupId);
        // The mode flag is stored under the key "subjectId", and initCreate reads it back under
        // that same key.
        bundle.putBoolean("subjectId", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_fragment_topic_details_child;
    }

    @Override
    protected void onStatusRetry() {
        if (groupMode) {
            mPresenter.loadEnglishTopicDetail(examGroupId, topicId);
        } else {
            mPresenter.loadTopicDetail(topicId);
        }
    }

    @Override
    protected void initCreate(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        markingTopic = bundle.getParcelable("examDetail");
        this.examGroupId = bundle.getString("examGroupId");
        this.groupMode = bundle.getBoolean("subjectId");
        if (markingTopic != null) {
            // topicId stays null when the bean is absent.
            topicId = markingTopic.getTopicId();
        }
    }

    @Override
    protected void initActivityCreated() {
        // Reuses the retry path for the first load so both follow the same mode choice.
        onStatusRetry();
    }

    @Override
    protected TopicDetailsChildPresenterImpl initPresenter() {
        return new TopicDetailsChildPresenterImpl(this);
    }

    @Override
    public void onViewSuccess(RalroDexDetailEntity topic) {
        if (mActivity.isFinishing()) return;
        // The plain-detail HTML takes the score and topic number from the bean passed in the
        // arguments, not from the response.
        webView.loadHtml(TopicHtmlBuilder.buildRalroDexHtml(topic, String.valueOf(markingTopic.getTopicScore()), markingTopic.getTopicNo()));
    }

    @Override
    public void onEnglishTopicLoaded(PaperEnglishTopicDetailEntity topic) {
        if (mActivity.isFinishing()) return;
        // A response without a title switches to the empty state instead of rendering.
        if (TextUtils.isEmpty(topic.getTitle())) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        onChangeRootUI("StatusLayout:Success");
        webView.loadHtml(TopicHtmlBuilder.buildEnglishTopicHtml(topic));
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed before the base class tears down the view; the null check
        // covers a view that was never bound.
        if (webView != null) webView.destroyWebView();
        super.onDestroyView();
    }
}
