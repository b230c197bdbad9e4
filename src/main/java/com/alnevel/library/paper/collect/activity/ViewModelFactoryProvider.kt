/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity on each
 * call instead of caching it.
 */
package com.alnevel.library.paper.collect.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
