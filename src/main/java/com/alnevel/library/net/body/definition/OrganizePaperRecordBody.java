/*
 * Groups the filters for a paged record search: a semester, a list of teacher ids, a subject, a
 * status, and the page index and size. All of them are fixed in one constructor, and no accessors
 * are declared.
 */
package com.alnevel.library.net.body.definition;

import java.util.List;

/**
 * Description: 组卷记录(搜索组卷记录)入参
 *
 */

public class OrganizePaperRecordBody {
    private String semesterId;//学期
    private List<String> teacherIdList;//老师ID数组
    private String subjectId;//学科
    private String status;//卷状态
    /**
     * The constructor does not enforce the minimum of 1 stated here, so callers must pass 1 or
     * more themselves.
     */
    private int pageIndex;//分页页码，pageIndex不小于1
    private int pageSize;//分页每页显示数

    public OrganizePaperRecordBody(String semesterId, List<String> teacherIdList, String subjectId, String status, int pageIndex, int pageSize) {
        this.semesterId = semesterId;
        this.teacherIdList = teacherIdList;
        this.subjectId = subjectId;
        this.status = status;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
