/*
 * Loads and saves the current school's report settings inside rxHttpRequest blocks and publishes
 * the results to LiveData for the UI to observe. loadSettings fills settingEntity, and
 * saveSettings sends the edited entity back and posts the response to saveSuccess. rankingMode
 * starts at 0 and is not changed in this class.
 */
package report.viewmodel

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.report.entity.ReportSettingEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import ui.ext.toJson

class ReportSettingViewModel : BaseViewModel() {
    val settingEntity = MutableLiveData<ReportSettingEntity>()
    val saveSuccess = MutableLiveData<Any>()
    val rankingMode = MutableLiveData(0)

    /**
     * The loading indicator shown while the request runs is the in-layout one, not a dialog.
     */
    fun loadSettings() = rxHttpRequest {
        onRequest {
            settingEntity.value = RxHttp.get("business/school-report-setting/cur-school").toParser(SettingTypeToken()).await()
        }
        loadingType = LoadingType.LOADING_XML
    }

    fun saveSettings(body: ReportSettingEntity) = rxHttpRequest {
        onRequest {
            // addAll spreads the entity's JSON fields into the PUT body; because the result is
            // typed Any, observers react to the emission itself rather than its content.
            saveSuccess.value = RxHttp.putJson("teacher/academic/school-report-setting/modify").addAll(body.toJson()).toParser(SaveResultTypeToken()).await()
        }
        loadingType = LoadingType.LOADING_DIALOG
    }

    class SaveResultTypeToken : PagedEntityConverter<Any>()

    class SettingTypeToken : PagedEntityConverter<ReportSettingEntity>()
}
