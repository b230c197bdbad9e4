/*
 * Static helpers that show a message from a string resource when paging reaches the first or last
 * page without a score. The retry and next variants show the same two messages.
 */
package grade.contract;

import com.alnevel.library.grade.R;

import app.util.AppUtils;

public final class NoScorePageToasts {
    public static void onFirstPageWithoutScore(SubjectScoreView view) {
        AppUtils.showMessageRes(R.string.grade_first_no_score_page);
    }

    public static void onLastPageWithoutScore(SubjectScoreView view) {
        AppUtils.showMessageRes(R.string.grade_last_no_score_page);
    }

    /**
     * Shows the same message as onLastPageWithoutScore.
     */
    public static void onLastPageWithoutScoreNext(SubjectScoreView view) {
        AppUtils.showMessageRes(R.string.grade_last_no_score_page);
    }

    public static void onFirstPageWithoutScoreRetry(SubjectScoreView view) {
        AppUtils.showMessageRes(R.string.grade_first_no_score_page);
    }

    public static void onLastPageWithoutScoreRetry(SubjectScoreView view) {
        AppUtils.showMessageRes(R.string.grade_last_no_score_page);
    }

    /**
     * The body is empty, so calling it shows nothing.
     */
    public static void onScoreSkipped(SubjectScoreView view) {
    }

}
