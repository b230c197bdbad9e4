package presenter;

import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.ScoreTaskEntity;

import app.grade.ui.FileListCallback;
import mvp.BasePresenter;

/**
 * The loads of the scoring screen (teacher/marking/v2): the task pages of a topic (marking,
 * arbitration, a student's task, the tasks not yet marked), a student's problem paper and its
 * neighbours, the student's paper images, and the special-answer remark and cancel. A cached page,
 * where given, is shown again instead of asking the server. Each result goes to the screen under
 * the request code given.
 */
public interface ScorePresenter extends BasePresenter {

    void loadTopicTaskPage(String taskId, String topicId, int viewModel, int fileCount, int page, boolean showDialog, int requestCode, int markType);

    void loadTaskPageList(String taskId, String topicId, String studentId, int viewModel, int fileCount, boolean showDialog, int requestCode, int markType);

    void loadArbitrationPage(String taskId, String topicId, String studentId, int viewModel, int fileCount, boolean showDialog, int requestCode, int markType, NewListEntity<ScoreTaskEntity> cacheData);

    void loadSecondArbitrationPage(String taskId, String topicId, String studentId, int viewModel, int fileCount, boolean showDialog, int requestCode, int markType, NewListEntity<ScoreTaskEntity> cacheData);

    void loadTaskPage(String taskId, String topicId, String studentId, int viewModel, int fileCount, boolean showDialog, int requestCode, int markType, NewListEntity<ScoreTaskEntity> cacheData);

    void loadPagedTaskPageList(String taskId, String topicId, String studentId, int viewModel, int fileCount, boolean showDialog, int requestCode, int markType);

    void loadTaskPageDetail(String taskId, String topicId, String studentId, int viewModel, int fileCount, boolean showDialog, int requestCode, int markType, NewListEntity<ScoreTaskEntity> cacheData);

    void loadStudentTaskPage(String taskId, String topicId, String studentId, int viewModel, String taskType, int fileCount, int sort, boolean showDialog, int requestCode, int markType);

    void loadStudentProblem(String taskId, String topicId, String studentId, int viewModel, int fileCount, boolean showDialog, int requestCode);

    void loadArbitrationTasks(String taskId, String topicId, String studentId, int viewModel, int fileCount, int page, boolean showDialog, int requestCode, int markType);

    void loadNotMarkTasks(String taskId, String topicId, String studentId, int viewModel, int fileCount, int requestCode, int markType);

    void loadNotMarkTasksWithCache(String taskId, String topicId, String studentId, int viewModel, int requestCode, int markType, NewListEntity<ScoreTaskEntity> cacheData);

    void loadStudentPaperImages(String taskId, String studentId, FileListCallback callback);

    void loadPrevStudentProblem(String taskId, String topicId, String studentId, int requestCode, boolean showDialog, int fileCount);

    void loadNextStudentProblem(String taskId, String topicId, String studentId, int requestCode, boolean showDialog, int fileCount);

    void cancelSpecialAnswer(String taskId, String topicId, String studentId, String topicCode);

    void remarkSpecialAnswer(String taskId, String topicId, int markStatus, String studentId, String remark, String topicCode);
}
