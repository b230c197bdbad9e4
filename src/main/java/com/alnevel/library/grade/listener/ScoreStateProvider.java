package com.alnevel.library.grade.listener;

import com.alnevel.library.net.entity.ScoreParameterEntity;

/** The score screen's state that its pages read. */
public interface ScoreStateProvider {
    ScoreParameterEntity getScoreParameter();

    void setAnswerEnabled(boolean enabled);

    boolean isAnswerEnabled();
}
