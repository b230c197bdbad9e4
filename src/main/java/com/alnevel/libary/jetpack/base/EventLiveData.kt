package com.alnevel.libary.jetpack.base

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for app-wide events. observe keeps the usual behaviour (a new observer first gets the
 * current value); observeEvent, observeInActivity and observeInFragment only get values set after
 * they subscribed, so an old event is not handled again by a screen that opens later.
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun observeEvent(owner: LifecycleOwner, observer: Observer<in T>) {
        val start = version
        super.observe(owner) { value ->
            if (version > start) {
                observer.onChanged(value)
            }
        }
    }

    fun observeInActivity(activity: ComponentActivity, observer: Observer<in T>) {
        observeEvent(activity, observer)
    }

    /** Bound to the fragment's view when it has one, so the observer goes with the view. */
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        observeEvent(fragment.viewLifecycleOwnerLiveData.value ?: fragment, observer)
    }
}
