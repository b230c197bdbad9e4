/*
 * A vertical bar of tabs, each tied to a popup that opens anchored to the bar when its tab is
 * tapped. The first addTab builds a horizontal tab row at the top and a 1dp gray line under it.
 * Each call inflates one tab into that row and appends its title view, arrow image and popup to
 * three lists that share the tab's index. A tap goes through selectTab, which closes any open
 * popup and shows the chosen one. addTab rewires each popup's callbacks so that showing highlights
 * the tab at currentIndex and dismissing clears every highlight.
 */
package com.alnevel.libary.jetpack.widget.poptab

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import com.alnevel.libary.jetpack.R
import util.DensityUtils
import ext.ResourceUtils
import app.ext.setGone

class PopWindowTabView(context: Context, set: AttributeSet?) : LinearLayout(context, set) {
    private var tabContainer: LinearLayout? = null

    private val popups = ArrayList<PopTabPopupView>()
    private val mTitleViews = ArrayList<TextView>()
    private val mImageViews = ArrayList<ImageView>()
    /**
     * Counter for tab tags; starting at -1 means the pre-increment in addTab gives the first tab
     * 0, the second 1, matching each tab's position in the lists.
     */
    private var initNum = -1
    //index
    private var currentIndex = -1
    //text size
    private var textSize = -1F
    //uncheck color
    private var uncheckColor = -1
    //check color
    private var checkColor = -1
    //check img
    private var checkImg = -1
    //uncheck img
    private var uncheckImg = -1
    //分栏线
    private var showLine = false

    init {
        loadAttributes(context, set)
    }

    /**
     * Each attribute falls back to a fixed default when unset; an exception is printed and leaves
     * the remaining fields at their initial values, and the typed array is recycled either way.
     */
    private fun loadAttributes(context: Context, set: AttributeSet?) {
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(set, R.styleable.PopWindowTabView)
            uncheckColor = typedArray.getColor(
                R.styleable.PopWindowTabView_text_color_uncheck,
                ResourceUtils.getColor(R.color.colorBlack555)
            )
            checkColor = typedArray.getColor(
                R.styleable.PopWindowTabView_text_color_check,
                ResourceUtils.getColor(R.color.colorPrimary)
            )
            // Stored in pixels; addTab converts it back to sp because the TextView textSize setter
            // takes sp.
            textSize = typedArray.getDimension(
                R.styleable.PopWindowTabView_text_size,
                DensityUtils.spToPx(14)
            )
            checkImg = typedArray.getResourceId(
                R.styleable.PopWindowTabView_img_check,
                R.drawable.subject_ic_select_topic_up
            )
            uncheckImg = typedArray.getResourceId(
                R.styleable.PopWindowTabView_img_uncheck,
                R.drawable.subject_ic_select_topic_down
            )
            showLine = typedArray.getBoolean(
                R.styleable.PopWindowTabView_show_line,
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray?.recycle()
        }
        orientation = VERTICAL
    }

    private fun updateTabStyle(tabContent: TextView, tabImg: ImageView, isCheck: Boolean) {
        when {
            isCheck -> {
                tabContent.setTextColor(checkColor)
                tabImg.setImageResource(checkImg)
            }
            else -> {
                tabContent.setTextColor(uncheckColor)
                tabImg.setImageResource(uncheckImg)
            }
        }
    }

