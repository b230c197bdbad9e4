/*
 * Returns the activity's ViewModelStore on each invoke, so it can serve as a store-producing
 * lambda.
 */
package com.alnevel.library.paper.subject.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
