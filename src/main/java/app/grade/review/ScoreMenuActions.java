/*
 * Deprecated menu-state contract used by ScoreMenuHeaderAdapter. It provides getters and setters
 * for landscape, write mode, show-unscore and auto page, plus a write lock, reload, a change
 * notice and an item refresh.
 */
package app.grade.review;

import android.view.View;

import item.ScoreMenuItem;

@Deprecated
public interface ScoreMenuActions {
    boolean isLandscape();    // 是否横屏（阅卷设置）

    void setLandscape(boolean b);

    boolean isWriteMode();

    void setWriteMode(boolean b);

    boolean isShowUnScore();  // 显示未阅卷

    void setShowUnScore(boolean b);

    boolean isAutoPage();    // 自动跳页

    void setAutoPage(boolean b);

    boolean isWriteLocked();

    void reload(); //重新加载

    void notifyChanged(); //通知改变

    void refreshItem(View v, int position, ScoreMenuItem item);
}
