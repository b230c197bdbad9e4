/*
 * Static helpers that show a string-resource message through AppUtils when a score page has no
 * earlier or later page to move to. Each helper takes a ScoreTaskView so it can be passed where a
 * view-based action is expected.
 */
package grade.marking.view;

import com.alnevel.library.grade.R;

import app.util.AppUtils;

public final class ScorePageAlertsKt {

    public static void alertLastPageNoScore(ScoreTaskView view) {
        AppUtils.showMessageRes(R.string.grade_last_no_score_page);
    }

    public static void alertFirstPageNoScore(ScoreTaskView view) {
        AppUtils.showMessageRes(R.string.grade_first_no_score_page);
    }

    /**
     * Shows the same last-page message as alertLastPageNoScore.
     */
    public static void alertLastPageNoScoreBack(ScoreTaskView view) {
        AppUtils.showMessageRes(R.string.grade_last_no_score_page);
    }

    /**
     * Shows the same first-page message as alertFirstPageNoScore.
     */
    public static void alertFirstPageNoScoreBack(ScoreTaskView view) {
        AppUtils.showMessageRes(R.string.grade_first_no_score_page);
    }

    public static void alertLastPageNoScoreNext(ScoreTaskView view) {
        AppUtils.showMessageRes(R.string.grade_last_no_score_page);
    }

    /**
     * Performs no action at all.
     */
    public static void onNoAction(ScoreTaskView view) {
    }
}
