/*
 * Converts scores between the values stored on task entities, comma-joined lists and the text
 * shown in text views. joinScores writes item values with "?" as "0", and sumScores totals such a
 * string. The isSame* methods decide whether an edited score counts as a change. The *DisplayScore
 * methods choose what to show: blank, an automatic score, the localized unknown text, or the
 * stored score without a trailing ".0". setScoreText and getScoreTextValue add and strip the
 * fraction suffix, so shown and parsed text must use the same resources.
 */
package grade.render;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.ScoreEntity;
import com.alnevel.library.net.entity.SubjectScoreTaskEntity;

import java.util.List;

import app.util.AppUtils;
import app.util.NumberUtils;

import app.model.ScoreDataItem;

public class ScoreFormatter {
    /**
     * Empty or null input gives 0. Otherwise "3,4.5" totals 7.5, and Double.valueOf throws on an
     * empty piece or non-numeric text such as "?".
     */
    public static double sumScores(String joined) {
        if (TextUtils.isEmpty(joined)) {
            return 0;
        }
        double total = 0;
        for (String s : joined.split(",")) {
            total += Double.valueOf(s);
        }
        return total;
    }

    public static String joinScores(List<ScoreDataItem> items) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            // "?" is written as "0" and commas go only between items. Values 5, ?, 2 give "5,0,2",
            // and an empty list gives "".
            sb.append(TextUtils.equals("?", items.get(i).getScoreValue()) ? "0" : items.get(i).getScoreValue());
            if (i != (items.size() - 1)) {
                sb.append(",");
            }
        }

        return sb.toString();
    }

    public static boolean allScoresFilled(List<ScoreDataItem> items) {
        for (ScoreDataItem item :
                items) {
            // A null or empty value counts as unfilled; "?" counts as filled.
            if (TextUtils.isEmpty(item.getScoreValue())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true when the input counts as unchanged.
     */
    public static boolean isSameTaskScore(SubjectScoreTaskEntity entity, String inputScore, boolean judgeSpecial) {
        // True means unchanged. A missing entity or empty input is unchanged. Without
        // judgeSpecial, any other input counts as a change.
        if (entity == null || TextUtils.isEmpty(inputScore)) {
            return true;
        }
        if (!judgeSpecial) {
            return false;
        }
        // An unmarked task with a stored 0 treats any input as a change, even "0". This check must
        // stay ahead of the numeric comparison at the end.
        if (entity.isMarking() != null && entity.isMarking() == 0 && entity.getScore() == 0) {
            return false;
        }
        // 有问题未处理 修改成未知 不算作修改
        if (entity.isProblem() == 1 && entity.getProblemStatus() == 0 && TextUtils.equals(inputScore, AppUtils.getString(R.string.grade_unknown))) {
            return true;
        }
        // 有问题未处理 修改成0 算作修改
        if (entity.isProblem() == 1 && entity.getProblemStatus() == 0 && NumberUtils.parseDouble(inputScore) == 0) {
            return false;
        }
        return NumberUtils.parseDouble(inputScore) == entity.getScore();
    }

    /**
     * 是否相同的分数
     *
     * @param inputScore  输入的分数
     * @param judgeSpecial 是否特殊判断 未打分 未知 有问题 分数为0的判断
     */
    @Deprecated
    public static boolean isSameScore(ScoreEntity entity, String inputScore, boolean judgeSpecial) {
        // Same order of checks as isSameTaskScore, on the older entity. Status 0 always counts as
        // a change.
        if (entity == null || TextUtils.isEmpty(inputScore)) {
            return true;
        }
        if (!judgeSpecial) {
            return false;
        }
        if (entity.getStatus() == 0) {
            return false;
        }
        // 有问题未处理 修改成未知 不算作修改
        if (entity.getStudentRalroDex().getIsProblem() == 1 && entity.getProblemStatus() == 0 && TextUtils.equals(inputScore, AppUtils.getString(R.string.grade_unknown))) {
            return true;
        }
        // 有问题未处理 修改成0 算作修改
        if (entity.getStudentRalroDex().getIsProblem() == 1 && entity.getProblemStatus() == 0 && NumberUtils.parseDouble(inputScore) == 0) {
            return false;
        }
        return NumberUtils.parseDouble(inputScore) == entity.getStudentRalroDex().getScoring();
    }

    public static void setScoreText(AppCompatTextView textView, String finalScore) {
        if (TextUtils.isEmpty(finalScore) || TextUtils.equals(AppUtils.getString(R.string.grade_unknown), finalScore)) {
            // Empty text and the unknown text are shown bare. "8" is shown with the fraction
            // suffix appended.
            textView.setText(finalScore);
        } else {
            textView.setText(TextUtils.concat(finalScore, AppUtils.getString(R.string.grade_score_fraction)));
        }
    }

    public static String getScoreTextValue(AppCompatTextView scoreTextView) {
        if (scoreTextView == null) {
            return "";
        }
        // Reverses setScoreText. The exact full-score text is checked first, so it gives "" rather
        // than being stripped.
        String changeScore = scoreTextView.getText().toString().trim();
        // 为满分
        if (TextUtils.equals(AppUtils.getString(R.string.grade_score_full_fraction), changeScore)) {
            return "";
        }
        // 末尾为分
        if (changeScore.endsWith(AppUtils.getString(R.string.grade_score_fraction))) {
            // replace removes every occurrence of the suffix, not only the trailing one.
            return changeScore.replace(AppUtils.getString(R.string.grade_score_fraction), "");
        }
        // 起始为满分
        if (changeScore.startsWith(AppUtils.getString(R.string.grade_score_full_fraction))) {
            return "";
        }
        return changeScore;
    }

    /**
     * 规整分数，超过满分时取满分
     *
     * @param maxScore 满分分数
     */
    public static String clampScore(String scoring, double maxScore) {
        // The unknown text passes through without being parsed or clamped.
        if (TextUtils.equals(scoring, AppUtils.getString(R.string.grade_unknown))) {
            return scoring;
        }
        String changeScore;
        double parseDouble;
        //给分点改变
        if (scoring.contains(".") && !scoring.endsWith(".") && !TextUtils.equals(scoring.substring(scoring.length() - 2), ".0")) {
            changeScore = scoring.replace(scoring.substring(scoring.length() - 2), ".5");
        } else {
            changeScore = scoring;
        }
        parseDouble = NumberUtils.parseDouble(changeScore);
        //如果给分点大于满分的话，改为满分
        if (parseDouble > maxScore) {
            parseDouble = maxScore;
        }
        return NumberUtils.formatNumber(parseDouble);
    }

    /**
     * A check type on the task wins over the auto-marking record. With one set and not "2", an
     * unmarked task shows "" for "0" and the auto score for "1". If only the auto-marking record
     * exists, its "0" gives "" and "1" or "2" gives its auto score. Auto scores lose a trailing
     * ".0", so 6.0 becomes "6".
     */
    public static String getTaskDisplayScore(SubjectScoreTaskEntity taskEntity) {
        if (taskEntity == null) {
            return "";
        }

        if (AppUtils.isNotNull(taskEntity.getAutoMarking()) || AppUtils.isNotNull(taskEntity.getCheckType())) {
            boolean customCalcReview = AppUtils.isNotNull(taskEntity.getCheckType());
            if (customCalcReview) {
                if (!taskEntity.getCheckType().equals("2")) {
                    if (taskEntity.isMarking() != null && taskEntity.isMarking() == 0) {
                        String autoScore = String.valueOf(taskEntity.getAutoScore());
                        if (autoScore.endsWith(".0")) {
                            autoScore = autoScore.substring(0, autoScore.length() - 2);
                        }

                        switch (taskEntity.getCheckType()) {
                            case "0":
                                return "";
                            case "1":
                            case "2":
                                return autoScore;
                            default:
                                break;
                        }
                    }
                }
            } else {
                String autoScore = String.valueOf(taskEntity.getAutoMarking().getAutoScore());
                if (autoScore.endsWith(".0")) {
                    autoScore = autoScore.substring(0, autoScore.length() - 2);
                }
                switch (taskEntity.getAutoMarking().getCheckType()) {
                    case "0":
                        return "";
                    case "1":
                    case "2":
                        return autoScore;
                    default:
                        break;
                }
            }
        }


        // An unmarked task, or an unhandled one that has teacher scores, shows the raw auto score
        // only when the auto check type is "1". Otherwise it shows blank.
        if ((taskEntity.isMarking() != null && taskEntity.isMarking() == 0) || (taskEntity.isHandle() != null && taskEntity.isHandle() != 1 && taskEntity.getTeacherScores() != null && taskEntity.getTeacherScores().size() > 0)) {
            if (AppUtils.isNotNull(taskEntity.getAutoMarking()) && TextUtils.equals("1", taskEntity.getAutoMarking().getCheckType()) && AppUtils.isNotNull(taskEntity.getAutoMarking().getAutoScore())) {
                return String.valueOf(taskEntity.getAutoMarking().getAutoScore());
            }
            return "";
        }

        String score;
        // 有问题 且未处理 分数置为未知
        if ((taskEntity.isProblem() == 1 && taskEntity.getProblemStatus() != 1) || (taskEntity.isHandle() != null && taskEntity.isHandle() != 1 && taskEntity.getTeacherScores() == null)) {
            score = AppUtils.getString(R.string.grade_unknown);
        } else {
            score = String.valueOf(taskEntity.getScore());
        }

        // 7.0 becomes "7" and 7.5 is unchanged. The unknown text is not affected.
        if (score.endsWith(".0")) {
            score = score.substring(0, score.length() - 2);
        }
        return score;
    }

    @Deprecated
    public static String getDisplayScore(ScoreEntity data) {
        if (data == null || data.getStatus() == 0 || data.getStudentRalroDex() == null) {
            return "";
        }

        String score;
        // 有问题 且未处理 分数置为未知
        if (data.getStudentRalroDex().getIsProblem() == 1 && data.getProblemStatus() != 1) {
            score = AppUtils.getString(R.string.grade_unknown);
        } else {
            score = String.valueOf(data.getStudentRalroDex().getScoring());
        }
        if (score.endsWith(".0")) {
            score = score.substring(0, score.length() - 2);
        }
        return score;
    }

    /**
     * True for text such as ".5" or "5.", whose point has no digit on one side.
     */
    public static boolean hasDanglingDot(String s) {
        return s.startsWith(".") || s.endsWith(".");
    }
}
