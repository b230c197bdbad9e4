package com.alnevel.libary.jetpack.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A BaseVmFragment whose page is a view binding: VB is inflated from the class's type argument
 * (its static inflate(LayoutInflater)) and kept in mBind.
 */
abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    lateinit var mBind: VB

    override fun initViewDataBind(inflater: LayoutInflater, container: ViewGroup?): View? {
        mBind = inflateBinding(javaClass, inflater)
        return mBind.root
    }
}
