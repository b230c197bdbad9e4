/*
 * Static helpers that build and adjust data for the marking-assignment screens. They turn grade
 * and subject lists into selectable tag entries and assemble PairsBriraRexEntity tasks from an
 * AssignTopicsBean. They also remove teachers or unassigned classes from lists and copy teacher
 * assignments onto SelectReadPeopleEntity rows. Several methods change the lists or beans they are
 * given in place and also return them, so callers share the changed objects. The helpers keep no
 * state of their own; everything they need comes in through their parameters or through
 * UserManager and app resources.
 */
package app.zalmevo;

import android.text.TextUtils;

import com.alnevel.library.net.entity.ClassBlendReadEntity;
import com.alnevel.library.net.entity.ExamDetailsEntity;
import com.alnevel.library.net.entity.GradeAllEntity;
import com.alnevel.library.net.entity.PairsClassBlendReadEntity;
import com.alnevel.library.net.entity.SelectReadPeopleEntity;
import com.alnevel.library.net.entity.SelectTagDialogEntity;
import com.alnevel.library.net.entity.SingleStartCorrectProgressEntity;
import com.alnevel.library.net.entity.SubjectEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.activity.PairsClassBlendReadActivity;
import com.alnevel.library.read.entity.PairsBriraRexEntity;
import com.alnevel.library.read.subject.entity.ExamDetailsClazzBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.AppUtils;
import app.util.NumberUtils;

import user.UserManager;

public class ZalmeVoHelper {

    /**
     * 构建年级的标签数据
     *
     * @param gradeId     年级id
     * @param gradeEntity 年级列表
     * @return 标签集合
     */
    public static List<SelectTagDialogEntity> buildGradeTags(int gradeId, List<GradeAllEntity> gradeEntity) {
        // One tag is produced per grade, in input order, with the id turned into text. Only grades
        // whose id equals gradeId are checked, so if no grade matches, every tag is unchecked.
        List<SelectTagDialogEntity> gradeTags = new ArrayList<>();
        for (int i = 0; i < gradeEntity.size(); i++) {
            if (gradeId == gradeEntity.get(i).getGradeId()) {
                gradeTags.add(new SelectTagDialogEntity(gradeEntity.get(i).getGradeName(), gradeEntity.get(i).getGradeId() + "", true));
            } else {
                gradeTags.add(new SelectTagDialogEntity(gradeEntity.get(i).getGradeName(), gradeEntity.get(i).getGradeId() + "", false));
            }
        }
        return gradeTags;
    }

    /**
     * 构建两两互评的分配任务实体
     *
     * @return 任务实体
     */
    public static PairsBriraRexEntity buildPairsBriraRex(PairsClassBlendReadEntity.AssignTopicsBean bean, String assignBatchId, boolean isMode,
                                                           boolean isManual, int markType, String examId) {
        // bean.getTaskBatches() must not be empty, because get(0) below reads the total count from
        // its first batch.
        List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean> taskBatches = new ArrayList<>();
        List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> arbitrationTeachers = new ArrayList<>();
        // The arbitration teachers are copied into a new list, so the fresh topic bean does not
        // share the caller's list object, although it does share the teacher elements.
        if (bean.getArbitrationTeachers() != null && bean.getArbitrationTeachers().size() > 0) {
            arbitrationTeachers.addAll(bean.getArbitrationTeachers());
        }
        boolean isPairs;
        // isPairs is false only for a manual assignment with a nonzero mode. For example, mode 2
        // with isManual true gives false, mode 2 with isManual false gives true, and mode 0 always
        // gives true.
        isPairs = !(bean.getMode() != 0 && isManual);
        int totalNum = bean.getTaskBatches().get(0).getTotalNum();
        // Two fresh batches, with first arguments 0 and 1, each carry totalNum and an empty
        // teacher list. They belong to the new topic bean; bean's own batches are left untouched.
        taskBatches.add(new PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean(0, totalNum, 0, totalNum, new ArrayList<>()));
        taskBatches.add(new PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean(1, totalNum, 0, totalNum, new ArrayList<>()));

        // The new topic bean copies bean's topic fields, uses 0 or 1 depending on isPairs, and
        // leaves its text fields empty.
        PairsClassBlendReadEntity.AssignTopicsBean assignTopicsBean = new PairsClassBlendReadEntity.AssignTopicsBean(bean.getTopicId(),
                bean.getTopicNo(), bean.getTopicType(), bean.getTopicTypeText(), isPairs ? 0 : 1, "", "",
                bean.isCanAssign(), taskBatches, arbitrationTeachers,
                bean.getTopicScore(), "", "", bean.getJudgementRule());
        // This changes bean in place: every teacher in every batch is checked. When isMode is
        // false, each teacher's input number is set from their size, so size 12 becomes "12".
        for (PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean item : bean.getTaskBatches()) {
            for (PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean item1 : item.getTeachers()) {
                item1.setChecked(true);
                if (!isMode) {
                    item1.setInputNum(String.valueOf(item1.getSize()));
                }
            }
        }
        // When isPairs is true, bean goes in the first position and the new bean in the second;
        // otherwise they swap. The mode argument is 0 unless the assignment is manual, in which
        // case it is bean's mode.
        return new PairsBriraRexEntity(isPairs ? bean : assignTopicsBean, isPairs ? assignTopicsBean : bean, assignBatchId, UserManager.getInstance().getSubjects(),
                isMode, !isManual ? 0 : bean.getMode(), true, !isPairs, markType, PairsClassBlendReadActivity.class.getSimpleName(), examId);
    }

