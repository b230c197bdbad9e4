package grade.read.callback;

/** 
 * 答案批注栏的动作回调 (AnswerAnnotationLayout)。
 */
public interface ZoomCallback {
    /** 展开或收起批注栏 */
    void toggleAnnotationLayout();

    /** 清除批注 */
    void onClearEdits();

    /** 标记为错误答案 */
    void onMarkError();

    /** 标记为优秀答案 */
    void onMarkExcellent();

    /** 是否允许批注 */
    boolean isAnnotationEnabled();

    /** 还原: 重置本题的打分。*/
    void onResubmit();

    /** 撤销上一笔 */
    void onUndo();

    /**
     * 画笔: 宽度与开关
     * @param width 画笔宽度
     * @param off true 时关闭涂鸦, false 时以该宽度开启画笔
     */
    void onBrushChanged(float width, boolean off);

    /**
     * 打开批注列表。
     */
    void onAnnotationRequested();

    /**
     * 添加文字批注。
     */
    void onAddTextAnnotation();
}
