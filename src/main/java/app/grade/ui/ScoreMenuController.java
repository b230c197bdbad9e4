/*
 * Callbacks through which the deprecated score menu adapter reads and changes orientation,
 * auto-score, free-mode and detail settings, forwards item handling, refreshes and dismisses the
 * menu.
 */
package app.grade.ui;

import android.view.View;

import item.ScoreMenuItem;

/**
 * 评分菜单界面控制回调接口
 */
@Deprecated
public interface ScoreMenuController {

    boolean isLandscapeMode();

    void setLandscapeMode(boolean landscape);

    boolean isShowTeacherComment();

    void setAutoScoreEnabled(boolean autoScore);

    boolean isAutoScoreEnabled();

    boolean isFreeModeEnabled();

    void setFreeModeEnabled(boolean freeModeEnabled);

    void bindMenuItem(View view, int position, ScoreMenuItem item);

    void refreshMenu();

    boolean isShowDetail();

    void setShowDetail(boolean showDetail);

    void dismissMenu();
}
