/*
 * Shows one question's details as HTML in a web view. initView takes the topic bean, exam group id
 * and English flag from the arguments. loadData uses the English flag to pick one of two presenter
 * requests. The answer arrives in showEnglishTopicDetail or onDataLoaded, which build HTML with
 * HtmlBuilder and load it. The web view is released when the view is destroyed.
 */
package com.dratalio.zsyte.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dratalio.zsyte.R;
import com.dratalio.zsyte.entity.ExamDetailsEntity.MarkingTopicBean;
import com.dratalio.zsyte.entity.PaperEnglishTopicDetailEntity;
import com.dratalio.zsyte.entity.RalroDexDetailEntity;
import com.dratalio.zsyte.mvp.presenter.impl.TopicDetailsChildPresenter;
import com.dratalio.zsyte.mvp.view.TopicDetailsChildView;

import framework.base.BaseWebFragment;
import mvp.BasePresenter;
import framework.util.HtmlBuilder;
import framework.widget.CustomWebView;

/**
 * 试题详情子视图
 */
public class TopicDetailsChildFragment extends BaseWebFragment implements TopicDetailsChildView {

    @BindView(R.id.webView)
    CustomWebView webView;

    private String topicId;
    private boolean isEnglishTopic = false;
    private String examGroupId;
    private MarkingTopicBean topicBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_details_child;
    }

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    public static TopicDetailsChildFragment newInstance(MarkingTopicBean topicBean, String examGroupId, boolean isEnglishTopic) {
        TopicDetailsChildFragment fragment = new TopicDetailsChildFragment();
        Bundle args = new Bundle();
        args.putParcelable("examDetail", topicBean);
        args.putString("examGroupId", examGroupId);
        // The English flag is stored under the key "subjectId". initView reads that same key, so
        // both sides must change together.
        args.putBoolean("subjectId", isEnglishTopic);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (arguments == null) {
            showStatus("StatusLayout:Empty");
            return;
        }
        topicBean = arguments.getParcelable("examDetail");
        examGroupId = arguments.getString("examGroupId");
        // Read from the "subjectId" key, matching newInstance.
        isEnglishTopic = arguments.getBoolean("subjectId");
        // Without a bean, topicId stays null and is sent as such by loadData.
        if (topicBean != null) topicId = topicBean.getTopicId();
    }

    /**
     * Retrying repeats the same request that loadData chose.
     */
    @Override
    protected void onRetry() {
        loadData();
    }


    protected TopicDetailsChildPresenter createPresenter() {
        return new TopicDetailsChildPresenter(this);
    }

    @Override
    protected void loadData() {
        // English topics need the exam group id as well as the topic id; other topics are looked
        // up by topic id alone.
        if (isEnglishTopic) {
            TopicDetailsChildPresenter presenter = (TopicDetailsChildPresenter) this.presenter;
            presenter.loadEnglishTopicDetail(examGroupId, topicId);
        } else {
            TopicDetailsChildPresenter presenter = (TopicDetailsChildPresenter) this.presenter;
            presenter.loadTopicDetail(topicId);
        }
    }

    @Override
    public void showEnglishTopicDetail(PaperEnglishTopicDetailEntity entity) {
        // An empty or null title shows the Empty status and loads no HTML.
        if (TextUtils.isEmpty(entity.getTitle())) {
            showStatus("StatusLayout:Empty");
        } else {
            showStatus("StatusLayout:Success");
            webView.loadHtml(HtmlBuilder.buildEnglishTopic(entity));
        }
    }

    @Override
    public void onDataLoaded(RalroDexDetailEntity entity) {
        // The score and topic number come from the argument bean, not from the loaded entity, so
        // this relies on topicBean being non-null.
        String content = HtmlBuilder.buildTopic(entity, String.valueOf(topicBean.getTopicScore()), topicBean.getTopicNo());
        webView.loadHtml(content);
    }

    @Override
    public void onDestroyView() {
        // Released before super.onDestroyView while the field still holds the view; the null check
        // skips release when no view is bound.
        if (webView != null) {
            webView.release();
        }
        super.onDestroyView();
    }

}
