/*
 * Declares score-input events: question-sheet clicks, enabling input, bulk marking, setting score
 * text and quick right or wrong marks, plus the inherited status.
 */
package grade.read.callback;

public interface ScoreInputCallback extends StatusProvider {
    /** 处理问题卷点击。*/
    void onQuestionSheetClick();

    /**
     * 启用或禁用评分输入。
     */
    void setScoreEnabled(boolean status);

    /**
     * 将所有题目标记为正确或错误。
     */
    void markAll(boolean isCorrect);

    /**
     * 设置分数。
     */
    void setScoreText(String score);

    /**
     * 快捷标记“对”，将当前题目标记为正确。
     */
    void onCorrectClick();

    /** 快捷标记“错”，将当前题目标记为错误。*/
    void onWrongClick();
}
