/*
 * Shows two web pages, study and teacher, in a non-swipeable ViewPager2 switched by two toolbar
 * tabs. initView reads "index" and "isPush" from the Intent that start builds. It builds both
 * token-bearing URLs and keeps the tab selection in step with the current page. When isPush is
 * set, both pages are limited to last month's date range.
 */
package com.alnevel.library.report.ui.activity

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.report.databinding.ReportActivityTeacherBinding
import ext.ResourceUtils
import app.shared.DateUtils
import ui.ext.ViewUtils
import app.util.SpUtils
import app.net.UrlConfig
import web.WebFragment

class TeacherReportActivity:BaseVbActivity<BaseViewModel, ReportActivityTeacherBinding>(){
    private var tabIndex = 0
    private var isPush = false
    private val fragments = arrayListOf<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        tabIndex = intent.getIntExtra("index", 0)
        isPush = intent.getBooleanExtra("isPush", false)
        // The token is the second space-separated part of the stored "NEW_TOKEN". A value such as
        // "X abc" gives "abc"; a value with no space makes the [1] index throw.
        val token= Regex(" ").split(SpUtils.getString("NEW_TOKEN"), 0).toTypedArray()[1]
        val studyUrl: String
        val teacherUrl: String
        if (isPush) {
            // "&" is passed through Uri.encode, so each separator enters the path string as "%26"
            // rather than as a raw query separator.
            studyUrl = UrlConfig.buildTokenUrl(
                token,
                "teaching/study?startTime=${DateUtils.getLastMonthFirstDay()}" + Uri.encode("&") +
                        "endTime=${DateUtils.getLastMonthLastDay()}" + Uri.encode("&") + "cycleType=1"
            )
            teacherUrl = UrlConfig.buildTokenUrl(
                token,
                "teaching/Teacher?startTime=${DateUtils.getLastMonthFirstDay()}" + Uri.encode("&") +
                        "endTime=${DateUtils.getLastMonthLastDay()}" + Uri.encode("&") + "cycleType=1"
            )
        } else {
            studyUrl = UrlConfig.buildTokenUrl(token, "teaching/study")
            teacherUrl = UrlConfig.buildTokenUrl(token, "teaching/Teacher") }

        // Order matters: page 0 is study and page 1 is teacher, matching the left and right tabs
        // and the indexes used by the click handler.
        fragments.add(WebFragment.newInstance(studyUrl))
        fragments.add(WebFragment.newInstance(teacherUrl))

        // Any nonzero index selects the right tab, so index 5 highlights the teacher tab.
        mBind.reportTeacherToolBar.reportTeacherCenterLeft.isSelected = tabIndex == 0
        mBind.reportTeacherToolBar.reportTeacherCenterRight.isSelected = tabIndex != 0

        mBind.reportTeacherViewpager.run{
            // Swiping is disabled, so the page changes only through the tab clicks.
            this.isUserInputEnabled = false
            adapter = object : FragmentStateAdapter(this@TeacherReportActivity) {
                // The prebuilt instances are returned rather than new ones, so each position maps
                // to its own fragment and URL.
                override fun createFragment(position: Int): Fragment = fragments[position]
                override fun getItemCount() = fragments.size
            }
            // Keeps both pages attached, so switching tabs does not reload a web page.
            offscreenPageLimit = fragments.size
            setCurrentItem(tabIndex)

            // Keeps the tab highlight matching the page on every selection, including the initial
            // setCurrentItem.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mBind.reportTeacherToolBar.reportTeacherCenterLeft.isSelected = position == 0
                    mBind.reportTeacherToolBar.reportTeacherCenterRight.isSelected = position != 0
                }
            })
        }
    }

    override fun onBindViewClick() {
        // The tabs set their selection directly and also move the pager; the back icon closes the
        // activity.
        ViewUtils.setOnClick(arrayOf(mBind.reportTeacherToolBar.reportTeacherCenterLeft,mBind.reportTeacherToolBar.reportTeacherCenterRight,mBind.reportTeacherToolBar.reportTeacherLeftIv)){
            when (it.id) {
                mBind.reportTeacherToolBar.reportTeacherCenterLeft.id -> {
                    mBind.reportTeacherToolBar.reportTeacherCenterLeft.isSelected = true
                    mBind.reportTeacherToolBar.reportTeacherCenterRight.isSelected = false
                    mBind.reportTeacherViewpager.setCurrentItem(0)
                }
                mBind.reportTeacherToolBar.reportTeacherCenterRight.id -> {
                    mBind.reportTeacherToolBar.reportTeacherCenterLeft.isSelected = false
                    mBind.reportTeacherToolBar.reportTeacherCenterRight.isSelected = true
                    mBind.reportTeacherViewpager.setCurrentItem(1)
                }
                mBind.reportTeacherToolBar.reportTeacherLeftIv.id -> {
                    finish()
                }
            }
        }
    }
    companion object {
        /**
         * Writes the two extras that initView reads; isPush defaults to false, which gives the
         * URLs with no date range.
         */
        fun start(index: Int, isPush: Boolean = false) {
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putBoolean("isPush", isPush)
            ResourceUtils.startActivity(TeacherReportActivity::class.java, bundle)
        }
    }

    /**
     * Returning false turns off the base class toolbar; this screen uses the toolbar from its own
     * binding.
     */
    override fun showToolBar()=false

}
