package com.alnevel.library.paper.word.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.paper.word.entity.WordGroupEntity
import com.alnevel.library.paper.word.entity.WordInfoBody
import com.alnevel.library.paper.word.entity.WordInfoEntity
import com.alnevel.library.paper.word.entity.WordWrongSearchBody
import app.network.converter.PagedEntityConverter
import coroutine.toParser
import json.toJson
import app.loading.LoadingType
import request.PostRequest

/**
 * 查询错误单词、单词组列表与详情，保存单词组
 */
open class WordWordGroupViewModel : BaseViewModel() {

    /**
     * Shared by every getWordGroupList call. It starts at 1 and moves up only after a successful
     * response, so a new search continues from the current page.
     */
    private var pageIndex = 1

    val wordPage = MutableLiveData<NewListEntity<WordInfoEntity>>()

    fun searchWrongWordByKeyword(url: String, loadingXml: Boolean = true, showLoading: Boolean = true,body: WordWrongSearchBody) {
        rxHttpRequest {
            onRequest = {
                PostRequest.postJson(url) .addAll(body.toJson())
                    .toParser(object : PagedEntityConverter<NewListEntity<WordInfoEntity>>() {}).await().run {
                        wordPage.value = this
                        // The caller's body object is advanced, so reusing it fetches the next
                        // page. A new search needs its own body or a reset pageIndex.
                        body.pageIndex += 1
                    }
            }
            tag = url
            loadingState = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL;this.showLoading = showLoading
        }
    }

    val wordGroupPage = MutableLiveData<NewListEntity<WordGroupEntity>>()

    fun getWordGroupList(loadingXml: Boolean = true, showLoading: Boolean = true,beginDate: String, endDate: String, keyword: String
    ) {
        rxHttpRequest {
            onRequest = {
                PostRequest.postJson("teacher/paper/word-group/list")
                    .add("beginDate",if(beginDate.isEmpty()) "" else "$beginDate 00:00:00").add("endDate",if(endDate.isEmpty()) "" else "$endDate 23:59:59")
                    .add("keyword",keyword).add("pageIndex",pageIndex).add("pageSize",10)
                    .toParser(object : PagedEntityConverter<NewListEntity<WordGroupEntity>>() {}).await().run {
                        wordGroupPage.value = this
                        pageIndex += 1
                    }
            }
            tag = "teacher/paper/word-group/list"
            loadingState = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL;this.showLoading = showLoading
        }
    }

    val groupDetail = MutableLiveData<WordGroupEntity>()

    fun getWordGroupDetail(wordGroupId: String,loadingXml: Boolean = true, showLoading: Boolean = true) {
        rxHttpRequest {
            onRequest = {
                PostRequest.get("teacher/paper/word-group/%1\$s", wordGroupId).toParser(object : PagedEntityConverter<WordGroupEntity>() {}).await()
                    .run {
                        groupDetail.value = this
                    }
            }
            loadingState = if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL;this.showLoading = showLoading
        }
    }

    val wordGroup = MutableLiveData<WordGroupEntity>()

    fun saveWordGroup(name: String, wordGroupId: String="", words: ArrayList<WordInfoBody>,
                      isNew: Int
    ) {
        rxHttpRequest {
            onRequest = {
                PostRequest.postJson("teacher/paper/word-group/save").add("name",name).add("wordGroupId",wordGroupId).add("words",words).add("isSelectUnit", eventViewModel.isSelectUnit.value).add("textbookUnitIds", eventViewModel.textbookUnitIds.value).add("isNew",isNew)
                    .toParser(object : PagedEntityConverter<WordGroupEntity>() {}).await().run {
                        wordGroup.value = this
                    }
            }
        }
    }

}
