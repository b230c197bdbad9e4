/*
 * Fetches the pending-review count entity for an exam group. When flag is true, it also fetches a
 * Boolean from the problem-auth endpoint and stores it on the same entity. Both results are
 * published together through one LiveData.
 */
package app.read.marking

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import rxhttp.wrapper.param.RxHttp
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.TodoCountEntity

/**
 *  @Description: 主观题页面 未批阅视图模型
 *
 */
class TodoCountViewModel : BaseViewModel() {

    private val todoCountLiveData = MutableLiveData<TodoCountEntity>()

    fun getTodoCount(): MutableLiveData<TodoCountEntity> {
        return todoCountLiveData
    }

    fun loadTodoCount(examGroupId: String, flag: Boolean = true) {
        rxHttpRequest(this) {
            onRequest = {
                val entity = RxHttp.get("qxk/marking/my-todo-count/%1\$s", examGroupId)
                    .toParser(object : PagedEntityConverter<TodoCountEntity>() {})
                    .await()
                entity.isNeedUpdate = flag
                if (flag) {
                    // This request starts only after the first await returns. When flag is false
                    // it is skipped, and isShowProblem keeps whatever value the first response
                    // parsed to.
                    entity.isShowProblem =
                        RxHttp.get("qxk/marking/problem/problem-auth/%1\$s", examGroupId)
                            .toParser(object : PagedEntityConverter<Boolean>() {})
                            .await()
                }
                todoCountLiveData.value = entity
            }
            // flag also picks the loading style: true gives LOADING_XML, and false gives
            // LOADING_NULL.
            loadingState = if (flag) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
        }
    }

}
