/*
 * Base fragment whose root view is a StatusLayout. Its success content comes from dataBindView or
 * getLayoutId(), with shared empty, loading and error layouts. The layout is kept in a field and
 * built only once per fragment instance, so a later onCreateView returns the same object.
 * onDestroyView therefore detaches it from its old parent. The host activity and the arguments are
 * captured in onAttach and onCreate.
 */
package com.alnevel.library.bridge.core.kotlin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.status.layout.StatusLayout
import com.alnevel.library.base.BaseDataBindFragment
import com.alnevel.library.bridge.R
import status.OnStatusClickListener

/**
 * @description: Fragment基类
 */
abstract class KtStatusFragment : BaseDataBindFragment(), OnStatusClickListener {

    protected var mStatusLayout: StatusLayout? = null

    /**
     * Set in onAttach; the cast throws if the host is not an AppCompatActivity.
     */
    protected lateinit var mActivity: AppCompatActivity

    protected var bundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bundle = arguments
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Built only on the first call; later calls reuse the existing layout and its success
        // view.
        if (mStatusLayout == null) {
            mStatusLayout = StatusLayout(inflater.context)
            mStatusLayout?.apply {
                if (dataBindView == null) setSuccessLayout(getLayoutId()) else setSuccessView(dataBindView!!)
                setEmptyLayout(R.layout.layout_empty)
                setLoadingLayout(R.layout.layout_operation_jetpack_progress_view)
                setErrorLayout(R.layout.layout_empty)
                switchLayout("StatusLayout:Success")
                setOnStatusClickListener(this@KtStatusFragment)
            }
        }
        return mStatusLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A view can have only one parent, so the reused layout must be removed here; otherwise
        // adding it to a new container throws IllegalStateException.
        if (mStatusLayout?.parent is ViewGroup) {
            (mStatusLayout?.parent as ViewGroup).removeView(mStatusLayout)
        }
    }

    override fun onLoadingClick(view: View) {
    }

    override fun onErrorClick(view: View) {
    }

    override fun onSuccessClick(view: View) {
    }

    override fun onEmptyClick(view: View) {
    }

    override fun onNorMalClick(view: View) {
    }
}
