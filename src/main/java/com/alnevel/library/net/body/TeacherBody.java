/*
 * Pairs a teacher id with an int count; the no-arg constructor leaves teacherId null and inputNum
 * 0.
 */
package com.alnevel.library.net.body;

/**
 * How many tasks a teacher is given.
 */
public class TeacherBody {

    private String teacherId;
    private int inputNum;

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public int getInputNum() {
        return inputNum;
    }

    public void setInputNum(int inputNum) {
        this.inputNum = inputNum;
    }

    public TeacherBody() {
    }

    /**
     * Takes the count as it is, so a zero or negative inputNum is stored unchanged.
     */
    public TeacherBody(String teacherId, int inputNum) {
        this.teacherId = teacherId;
        this.inputNum = inputNum;
    }
}
