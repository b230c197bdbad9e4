/*
 * Declares the converter type that parses exam-list responses into
 * NewListEntity<ReportListResponse>.
 */
package report.viewmodel

import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.report.entity.ReportListResponse
import convert.ResponseConverter

class ExamListType : ResponseConverter<NewListEntity<ReportListResponse>>()
