package helper;

import android.text.TextUtils;

import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.ScoreTaskEntity;

import app.util.AppUtils;
import app.util.NumberUtils;

/**
 * Score rules of the v2 score pages on a student's task: whether an entered score changes the task,
 * and the score the task shows.
 */
public final class ScoreUtils {

    private ScoreUtils() {
    }

    /**
     * True when submitting the input would change nothing: no input, or the task is scored already
     * with this score and nothing was drawn on the answer. An unmarked task always counts as changed.
     */
    public static boolean isUnchanged(ScoreTaskEntity task, String input, boolean editEmpty) {
        if (task == null || TextUtils.isEmpty(input)) {
            return true;
        }
        if (!editEmpty || task.getStatus() == 0) {
            return false;
        }
        // 有问题未处理 修改成未知 不算作修改
        if (task.getIsProblem() == 1 && task.getProblemStatus() == 0) {
            return TextUtils.equals(input, AppUtils.getString(R.string.grade_unknown));
        }
        return NumberUtils.parseDouble(input) == task.getScoring();
    }

    /** The score a marked task shows ("未知" for an unhandled problem answer); "" while unmarked. */
    public static String getScoreTip(ScoreTaskEntity task) {
        if (task == null || task.getStatus() == 0) {
            return "";
        }
        return formatEntityScore(task);
    }

    /** The task's score as text, ".0" trimmed; "未知" for an unhandled problem answer. */
    public static String formatEntityScore(ScoreTaskEntity task) {
        if (task.getIsProblem() == 1 && task.getProblemStatus() != 1) {
            return AppUtils.getString(R.string.grade_unknown);
        }
        return NumberUtils.formatNumber(task.getScoring());
    }
}
