/*
 * Declares the calls a scoring screen must handle, with BaseView2 typed to ScoreResult. They cover
 * showing a topic, question, answer item or answer entity; moving to the previous or next topic;
 * submitting and save results; and the states of no next or previous page, a network error or an
 * empty page.
 */
package app.score.view;

import android.app.Activity;

import com.alnevel.library.net.entity.ScoreEntity;
import com.alnevel.library.net.entity.ScoreNextEntity;
import com.alnevel.library.net.entity.ScorePrevEntity;
import com.alnevel.library.net.entity.TopicAnswerEntity;

import base.BaseView2;

import result.ScoreResult;

/**
 * 已废弃
 */
@Deprecated
public interface ScoreView extends BaseView2<ScoreResult> {

    void showTopicDetail(ScoreResult result);

    void showScore(ScoreEntity entity);

    void showSubmitting();

    void hideSubmitting();

    void showSkippedTopic(ScoreResult result);

    void showSaveSuccess();

    void showSaveFailed();

    void showQuestion(ScoreResult result);

    /**
     * Besides the ScoreResult, the screen gets the answer string and the page it belongs to.
     */
    void showAnswerItem(ScoreResult result,String answer, int currentPage);

    void showTopicAnswer(TopicAnswerEntity entity);

    void showNextTopic(ScoreNextEntity.NextBean bean);

    void showPrevBean(ScorePrevEntity.PrevBean bean);

    void showNextBean(ScoreNextEntity.NextBean bean);

    /**
     * The one query here: it returns the Activity the screen belongs to, rather than changing what
     * is shown.
     */
    Activity getCurrentActivity();

    void showUnscoredTopic(ScoreResult result);

    void showNoNextPage();

    void showNoPrevPage();

    void showReviewedTopic(ScoreResult result);

    void showMarkedTopic(ScoreResult result);

    void showNetError();

    void showEmptyPage();

    void showScoreResult(ScoreEntity result);

    void hideLoading();
}
