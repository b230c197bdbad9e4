/*
 * Holds a paper id and an int paper source type, both set by the constructor; with no accessors,
 * toString is the only method that shows them.
 */
package com.alnevel.library.net.body.grade;

public class HomeAnalysisBody {
    private String paperId;
    private int paperSourceType;

    public HomeAnalysisBody(String paperId, int paperSourceType) {
        this.paperId = paperId;
        this.paperSourceType = paperSourceType;
    }

    @Override
    public String toString() {
        return "HomeAnalysisBody{" +
                "paperId='" + paperId + '\'' +
                ", paperSourceType=" + paperSourceType +
                '}';
    }
}
