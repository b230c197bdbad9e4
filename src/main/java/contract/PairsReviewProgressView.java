package contract;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.net.entity.PairsClassBlendReadEntity;
import com.alnevel.library.net.entity.PairsReviewProgressEntity;
import com.alnevel.library.net.entity.PairsSingleReviewProgressEntity;

import base.CourseDetailListView;

/**
 * Review progress of a pairs marking group, per batch or per class.
 */
public interface PairsReviewProgressView extends CourseDetailListView<PairsReviewProgressEntity> {

    void onAllProgress(PairsReviewProgressEntity entity);

    void onAllClazzProgress(PairsSingleReviewProgressEntity entity);

    void updateState(int state);

    /** Marking of the group was finally completed. */
    void onCompleteReadSuccess();

    void onAssignTaskList(PairsClassBlendReadEntity entity);

    void onSubmitAssignTaskSuccess();

    /** Reloads the progress after a change made on the server. */
    void refresh();

    void onJudgementRuleSuccess();

    /** The task was stopped or completed; the button that asked for it is passed back. */
    void onStopOrCompleteSuccess(AppCompatTextView button);
}
