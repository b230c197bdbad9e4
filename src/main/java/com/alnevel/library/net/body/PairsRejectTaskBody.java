/*
 * Holds an exam group id, a reject count and a topic id, set once by the constructor and read by
 * no method here.
 */
package com.alnevel.library.net.body;

public class PairsRejectTaskBody {

    private String examGroupId;
    private int rejectNum;
    private String topicId;

    public PairsRejectTaskBody(String examGroupId, int rejectNum, String topicId) {
        this.examGroupId = examGroupId;
        this.rejectNum = rejectNum;
        this.topicId = topicId;
    }

}
