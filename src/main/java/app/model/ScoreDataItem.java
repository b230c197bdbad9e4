package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One step (分步) of a topic on the score pad: the step's number, its full score, the score given
 * (empty while not scored yet, the unknown label for a problem answer), whether it is the selected
 * step, and the problem flag and status the pad sets ("unknown"/"problem" are one flag, status 0
 * = the problem is not handled yet).
 */
public class ScoreDataItem {
    private boolean selected;
    private int status;
    private String label;
    private String score;
    private String fullScore;
    private boolean unknown;
    private boolean editable;

    public ScoreDataItem(boolean selected, int status, String label, String score, String fullScore,
                         boolean unknown, boolean editable) {
        this.selected = selected;
        this.status = status;
        this.label = label;
        this.score = score;
        this.fullScore = fullScore;
        this.unknown = unknown;
        this.editable = editable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProblemStatus() {
        return status;
    }

    public void setProblemStatus(int status) {
        this.status = status;
    }

    public void setState(int state) {
        this.status = state;
    }

    public String getLabel() {
        return label;
    }

    public String getTopicNum() {
        return label;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoreValue() {
        return score;
    }

    public String getScoreText() {
        return score;
    }

    public void setScoreText(String score) {
        this.score = score;
    }

    public String getFullScore() {
        return fullScore;
    }

    public String getTopicScore() {
        return fullScore;
    }

    public String getMaxScore() {
        return fullScore;
    }

    public boolean isUnknown() {
        return unknown;
    }

    public void setUnknown(boolean unknown) {
        this.unknown = unknown;
    }

    public boolean isProblem() {
        return unknown;
    }

    public void setProblem(boolean problem) {
        this.unknown = problem;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * The steps of a topic: one per full score in questionScores, labelled prefix(1), prefix(2)...,
     * with the score already given to it (empty when none). The first step is selected; a problem
     * answer not handled yet (status 0) marks its steps unknown; steps are editable unless the topic
     * is scored automatically.
     */
    public static List<ScoreDataItem> createList(String prefix, boolean autoScore, boolean problem, int problemStatus,
                                                 List<String> questionScores, List<String> scorings) {
        List<ScoreDataItem> items = new ArrayList<>();
        if (questionScores == null) {
            return items;
        }
        for (int i = 0; i < questionScores.size(); i++) {
            String score = scorings != null && i < scorings.size() && scorings.get(i) != null ? scorings.get(i) : "";
            items.add(new ScoreDataItem(i == 0, problemStatus, (prefix == null ? "" : prefix) + "(" + (i + 1) + ")",
                    score, questionScores.get(i), problem && problemStatus == 0, !autoScore));
        }
        return items;
    }

    public static List<ScoreDataItem> create(String prefix, boolean autoScore, boolean problem, int problemStatus,
                                             List<String> questionScores, List<String> scorings) {
        return createList(prefix, autoScore, problem, problemStatus, questionScores, scorings);
    }
}
