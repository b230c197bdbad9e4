/*
 * Describes one selectable marking person and, through teachers, a group of them, so the same type
 * serves both as a node and as a holder of children. It has no logic beyond plain field access,
 * and the checked flag and the String inputNum sit beside int counts such as markingNum and size.
 */
package com.alnevel.library.net.entity;

import java.util.List;

/**
 * A teacher who can be given marking work.
 */
public class SelectReadPeopleEntity {

    private String teacherId;
    private String teacherName;
    private String shortLetter;
    private String selectId;
    private String selectName;
    /**
     * Stored as a String, unlike the int markingNum, so using it as a count needs parsing, and
     * nothing here rejects text that is not a number.
     */
    private String inputNum;
    private int markingNum;
    private int subjects;
    private int size;
    private boolean checked;
    private boolean isDefault;
    /**
     * Each element is another SelectReadPeopleEntity, so the data can nest to any depth, and code
     * that walks it must handle a null list at any level.
     */
    private List<SelectReadPeopleEntity> teachers;

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getShortLetter() {
        return shortLetter;
    }

    public void setShortLetter(String shortLetter) {
        this.shortLetter = shortLetter;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public String getSelectName() {
        return selectName;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    public String getInputNum() {
        return inputNum;
    }

    public void setInputNum(String inputNum) {
        this.inputNum = inputNum;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * With the getter isDefault and the setter setDefault, JavaBeans naming gives the property the
     * name default, not isDefault.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public List<SelectReadPeopleEntity> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<SelectReadPeopleEntity> teachers) {
        this.teachers = teachers;
    }

    public int getMarkingNum() {
        return markingNum;
    }

    public void setMarkingNum(int markingNum) {
        this.markingNum = markingNum;
    }

    /** The subject the teacher teaches. */
    public int getSubjects() {
        return subjects;
    }

    public void setSubjects(int subjects) {
        this.subjects = subjects;
    }
}
