package com.alnevel.libary.jetpack.base

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A BaseVmActivity whose content is a view binding: VB is inflated from the class's type argument
 * (its static inflate(LayoutInflater)) and kept in mBind.
 */
abstract class BaseVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var mBind: VB

    override fun initViewDataBind(): View? {
        mBind = inflateBinding(javaClass, layoutInflater)
        return mBind.root
    }
}

/** Inflates the view binding that [clazz] names as type argument. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(clazz: Class<*>, inflater: LayoutInflater): VB {
    val bindingClass = typeArgument(clazz, ViewBinding::class.java)
    return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
}