    fun addTab(title: String, popWindow: PopTabPopupView): PopWindowTabView {
        // Built lazily on the first tab; the row is inserted at child 0, while the gray line is
        // appended after any children already present.
        if (tabContainer == null) {
            tabContainer = LinearLayout(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT,
                    1f
                )
                orientation = HORIZONTAL
            }
            addView(tabContainer, 0)
            val grayLine = View(context).apply {
                setBackgroundColor(Color.parseColor("#EEEEEE"))
                val params = LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(1))
                layoutParams = params
            }
            addView(grayLine)
        }
        // A divider goes before every tab, the first included, so the row reads line, tab, line,
        // tab; removeTab relies on this order.
        if (showLine) {
            val line = View(context).apply {
                setBackgroundColor(Color.parseColor("#EEEEEE"))
                val params =
                    LayoutParams(DensityUtils.dpToPx(1), LayoutParams.MATCH_PARENT)
                params.setMargins(0, DensityUtils.dpToPx(4), 0, DensityUtils.dpToPx(4))
                layoutParams = params
            }
            tabContainer?.addView(line)
        }
        val tabView = View.inflate(context, R.layout.item_pops_tab_view, null)
        val labButton = tabView.findViewById<TextView>(R.id.pops_tab_content)
        val labImg = tabView.findViewById<ImageView>(R.id.pops_tab_img)
        tabView.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f)
        if (textSize != -1F) {
            labButton.textSize = DensityUtils.pxToSp(textSize)
        }
        updateTabStyle(labButton, labImg, false)
        //添加监听
        popWindow.setOnDismissAction {
            resetTabStyles()
        }
        popWindow.setOnShowAction {
            refreshSelectedStyle()
        }
        labButton.text = title
        // The tag equals the tab's index in the three lists because each list and the counter grow
        // by one per call.
        tabView.tag = ++initNum
        tabView.setOnClickListener { onTabClick(it) }
        tabContainer?.addView(tabView)
        mTitleViews.add(labButton)
        mImageViews.add(labImg)
        popups.add(popWindow)
        return this
    }


    private fun onTabClick(view: View) {
        currentIndex = view.tag as Int
        selectTab(currentIndex)
    }


    /**
     * 移除指定位置的tab
     */
    fun removeTab(index: Int) {
        // An index of -1 or one at or past the end returns with nothing hidden.
        if (index == -1 || mTitleViews.size <= index) {
            return
        }
        // Children of the container are counted here; with dividers enabled each tab follows its
        // divider, so its child position is 2 * index + 1. Views are only hidden; the lists keep
        // their entries, so other indices stay valid.
        tabContainer?.get(if (showLine) index * 2 + 1 else index).setGone()
        mTitleViews[index].setGone()
        mImageViews[index].setGone()
        popups[index].setGone()
    }

    /**
     * 隐藏所有的pop
     */
    fun dismissAllTabs() {
        // The explicit reset below clears the highlights without depending on the popups' dismiss
        // callbacks.
        for (popupView in popups) {
            popupView.dismiss()
        }
        for (i in mTitleViews.indices) {
            val tabContent = mTitleViews[i]
            val tabImg = mImageViews[i]
            updateTabStyle(tabContent, tabImg, false)
        }
    }

    /**
     * 是否有弹窗在显示出来
     */
    fun isAnyPopupShowing(): Boolean {
        // Returns true at the first popup whose isShow reports true; an empty list gives false.
        for (popupView in popups) {
            if (popupView.isShow()) {
                return true
            }
        }
        return false
    }

    /**
     * 重置状态
     */
    fun resetTabStyles() {
        for (i in mTitleViews.indices) {
            val tabContent = mTitleViews[i]
            val tabImg = mImageViews[i]
            updateTabStyle(tabContent, tabImg, false)
        }
    }


    /**
     * 还原选中颜色
     */
    fun refreshSelectedStyle() {
        // Clears every tab first, then re-highlights only currentIndex; with three tabs and
        // currentIndex 1, tab 1 ends checked and tabs 0 and 2 unchecked.
        for (i in mTitleViews.indices) {
            val tabContent = mTitleViews[i]
            val tabImg = mImageViews[i]
            updateTabStyle(tabContent, tabImg, false)
        }
        if (currentIndex == -1) {
            return
        }
        val tabContent = mTitleViews[currentIndex]
        val tabImg = mImageViews[currentIndex]
        updateTabStyle(tabContent, tabImg, true)
    }


    /**
     * 设置tab tile
     */
    fun setTabTitle(index: Int, string: String) {
        if (index == -1 || mTitleViews.size <= index) {
            return
        }
        mTitleViews[index].text = string
    }

    /**
     * 选中指定位置的tab
     */
    fun selectTab(index: Int) {
        // Out-of-range indices return without touching currentIndex or any popup.
        if (popups.size <= index || index == -1) {
            return
        }
        // Closing open popups first leaves at most one popup requested to show.
        for (popupWindow in popups) {
            if (popupWindow.isShow()) {
                popupWindow.dismiss()
            }
        }
        // Set before showAt so the show callback installed by addTab highlights this tab.
        currentIndex = index
        popups[index].showAt(this)
    }

    /**
     * 显示弹窗
     */
    fun showPopup(popWindow: PopTabPopupView) {
        // Unlike selectTab, this leaves currentIndex unchanged, and a popup not added through
        // addTab has no callbacks tied to the tab styles.
        for (popupWindow in popups) {
            if (popupWindow.isShow()) {
                popupWindow.dismiss()
            }
        }
        popWindow.showAt(this)
    }
}
