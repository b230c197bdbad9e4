/*
 * Carries the ids of one special-answer request on a topic, plus a type code, through two
 * constructors and a toString that lists every field.
 */
package com.alnevel.library.net.body;

public class SpecialAnswerBody {

    private String examGroupId;
    private String paperId;
    private int specialAnswerType;
    private String sptrId;
    private String studentId;
    private String topicId;

    /**
     * Leaves specialAnswerType at 0 and studentId null; toString then shows them as 0 and null.
     */
    public SpecialAnswerBody(String examGroupId, String paperId, String sptrId, String topicId) {
        this.examGroupId = examGroupId;
        this.paperId = paperId;
        this.sptrId = sptrId;
        this.topicId = topicId;
    }

    @Override
    public String toString() {
        return "SpecialAnswerBody{" +
            "examGroupId='" + examGroupId + '\'' +
            ", paperId='" + paperId + '\'' +
            ", specialAnswerType=" + specialAnswerType +
            ", sptrId='" + sptrId + '\'' +
            ", studentId='" + studentId + '\'' +
            ", topicId=" + topicId +
            '}';
    }

    /**
     * Sets all six fields; it takes specialAnswerType between paperId and sptrId, so the argument
     * order differs from the four-argument form.
     */
    public SpecialAnswerBody(String examGroupId, String paperId, int specialAnswerType, String sptrId, String studentId, String topicId) {
        this.examGroupId = examGroupId;
        this.paperId = paperId;
        this.specialAnswerType = specialAnswerType;
        this.sptrId = sptrId;
        this.studentId = studentId;
        this.topicId = topicId;
    }
}
