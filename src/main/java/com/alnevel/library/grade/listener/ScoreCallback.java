package com.alnevel.library.grade.listener;

/**
 * What a score page asks of the score screen that holds it: the shared header (student, progress,
 * topic), the portrait score field and the drawer.
 */
public interface ScoreCallback {
    void setHeaderVisibility(int visible);

    void setStudentName(String name);

    void setScheduleAndPercent(String totalSchedule, String totalPercent);

    void setAnswerText(String fraction);

    void setTopic(int scoreType, String fraction, String fullMark);

    String getAnswerText();

    void clearAnswerFocus();

    void openMenu();

    void saveParameters(String examGroupId, String markingGroupId, String classId, String studentId, int scoreType, boolean toNext);

    void onSubmitRequested(boolean toNext);
}