    /**
     * Same as buildPairsBriraRex, but also carries the given topic list into the task.
     */
    public static PairsBriraRexEntity buildPairsBriraRexWithList(PairsClassBlendReadEntity.AssignTopicsBean bean, String assignBatchId,
                                                                   boolean isMode, boolean isManual, int markType,
                                                                   ArrayList<PairsClassBlendReadEntity.AssignTopicsBean> list, String examId) {
        // The steps mirror buildPairsBriraRex, so a change to how the task is built must be
        // repeated here and in updatePairsBriraRex.
        List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean> taskBatches = new ArrayList<>();
        List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> arbitrationTeachers = new ArrayList<>();
        if (bean.getArbitrationTeachers() != null && bean.getArbitrationTeachers().size() > 0) {
            arbitrationTeachers.addAll(bean.getArbitrationTeachers());
        }
        boolean isPairs;
        isPairs = !(bean.getMode() != 0 && isManual);
        // 总人数
        int totalNum = bean.getTaskBatches().get(0).getTotalNum();
        taskBatches.add(new PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean(0, totalNum, 0, totalNum, new ArrayList<>()));
        taskBatches.add(new PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean(1, totalNum, 0, totalNum, new ArrayList<>()));

        PairsClassBlendReadEntity.AssignTopicsBean assignTopicsBean = new PairsClassBlendReadEntity.AssignTopicsBean(bean.getTopicId(),
                bean.getTopicNo(), bean.getTopicType(), bean.getTopicTypeText(), isPairs ? 0 : 1, "", "",
                bean.isCanAssign(), taskBatches, arbitrationTeachers,
                bean.getTopicScore(), "", "", bean.getJudgementRule());
        for (PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean item : bean.getTaskBatches()) {
            for (PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean item1 : item.getTeachers()) {
                item1.setChecked(true);
                if (!isMode) {
                    item1.setInputNum(String.valueOf(item1.getSize()));
                }
            }
        }
        // The only difference from buildPairsBriraRex is that list is passed just before examId.
        return new PairsBriraRexEntity(isPairs ? bean : assignTopicsBean, isPairs ? assignTopicsBean : bean, assignBatchId,
                UserManager.getInstance().getSubjects(), isMode, !isManual ? 0 : bean.getMode(), true,
                !isPairs, markType, PairsClassBlendReadActivity.class.getSimpleName(), list, examId);
    }

