/*
 * BaseView2 callback typed to the topic-type analysis bean, with one extra hook,
 * showTopicTypeAnalysis, that takes that same bean.
 */
package home.callback;

import com.alnevel.library.net.entity.home.HomeEnglishQualityAnalysisEntity;

import base.BaseView2;

public interface EnglishQualityListener extends BaseView2<HomeEnglishQualityAnalysisEntity.EnglishPaperAnalysisTopicTypeBean> {
    void showTopicTypeAnalysis(HomeEnglishQualityAnalysisEntity.EnglishPaperAnalysisTopicTypeBean entity);
}
