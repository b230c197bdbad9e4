/*
 * Wires a MagicIndicator tab strip to a ViewPager or a ViewPager2 so that taps and swipes stay in
 * sync in both directions. Each binder installs a CommonNavigator whose adapter builds one scaling
 * title per string in the list, plus a fixed-size underline indicator. Tapping a title goes
 * through onItemClick, which moves the pager and then calls the caller's action. In the other
 * direction, a page-change listener registered on the pager forwards every scroll-state, scroll
 * and selection event to the indicator, so the underline and the title colours follow the pager.
 */
package app.ext

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.util.AppUtils
import com.alnevel.libary.jetpack.R
import com.alnevel.libary.jetpack.widget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Each call replaces the indicator's navigator but adds another listener to the pager, and nothing
 * here removes earlier ones. The adapter reads the list that was passed in rather than a copy, so
 * the tab count is its size whenever the navigator asks; an empty list gives no tabs.
 */
fun MagicIndicator.bindWithViewPager(
  viewPager: ViewPager,
  mStringList: ArrayList<String> = arrayListOf(),
  action: (Int) -> Unit = {}
) {
  this.navigator = CommonNavigator(AppUtils.getContext()).apply {
    adapter = (object : CommonNavigatorAdapter() {
      override fun getCount() = mStringList.size
      override fun getTitleView(
        context: Context,
        index: Int
      ): IPagerTitleView {
        // Titles are built with the context from AppUtils, and the context argument the navigator
        // passes in is not used here.
        val titleView = ScaleTransitionPagerTitleView(AppUtils.getContext())
        titleView.run {
          text = mStringList[index]
          textSize = 18f
          normalColor = AppUtils.getColor(R.color.colorBlack50)
          selectedColor = AppUtils.getColor(R.color.colorPrimary)
          // The tap selects by adapter index, so the title list order must match the pager's page
          // order.
          setOnClickListener {
            onItemClick(viewPager, index, action, it)
          }
        }
        return titleView
      }

      override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.run {
          // MODE_EXACTLY draws the line at the fixed lineWidth whatever the title width: 30dp
          // wide, 3dp tall and rounded with a 6dp radius, each converted to pixels for the screen
          // density.
          mode = LinePagerIndicator.MODE_EXACTLY
          lineHeight =
            UIUtil.dip2px(AppUtils.getContext(), 3.0).toFloat()
          lineWidth = UIUtil.dip2px(AppUtils.getContext(), 30.0)
            .toFloat()
          roundRadius =
            UIUtil.dip2px(AppUtils.getContext(), 6.0).toFloat()
          // The accelerating start and the decelerating end make the line stretch and then shrink
          // as it slides between tabs.
          startInterpolator = AccelerateInterpolator()
          endInterpolator = DecelerateInterpolator(2.0f)
          setColors(AppUtils.getColor(R.color.colorPrimary))
        }
        return indicator
      }

    })

  }
  // All three pager callbacks are forwarded unchanged; onPageScrolled carries the in-between
  // offsets that let the indicator move during a swipe, not only on selection.
  viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
      this@bindWithViewPager.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
      position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
      this@bindWithViewPager.onPageScrolled(
        position, positionOffset, positionOffsetPixels
      )
    }

    override fun onPageSelected(position: Int) {
      this@bindWithViewPager.onPageSelected(position)
    }

  })
}

/**
 * Sets the pager page first and only then calls onSelect, so the callback sees the pager already
 * on the tapped index.
 */
private fun onItemClick(
  it: ViewPager, index: Int,
  onSelect: (index: Int) -> Unit, view: View
) {
  it.currentItem = index
  onSelect(index)

}

/**
 * Same flow as bindWithViewPager, plus adjustMode: when it is true, which is the default, the
 * navigator spreads the titles across the indicator width instead of scrolling them.
 */
fun MagicIndicator.bindWithViewPager2(
  viewPager: ViewPager2,
  mStringList: ArrayList<String> = arrayListOf(),
  adjustMode: Boolean = true,
  action: (Int) -> Unit = {}
) {
  this.navigator = CommonNavigator(AppUtils.getContext()).apply {
    isAdjustMode = adjustMode
    adapter = (object : CommonNavigatorAdapter() {
      override fun getCount() = mStringList.size
      override fun getTitleView(
        context: Context,
        index: Int
      ): IPagerTitleView {
        val titleView = ScaleTransitionPagerTitleView(AppUtils.getContext())
        titleView.run {
          text = mStringList[index]
          textSize = 18f
          normalColor = AppUtils.getColor(R.color.colorBlack50)
          selectedColor = AppUtils.getColor(R.color.colorPrimary)
          setOnClickListener {
            onItemClick(viewPager, index, action, it)
          }
        }
        return titleView
      }

      override fun getIndicator(context: Context): IPagerIndicator {
        // Because apply is inline, the return inside it returns from getIndicator itself, with the
        // configured indicator as the result.
        LinePagerIndicator(context).apply {
          mode = LinePagerIndicator.MODE_EXACTLY
          lineHeight =
            UIUtil.dip2px(AppUtils.getContext(), 3.0).toFloat()
          lineWidth = UIUtil.dip2px(AppUtils.getContext(), 30.0)
            .toFloat()
          roundRadius =
            UIUtil.dip2px(AppUtils.getContext(), 6.0).toFloat()
          startInterpolator = AccelerateInterpolator()
          endInterpolator = DecelerateInterpolator(2.0f)
          setColors(AppUtils.getColor(R.color.colorPrimary))
          return this
        }
      }
    })
  }
  // Each override calls super first, then passes the same values on to the indicator.
  viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
      super.onPageScrollStateChanged(state)
      this@bindWithViewPager2.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
      position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
      super.onPageScrolled(position, positionOffset, positionOffsetPixels)
      this@bindWithViewPager2.onPageScrolled(
        position, positionOffset, positionOffsetPixels
      )
    }

    override fun onPageSelected(position: Int) {
      super.onPageSelected(position)
      this@bindWithViewPager2.onPageSelected(position)
    }
  })
}

/**
 * This ViewPager2 overload of the tap handler is chosen by the pager type passed from
 * bindWithViewPager2.
 */
private fun onItemClick(
  it: ViewPager2, index: Int,
  onSelect: (index: Int) -> Unit, view: View
) {
  it.currentItem = index
  onSelect(index)
}