    /**
     * Rebuilds the task like buildPairsBriraRex, but first copies auto type, setting and answer
     * count from the previous task's ordinary topic into bean.
     */
    public static PairsBriraRexEntity updatePairsBriraRex(PairsBriraRexEntity preTask, PairsClassBlendReadEntity.AssignTopicsBean bean,
                                                            String assignBatchId, boolean isMode, boolean isManual,
                                                            int markType, String examId) {
        List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean> taskBatches = new ArrayList<>();
        List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> arbitrationTeachers = new ArrayList<>();
        if (bean.getArbitrationTeachers() != null && bean.getArbitrationTeachers().size() > 0) {
            arbitrationTeachers.addAll(bean.getArbitrationTeachers());
        }
        boolean isPairs;
        isPairs = !(bean.getMode() != 0 && isManual);
        // As in the other builders, bean's first task batch must exist.
        int totalNum = bean.getTaskBatches().get(0).getTotalNum();
        taskBatches.add(new PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean(0, totalNum, 0, totalNum, new ArrayList<>()));
        taskBatches.add(new PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean(1, totalNum, 0, totalNum, new ArrayList<>()));
        PairsClassBlendReadEntity.AssignTopicsBean assignTopicsBean = new PairsClassBlendReadEntity.AssignTopicsBean(bean.getTopicId(),
                bean.getTopicNo(), bean.getTopicType(), bean.getTopicTypeText(), isPairs ? 0 : 1, "", "",
                bean.isCanAssign(), taskBatches, arbitrationTeachers,
                bean.getTopicScore(), "", "", bean.getJudgementRule());
        // These copies run after assignTopicsBean is built, and that constructor takes none of
        // these fields, so only bean carries them. preTask must have a non-null ordinary topic
        // bean.
        bean.setAutoType(preTask.getOrdinaryAssignTopicsBean().getAutoType());
        bean.setSetting(preTask.getOrdinaryAssignTopicsBean().getSetting());
        bean.setAnswerCount(preTask.getOrdinaryAssignTopicsBean().getAnswerCount());
        for (PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean item : bean.getTaskBatches()) {
            for (PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean item1 : item.getTeachers()) {
                item1.setChecked(true);
                if (!isMode) {
                    item1.setInputNum(String.valueOf(item1.getSize()));
                }
            }
        }
        return new PairsBriraRexEntity(isPairs ? bean : assignTopicsBean, isPairs ? assignTopicsBean : bean, assignBatchId,
                UserManager.getInstance().getSubjects(), isMode, !isManual ? 0 : bean.getMode(), true, !isPairs,
                markType, PairsClassBlendReadActivity.class.getSimpleName(), examId);
    }

    /**
     * The first tag is the all-subjects entry with id "0", checked by default. It is unchecked as
     * soon as any subject matches subjectId. A null list returns just that entry, and subjectId 0
     * with no subject of id 0 leaves it checked.
     */
    public static List<SelectTagDialogEntity> buildSubjectTags(int subjectId, List<SubjectEntity> subjectsEntity) {
        List<SelectTagDialogEntity> subjectTags = new ArrayList<>();
        subjectTags.add(new SelectTagDialogEntity("全学科", "0", true));
        if (subjectsEntity != null) {
            for (SubjectEntity subjectEntity : subjectsEntity) {
                if (subjectId == subjectEntity.getSubjectId()) {
                    subjectTags.add(new SelectTagDialogEntity(subjectEntity.getSubjectName(), subjectEntity.getSubjectId() + "", true));
                    subjectTags.get(0).setChecked(false);
                } else {
                    subjectTags.add(new SelectTagDialogEntity(subjectEntity.getSubjectName(), subjectEntity.getSubjectId() + "", false));
                }
            }
        }
        return subjectTags;
    }

    /**
     * Removes, in place, every teacher whose id equals the given one and returns the same list.
     * Iterator.remove avoids a ConcurrentModificationException. Each teacher's id must be
     * non-null, because equals is called on it.
     */
    public static List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> removeTeacher(List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> teachers,
                                                                                                             SelectReadPeopleEntity remove) {
        Iterator<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> iterator = teachers.iterator();
        while (iterator.hasNext()) {
            PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean i = iterator.next();
            if (i.getTeacherId().equals(remove.getTeacherId())) {
                iterator.remove();
            }
        }
        return teachers;
    }

