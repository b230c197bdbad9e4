/*
 * Loads a subject's textbook list and, for one textbook in that subject, its knowledge list,
 * putting each parsed GET response into its own LiveData for observers.
 */
package com.alnevel.library.paper.subject.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import app.loading.LoadingType
import app.widget.rxHttpRequest
import com.alnevel.library.net.entity.definition.SubjectAllTextBookEntity
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import rxhttp.async
import rxhttp.toResponse
import rxhttp.wrapper.param.RxHttp

class SubjectSelectSiteViewModel : BaseViewModel() {

    /**
     * Empty until the first getKnowData response arrives; each later response replaces the whole
     * list.
     */
    val knowData = MutableLiveData<ArrayList<SubjectKnowEntity>>()
    val textbookData = MutableLiveData<ArrayList<SubjectAllTextBookEntity>>()

    fun getTextBookData(subjectId: Int) {
        rxHttpRequest {
            request {
                // The value is set only after await returns, so if the request or parsing throws,
                // the previous list stays in place.
                textbookData.value = RxHttp.get("qxk/topic/textbook/list")
                    .add("subjectId", subjectId)
                    .toResponse<ArrayList<SubjectAllTextBookEntity>>()
                    .async(this)
                    .await()
            }
            loadingMode(LoadingType.LOADING_XML)
        }
    }

    fun getKnowData(textbookId: Int, subjectId: Int) {
        rxHttpRequest {
            request {
                // Both ids go into one GET request as query parameters.
                knowData.value = RxHttp.get("qxk/topic/textbook/knowledge-list")
                    .add("textbookId", textbookId)
                    .add("subjectId", subjectId)
                    .toResponse<ArrayList<SubjectKnowEntity>>()
                    .async(this)
                    .await()
            }
            // Both loads use the same loading mode.
            loadingMode(LoadingType.LOADING_XML)
        }
    }
}
