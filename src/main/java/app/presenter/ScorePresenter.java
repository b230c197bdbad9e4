package app.presenter;

import mvp.BasePresenter;

/**
 * The loads of the old scoring screen (route /grade/v1/score, teacher/marking/...): a marking
 * group's students with its quota, the students after or before one, the unmarked ones, and a
 * student's problem paper with its neighbours. scoreScheme is the topic type (5 fill-in, 7
 * answer), which decides how many answer images come with the result; flag tells two loads of
 * the same kind apart; size is the page size of a fill-in topic.
 */
@Deprecated
public interface ScorePresenter extends BasePresenter {

    void loadNextUnmarked(String examGroupId, String markingGroupId, String clazzId, int scoreScheme, int flag, int size);

    void loadNextProblem(String examGroupId, String markingGroupId, String studentId, int scoreScheme, int flag);

    void loadUnmarked(String examGroupId, String markingGroupId, String clazzId, int scoreScheme, int flag, int size);

    void loadNextMarked(String examGroupId, String markingGroupId, String clazzId, String studentId, int scoreScheme, int flag, int size);

    void loadPrevProblem(String examGroupId, String markingGroupId, String studentId, int scoreScheme, int flag);

    void loadProblem(String examGroupId, String markingGroupId, String studentId, int scoreScheme, boolean showQuota, int flag);

    void loadStudents(String examGroupId, String markingGroupId, String clazzId, int scoreScheme, boolean showQuota, int flag, int size);

    void loadPrevMarked(String examGroupId, String markingGroupId, String clazzId, String studentId, int scoreScheme, int flag, int size);
}
