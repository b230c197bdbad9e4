/*
 * Sends HTTP requests for the recommended-homework flow and publishes each parsed reply into its
 * own MutableLiveData, so observers react to results rather than return values. Every method hands
 * a request block to rxHttpRequest along with a tag, a loading style and loading text. Semester
 * and textbook results are wrapped with a caller-supplied flag or position so the observer can
 * tell which call produced them. No method reads another's LiveData, so the calls may come in any
 * order.
 */
package homework.viewmodel

import androidx.lifecycle.MutableLiveData
import ui.ext.toJson
import app.loading.LoadingType
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity
import com.alnevel.library.net.entity.intellect.TopicCreateResultEntity
import com.alnevel.library.paper.operation.entity.OperationRecommendBody
import com.alnevel.library.paper.operation.entity.OperationTextBookEntity
import com.alnevel.library.paper.operation.entity.SemesterEntityStatusEntity
import com.alnevel.library.paper.operation.entity.TextBookAllModuleStatusEntity
import com.alnevel.library.paper.operation.entity.TextBookModuleTreeStatusEntity
import rxhttp.wrapper.param.RxHttp

class OperationRecommendViewModel : BaseViewModel() {
    val semesters = MutableLiveData<SemesterEntityStatusEntity>()
    val textBookModuleTrees = MutableLiveData<TextBookModuleTreeStatusEntity>()
    val textBookAllModules = MutableLiveData<TextBookAllModuleStatusEntity>()
    val topicCreateResult = MutableLiveData<TopicCreateResultEntity>()

    fun createHomework(body: OperationRecommendBody, fromUnit: Boolean) {
        // fromUnit chooses between the unit-based and stage-based generation endpoints; the same
        // body goes as JSON to either one.
        val apiUrl = if (fromUnit) "teacher/paper/math/intelligence/homework-from-unit"
        else "teacher/paper/math/intelligence/homework-from-stage"
        rxHttpRequest {
            onRequest {
                // The value is set rather than posted, so this line must run on the main thread.
                topicCreateResult.value = RxHttp.postJson(apiUrl)
                    .addAll(body.toJson())
                    .toParser<TopicCreateResultEntity>()
                    .await()
            }
            tag(apiUrl)
            loadingState(LoadingType.LOADING_DIALOG)
            loadingText("正在生成作业...")
        }
    }

    fun getAllSemester(refresh: Boolean) {
        val apiUrl = "base/semester/all"
        rxHttpRequest {
            onRequest {
                val entities = RxHttp.get(apiUrl)
                    .toParser<ArrayList<SemesterEntity>>()
                    .await()
                // refresh is passed through unchanged beside the list so the observer can tell
                // which kind of call delivered it.
                semesters.value = SemesterEntityStatusEntity(
                    refresh,
                    entities
                )
            }
            tag(apiUrl)
            loadingState(LoadingType.LOADING_DIALOG)
            loadingText("正在获取学期数据...")
        }
    }

    fun loadTextBookModuleTree(textBook: OperationTextBookEntity, position: Int) {
        rxHttpRequest {
            onRequest {
                // moduleId fills the %1$s placeholder, so for example moduleId 42 requests
                // third-api/textbook/module/tree/42.
                val entities = RxHttp.get("third-api/textbook/module/tree/%1\$s", textBook.moduleId)
                    .toParser<ArrayList<TextBookModuleTreeEntity>>()
                    .await()
                // position is echoed back so the observer can attach the tree to the item at that
                // index.
                textBookModuleTrees.value = TextBookModuleTreeStatusEntity(
                    position,
                    entities
                )
            }
            // The tag is the unformatted template, so every tree request shares one tag whatever
            // the module.
            tag("third-api/textbook/module/tree/%1\$s")
            loadingState(LoadingType.LOADING_DIALOG)
            loadingText("正在获取" + textBook.moduleName + "的数据...")
        }
    }

    fun loadTextBookModules(textBookId: Int, showLoading: Boolean) {
        rxHttpRequest {
            onRequest {
                val entities: ArrayList<OperationTextBookEntity> = RxHttp
                    .get("third-api/textbook/modules/%1\$d", textBookId)
                    .toParser<ArrayList<OperationTextBookEntity>>()
                    .await()
                textBookAllModules.value = TextBookAllModuleStatusEntity(
                    showLoading,
                    entities
                )
            }
            tag("third-api/textbook/modules/%1\$d")
            // showLoading both picks the loading style here and travels in the result, so a silent
            // reload shows no dialog.
            loadingState(if (showLoading) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL)
            loadingText("正在获取单元数据...")
        }
    }
}
