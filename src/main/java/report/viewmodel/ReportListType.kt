package report.viewmodel

import app.network.converter.PagedEntityConverter
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.report.entity.ReportListResponse

/** 单科列表请求类型*/
class ReportListType : PagedEntityConverter<NewListEntity<ReportListResponse>>()
