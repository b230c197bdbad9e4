/*
 * Speed picker shown as a popup attached to a view. It offers five options with one highlighted,
 * and each tap reports its index, 0 to 4, through updateAction and then closes the popup. The
 * index is kept in the popup, so reusing one instance keeps the last choice highlighted.
 */
package com.alnevel.library.paper.audio

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.LayoutAudioSpeedBinding
import util.DensityUtils
import com.lxj.xpopup.XPopup

class AudioAttachPopup(
    context: Context, var updateAction: (Int) -> Unit
) : AttachPopupView(context) {

    /**
     * Starts at 1, so the second option is highlighted before any tap.
     */
    private var selectedSpeedIndex: Int = 1

    /**
     * Bound lazily because popupImplView exists only after the popup inflates its layout, which
     * happens by onCreate.
     */
    val mBind by lazy {
        LayoutAudioSpeedBinding.bind(popupImplView)
    }

    override fun getImplLayoutId() = R.layout.layout_audio_speed

    override fun onCreate() {
        super.onCreate()
        // Each option runs the same steps in order: store its index, redraw the highlights, report
        // the index, dismiss.
        mBind.audioSpeed1.setOnClickListener {
            selectedSpeedIndex = 0
            refreshSpeedSelection()
            updateAction.invoke(selectedSpeedIndex)
            dismiss()
        }
        mBind.audioSpeed2.setOnClickListener {
            selectedSpeedIndex = 1
            refreshSpeedSelection()
            updateAction.invoke(selectedSpeedIndex)
            dismiss()
        }
        mBind.audioSpeed3.setOnClickListener {
            selectedSpeedIndex = 2
            refreshSpeedSelection()
            updateAction.invoke(selectedSpeedIndex)
            dismiss()
        }
        mBind.audioSpeed4.setOnClickListener {
            selectedSpeedIndex = 3
            refreshSpeedSelection()
            updateAction.invoke(selectedSpeedIndex)
            dismiss()
        }
        mBind.audioSpeed5.setOnClickListener {
            selectedSpeedIndex = 4
            refreshSpeedSelection()
            updateAction.invoke(selectedSpeedIndex)
            dismiss()
        }
        // Sets the initial highlight when the popup is first built.
        refreshSpeedSelection()
    }

    private fun refreshSpeedSelection() {
        mBind.audioSpeed1.isSelected = selectedSpeedIndex == 0
        mBind.audioSpeed2.isSelected = selectedSpeedIndex == 1
        mBind.audioSpeed3.isSelected = selectedSpeedIndex == 2
        mBind.audioSpeed4.isSelected = selectedSpeedIndex == 3
        mBind.audioSpeed5.isSelected = selectedSpeedIndex == 4
    }

    /**
     * Anchors the popup to view, 10 dp lower, with no dimmed background and no status bar shadow.
     */
    fun showAt(view: View) {
        val xPopupBuilder = XPopup.Builder(context)
        xPopupBuilder.atView(view)
            .hasShadowBg(false)
            .offsetY(DensityUtils.dp2px(10))
            .hasStatusBarShadow(false)
            .asCustom(this)
            .show()
    }
}
