/*
 * Declares what a teacher picker receives: the teacher rows arrive as the BaseView2 list type,
 * while separate methods deliver the side index letters, a batch's teachers, and the school
 * subjects, grades and subjects used for filtering.
 */
package contract;

import com.alnevel.library.net.entity.GradeAllEntity;
import com.alnevel.library.net.entity.PairsClassBlendReadEntity;
import com.alnevel.library.net.entity.ReadPeopleEntity;
import com.alnevel.library.net.entity.SelectReadPeopleEntity;
import com.alnevel.library.net.entity.SubjectEntity;

import java.util.List;

import base.BaseView2;

/**
 * Teacher picker of pairs marking.
 */
public interface PairsSelectReadPeopleView extends BaseView2<List<SelectReadPeopleEntity>> {

    /** Letters of the side index, in order. */
    void setLetterIndex(String[] letters);

    /**
     * The teachers come from a task batch, together with one teacher's name and id and a flag for
     * whether the pick is of an arbitration teacher.
     */
    void showTeachers(List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> teachers,
                      String teacherName, String teacherId, boolean isArbitrationTeacher);

    void onSchoolSubjectExtend(List<ReadPeopleEntity> list);

    void onGradeList(List<GradeAllEntity> list);

    void onSubjectList(List<SubjectEntity> list);
}
