package com.alnevel.library.paper.view;

import com.alnevel.library.net.entity.PaperScoreSettingEntity;
import com.alnevel.library.paper.entity.MultiScoreSetting;

import java.util.List;

/**
 * The score setting screen of a topic basket: the loaded setting, the totals per topic kind, the
 * rows to edit, and the end of a save.
 */
public interface TotalScoreView {

    void showScoreSetting(PaperScoreSettingEntity settingEntity);

    void showTotalScore(double choiceTopicScoreTotal,
                        double fillTopicScoreTotal,
                        double subjectiveTopicScoreTotal,
                        double selectiveTopicScoreTotal);

    void showList(List<MultiScoreSetting> entities);

    void finishView();
}
