/*
 * Wraps an activity as a zero-argument function that yields its default ViewModel factory, read
 * from the activity each time it is invoked.
 */
package com.alnevel.library.paper.collect.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
