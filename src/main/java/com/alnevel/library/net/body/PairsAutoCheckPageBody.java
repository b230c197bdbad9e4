/*
 * Holds exam group, exam and topic ids plus a type and two paging ints; with no accessors, only
 * its two constructors set them.
 */
package com.alnevel.library.net.body;

public class PairsAutoCheckPageBody {

    private String examGroupId;
    private String examId;
    private String topicId;
    private int type;
    private int pageIndex;
    private int pageSize;

    /**
     * type, pageIndex and pageSize stay 0 with this constructor.
     */
    public PairsAutoCheckPageBody(String examGroupId, String examId, String topicId) {
        this.examGroupId = examGroupId;
        this.examId = examId;
        this.topicId = topicId;
    }

    /**
     * topicId comes first here, unlike in the other constructor.
     */
    public PairsAutoCheckPageBody(String topicId, String examGroupId, String examId, int type, int pageIndex, int pageSize) {
        this.examGroupId = examGroupId;
        this.topicId = topicId;
        this.examId = examId;
        this.type = type;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;

    }
}
