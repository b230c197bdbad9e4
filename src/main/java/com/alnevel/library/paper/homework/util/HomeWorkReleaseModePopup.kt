/*
 * Bottom popup for choosing between two release modes. The markType given at construction only
 * decides which option is highlighted when the layout is created. A tap on either option passes
 * that option's code to onSelectAction and changes nothing else.
 */
package com.alnevel.library.paper.homework.util

import android.content.Context
import android.view.View
import com.alnevel.libary.jetpack.widget.poptab.PopBottomPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.PopipHomeWorkReleaseModeBinding

class HomeWorkReleaseModePopup(context: Context, var markType: Int) : PopBottomPopupView(context) {
    /**
     * Bound lazily to popupImplView, so it is first read after the layout from getImplLayoutId
     * exists, as onCreate does.
     */
    private val mBind by lazy { PopipHomeWorkReleaseModeBinding.bind(popupImplView) }
    var onSelectAction: (Int) -> Unit = {}

    fun showPopup() {
        showAt(this)
    }

    private fun onBlendModeClick(view: View) {
        onSelectAction(3)
    }

    private fun onAloneModeClick(view: View) {
        onSelectAction(4)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popip_home_work_release_mode
    }

    override fun onCreate() {
        super.onCreate()
        // 4 marks the alone mode, 3 the blend mode
        mBind.popupHomeWorkReleaseModeAlone.isSelected = markType == 4
        mBind.popupHomeWorkReleaseModeBlend.isSelected = markType == 3

        mBind.popupHomeWorkReleaseModeAlone.setOnClickListener { onAloneModeClick(it) }
        mBind.popupHomeWorkReleaseModeBlend.setOnClickListener { onBlendModeClick(it) }
    }
}
