/*
 * Holds an exam group id plus optional exam and topic ids, shown only through toString.
 */
package com.alnevel.library.net.body.grade;

public class TaskIndicatorsBody {
    private String examGroupId;

    /**
     * Neither constructor sets examId, so it stays null and toString prints examId='null'.
     */
    private String examId;
    private String topicId;

    public TaskIndicatorsBody(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    @Override
    public String toString() {
        return "TaskIndicatorsBody{" +
                "examGroupId='" + examGroupId + '\'' +
                ", examId='" + examId + '\'' +
                ", topicId='" + topicId + '\'' +
                '}';
    }

    /**
     * topicId comes first here, then examGroupId.
     */
    public TaskIndicatorsBody(String topicId, String examGroupId) {
        this.topicId = topicId;
        this.examGroupId = examGroupId;
    }
}
