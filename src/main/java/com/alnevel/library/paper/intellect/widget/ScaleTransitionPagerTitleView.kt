/*
 * Pager title that scales with swipe progress on top of the parent's colour transition: entering
 * grows it from minScale to full size in bold, and leaving shrinks it back in normal type.
 */
package com.alnevel.library.paper.intellect.widget

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScaleTransitionPagerTitleView(context: Context) :
    ColorTransitionPagerTitleView(context) {
    var minScale = 0.8f

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight) // 实现颜色渐变
        // With minScale 0.8 and enterPercent 0.5, scale is 0.8 + 0.2 × 0.5 = 0.9; at 1.0 it
        // reaches full size.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight) // 实现颜色渐变
        // This mirrors onEnter: leavePercent 0.5 gives 1.0 − 0.2 × 0.5 = 0.9, and 1.0 gives
        // minScale.
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
        typeface = Typeface.DEFAULT
    }

}
