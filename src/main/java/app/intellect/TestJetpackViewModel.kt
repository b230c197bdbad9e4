/*
 * ViewModel that runs the login request through the rxHttpRequest builder, with a loading dialog,
 * message and tag, and publishes the awaited String to result.
 */
package app.intellect

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel

class TestJetpackViewModel : BaseViewModel() {


    val result = MutableLiveData<String>()


    fun request() {
        rxHttpRequest {
            request {
                // If await throws, the assignment never runs and result keeps its previous value.
                result.value = TeacherLoginRepository.login().await()
            }
            loadingType(LoadingType.LOADING_DIALOG)
            loadingMessage("测试请求中...")
            tag("mmp")
        }
    }
}
