package contract;

import com.alnevel.library.net.entity.wrong.ExamAnalysisEntity;

import base.BaseView2;

/**
 * Wrong-question exam analysis screen: receives the exam's analysis and the id of a re-practice
 * training created from the chosen topics.
 */
public interface WrongExamAnalysisView extends BaseView2<ExamAnalysisEntity> {

    void onTrainingCreated(String examGroupId);
}
