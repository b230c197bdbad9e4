/*
 * Plain holder for a school's id and name and an int useHxb value, read and written only through
 * getters and setters.
 */
package com.dratalio.zsyte.entity;

/**
 * 学校详情
 */
public class HxbSchoolDetailsEntity {

    /**
     * An int rather than a boolean, so callers compare it against specific numbers; no values are
     * defined here.
     */
    private int useHxb;
    private String schoolId;
    private String schoolName;

    public int getUseHxb() {
        return useHxb;
    }

    public void setUseHxb(int useHxb) {
        this.useHxb = useHxb;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
