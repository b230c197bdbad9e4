/*
 * Wraps a list of score-setting beans; the getter returns the stored reference, which is null
 * until the setter is called.
 */
package com.alnevel.library.paper.subject.entity;

import com.alnevel.library.net.entity.PaperScoreSettingEntity;

import java.util.ArrayList;

public class SubjectTempScoreSettingEntity {
    private ArrayList<PaperScoreSettingEntity.ObjectBean> scoreSettingList;

    public ArrayList<PaperScoreSettingEntity.ObjectBean> getScoreSettingList() {
        return scoreSettingList;
    }

    public void setScoreSettingList(ArrayList<PaperScoreSettingEntity.ObjectBean> scoreSettingList) {
        this.scoreSettingList = scoreSettingList;
    }
}
