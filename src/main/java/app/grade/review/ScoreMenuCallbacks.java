/*
 * Menu-state contract used by ScoreMenuAdapter. It has the same kinds of methods as
 * ScoreMenuActions, refreshes rows through refreshItemAt with a ScoreItem, and adds auto-rotate,
 * write landscape and write enabled.
 */
package app.grade.review;

import android.view.View;

import model.ScoreItem;

public interface ScoreMenuCallbacks {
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

    void refreshItemAt(View v, int position, ScoreItem item);

    boolean isAutoRotate();

    boolean isWriteLandscape();

    void setWriteLandscape(boolean b);

    boolean isWriteEnabled();
    void setWriteEnabled(boolean b);
}
