/*
 * Static helpers that show a message from a string resource when there is no further page to
 * score. The three methods with Last in their name show the same last-page text, and the two with
 * First show the same first-page text. None of them reads its view argument.
 */
package app.score.view;

import com.alnevel.library.grade.R;

import app.util.AppUtils;

public final class ScorePageUtils {

    public static void clearScorePage(ScoreView view) {
    }

    public static void showLastNoScorePage(ScoreView view) {
        AppUtils.showMessageRes(R.string.grade_last_no_score_page);
    }

    public static void showLastNoScorePageRetry(ScoreView view) {
        AppUtils.showMessageRes(R.string.grade_last_no_score_page);
    }

    public static void showFirstNoScorePage(ScoreView view) {
        AppUtils.showMessageRes(R.string.grade_first_no_score_page);
    }

    public static void showFirstNoScorePageRetry(ScoreView view) {
        AppUtils.showMessageRes(R.string.grade_first_no_score_page);
    }

    public static void showLastNoScorePageAlt(ScoreView view) {
        AppUtils.showMessageRes(R.string.grade_last_no_score_page);

    }

}
