/*
 * Builds a menu screen with a green toolbar whose back icon calls onBackPressed, a header banner
 * and a list of entries. A stored grayscale flag picks which list OperationHomeData supplies and
 * also changes where the first entry leads. Tapping the header opens a report web page, but only
 * when a stored token holds a usable second part. Each list tap logs two analytics events and then
 * opens the screen mapped to that position.
 */
package com.alnevel.library.paper.operation.activity

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.getAppContext
import com.alnevel.library.bridge.core.WebViewActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.OperationActivityHomeBinding
import com.alnevel.library.paper.definition.activity.DefinitionSelectTestPaperActivity
import com.alnevel.library.paper.fifty.activity.FiftyHomeActivity
import com.alnevel.library.paper.operation.entity.OperationHomeEntity
import com.alnevel.library.paper.subject.activity.SubjectSelectionTopicActivity
import app.shared.EventTracker
import app.shared.TrackEvent
import app.shared.getSpSubjectId
import app.shared.getTextBookId
import app.net.UrlConfig
import data.OperationHomeData
import ext.ResourceUtils
import app.ext.bindAdapter
import app.shared.getSubjectId
import app.support.TrackingUtils
import com.gyf.immersionbar.ImmersionBar
import app.util.AppUtils
import app.util.SpUtils
import app.util.StatusBarUtil
import homework.viewmodel.OperationHomeViewModel
import java.net.URLEncoder
import java.util.ArrayList

class OperationHomeActivity : BaseVbActivity<OperationHomeViewModel, OperationActivityHomeBinding>() {
    /**
     * Read once when the activity is constructed, so a later change to the stored flag is only
     * seen by a new instance; it drives both the list choice and the branch for position 0.
     */
    private val isGrayscale = SpUtils.getBoolean("SUBJECT_IS_GRAYSCALE", false)
    /**
     * Assigned in initView before being bound to the recycler, so nothing may touch it earlier.
     */
    private lateinit var mAdapter: BaseQuickAdapter<OperationHomeEntity, BaseViewHolder>

