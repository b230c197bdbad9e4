package grade.read.callback;

import android.view.View;

/**
 * bindView, showAnswer, onToolbarSelect and onHelpClick are shared with other callbacks, so each
 * needs only one implementation.
 */
public interface FooterCallback extends StatusProvider {
    /** 退出当前评分 UI。*/
    void exit();
    /** 处理绑定视图的点击。*/
    void bindView(View view);

    /**
     * 显示答案。
     */
    void showAnswer();

    /**
     * 处理工具栏题号选择事件。
     * 
     * @param view 视图
     */
    void onToolbarSelect(View view);

    /** 点击帮助按钮。*/
    void onHelpClick();

    /** 批改流程的确认回调。*/
    void onConfirm();
}
