package grade.read.callback;

/**
 * 评分业务事件的聚合基类，组合了底部栏、头部、阅卷、操作按钮、评分输入与工具栏等回调。
 */
public abstract class BaseScoreCallback implements 
        FooterCallback,
        HeaderCallback,
        MarkingCallback,
        ScoreActionCallback,
        ScoreInputCallback,
        ToolbarCallback {
}
