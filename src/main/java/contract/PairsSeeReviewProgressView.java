/*
 * Receives a marking group's review progress, both whole (PairsReviewProgressEntity) and per class
 * (PairsSingleReviewProgressEntity), on top of the CourseDetailListView hooks.
 */
package contract;

import com.alnevel.library.net.entity.PairsReviewProgressEntity;
import com.alnevel.library.net.entity.PairsSingleReviewProgressEntity;

import base.CourseDetailListView;

/**
 * Read-only review progress of a pairs marking group.
 */
public interface PairsSeeReviewProgressView extends CourseDetailListView<PairsReviewProgressEntity> {

    void showAllProgress(PairsReviewProgressEntity entity);

    void showAllClazzProgress(PairsSingleReviewProgressEntity entity);
}
