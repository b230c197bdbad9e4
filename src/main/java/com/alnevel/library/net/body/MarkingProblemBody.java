/*
 * Holds an exam group id, a page index and a student name set once by the constructor; with no
 * getters or setters, toString is the only method that reads them.
 */
package com.alnevel.library.net.body;

public class MarkingProblemBody {
    private String examGroupId;
    private int pageIndex;
    private String studentName;

    public MarkingProblemBody(String examGroupId, int pageIndex, String studentName) {
        this.examGroupId = examGroupId;
        this.pageIndex = pageIndex;
        this.studentName = studentName;
    }

    @Override
    public String toString() {
        return "MarkingProblemBody{" +
                "examGroupId='" + examGroupId + '\'' +
                ", pageIndex=" + pageIndex +
                ", studentName='" + studentName + '\'' +
                '}';
    }
}
