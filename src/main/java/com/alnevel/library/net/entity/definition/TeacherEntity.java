/*
 * Holds a teacher's profile: ids and name, contact and image strings, int codes for grade, posts,
 * subjects, sex and status, an age, and a long add time. Two constructors are offered: one
 * no-argument and one that sets only the id and name, leaving every other field at its Java
 * default. Each getter and setter reads or writes only its own field.
 */
package com.alnevel.library.net.entity.definition;

public class TeacherEntity {
    private long addTime;
    /**
     * An int id, while teacherId is a String; the two are separate fields and neither is derived
     * from the other.
     */
    private int coachId;
    private int grade;
    private String headImg;
    private String phone;
    private int posts;
    private String shortLetter;
    private int status;
    /**
     * A single int, so it holds one code rather than a list of subjects.
     */
    private int subjects;
    private int teacherAge;
    private String teacherIndicate;
    private int teacherSex;
    private String title;
    private String teacherId;
    private String teacherName;

    public TeacherEntity() {
    }

    public long getAddTime() {
        return addTime;
    }

    public int getCoachId() {
        return coachId;
    }

    public int getGrade() {
        return grade;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getPhone() {
        return phone;
    }

    public int getPosts() {
        return posts;
    }

    public String getShortLetter() {
        return shortLetter;
    }

    public int getStatus() {
        return status;
    }

    public int getSubjects() {
        return subjects;
    }

    public int getTeacherAge() {
        return teacherAge;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherIndicate() {
        return teacherIndicate;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getTeacherSex() {
        return teacherSex;
    }

    public String getTitle() {
        return title;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setCoachId(int coachId) {
        this.coachId = coachId;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosts(int posts) {
        this.posts = posts;
    }

    public void setShortLetter(String shortLetter) {
        this.shortLetter = shortLetter;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubjects(int subjects) {
        this.subjects = subjects;
    }

    public void setTeacherAge(int teacherAge) {
        this.teacherAge = teacherAge;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherIndicate(String teacherIndicate) {
        this.teacherIndicate = teacherIndicate;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherSex(int teacherSex) {
        this.teacherSex = teacherSex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only teacherId and teacherName are set; for example, new TeacherEntity("t1", "Name") leaves
     * grade, status and the other ints at 0 and phone, headImg and the other strings null.
     */
    public TeacherEntity(String teacherId, String teacherName) {
        this.teacherId = teacherId;
        this.teacherName = teacherName;
    }
}
