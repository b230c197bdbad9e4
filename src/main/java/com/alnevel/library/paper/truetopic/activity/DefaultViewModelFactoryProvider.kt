/*
 * Supplies a ComponentActivity's default ViewModel factory through a no-argument function, reading
 * it anew on every call.
 */
package com.alnevel.library.paper.truetopic.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
