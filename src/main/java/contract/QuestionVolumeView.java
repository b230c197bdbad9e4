package contract;

import com.alnevel.library.net.entity.PairsQuestionVolumeEntity;
import com.alnevel.library.net.entity.StartCorrectQuestionVolumeEntity;

import java.util.List;

import base.CourseDetailListView;

/**
 * Problem papers ("question volume") of a marking group.
 */
public interface QuestionVolumeView extends CourseDetailListView<List<StartCorrectQuestionVolumeEntity>> {

    /** state 0: empty, 1: failed. */
    void showLoadState(int state);

    void hideLoadState();

    void showQuestionVolume(List<PairsQuestionVolumeEntity> list, int pagerStatus);

    void onProblemsFound();

    void onProblemsEmpty();

    void onProblemsError();
}
