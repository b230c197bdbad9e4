/*
 * Builds a row of clickable tabs, each tied to a PopTabPopupView, and keeps each tab's text color
 * and arrow icon in step with which popup is open. addTab appends tab views to a horizontal row
 * created on first use, and records title, icon and popup in three parallel lists that share one
 * index, also stored as the tab view's tag. Clicking a tab or calling showPopupAt records
 * currentIndex, closes any open popup and shows the chosen one anchored at this view. The popup's
 * show callback then highlights currentIndex, and its dismiss callback returns every tab to the
 * unchecked style.
 */
package com.alnevel.library.bridge.poptab

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import util.DensityUtils.dpToPx
import ext.ResourceUtils.getColor as getResColor
import app.ext.setGone
import util.DensityUtils.pxToSp
import util.DensityUtils.spToPx
import com.alnevel.library.bridge.R
import java.util.ArrayList

/**
 * @desc 弹出菜单筛选控件
 * 1. 选中的颜色:  text_color_check
 * 2. 未选中的颜色:   text_color_uncheck
 * 3. 选中的图片: img_check
 * 4. 未选中的图片: img_uncheck
 * 5. 标题文字的大小: text_size
 * 6. 是否显示分隔线: show_line
 */
class PopWindowTabView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Holds the tab views and optional separators; created by the first addTab and inserted as
     * child 0 of this view.
     */
    private var contentLayout: LinearLayout? = null

    private var uncheckColor = -1 //未选中的颜色

    private var checkColor = -1 //选中的颜色

    /**
     * Stored in pixels. getDimension defaults to 14sp, so it stays -1.0 only if attribute reading
     * failed before this assignment, and then the layout's own text size is kept.
     */
    private var textSize = -1.0

    private var checkImageRes = -1 //选中的箭头

    private var uncheckImageRes = -1 //未选中的箭头
    private var showLine = false

    /**
     * Entry i of popWindows, titleViews and imageViews all belong to the tab whose tag is i.
     */
    private val popWindows = ArrayList<PopTabPopupView>()
    private val titleViews = ArrayList<TextView>()
    private val imageViews = ArrayList<ImageView>()

    /**
     * Incremented before use in addTab, so the first tab gets tag 0.
     */
    private var tabCount = -1
    /**
     * Stays -1 until a tab is clicked or showPopupAt runs; selectCurrent highlights this index.
     */
    private var currentIndex = -1

    init {
        initAttributes(context, attrs)
    }

    private fun onTabClick(view: View) {
        // The tag is the Int index assigned in addTab.
        currentIndex = view.tag as Int
        showPopupAt(currentIndex)
    }

    /**
     * Missing attributes fall back to the listed resource defaults. If an exception is thrown, it
     * is printed and the fields not yet read keep their initial values. The TypedArray is recycled
     * either way.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        var array: TypedArray? = null
        try {
            array = context.obtainStyledAttributes(attrs, R.styleable.PopWindowTabView)
            uncheckColor = array.getColor(
                R.styleable.PopWindowTabView_text_color_uncheck,
                getResColor(R.color.colorBlackGry5)
            )
            checkColor = array.getColor(
                R.styleable.PopWindowTabView_text_color_check,
                getResColor(R.color.colorPrimary)
            )
            textSize =
                array.getDimension(R.styleable.PopWindowTabView_text_size, spToPx(14)).toDouble()

            checkImageRes = array.getResourceId(
                R.styleable.PopWindowTabView_img_check,
                R.drawable.subject_ic_select_topic_up
            )
            uncheckImageRes = array.getResourceId(
                R.styleable.PopWindowTabView_img_uncheck,
                R.drawable.subject_ic_select_topic_down
            )
            showLine = array.getBoolean(R.styleable.PopWindowTabView_show_line, false)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            array?.recycle()
        }
        // Vertical, so the tab row inserted at index 0 stacks above any other children.
        orientation = VERTICAL
    }

    private fun updateTabStyle(textView: TextView, imageView: ImageView, checked: Boolean) {
        if (checked) {
            textView.setTextColor(checkColor)
            imageView.setImageResource(checkImageRes)
        } else {
            textView.setTextColor(uncheckColor)
            imageView.setImageResource(uncheckImageRes)
        }
    }

    fun addTab(title: String, popWindow: PopTabPopupView): PopWindowTabView {

        if (contentLayout == null) {
            contentLayout = LinearLayout(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f)
                orientation = HORIZONTAL
            }
            addView(contentLayout, 0)
        }
        // With showLine, a 1dp separator precedes every tab, including the first, so the row's
        // children alternate separator, tab.
        if (showLine) {
            contentLayout?.addView(View(context).apply {
                setBackgroundColor(getResColor(R.color.colorBackGround))
                layoutParams = LayoutParams(dpToPx(1), LayoutParams.MATCH_PARENT).apply {
                    setMargins(0, dpToPx(12), 0, dpToPx(12))
                }
            })
        }
        val v: View = inflate(context, R.layout.item_pops_tab_view, null)
        val textView = v.findViewById<TextView>(R.id.pops_tab_content)
        val imageView = v.findViewById<ImageView>(R.id.pops_tab_img)
        v.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f)
        // The stored value is in pixels, and the textSize setter expects sp, so it is converted
        // back.
        if (textSize != -1.0) {
            textView.textSize = pxToSp(textSize.toFloat())
        }
        updateTabStyle(textView, imageView, false)
        // These callbacks tie the popup's lifecycle to the tab styling: show highlights
        // currentIndex and dismiss unchecks every tab.
        popWindow.onDismissAction = {
            resetTabs()
        }
        popWindow.onShowAction = {
            selectCurrent()
        }
        textView.text = title
        v.tag = ++tabCount
        v.setOnClickListener { v: View -> onTabClick(v) }
        contentLayout?.addView(v)
        titleViews.add(textView)
        imageViews.add(imageView)
        popWindows.add(popWindow)
        return this
    }

    // Hides every view that belongs to the tab at the given index
    fun hideTab(index: Int) {
        // With separators, tab 2 sits at child 5 (children: sep, tab0, sep, tab1, sep, tab2);
        // without them it sits at child 2.
        contentLayout?.get(if (showLine) index * 2 + 1 else index).setGone()
        titleViews[index].setGone()
        imageViews[index].setGone()
        popWindows[index].setGone()
    }

    fun dismissAll() {
        // Styles are reset directly here as well as by each popup's onDismissAction.
        var i = 0
        val len = popWindows.size
        while (i < len) {
            popWindows[i++].dismiss()
        }
        i = 0
        val size = titleViews.size
        while (i < size) {
            val textView = titleViews[i]
            val imageView = imageViews[i]
            i++
            updateTabStyle(textView, imageView, false)
        }
    }

    val isAnyShowing: Boolean
        get() {
            // True as soon as any tab popup reports isShow.
            for (popWindow in popWindows) {
                if (popWindow.isShow) {
                    return true
                }
            }
            return false
        }

    fun resetTabs() {
        var i = 0
        val size = titleViews.size
        while (i < size) {
            val textView = titleViews[i]
            val imageView = imageViews[i]
            i++
            updateTabStyle(textView, imageView, false)
        }
    }

    /**
     * Unchecks every tab first, so exactly one tab ends up checked.
     */
    fun selectCurrent() {
        var i = 0
        val size = titleViews.size
        while (i < size) {
            val textView = titleViews[i]
            val imageView = imageViews[i]
            i++
            updateTabStyle(textView, imageView, false)
        }
        // currentIndex is set by onTabClick and showPopupAt; if a popup is shown via showPopup
        // before any tab click, it is still -1 and this index throws.
        updateTabStyle(titleViews[currentIndex], imageViews[currentIndex], true)
    }

    fun setTabTitle(index: Int, string: String) {
        titleViews[index].text = string
    }

    fun showPopupAt(index: Int) {
        // An index at or past the number of tabs is ignored.
        if (popWindows.size > index) {
            for (popupView in popWindows) {
                if (popupView.isShow) {
                    popupView.dismiss()
                }
            }
            // Set before showAt so that onShowAction's selectCurrent highlights this tab.
            currentIndex = index
            popWindows[index].showAt(this)
        }
    }

    /**
     * currentIndex is left unchanged here, so the highlighted tab is whichever index was last
     * recorded.
     */
    fun showPopup(popWindow: PopTabPopupView) {
        for (popupView in popWindows) {
            if (popupView.isShow) {
                popupView.dismiss()
            }
        }
        popWindow.showAt(this)
    }
}
