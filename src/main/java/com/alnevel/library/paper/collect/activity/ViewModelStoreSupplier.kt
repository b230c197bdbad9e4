/*
 * Function object over a held ComponentActivity that reads its viewModelStore on each call instead
 * of capturing one at construction.
 */
package com.alnevel.library.paper.collect.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
