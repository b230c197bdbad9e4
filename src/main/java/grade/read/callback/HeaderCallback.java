/*
 * Declares the header events a score screen answers: status messages, the original-paper button,
 * answer display, bulk right or wrong marking and help.
 */
package grade.read.callback;

import android.view.View;

public interface HeaderCallback extends StatusProvider {
    /** 显示状态信息文本。*/
    void showMessage(String message);

    /** 处理头部的原卷按钮点击事件。*/
    void onHeaderVolumeClick(View view);

    /** 处理绑定视图的点击。*/
    void bindView(View view);

    /**
     * 向用户展示当前题目的参考答案。
     */
    void showAnswer();

    /**
     * 批量标记当前题目为对或错。
     */
    void markAll(boolean isMarkingAllRight);

    /** 触发帮助功能 */
    void onHelpClick();
}
