/*
 * Tells the GenericCallback view that something succeeded, passing a fresh placeholder Any() as
 * the result, unless the view is null.
 */
package com.alnevel.library.paper.intellect.impl

import com.alnevel.library.bridge.MVPresenterImpl
import teaching.callback.GenericCallback

class IntellectFavoriteMangerPresenterImpl(private val view: GenericCallback) :
    MVPresenterImpl<GenericCallback>(view) {
    fun notifySuccess() {
        if (view == null) return
        view.onViewSuccess(Any())
    }
}
