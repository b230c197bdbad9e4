package model;

import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.ScoreTaskEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * What one load of the scoring screen brings: a page of marking tasks (a task page, the task list,
 * an arbitration page) or one student's paper (the next, the previous, a problem paper), held as a
 * page of one task.
 */
public class AdapterItem {
    private final NewListEntity<ScoreTaskEntity> data;

    private AdapterItem(NewListEntity<ScoreTaskEntity> data) {
        this.data = data;
    }

    public static AdapterItem fromTaskPage(NewListEntity<ScoreTaskEntity> page) {
        return new AdapterItem(page);
    }

    public static AdapterItem fromTaskList(NewListEntity<ScoreTaskEntity> page) {
        return new AdapterItem(page);
    }

    public static AdapterItem fromArbitrationList(NewListEntity<ScoreTaskEntity> page) {
        return new AdapterItem(page);
    }

    public static AdapterItem fromSecondArbitrationList(NewListEntity<ScoreTaskEntity> page) {
        return new AdapterItem(page);
    }

    /** A plain list of tasks, held as a page of them. */
    public static AdapterItem fromList(List<ScoreTaskEntity> list) {
        return fromStudentTask(null, list);
    }

    public static AdapterItem fromNextStudent(ScoreTaskEntity task) {
        return fromStudentTask(task, null);
    }

    public static AdapterItem fromPrevStudent(ScoreTaskEntity task) {
        return fromStudentTask(task, null);
    }

    /** The student's task as a page of one task; the tasks given with it follow it. */
    public static AdapterItem fromStudentTask(ScoreTaskEntity task, List<ScoreTaskEntity> more) {
        List<ScoreTaskEntity> list = new ArrayList<>();
        if (task != null) {
            list.add(task);
        }
        if (more != null) {
            list.addAll(more);
        }
        NewListEntity<ScoreTaskEntity> page = new NewListEntity<>(list);
        page.setPageNum(1);
        page.setPages(1);
        page.setTotal(list.size());
        page.setSize(list.size());
        page.setFirstPage(true);
        page.setLastPage(true);
        return new AdapterItem(page);
    }

    public NewListEntity<ScoreTaskEntity> getData() {
        return data;
    }
}
