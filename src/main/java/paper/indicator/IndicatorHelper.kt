package paper.indicator

import an.a_2
import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.util.AppUtils
import cn.b_2
import com.alnevel.library.paper.R
import com.alnevel.library.paper.intellect.widget.ScaleTransitionPagerTitleView
import dn.c_2
import dn.d_2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

fun MagicIndicator.setupIndicator(
    mStringList: ArrayList<String>,
    action: (position: Int) -> Unit
) {
    // One helper drives title selection so clicks and indicator stay in sync.
    val fragmentContainerHelper = a_2()
    val commonNavigator = CommonNavigator(AppUtils.getAppContext())
    // Adjust mode spreads the titles across the full width instead of letting them scroll.
    commonNavigator.isAdjustMode = true
    commonNavigator.adapter = object : dn.a_2() {
        // The tab count follows mStringList, so changing the list requires re-setting the
        // navigator.
        override fun a(): Int {
            return mStringList.size
        }

        // Titles are white both selected and unselected; selection shows only through the scale
        // transition and the indicator line.
        override fun c(context: Context, index: Int): d_2 {
            val simplePagerTitleView: ScaleTransitionPagerTitleView =
                ScaleTransitionPagerTitleView(AppUtils.getAppContext())
            simplePagerTitleView.text = mStringList[index]
            simplePagerTitleView.textSize = 18f
            simplePagerTitleView.normalColor = AppUtils.getColor(R.color.colorWhite)
            simplePagerTitleView.selectedColor = AppUtils.getColor(R.color.colorWhite)
            simplePagerTitleView.setOnClickListener { view ->
                onTitleClick(fragmentContainerHelper, index, action, view)
            }
            return simplePagerTitleView
        }

        override fun b(context: Context): c_2 {
            val indicator = LinePagerIndicator(context)
            // Exact mode keeps the line at lineWidth instead of matching the title width.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            // Line sizes are given in dp and converted to pixels: 3 high, 30 wide, 6 corner
            // radius.
            indicator.lineHeight =
                b_2.a(AppUtils.getAppContext(), 3.0).toFloat()
            indicator.lineWidth =
                b_2.a(AppUtils.getAppContext(), 30.0).toFloat()
            indicator.roundRadius =
                b_2.a(AppUtils.getAppContext(), 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(AppUtils.getColor(R.color.colorWhite))
            return indicator
        }
    }
    // The helper must be attached before clicks arrive, or selecting an index has nothing to
    // animate.
    fragmentContainerHelper.d(this)
    this.navigator = commonNavigator
}

private fun onTitleClick(
    fragmentContainerHelper: a_2,
    index: Int, action: (position: Int) -> Unit,
    view: View
) {
    // The indicator moves first, then the caller reacts to the new position.
    fragmentContainerHelper.i(index)
    action(index)
}
