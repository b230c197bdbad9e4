/*
 * Supplies the activity's default ViewModel factory, read from the activity each time the function
 * is called.
 */
package com.alnevel.library.paper.aijob.activity.replace

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
