package contract;

import com.alnevel.library.net.entity.PairsReviewProgressEntity;

import base.CourseDetailListView;

/**
 * Review progress of a marking group.
 */
public interface ReviewProgressView extends CourseDetailListView<PairsReviewProgressEntity> {
}
