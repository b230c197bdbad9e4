package report.viewmodel

import app.network.converter.PagedEntityConverter
import com.alnevel.library.bridge.entity.SubjectResponse

/** 学科列表解析类型*/
class SubjectListTypeAlt : PagedEntityConverter<ArrayList<SubjectResponse>>()
