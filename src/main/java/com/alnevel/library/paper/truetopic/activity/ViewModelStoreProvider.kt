/*
 * Supplies a ComponentActivity's ViewModelStore through a no-argument function, read from the
 * activity on each call.
 */
package com.alnevel.library.paper.truetopic.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
