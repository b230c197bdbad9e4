package grade.read.callback;

/**
 * 阅卷评分回调接口，定义步骤分选择、题目切换与判断规则更新等回调。
 */
public interface MarkingCallback extends StatusProvider {
    /** 
     * 用户选择步骤对应分值时触发。
     * 
     * @param title 选项标题
     * @param key 选项键值（数值）
     */
    void onScoreOptionSelected(String title, int key);

    /**
     * 横屏答案键盘的取消按钮回调，清空当前分数。
     */
    void onCancelClick();

    /**
     * 显示步骤分。
     */
    void showStepScore(String score);

    /**
     * 判断规则或步骤分更新时触发。
     */
    void updateJudgment(String judgment);
}
