/*
 * Declares the requests the qxk scoring screen makes on its presenter, as parameter lists only.
 * Many task-page loads begin with the exam group, large topic and topic ids, then a topic index, a
 * boolean flag and paging values. They differ in which filters they add: class id, count type,
 * type, page type, a select string and isAllClass. loadPaperImages is the one call that takes a
 * callback.
 */
package grade.contract;

import app.grade.review.FileListCallback;
import mvp.BasePresenter;

/**
 * The loads of the subject (qxk) scoring screen: the task pages of a topic (marking, dynamic,
 * arbitration, bank), a student's problem paper and its neighbours, the topic's answers, the
 * student's paper images and the special-answer mark. Each task page reaches the view under the
 * number of the load (see ReportEvent).
 */
public interface SubjectScorePresenter extends BasePresenter {

    /**
     * The index sits between the topic id and the exam group id, and largeTopicId has no "final"
     * prefix.
     */
    void loadTopicInfo(String topicId, int index, String finalExamGroupId, String largeTopicId);

    /**
     * Carries the full filter set. isAllClass is a boxed Boolean, so callers may pass null.
     */
    void loadMarkingTaskPage(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, String classId, int countType, int type, boolean flag, int pageIndex, int pageSize, int pageType, String select, Boolean isAllClass);

    /**
     * Takes the same parameters as loadMarkingTaskPage, in the same order.
     */
    void loadMarkingTaskPageOther(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, String classId, int countType, int type, boolean flag, int pageIndex, int pageSize, int pageType, String select, Boolean isAllClass);

    /**
     * select comes second here, and there is no topic id, class id or count type.
     */
    void loadSubjectTaskPage(String finalExamGroupId, String select, String finalLargeTopicId, int index, int type, boolean flag, int pageIndex, int pageSize, int pageType, Boolean isAllClass);

    /**
     * The marking-task parameter list with isShowProblems added last.
     */
    void loadDynamicTaskPage(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, String classId, int countType, int type, boolean flag, int pageIndex, int pageSize, int pageType, String select, Boolean isAllClass, boolean isShowProblems);

    /**
     * Has no class id, count type, page type, select or isAllClass.
     */
    void loadArbitrationTaskPage(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, int type, boolean flag, int pageIndex, int pageSize);

    /**
     * The marking-task parameter list without select.
     */
    void loadSubjectTaskPageV2(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, String classId, int countType, int type, boolean flag, int pageIndex, int pageSize, int pageType, Boolean isAllClass);

    /**
     * pageType follows the index directly, and there is no type.
     */
    void loadTaskPage(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, int pageType, boolean flag, int pageIndex, int pageSize);

    /**
     * Takes no pageSize: the problem paper is reached by page index alone.
     */
    void loadPrevStudentProblem(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, boolean flag, int pageIndex);

    /**
     * Takes the same parameters as loadPrevStudentProblem.
     */
    void loadNextStudentProblem(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, boolean flag, int pageIndex);

    /**
     * type comes between the large topic id and the topic id, and the mark is passed as a String.
     */
    void submitSpecialAnswer(String finalExamGroupId, String finalLargeTopicId, int type, String finalTopicId, String studentId, String marked);

    /**
     * Takes the same parameters as loadTaskPage.
     */
    void loadTaskPageSecond(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, int pageType, boolean flag, int pageIndex, int pageSize);

    /**
     * The loadSubjectTaskPageV2 parameter list without classId and countType.
     */
    void loadSubjectTaskPageThird(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, int type, boolean flag, int pageIndex, int pageSize, int pageType, Boolean isAllClass);

    /**
     * Takes the same parameters as loadArbitrationTaskPage.
     */
    void loadArbitrationPage(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, int type, boolean flag, int pageIndex, int pageSize);

    /**
     * Takes only the three ids, with no index or paging.
     */
    void loadSpecialAnswer(String finalExamGroupId, String finalLargeTopicId, String finalTopicId);

    /**
     * The topic id comes last, after the paging values.
     */
    void loadTaskPageK(String finalExamGroupId, String finalLargeTopicId, int index, int type, int pageType, boolean flag, int pageIndex, int pageSize, String finalTopicId);

    /**
     * Takes both type and pageType, and both finalLargeTopicId and a trailing largeTopicId.
     */
    void loadArbitrationTask(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, int type, int pageType, boolean flag, int pageIndex, int pageSize, String largeTopicId);

    /**
     * Has no pageSize and adds a trailing largeTopicId.
     */
    void loadStudentProblem(String finalExamGroupId, String finalLargeTopicId, String finalTopicId, int index, int type, boolean flag, int pageIndex, String largeTopicId);

    /**
     * Keyed by exam group and student only; the result goes to the callback passed in.
     */
    void loadPaperImages(String examGroupId, String studentId, FileListCallback callback);
}
