package score;

import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.SubjectScoreTaskEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * What one load of the subject scoring screen brings: a page of marking tasks (the task page of a
 * tab, the first or second task list, an arbitration page) or one student's problem paper, held as a
 * page of one task. The tab id says which tab of the screen a task page belongs to (-1: none).
 */
public class SubjectScoreResult {
    private final NewListEntity<SubjectScoreTaskEntity> listEntity;
    private final int tabId;

    private SubjectScoreResult(NewListEntity<SubjectScoreTaskEntity> listEntity, int tabId) {
        this.listEntity = listEntity;
        this.tabId = tabId;
    }

    public static SubjectScoreResult taskPage(NewListEntity<SubjectScoreTaskEntity> page, int tabId) {
        return new SubjectScoreResult(page, tabId);
    }

    public static SubjectScoreResult subjectTaskPage(NewListEntity<SubjectScoreTaskEntity> page, int tabId) {
        return new SubjectScoreResult(page, tabId);
    }

    public static SubjectScoreResult taskList(NewListEntity<SubjectScoreTaskEntity> page) {
        return new SubjectScoreResult(page, -1);
    }

    public static SubjectScoreResult secondTaskList(NewListEntity<SubjectScoreTaskEntity> page) {
        return new SubjectScoreResult(page, -1);
    }

    public static SubjectScoreResult arbitration(NewListEntity<SubjectScoreTaskEntity> page) {
        return new SubjectScoreResult(page, -1);
    }

    public static SubjectScoreResult arbitrationRetry(NewListEntity<SubjectScoreTaskEntity> page) {
        return new SubjectScoreResult(page, -1);
    }

    public static SubjectScoreResult arbitrationStatus(NewListEntity<SubjectScoreTaskEntity> page) {
        return new SubjectScoreResult(page, -1);
    }

    public static SubjectScoreResult nextStudentProblem(SubjectScoreTaskEntity task) {
        return studentProblem(task, null);
    }

    public static SubjectScoreResult prevStudentProblem(SubjectScoreTaskEntity task) {
        return studentProblem(task, null);
    }

    /** The student's problem paper as a page of one task; the tasks given with it follow it. */
    public static SubjectScoreResult studentProblem(SubjectScoreTaskEntity task, List<SubjectScoreTaskEntity> more) {
        List<SubjectScoreTaskEntity> list = new ArrayList<>();
        if (task != null) {
            list.add(task);
        }
        if (more != null) {
            list.addAll(more);
        }
        NewListEntity<SubjectScoreTaskEntity> page = new NewListEntity<>(list);
        page.setPageNum(1);
        page.setPages(1);
        page.setTotal(list.size());
        page.setSize(list.size());
        page.setFirstPage(true);
        return new SubjectScoreResult(page, -1);
    }

    public NewListEntity<SubjectScoreTaskEntity> getListEntity() {
        return listEntity;
    }

    public NewListEntity<SubjectScoreTaskEntity> getTaskPage() {
        return listEntity;
    }

    public int getTabId() {
        return tabId;
    }
}
