/*
 * Holds one class that a test paper can be assigned to: class id and name, teacher id, and int
 * branch, grade, level and sort values, plus a nullable teaching flag. Each accessor only reads or
 * writes its own field.
 */
package com.alnevel.library.net.entity.definition;

public class SettingTestPaperObjectEntity {
    private int branch;
    private String clazzId;
    private String clazzName;
    private int grade;
    private int level;
    private int sort;
    private String teacherId;
    /**
     * A Boolean wrapper rather than boolean, so it has three states: true, false, and null when
     * never set.
     */
    private Boolean teaching;

    public int getBranch() {
        return branch;
    }

    public String getClazzId() {
        return clazzId;
    }

    public String getClazzName() {
        return clazzName;
    }

    public int getGrade() {
        return grade;
    }

    public int getLevel() {
        return level;
    }

    public int getSort() {
        return sort;
    }

    public String getTeacherId() {
        return teacherId;
    }

    /**
     * May return null, and unboxing that into a boolean throws a NullPointerException.
     */
    public Boolean getTeaching() {
        return teaching;
    }

    public void setBranch(int branch) {
        this.branch = branch;
    }

    public void setClazzId(String clazzId) {
        this.clazzId = clazzId;
    }

    public void setClazzName(String clazzName) {
        this.clazzName = clazzName;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeaching(Boolean teaching) {
        this.teaching = teaching;
    }
}
