/*
 * Groups three lists of semesters, teachers and popup entries into one object so they can be
 * carried together. It can be built with all three at once or empty. When built empty, each list
 * stays null until its setter runs, and lists are stored by reference.
 */
package com.alnevel.library.paper.definition.entity;

import com.alnevel.library.net.entity.definition.SemesterEntity;
import com.alnevel.library.net.entity.definition.TeacherEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;

import java.util.List;

public class OrganizePaperRecordMergeEntity {
    private List<SemesterEntity> semesterEntities;
    private List<TeacherEntity> teacherEntities;

    private List<PopupEntity> popupEntities;

    public List<PopupEntity> getPopupEntities() {
        return popupEntities;
    }

    public List<SemesterEntity> getSemesterEntities() {
        return semesterEntities;
    }

    public List<TeacherEntity> getTeacherEntities() {
        return teacherEntities;
    }

    public void setPopupEntities(List<PopupEntity> popupEntities) {
        this.popupEntities = popupEntities;
    }

    public void setSemesterEntities(List<SemesterEntity> semesterEntities) {
        this.semesterEntities = semesterEntities;
    }

    public void setTeacherEntities(List<TeacherEntity> teacherEntities) {
        this.teacherEntities = teacherEntities;
    }

    /**
     * Stores the passed lists as they are, so a null argument leaves that field null.
     */
    public OrganizePaperRecordMergeEntity(List<SemesterEntity> semesterEntities, List<TeacherEntity> teacherEntities, List<PopupEntity> popupEntities) {
        this.semesterEntities = semesterEntities;
        this.teacherEntities = teacherEntities;
        this.popupEntities = popupEntities;
    }

    /**
     * Leaves all three lists null, so callers must set or check them before use.
     */
    public OrganizePaperRecordMergeEntity() {
    }
}
