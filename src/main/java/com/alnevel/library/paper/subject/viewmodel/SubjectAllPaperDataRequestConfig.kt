/*
 * Configures an RxHttpRequest whose request block picks GET or JSON POST from dataBlock.method and
 * writes the resulting page info to the view model's subjectAllPaperValue. The same dataBlock.url
 * serves both as the address called and as the value given to setRequestUrl.
 */
package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.bridge.entity.DataBlockEntity
import com.alnevel.library.bridge.entity.PaperParamEntity
import app.widget.RxHttpRequest
import ui.ext.toJson
import com.alnevel.library.net.entity.home.HomeQualityTopicEntity
import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 所有试卷
 *
 * @param paramEntity 请求的参数
 */
internal class SubjectAllPaperDataRequestConfig(private val dataBlock: DataBlockEntity, private val viewModel: SubjectHomeViewModel, private val paramEntity: PaperParamEntity) : (RxHttpRequest) -> Unit {
    override fun invoke(rxHttpRequest: RxHttpRequest) {
        rxHttpRequest.onRequest {
            // Any method other than 1 or 2 makes no call, so subjectAllPaperValue keeps its
            // previous value.
            when (dataBlock.method) {
                1 -> viewModel.subjectAllPaperValue.value = RxHttp.get(dataBlock.url).toParser(object : ResponseParser<HomeQualityTopicEntity.PageInfoBean>() {}).await()
                // A subjectId of 0 means no subject; the body is the same serialized paramEntity
                // either way, and only the parsed response shape differs.
                2 -> if (paramEntity.subjectId != 0) {
                    viewModel.subjectAllPaperValue.value = RxHttp.postJson(dataBlock.url).addAll(paramEntity.toJson()).toParser(object : ResponseParser<HomeQualityTopicEntity.PageInfoBean>() {}).await()
                } else {
                    // 未指定学科时返回完整实体，只取其分页信息
                    viewModel.subjectAllPaperValue.value = RxHttp.postJson(dataBlock.url).addAll(paramEntity.toJson()).toParser(object : ResponseParser<HomeQualityTopicEntity>() {}).await().pageInfo
                }
            }
        }
        rxHttpRequest.setRequestUrl(dataBlock.url)
    }
}
