/*
 * Hands out the activity's default ViewModelProvider.Factory whenever invoked, so it can stand
 * wherever a factory lambda is expected.
 */
package com.alnevel.library.paper.subject.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
