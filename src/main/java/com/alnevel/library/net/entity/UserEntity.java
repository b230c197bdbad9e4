/*
 * Holds the profile as flat fields with plain accessors: identity and contact, the main grade and
 * subject, role and section codes, school and region names, the list of taught grades and three
 * boolean switches. No field is computed from another, so the top-level grade and gradeName are
 * kept apart from the teacherGrades list and nothing keeps them in agreement.
 */
package com.alnevel.library.net.entity;

import java.util.List;

/**
 * The signed-in teacher (base/teacher/info), with the school fields merged in from the school detail.
 * posts is the teacher's role, subjects the subject id, section the school section.
 */
public class UserEntity {

    private String teacherId;
    private String teacherName;
    private String phone;
    private String headImg;
    /**
     * grade is a String id while subjects, posts and section are ints, so these codes are compared
     * using different types.
     */
    private String grade;
    private String gradeName;
    private int subjects;
    private String subjectName;
    /**
     * Defaults to 0 when absent, so a missing role is read as code 0.
     */
    private int posts;
    private int section;
    /**
     * schoolId, schoolName and regionName are separate Strings, and nothing here checks that they
     * belong together.
     */
    private String schoolId;
    private String schoolName;
    private String regionName;
    /**
     * Each entry pairs a grade id with its name, and the list is null until set and is returned by
     * reference.
     */
    private List<TeacherGradesBean> teacherGrades;
    private boolean useHxb;
    /**
     * bindWxAccount and allSubjectSchool default to false when absent, so a missing value reads as
     * off.
     */
    private boolean bindWxAccount;
    private boolean allSubjectSchool;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public int getSubjects() {
        return subjects;
    }

    public void setSubjects(int subjects) {
        this.subjects = subjects;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getPosts() {
        return posts;
    }

    public void setPosts(int posts) {
        this.posts = posts;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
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

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public List<TeacherGradesBean> getTeacherGrades() {
        return teacherGrades;
    }

    public void setTeacherGrades(List<TeacherGradesBean> teacherGrades) {
        this.teacherGrades = teacherGrades;
    }

    /**
     * isUseHxb and getUseHxb return the same field, so both names read one value and setUseHxb
     * changes what both return.
     */
    public boolean isUseHxb() {
        return useHxb;
    }

    public boolean getUseHxb() {
        return useHxb;
    }

    public void setUseHxb(boolean useHxb) {
        this.useHxb = useHxb;
    }

    public boolean isBindWxAccount() {
        return bindWxAccount;
    }

    public void setBindWxAccount(boolean bindWxAccount) {
        this.bindWxAccount = bindWxAccount;
    }

    public boolean isAllSubjectSchool() {
        return allSubjectSchool;
    }

    public void setAllSubjectSchool(boolean allSubjectSchool) {
        this.allSubjectSchool = allSubjectSchool;
    }

    /**
     * One grade the teacher teaches.
     */
    public static class TeacherGradesBean {

        /**
         * This grade is a String like the top-level grade, so entries can be matched to
         * UserEntity.getGrade with equals.
         */
        private String grade;
        private String gradeName;

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }
    }
}
