/*
 * A course detail list view for scoring metrics that adds callbacks to show one metric or report a
 * failure code.
 */
package grade.contract;

import com.alnevel.library.net.body.grade.ScoreMarkingMetricsEntity;

import base.CourseDetailListView;

public interface ScoreMetricsView extends CourseDetailListView<ScoreMarkingMetricsEntity> {
    void showMetrics(ScoreMarkingMetricsEntity metric);

    void onMetricsLoadFailed(int errorCode);
}
