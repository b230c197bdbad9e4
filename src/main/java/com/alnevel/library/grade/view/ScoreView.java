package com.alnevel.library.grade.view;

import android.view.View;

import com.alnevel.library.net.entity.AnnotationEntity;

import java.util.List;

import result.ScoreResult;

/** A score page of the score screen /grade/score, as its base and the screen drive it. */
public interface ScoreView {
    /** A score was saved; realAction is what follows (-12 next paper, -11 previous, else stay). */
    void onSubmitResult(ScoreResult s, String score, int realAction);

    /** A swipe back: save the score on screen and go to the previous paper. */
    void onCommitRequested();

    /** A swipe forward: save the score on screen and go to the next paper. */
    void onNextRequested();

    void submitScore(View view, int realAction, String scoreText);

    void showAnnotationList(List<AnnotationEntity> list);

    /** Shows the image at this path or address as the paper's answer. */
    void loadImage(String scoreImage);

    void onRefresh();

    void onViewReady();

    void onSubmitStarted();

    void onSubmitFinished();

    void onLoadFinished();
}
