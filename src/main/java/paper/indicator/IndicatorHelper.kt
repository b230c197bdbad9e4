/*
 * Adds an extension that turns a MagicIndicator into a tab strip built from a list of titles. A
 * CommonNavigator supplies one title view per string plus a fixed-size line indicator. Taps go
 * through a shared FragmentContainerHelper, which moves the indicator to the tapped index before
 * the caller's action receives that index. No ViewPager is involved, so selection changes only
 * through these taps or calls on the helper.
 */
package paper.indicator

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.util.AppUtils
import net.lucode.hackware.magicindicator.buildins.UIUtil
import com.alnevel.library.paper.R
import com.alnevel.library.paper.intellect.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

fun MagicIndicator.setupIndicator(
    mStringList: ArrayList<String>,
    action: (position: Int) -> Unit
) {
    // One helper instance is shared by every title's click listener and the attached indicator, so
    // all taps drive the same selection state.
    val fragmentContainerHelper = FragmentContainerHelper()
    val commonNavigator = CommonNavigator(AppUtils.getAppContext())
    // Adjust mode lays the titles out to share the indicator's width instead of scrolling.
    commonNavigator.isAdjustMode = true
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // The size is read from the captured list on every call, so the count follows the
            // list's current contents.
            return mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView: ScaleTransitionPagerTitleView =
                ScaleTransitionPagerTitleView(AppUtils.getAppContext())
            simplePagerTitleView.text = mStringList[index]
            simplePagerTitleView.textSize = 18f
            simplePagerTitleView.normalColor = AppUtils.getColor(R.color.colorWhite)
            // Normal and selected colours are identical, so colour never marks the selected title;
            // only the indicator line and the title view's own behaviour do.
            simplePagerTitleView.selectedColor = AppUtils.getColor(R.color.colorWhite)
            // The index comes from this adapter call and is captured in the listener, so the third
            // title always reports 2.
            simplePagerTitleView.setOnClickListener { view ->
                onTitleClick(fragmentContainerHelper, index, action, view)
            }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at the given lineWidth, which is 30dp converted to
            // pixels, rather than at the title's width.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight =
                UIUtil.dip2px(AppUtils.getAppContext(), 3.0).toFloat()
            indicator.lineWidth =
                UIUtil.dip2px(AppUtils.getAppContext(), 30.0).toFloat()
            indicator.roundRadius =
                UIUtil.dip2px(AppUtils.getAppContext(), 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(AppUtils.getColor(R.color.colorWhite))
            return indicator
        }
    }
    // Attaching registers this indicator with the helper, so handlePageSelected calls from title
    // clicks reach it.
    fragmentContainerHelper.attachMagicIndicator(this)
    this.navigator = commonNavigator
}

/**
 * The view argument is not read; only the index matters.
 */
private fun onTitleClick(
    fragmentContainerHelper: FragmentContainerHelper,
    index: Int, action: (position: Int) -> Unit,
    view: View
) {
    // Moves the indicator first, then hands the same index to the caller, for example to switch
    // content.
    fragmentContainerHelper.handlePageSelected(index)
    action(index)
}
