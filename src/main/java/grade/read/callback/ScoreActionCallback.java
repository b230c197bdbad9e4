/*
 * Declares the newer score screen's action events: toolbar clicks and topic selection, next topic,
 * answer display, close, mark, save, completion, the original paper and score details, plus the
 * inherited status.
 */
package grade.read.callback;

import android.view.View;

public interface ScoreActionCallback extends StatusProvider {
    /**
     * 工具栏点击事件的回调。
     */
    void onToolbarClick(View view);

    /** 切换到下一道题目。*/
    void onNextTopic();

    /** 请求显示答案。*/
    void onLookAnswerClick();

    /**
     * 关闭当前评分界面时触发的回调。
     */
    void onCloseClick();

    /** 标记当前题目。*/
    void onMarkClick();

    /** 保存当前批改结果。*/
    void onSaveClick();

    /** 处理工具栏题号选择事件。*/
    void onToolbarSelect(View view);

    /** 完成评分。*/
    void onScoreCompleted();

    /**
     * 点击原卷时的回调。
     */
    void onHeaderOriginalClick(View view);

    /** 显示评分详情。*/
    void onScoreDetailClick();
}
