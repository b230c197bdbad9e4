/*
 * Loads and saves the user's push notification setting over HTTP and exposes the results through
 * two LiveData holders. loadSetting fetches the entity into setting, and saveSetting sends the new
 * value with a PUT. Once the save returns, saveSetting publishes the caller's settingType in
 * saveResult so observers know which option was saved. Each request runs inside rxHttpRequest,
 * with its own loading style.
 */
package user.push

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.user.entity.PushSettingEntity
import rxhttp.wrapper.param.RxHttp

class PushSettingViewModel : BaseViewModel() {

    private val saveResult = MutableLiveData<Int>()

    private val setting = MutableLiveData<PushSettingEntity>()

    fun getSetting(): MutableLiveData<PushSettingEntity> {
        return setting
    }

    fun getSaveResult(): MutableLiveData<Int> {
        return saveResult
    }

    fun saveSetting(settingType: Int, settingValue: String) {
        rxHttpRequest {
            onRequest {
                // settingType is not sent to the server; the body carries only settingValue and a
                // fixed userType of 1.
                RxHttp.putJson("notify/user-setting")
                    .add("userType", 1)
                    .add("setting", settingValue)
                    .toParser<String>(StringResultType())
                    .await()
                // This runs only after await returns, so an exception from the request skips it
                // and leaves saveResult unchanged.
                getSaveResult().setValue(settingType)
            }
            loadingType(LoadingType.LOADING_DIALOG)
        }
    }

    fun loadSetting() {
        rxHttpRequest {
            onRequest {
                getSetting().setValue(
                    RxHttp.get("notify/user-setting")
                        .add("userType", 1)
                        .toParser<PushSettingEntity>(SettingEntityType())
                        .await()
                )
            }
            loadingType(LoadingType.LOADING_XML)
        }
    }

    /**
     * Each subclass fixes the converter's type argument, giving toParser a concrete converter for
     * that response.
     */
    private class StringResultType : PagedEntityConverter<String>()

    private class SettingEntityType : PagedEntityConverter<PushSettingEntity>()


}
