/*
 * Gives the held activity's default ViewModel factory through a zero-argument function; the
 * factory is looked up on each invocation, not at construction.
 */
package com.alnevel.library.paper.collect.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetterAlt(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
