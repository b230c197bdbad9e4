/*
 * Supplies the activity's default ViewModelProvider.Factory through a no-argument function, so
 * code expecting a factory lambda can take this object instead.
 */
package com.alnevel.library.paper.collect.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供activity generate viewModel
 */
class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