    /**
     * Works the same as removeTeacher, for the process teacher type.
     */
    public static List<ClassBlendReadEntity.ProcessBean.TeacherBean> removeProcessTeacher(List<ClassBlendReadEntity.ProcessBean.TeacherBean> teachers,
                                                                                           SelectReadPeopleEntity remove) {
        Iterator<ClassBlendReadEntity.ProcessBean.TeacherBean> iterator = teachers.iterator();
        while (iterator.hasNext()) {
            ClassBlendReadEntity.ProcessBean.TeacherBean i = iterator.next();
            if (i.getTeacherId().equals(remove.getTeacherId())) {
                iterator.remove();
            }
        }
        return teachers;
    }

    /**
     * 班级名集合 ExamDetailsClazzBean
     *
     * @param list clazzListData
     * @return clazzName
     */
    public static ArrayList<String> clazzNamesOfClazzBeans(ArrayList<ExamDetailsClazzBean> list) {
        // list must not be null. An empty list returns an empty result; otherwise the names come
        // back in input order.
        ArrayList<String> classNames = new ArrayList<>();
        if (list.isEmpty()) {
            return classNames;
        } else {
            for (ExamDetailsClazzBean bean : list) {
                classNames.add(bean.getClazzName());
            }
            return classNames;
        }
    }

    /**
     * 班级名集合 ExamDetailsEntity.ClazzesBean
     *
     * @param list clazzListData
     * @return clazzName
     */
    public static List<String> clazzNamesOfExam(List<ExamDetailsEntity.ClazzesBean> list) {
        // Works the same as clazzNamesOfClazzBeans, for exam classes.
        List<String> classNames = new ArrayList<>();
        if (list.isEmpty()) {
            return classNames;
        } else {
            for (ExamDetailsEntity.ClazzesBean bean : list) {
                classNames.add(bean.getClazzName());
            }
            return classNames;
        }
    }

    /**
     * Drops, in place, each class whose isAssigned is false and returns the same list.
     */
    public static List<SingleStartCorrectProgressEntity.ClazzesBean> removeUnassignedClazzes(List<SingleStartCorrectProgressEntity.ClazzesBean> clazzesBeans) {
        for (Iterator<SingleStartCorrectProgressEntity.ClazzesBean> iterator = clazzesBeans.iterator(); iterator.hasNext(); ) {
            SingleStartCorrectProgressEntity.ClazzesBean clazzesBean = iterator.next();
            if (!clazzesBean.isAssigned()) {
                iterator.remove();
            }
        }
        return clazzesBeans;
    }

    /**
     * subjectId 0 copies every person. Any other value keeps only people whose getSubjects exactly
     * equals it. The result is a new list that holds the same entry objects.
     */
    public static List<SelectReadPeopleEntity> filterPeopleBySubject(List<SelectReadPeopleEntity> peoples, int subjectId) {
        List<SelectReadPeopleEntity> tempList = new ArrayList<>();
        if (subjectId == 0) {
            tempList.addAll(peoples);
        } else {
            for (SelectReadPeopleEntity peopleEntity : peoples) {
                if (peopleEntity.getSubjects() == subjectId) {
                    tempList.add(peopleEntity);
                }
            }
        }
        return tempList;
    }

    /**
     * Each id maps to a position in the subject_array resource, and ids 3, 6 and 51 share position
     * 1. An id with no case returns null, and the array needs at least nine entries.
     */
    public static String getSubjectName(int subjectId) {
        String[] subjectArray = AppUtils.getStringArray(R.array.subject_array);
        String subjectName = null;
        switch (subjectId) {
            case 9:
                subjectName = subjectArray[0];
                break;
            case 3:
            case 6:
            case 51:
                subjectName = subjectArray[1];
                break;
            case 8:
                subjectName = subjectArray[2];
                break;
            case 12:
                subjectName = subjectArray[3];
                break;
            case 13:
                subjectName = subjectArray[4];
                break;
            case 14:
                subjectName = subjectArray[5];
                break;
            case 15:
                subjectName = subjectArray[6];
                break;
            case 16:
                subjectName = subjectArray[7];
                break;
            case 17:
                subjectName = subjectArray[8];
                break;
        }
        return subjectName;
    }

