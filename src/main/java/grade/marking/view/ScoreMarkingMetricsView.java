/*
 * Course-detail list view for marking metrics; it is told the total score count and is handed one
 * metrics entity to show.
 */
package grade.marking.view;

import com.alnevel.library.net.body.grade.ScoreMarkingMetricsEntity;

import base.CourseDetailListView;

public interface ScoreMarkingMetricsView extends CourseDetailListView<ScoreMarkingMetricsEntity> {
    void onScoreCountUpdated(int totalCount);

    void showMetrics(ScoreMarkingMetricsEntity response);
}
