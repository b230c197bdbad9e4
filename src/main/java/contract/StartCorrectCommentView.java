package contract;

import com.alnevel.library.net.entity.StartCorrectCommentEntity;

import base.CourseDetailListView;

/**
 * Comment progress tab of the start-correct screen.
 */
public interface StartCorrectCommentView extends CourseDetailListView<Object> {

    void onCorrectProgressLoaded(StartCorrectCommentEntity entity);

    /** Marking of the group was finished. */
    void onComplete();
}
