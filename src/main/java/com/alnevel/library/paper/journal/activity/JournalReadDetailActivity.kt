/*
 * Shows the detail of one journal reading topic and lets the user add it to or remove it from a
 * basket. The topic id and two flags come in through the extras built by start, and the presenter
 * loads the detail. That detail fills a tab pager and is posted as a sticky event. Toggling the
 * basket button calls the presenter, whose answer reaches showLoading2. That method flips the
 * button, adjusts a basket count kept in SpUtils under "basketNum" and posts a change event. Time
 * on screen is tracked from initCreate to onDestroy.
 */
package com.alnevel.library.paper.journal.activity

import app.journal.ui.TabFragmentAdapter
import app.support.TrackingUtils
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alnevel.library.bridge.core.kotlin.KtMVPActivity
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.journal.JournalReadDetailEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.JournalActivityReadDetailBinding
import com.alnevel.library.paper.journal.entity.BasketDelChangeEntity
import com.alnevel.library.paper.journal.impl.JournalReadDetailPresenterImpl
import app.journal.ui2.JournalReadDetailView
import app.ext.bindWithViewPager2
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils
import app.util.AppUtils
import app.shared.DateUtils
import app.util.SpUtils
import ui.ext.ViewUtils
import kotlin.math.abs

class JournalReadDetailActivity :
    KtMVPActivity<JournalReadDetailPresenterImpl, JournalReadDetailEntity, JournalActivityReadDetailBinding>(),
    JournalReadDetailView {

    /**
     * Stays empty until initCreate reads the extras; loads and basket toggles both use it.
     */
    private var topicId: String = ""
    private var basketCount: Int = 0
    /**
     * Holds the ids of loaded topics and is sent with each basket change event. Because it is a
     * set, reloading the same topic adds no duplicate.
     */
    private val topicIds = mutableSetOf<String>()
    private val tabTitles: Array<String> = AppUtils.getStringArray(R.array.journal_read_detail_tab_array)
    /**
     * Set in initCreate; onDestroy measures time on screen from it.
     */
    private var startTime: Long = 0;

    companion object {
        /**
         * Launches this screen for a result with request code 259. The three values become the
         * extras that initCreate reads.
         */
        fun start(topicId: String, isFromBasket: Boolean, isAddBasket: Boolean, activity: Activity) {
            val bundle = Bundle()
            bundle.putString("topicId", topicId)
            bundle.putBoolean("isFromBasket", isFromBasket)
            bundle.putBoolean("isAddBasket", isAddBasket)
            AppUtils.startActivityForResult(
                activity,
                JournalReadDetailActivity::class.java,
                259,
                bundle
            )
        }
    }

    override fun initPresenter(): JournalReadDetailPresenterImpl = JournalReadDetailPresenterImpl(this)

    override fun onViewSuccess(entity: JournalReadDetailEntity?) {
        // A result that arrives after finishing has begun is dropped.
        if (isFinishing) return
        entity?.let {
            //设置viewpager2和magicIndicator
            val mTitles = tabTitles.toList()

            val mAdapter = TabFragmentAdapter(this@JournalReadDetailActivity, mTitles)
            val mIndicator = mBind.journalDetailIndicator
            val mViewPager = mBind.journalDetailViewpager2
            // The page limit equals the page count, so every tab page is kept alive once the pager
            // is set up.
            mViewPager.offscreenPageLimit = mAdapter.itemCount
            mViewPager.adapter = mAdapter
            mIndicator.bindWithViewPager2(mViewPager, tabTitles.toList() as ArrayList<String>)

            topicIds.add(entity.topicId)

            // The count is reloaded from the value showLoading2 saves, so it reflects toggles made
            // on earlier visits.
            basketCount = SpUtils.getInt("basketNum", 0)
            mBind.journalDetailBasketNum.text = basketCount.toString()
            // Sticky posting keeps this entity as the latest event with code 10, so a subscriber
            // registered after this call still receives it.
            EventBus.getDefault().postSticky(EventBusEntity(10, entity))
        }
    }

    override fun getLayoutId(): Int = R.layout.journal_activity_read_detail

    override fun initCreate(bundle: Bundle?) {

        startTime = System.currentTimeMillis()
        TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.HomeEvents.englishRead, "外刊阅读/详情")
        // Without an extras bundle, the empty state is shown and no load starts.
        if (this.bundle == null) {
            onChangeRootUI("StatusLayout:Empty")
            return
        }
        this.bundle?.let { extras ->
            extras.getString("topicId", "").let {
                topicId = it
            }
            // isAddBasket sets the button's first state: when true, it offers removal in green and
            // is selected. When isFromBasket is true, the basket entry button is hidden.
            extras.getBoolean("isFromBasket", false).let {
                val isAddBasket = extras.getBoolean("isAddBasket", false)
                mBind.journalDetailUpdateBasket.text =
                    AppUtils.getString(if (isAddBasket) R.string.journal_remove_basket else R.string.journal_add_basket)
                mBind.journalDetailUpdateBasket.setTextColor(AppUtils.getColor(if (isAddBasket) R.color.colorGreen else R.color.colorWhite))
                mBind.journalDetailUpdateBasket.isSelected = isAddBasket
                mBind.journalDetailBasket.visibility = if (it) View.GONE else View.VISIBLE
                onStatusRetry()
            }
        }


    }

    override fun initToolBar() {
        toolbar.setCenterTvText(R.string.journal_read_detail_title)
    }

    /**
     * onLeftClick sets RESULT_OK and finishes before the default back handling runs, so leaving by
     * back reports RESULT_OK.
     */
    override fun onBackPressed() {
        onLeftClick()
        super.onBackPressed()
    }

    override fun onBindViewClick() {
        ViewUtils.onClick(mBind.journalDetailBasket, mBind.journalDetailUpdateBasket) {
            when (it.id) {
                // Opens the basket with request code 257 and closes this screen.
                mBind.journalDetailBasket.id -> {
                    JournalBasketActivity.start(
                        257,
                        this@JournalReadDetailActivity
                    )
                    finish()
                }

                // The flag is true when the button still shows the add text, so the presenter is
                // asked to add; otherwise it is asked to remove. The button text, set in
                // initCreate and showLoading2, is what records the current state here.
                mBind.journalDetailUpdateBasket.id -> mPresenter?.toggleDetailResource(
                    topicId, TextUtils.equals(
                        mBind.journalDetailUpdateBasket.text,
                        AppUtils.getString(R.string.journal_add_basket)
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        // Visits under 60000 ms get a fixed label. Longer ones pass whole seconds to
        // DateUtils.stampToDate; for example, 90000 ms becomes 90.
        val duration = System.currentTimeMillis() - startTime

        if (duration < 60 * 1000L) {
            val map = HashMap<String, String>()
            map["duration"] = "不到1分钟"
            TrackingUtils.onEventWithParams(
                AppUtils.getAppContext(),
                TrackingUtils.HomeEvents.englishRead,
                "外刊阅读/详情/使用时长",
                map
            )

        } else {
            val map = HashMap<String, String>()
            map["duration"] = DateUtils.stampToDate(duration / 1000.toLong()).toString()
            TrackingUtils.onEventWithParams(
                AppUtils.getAppContext(),
                TrackingUtils.HomeEvents.englishRead,
                "外刊阅读/详情/使用时长",
                map
            )
        }

        super.onDestroy()

    }

    /**
     * Reports RESULT_OK whether or not the basket changed.
     */
    override fun onLeftClick() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onStatusRetry() {
        mPresenter?.loadJournalDetail(topicId)
    }

    /**
     * When isRemoved is true, the topic has left the basket, and the button returns to the add
     * text, white and unselected. Otherwise it shows the remove text in green and is selected.
     */
    override fun showLoading2(isRemoved: Boolean) {
        if (isFinishing) return

        if (isRemoved) {
            // coerceAtLeast keeps the count non-negative. Removing at 0 leaves it at 0.
            basketCount--
            basketCount = basketCount.coerceAtLeast(0);
            mBind.journalDetailUpdateBasket.text = AppUtils.getString(R.string.journal_add_basket)
            mBind.journalDetailUpdateBasket.setTextColor(AppUtils.getColor(R.color.colorWhite))
            mBind.journalDetailUpdateBasket.isSelected = false
            ToastUtils.show(AppUtils.getString(R.string.journal_remove_basket_success))
            // Event code 11 carries the topic ids. The removal event uses the one-argument form,
            // while the add event also passes true.
            EventBus.getDefault().post(
                EventBusEntity(
                    11,
                    BasketDelChangeEntity(topicIds)
                )
            )
        } else {
            basketCount++
            basketCount = abs(basketCount);
            mBind.journalDetailUpdateBasket.text = AppUtils.getString(R.string.journal_remove_basket)
            mBind.journalDetailUpdateBasket.setTextColor(AppUtils.getColor(R.color.colorGreen))
            mBind.journalDetailUpdateBasket.isSelected = true
            ToastUtils.show(AppUtils.getString(R.string.journal_add_basket_success))
            EventBus.getDefault().post(
                EventBusEntity(
                    11,
                    BasketDelChangeEntity(topicIds, true)
                )
            )
        }

        // The updated count is shown and saved, so onViewSuccess on a later visit starts from it.
        mBind.journalDetailBasketNum.text = basketCount.toString()
        SpUtils.putInt("basketNum", basketCount)
    }

}
