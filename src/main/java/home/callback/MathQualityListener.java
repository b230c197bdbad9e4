/*
 * BaseView2 callback typed to the topic-type difficulty bean, plus showTopicTypeDifficulty, which
 * takes that same bean.
 */
package home.callback;

import com.alnevel.library.net.entity.home.HomeMathQualityAnalysisEntity;

import base.BaseView2;

public interface MathQualityListener extends BaseView2<HomeMathQualityAnalysisEntity.TopicTypeDifficultyBean> {

    void showTopicTypeDifficulty(HomeMathQualityAnalysisEntity.TopicTypeDifficultyBean entity);
}
