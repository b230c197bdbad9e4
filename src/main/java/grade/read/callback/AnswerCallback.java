package grade.read.callback;

// 被 BaseOldScoreCallback 引用
public interface AnswerCallback extends StatusProvider {
    /** 设置状态文本（用于显示当前状态信息）。*/
    void setStatusText(String status);

    /** 关闭界面。*/
    void onCloseClick();

    /** 标记当前项。*/
    void onMarkClick();

    /** 保存当前评分。*/
    void onSaveClick();
}
