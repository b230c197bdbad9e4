package contract;

import com.alnevel.library.net.entity.definition.TopicBasketAnalysisEntity;

import base.BaseView2;

/**
 * Exam paper analysis screen: receives the basket's analysis (topic types, difficulty, knowledge points).
 */
public interface ExamPaperAnalysisView extends BaseView2<TopicBasketAnalysisEntity> {
}
