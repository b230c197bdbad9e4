/*
 * Declares toolbar events for clearing, key selection, reloading, partial scores, refreshing,
 * answer updates and warnings; implementers also report the current status through getStatus.
 */
package grade.read.callback;

public interface ToolbarCallback extends StatusProvider {

    /** 工具栏的清除按钮回调，清空当前分数。*/
    void onClear();

    /** 根据键值处理按键选择的回调。*/
    void onScoreKeySelected(String title, int key);

    /** 清除所有已选项。*/
    void onClearAll();

    /** 处理工具栏上的重新加载操作。*/
    void reload();

    /** 处理工具栏“部分得分”按键。*/
    void onPartialScoreClick();

    /** 处理工具栏内部刷新行为。*/
    void refresh();

    /**
     * 用户更新答案时触发的回调。
     */
    void updateAnswer(String answer);

    /** 显示警告信息。*/
    void showWarning(String message);
}
