/*
 * Safety-centre screen that lists four rows in a RecyclerView separated by a 1dp divider: user
 * agreement, privacy policy, change password and logout. SafetyItemAdapter draws each row as a
 * title with a forward arrow. The click handler chooses its action by row position, so the order
 * of titles in the list must match the positions in the when block.
 */
package com.alnevel.library.user.activity

import android.os.Bundle
import android.widget.TextView
import app.net.UrlConfig
import app.support.TrackingUtils
import app.util.AppUtils
import app.layout.LayoutType
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.bridge.core.WebViewActivity
import com.alnevel.library.user.R
import com.alnevel.library.user.databinding.UserActivitySafetyBinding
import util.DensityUtils
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import ui.ext.ViewUtils

class SafetyActivity : BaseVbActivity<BaseViewModel, UserActivitySafetyBinding>() {
    class SafetyItemAdapter(layout: Int, data: ArrayList<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(layout, data) {
        /**
         * Runs once per row: it puts the arrow drawable on tv_user_sign and the title on
         * tv_user_title. The item is only the title string, so what a row does comes from its
         * position in initView.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            ViewUtils.setDrawable(
                holder.getView<TextView>(R.id.tv_user_sign),
                R.drawable.ic_arrow_forward_light_detail
            )
            holder.setText(R.id.tv_user_title, item)
        }
    }

    companion object {}
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.safety_center_title))
        val adapter = SafetyItemAdapter(R.layout.user_item_user, arrayListOf(AppUtils.getString(R.string.statement_protocol_title),
            AppUtils.getString(R.string.statement_privacy_title), "修改密码", AppUtils.getString(R.string.logout_title)))
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> WebViewActivity.launch(
                    UrlConfig.getCopyrightUrl("agreement"),
                    AppUtils.getString(
                        R.string.statement_protocol_title
                    ), true
                )

                1 -> WebViewActivity.launch(
                    UrlConfig.getCopyrightUrl("uselicense"),
                    AppUtils.getString(
                        R.string.statement_privacy_title
                    ), true
                )

                2 -> {
                    TrackingUtils.onEventWithTopic(
                        this,
                        TrackingUtils.PersonalEvents.home, "个人中心/修改密码"
                    )
                    AppUtils.startActivity(ChangePWActivity::class.java)
                }

                3 -> AppUtils.startActivity(LogoutActivity::class.java)
            }
        }
        // bind attaches the adapter to safetyRecyclerView, and its return value is what addDivider
        // configures below.
        val bind = RecyclerViewUtils.bind(
            mBind.safetyRecyclerView,
            adapter
        )
        // The divider is 1dp in the recycler-line colour, and setStartVisible(true) applies
        // padding above the first row too.
        RecyclerViewUtils.addDivider(bind) {
            setColor(ResourceUtils.getColor(R.color.colorRecyclerLine))
            setDividerSize(DensityUtils.dp(1))
            setType(LayoutType.VERTICAL)
            setStartVisible(true)
        }
    }
}
