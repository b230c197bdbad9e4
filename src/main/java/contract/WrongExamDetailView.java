package contract;

import com.alnevel.library.net.entity.wrong.ExamDetailEntity;

import base.BaseView2;

/**
 * Wrong-question exam detail screen: receives the per-topic analysis of one exam and the id of a
 * re-practice training created from the chosen topics.
 */
public interface WrongExamDetailView extends BaseView2<ExamDetailEntity> {

    void onTrainingCreated(String examGroupId);
}
