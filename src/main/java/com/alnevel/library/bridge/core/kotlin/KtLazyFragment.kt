/*
 * Builds the fragment's view from the view-binding class given as the third type argument, found
 * by reflection, and keeps the binding in mBind. The binding's root goes into dataBindView before
 * the parent's onCreateView runs. After the view exists, onBindViewClick gives subclasses one
 * place to attach listeners.
 */
package com.alnevel.library.bridge.core.kotlin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.noober.background.BackgroundLibrary
import com.alnevel.library.bridge.core.BaseMvpFragment
import androidx.viewbinding.ViewBinding
import mvp.BasePresenter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * @description: 支持lazy加载的Fragment
 */
abstract class KtLazyFragment<P : BasePresenter, ENTITY, VB : ViewBinding> : BaseMvpFragment<P, ENTITY>() {

    lateinit var mBind: VB

    private fun initViewBind() {
        //反射调用第三个泛型参数VB的inflate方法
        val type: Type? = javaClass.genericSuperclass
        // The cast holds only when the concrete subclass extends this class directly with concrete
        // type arguments; otherwise genericSuperclass is not this parameterization and a
        // ClassCastException is thrown.
        val clazz = (type as ParameterizedType).actualTypeArguments[2] as Class<*>
        BackgroundLibrary.inject(mActivity)
        // Invokes the binding class's static inflate(LayoutInflater) with a null receiver, so the
        // view is inflated with no parent.
        mBind = clazz.getDeclaredMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        dataBindView = mBind.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before super so dataBindView is already set when the parent's onCreateView runs.
        initViewBind()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindViewClick()
    }

    /** Sets the page's click listeners once its views exist; pages override it as needed. */
    open fun onBindViewClick() {}

}
