/*
 * Bundles a topic id, a subject id, a list of error type codes and free error text. The class
 * declares no getters or setters, so the constructor is the only way the shown code sets these
 * fields.
 */
package com.alnevel.library.net.body.definition;

import java.util.List;

/**
 * Description: 搜题错题纠错--一般添加错题纠错入参
 */

public class ErrorCorrectionBody {
    private String topicId;
    /**
     * 学科
     */
    private String subjectId;
    /**
     * 错题类型
     */
    private List<Integer> errorTypeList;
    /**
     * 错题内容
     */
    private String errorInfo;

    public ErrorCorrectionBody(String topicId, String subjectId, List<Integer> errorTypeList, String errorInfo) {
        this.topicId = topicId;
        this.subjectId = subjectId;
        // The caller's list reference is stored, so later changes to that list show up in this
        // object.
        this.errorTypeList = errorTypeList;
        this.errorInfo = errorInfo;
    }
}
