/*
 * Returns the activity's ViewModelStore, read from the activity on each call.
 */
package com.alnevel.library.paper.aijob.activity.replace

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
