package com.alnevel.libary.jetpack.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.loading.LoadStatusEntity
import app.loading.LoadingDialogEntity

/**
 * Base of the screens' view models. A request reports its progress through loadingChange, and the
 * screen that owns the view model turns it into the loading, empty, error and content views.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /** A loading indicator is raised (isShow true) or taken down (isShow false). */
        val loading by lazy { MutableLiveData<LoadingDialogEntity>() }

        /** The request found nothing to show. */
        val showEmpty by lazy { MutableLiveData<LoadStatusEntity>() }

        /** The request failed. */
        val showError by lazy { MutableLiveData<LoadStatusEntity>() }

        /** A page load (LOADING_XML) succeeded: the content replaces the state view. */
        val showSuccess by lazy { MutableLiveData<Boolean>() }
    }
}
