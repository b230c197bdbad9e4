/*
 * Holds an exam group id and an optional exam id, both set only through a constructor.
 */
package com.alnevel.library.net.body;

/**
 * desc: 一键配置空试题参数
 */
public class QuickConfigBlankBody {
    private String examGroupId;
    private String examId;

    public QuickConfigBlankBody(String examGroupId, String examId) {
        this.examGroupId = examGroupId;
        this.examId = examId;
    }

    /**
     * Leaves examId null.
     */
    public QuickConfigBlankBody(String examGroupId) {
        this.examGroupId = examGroupId;
    }
}
