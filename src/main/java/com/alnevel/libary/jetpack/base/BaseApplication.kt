package com.alnevel.libary.jetpack.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private var application: Application? = null

private val appViewModelStore = ViewModelStore()

/**
 * The application: remembers itself for appContext as soon as it has a context, and owns the
 * view models that live as long as the app (eventViewModel).
 */
open class BaseApplication : Application(), ViewModelStoreOwner {

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        application = this
    }

    override fun onCreate() {
        super.onCreate()
        application = this
    }
}

/** The application context; set once the application is attached. */
@get:JvmName("appContextValue")
val appContext: Application
    get() = application ?: throw IllegalStateException("the application is not attached yet")

fun getAppContext(): Application = appContext

/** App-wide events, kept in the application's view model store. */
@get:JvmName("eventViewModelValue")
val eventViewModel: EventViewModel by lazy {
    ViewModelProvider(appViewModelStore, ViewModelProvider.NewInstanceFactory())[EventViewModel::class.java]
}

fun getEventViewModel(): EventViewModel = eventViewModel