    /**
     * Every entry of list is kept, in order, and matching entries are changed in place. Default is
     * set only when isPairs is true and the teacher's size is above 0; for example, isPairs true
     * with size 0 gives false. If two teachers share an id, the later one's values win.
     */
    public static List<SelectReadPeopleEntity> markSelectedPeople(List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> teachersBean,
                                                                  boolean isPairs,
                                                                  List<SelectReadPeopleEntity> list) {
        List<SelectReadPeopleEntity> selectReadPeopleEntities = new ArrayList<>();
        for (SelectReadPeopleEntity item : list) {
            for (PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean item1 : teachersBean) {
                if (item1.getTeacherId().equals(item.getTeacherId())) {
                    item.setDefault(isPairs && item1.getSize() > 0);
                    item.setChecked(true);
                    item.setSize(item1.getSize());
                    item.setInputNum(item1.getInputNum());
                }
            }
            selectReadPeopleEntities.add(item);
        }
        return selectReadPeopleEntities;
    }

    /**
     * TextUtils.equals treats a null tag as no match, so a null tag takes the else branch.
     */
    public static List<SelectReadPeopleEntity> applyProcessTeachers(List<ClassBlendReadEntity.ProcessBean.TeacherBean> teachersBean,
                                                                    List<SelectReadPeopleEntity> list, String tag) {
        List<SelectReadPeopleEntity> selectReadPeopleEntities = new ArrayList<>();
        if (TextUtils.equals(tag, "ClassBlendReadActivity")) {
            for (SelectReadPeopleEntity item : list) {
                for (ClassBlendReadEntity.ProcessBean.TeacherBean item1 : teachersBean) {
                    if (item1.getTeacherId().equals(item.getTeacherId())) {
                        item.setChecked(true);
                        // On this tag every matched person is forced to default.
                        item.setDefault(true);
                        item.setSize(item1.getSize());
                        item.setInputNum(item1.getInputNum());
                    }
                }
                selectReadPeopleEntities.add(item);
            }
        } else {
            for (SelectReadPeopleEntity item : list) {
                for (ClassBlendReadEntity.ProcessBean.TeacherBean item1 : teachersBean) {
                    if (item1.getTeacherId().equals(item.getTeacherId())) {
                        // On any other tag, default comes from the teacher's own flag instead of
                        // being forced.
                        item.setDefault(item1.isDefault());
                        item.setChecked(true);
                        item.setSize(item1.getSize());
                        item.setInputNum(item1.getInputNum());
                    }
                }
                selectReadPeopleEntities.add(item);
            }
        }
        return selectReadPeopleEntities;
    }

    /**
     * 已经分配的人的人数进行过输入，进行校验
     */
    public static boolean isInputNumValid(List<ClassBlendReadEntity.ProcessBean.TeacherBean> selectedTeacherBeans) {
        // A null or empty input number passes, and only values that NumberUtils.isNumeric rejects
        // fail. An empty list is valid. For example, "5" and "" pass.
        for (ClassBlendReadEntity.ProcessBean.TeacherBean item : selectedTeacherBeans) {
            if (item.getInputNum() != null && !TextUtils.equals(item.getInputNum(), "") && !NumberUtils.isNumeric(item.getInputNum())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 老师是否存在于该集合中
     *
     * @param taskBatches 老师集合
     * @param teacherId   老师id
     * @return 是否存在于该集合中
     */
    public static boolean containsTeacher(List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> taskBatches, String teacherId) {
        // TextUtils.equals compares safely with null, so a null teacherId matches a teacher whose
        // id is also null.
        if (taskBatches.isEmpty()) {
            return false;
        } else {
            for (PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean taskBatche : taskBatches) {
                if (TextUtils.equals(taskBatche.getTeacherId(), teacherId)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 是否已经分配老师
     *
     * @param taskBatchesBean 批次
     * @return 是否分配老师
     */
    public static boolean hasAssignedTeachers(List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean> taskBatchesBean) {
        // Returns true as soon as one batch has a teacher list that AppUtils.isListEmpty does not
        // report as empty. Batches without teachers are skipped.
        if (AppUtils.isListEmpty(taskBatchesBean)) {
            return false;
        } else {
            for (PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean bean : taskBatchesBean) {
                if (!AppUtils.isListEmpty(bean.getTeachers())) {
                    return true;
                }
            }
        }
        return false;
    }
}
