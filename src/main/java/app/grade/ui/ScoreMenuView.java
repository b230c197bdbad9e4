/*
 * Menu-control callbacks like ScoreMenuController, except that items are bound as ScoreEvent
 * objects. They add getters and setters for teacher comments, score range, the detail panel and
 * annotations, plus panel refresh and dismissal.
 */
package app.grade.ui;

import android.view.View;

import model.ScoreEvent;

/**
 * 评分菜单界面控制回调接口
 */
public interface ScoreMenuView {

    boolean isLandscapeMode();

    void setLandscapeOrientation(boolean landscape);

    boolean isTeacherCommentShown();

    void setShowTeacherComment(boolean show);

    boolean isAutoScoreOn();

    void setAutoScoreEnabled(boolean enabled);

    boolean isAutoModeEnabled();

    boolean isFreeModeEnabled();

    void setFreeModeOn(boolean freeModeOn);

    void bindItemView(View view, int position, ScoreEvent event);

    void refreshPanel();

    boolean isShowScoreRange();

    boolean isShowDetailPanel();

    void setShowDetailPanel(boolean show);

    boolean isShowAnnotation();

    void setShowAnnotation(boolean show);

    void dismissPanel();
}
