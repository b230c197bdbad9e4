/*
 * Holds screen state as observable fields: text values in MutableLiveData, and flags, page index
 * and error message in EventLiveData. It has no methods, so every value is set by code holding the
 * instance.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.libary.jetpack.base.EventLiveData

class ExamViewModel : BaseViewModel() {

    val titleText = MutableLiveData<String>()
    val subtitleText = MutableLiveData<String>()

    val summaryText = MutableLiveData<String>()
    val resetEnabled = EventLiveData<Boolean>()

    val hintText = MutableLiveData<String>()
    val saveEnabled = EventLiveData<Boolean>()

    val warningText = MutableLiveData<String>()
    val nextEnabled = EventLiveData<Boolean>()

    val descriptionText = MutableLiveData<String>()

    val backEnabled = EventLiveData<Boolean>()
    val footerText = MutableLiveData<String>()

    val closeEnabled = EventLiveData<Boolean>()
    val headerText = MutableLiveData<String>()
    val finishEnabled = EventLiveData<Boolean>()

    private val loading = MutableLiveData<Boolean>()

    val progressVisible = MutableLiveData<Boolean>()

    val pageIndex = EventLiveData<Int>()

    /**
     * Changing the held list in place does not notify observers. A new value must be set for them
     * to see the change.
     */
    val selectedIds = MutableLiveData<ArrayList<Int>>()

    val submitting = MutableLiveData<Boolean>()
    val errorMessage = EventLiveData<String>()
}
