/*
 * Fetches course topics for a list of knowledge-point ids with a hand-built OkHttp POST and
 * publishes them through courseTopics. The request runs inside the setOnRequest block of
 * rxHttpRequest. The blocking call moves to the IO dispatcher, and Gson parses the JSON through
 * SelectTopicsResponseType. Any failure is sent to loadingChange.showError instead of the
 * LiveData.
 */
package aijob.viewmodel

import androidx.lifecycle.MutableLiveData
import ui.ext.toJson
import app.loading.LoadStatusEntity
import app.loading.LoadingType
import app.net.UrlConfig
import app.widget.rxHttpRequest
import com.google.gson.Gson
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.libary.jetpack.base.getAppContext
import com.alnevel.library.net.entity.BaseEntity
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity
import interceptor.HeaderInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class FolderViewModel : BaseViewModel() {
    private var topicIds = arrayListOf<String>()
    private var knowledgePoints = arrayListOf<SubjectKnowEntity>()
    private var keyword: String = ""

    /**
     * Receives only parsed lists whose envelope code is "00"; failures never post here, so
     * observers keep their previous value.
     */
    val courseTopics = MutableLiveData<ArrayList<SubjectSelectTopicEntity>>()

    fun loadCourseTopics(kpIds: MutableList<Int>) {
        rxHttpRequest {
            setOnRequest {
                val okHttpClient = OkHttpClient().newBuilder()
                    .addInterceptor(HeaderInterceptor(getAppContext()))
                    .build()
                // The id list is serialized as a bare JSON array, for example [3, 7], and sent as
                // the body with a JSON media type.
                val body = (kpIds.toJson().toRequestBody("application/json".toMediaTypeOrNull()))
                val request = Request.Builder()
                    .url(UrlConfig.getCgiUrl() + "qxk/topic/ih/course-topics")
                    .post(body)
                    .build()
                // execute() blocks its thread, so it runs on Dispatchers.IO, and use closes the
                // response so the connection is released even when parsing throws.
                val entity = withContext(Dispatchers.IO) {
                    okHttpClient.newCall(request).execute().use { response -> response.run {
                        // A non-success status and a Gson parse error both give null, which the
                        // check below treats like a rejected code.
                        if (this.isSuccessful) {
                            val json = this.body!!.string()
                            try {
                                // The TypeToken subclass keeps the nested generic type at runtime,
                                // so Gson builds typed SubjectSelectTopicEntity items rather than
                                // maps.
                                Gson().fromJson<BaseEntity<ArrayList<SubjectSelectTopicEntity>>>(
                                    json,
                                    SelectTopicsResponseType().type
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } else null
                    } }
                }
                // Success needs both a parsed entity and code "00"; for example, an HTTP 200 reply
                // carrying code "01" still goes to the error branch.
                if (entity != null && entity.code == "00") {
                    // postValue may be called from any thread, so it works whichever dispatcher
                    // this block resumes on.
                    courseTopics.postValue(entity.data)
                } else {
                    loadingChange.showError.postValue(
                        LoadStatusEntity(
                            Throwable("请求失败"),
                            "",
                            0,
                            "请求失败",
                            false,
                            LoadingType.LOADING_XML
                        )
                    )
                }
            }
            // The error entity above uses this same LOADING_XML type, so failures show in the same
            // in-layout loading view.
            setLoadingState(LoadingType.LOADING_XML)
        }
    }
}
