package grade.read.callback;

/**
 * 旧版阅卷 UI 的聚合回调基类，组合底部栏、头部、阅卷、答案、评分输入与工具栏等回调。
 */
@Deprecated
public abstract class BaseOldScoreCallback implements 
        FooterCallback,
        HeaderCallback,
        MarkingCallback,
        AnswerCallback,
        ScoreInputCallback,
        ToolbarCallback {
}