    override fun initView(bundle: Bundle?) {
        // Registers the toolbar as the title bar so ImmersionBar can fit it under the status bar;
        // the colour calls that follow keep both bars the same green.
        ImmersionBar.with(this).titleBar(mBind.operationHomeToolbar).init()
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.colorGreen4A))
        mBind.operationHomeToolbar.run {
            setBackgroundColor(ResourceUtils.getColor(R.color.colorGreen4A))
            setLeftIvIcon(R.drawable.operation_left)
            centerTv.text = ResourceUtils.getString(R.string.operation_home_work_intellect_title)
            centerTv.setTextColor(ResourceUtils.getColor(R.color.colorWhite))
            leftIv.setOnClickListener {
                onBackPressed()
            }
        }
        // The entry order in the returned list must match the position branches in the click
        // listener below, since clicks are matched by index and not by item content.
        val homeEntity = if (isGrayscale) OperationHomeData.getGrayscaleList() else OperationHomeData.getDefaultList()
        mAdapter = HomeAdapter(R.layout.operation_item_home, homeEntity).apply {
            // Inflated with a null parent and given one listener on its root, so a tap anywhere on
            // the header triggers the report launch.
            addHeaderView(LayoutInflater.from(this@OperationHomeActivity).inflate(R.layout.operation_layout_home_top, null).apply {
                setOnClickListener {
                    // The stored token is space-separated; its second part is passed to the report page
                    if (SpUtils.getString("NEW_TOKEN").split(" ".toRegex()).toTypedArray().size < 2) return@setOnClickListener
                    val token = SpUtils.getString("NEW_TOKEN").split(" ".toRegex()).toTypedArray()[1]
                    // A value such as "x " splits into ["x", ""], which passes the size check, so
                    // the empty second part is caught here.
                    if (TextUtils.isEmpty(token)) return@setOnClickListener
                    EventTracker.track(TrackEvent.OPERATION_PAPER_BANNER.code, null)
                    TrackingUtils.onEvent(getAppContext(), TrackingUtils.EventId.OPERATION, "点击banner")
                    // The token is URI-encoded and the path is form-encoded, so "/report?TabId=3"
                    // arrives as "%2Freport%3FTabId%3D3" and stays one parameter value.
                    WebViewActivity.launch(UrlConfig.getTokenUrl() + Uri.encode(token) + "&path=" + URLEncoder.encode("/report?TabId=3"), AppUtils.getString(R.string.operation_home_work_holiday_report), true)
                }
            })
            // Positions outside 0 to 4 fall through the when and do nothing.
            setOnItemClickListener { _, _, position ->
                when (position) {
                    0 -> {
                        // In grayscale mode the first entry goes to subject selection and returns
                        // early, so the non-grayscale events and screen below are skipped.
                        if (isGrayscale) {
                            EventTracker.track(TrackEvent.DEFINITION_SELECT_TEST_PAPER.code, null)
                            TrackingUtils.onEvent(getAppContext(), TrackingUtils.EventId.OPERATION, "点击个性化学习")
                            SubjectSelectionTopicActivity.launch(getSubjectId(), false, "", isGrayscale)
                            return@setOnItemClickListener
                        }
                        EventTracker.track(TrackEvent.OPERATION_HOME_WORK.code, null)
                        TrackingUtils.onEvent(getAppContext(), TrackingUtils.EventId.OPERATION, "点击线上个性化学习宝")
                        OperationHomeWorkActivity.launch()
                    }
                    1 -> {
                        EventTracker.track(TrackEvent.OPERATION_RECOMMEND.code, null)
                        TrackingUtils.onEvent(getAppContext(), TrackingUtils.EventId.OPERATION, "点击智能个性化学习宝")
                        OperationRecommendActivity.start()
                    }
                    2 -> {
                        EventTracker.track(TrackEvent.DEFINITION_SELECT_TEST_PAPER.code, null)
                        TrackingUtils.onEvent(getAppContext(), TrackingUtils.EventId.OPERATION, "点击个性化学习")
                        DefinitionSelectTestPaperActivity.launchWithOperation(getSpSubjectId(), getTextBookId(), false, true)
                    }
                    3 -> {
                        EventTracker.track(TrackEvent.FIFTY_HOME.code, null)
                        TrackingUtils.onEvent(getAppContext(), TrackingUtils.EventId.OPERATION, "点击二轮50招")
                        FiftyHomeActivity.open()
                    }
                    4 -> {
                        EventTracker.track(TrackEvent.SELECTION_PAPER_TAB.code, null)
                        TrackingUtils.onEvent(getAppContext(), TrackingUtils.EventId.OPERATION, "点击寒假练习卷")
                        OperationSelectPaperTabActivity.launch(true)
                    }
                }
            }
        }
        mBind.operationHomeRecycler.bindAdapter(mAdapter)
    }

    /**
     * Returns false because this screen styles and uses the toolbar from its own binding in
     * initView.
     */
    override fun showToolBar(): Boolean {
        return false
    }

    companion object {
        /**
         * Logs the page visit before starting the activity, so the event fires on every start
         * request.
         */
        fun start() {
            TrackingUtils.onEvent(getAppContext(), TrackingUtils.EventId.OPERATION, "访问智能精准教学解决方案页面")
            AppUtils.startActivity(OperationHomeActivity::class.java)
        }
    }

    /**
     * Binds each entity's left and right drawables, title and info text into the row layout passed
     * from initView.
     */
    class HomeAdapter(layoutId: Int, dataSet: ArrayList<OperationHomeEntity>) : BaseQuickAdapter<OperationHomeEntity, BaseViewHolder>(layoutId, dataSet) {
        override fun convert(holder: BaseViewHolder, item: OperationHomeEntity) {
            holder.setImageResource(R.id.operation_item_home_left_img, item.leftDrawable)
            holder.setImageResource(R.id.operation_item_home_right_img, item.rightDrawable)
            holder.setText(R.id.operation_item_home_title, item.title)
            holder.setText(R.id.operation_item_home_info, item.info)
        }
    }
}
