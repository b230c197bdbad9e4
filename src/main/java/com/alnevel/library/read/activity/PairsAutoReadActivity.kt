/*
 * Shows automatic marking results for one topic as four tabbed child fragments in a ViewPager,
 * with the figures on screen coming from a sticky EventBus event. The companion start method packs
 * four IDs into a bundle. initCreate reads them, builds the pager adapter, links the tab layout
 * and registers for events, and onDestroy unregisters. Each page selection records a tracking
 * event and tells that page's child fragment which review state to show. Each tag-19 event
 * refreshes the wait-time banner (first tab only), the per-tab count badges and the total count in
 * the toolbar.
 */
package com.alnevel.library.read.activity

import app.adapter.TopicPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.alnevel.library.bridge.core.kotlin.KtMVPActivity
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.PairsAutoCheckPageEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadActivityPairsAutoReadBinding
import com.alnevel.library.read.impl.PairsAutoReadPresenterImpl
import contract.PairsAutoReadParentView
import androidx.core.util.isNotEmpty
import app.ext.ViewVisibility
import app.read.pairs.PairsAutoReadChildFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.shared.EventTracker
import app.shared.TrackEvent
import app.util.AppUtils
import app.shared.DateUtils

class PairsAutoReadActivity : KtMVPActivity<PairsAutoReadPresenterImpl, PairsAutoCheckPageEntity, ReadActivityPairsAutoReadBinding>(), PairsAutoReadParentView<PairsAutoCheckPageEntity>,
    ViewPager.OnPageChangeListener {
    private var topicNo = ""
    private var examGroupId = ""
    private var examId = ""
    private var topicId = ""
    /**
     * Index of the selected page, set by onPageSelected and read by the event handler to decide
     * whether the banner may show; 0 matches the pager's initial page.
     */
    private var currentPage = 0
    /**
     * Tab titles in display order; updateTabBadges indexes entries 0 to 3, so the array needs at
     * least four entries.
     */
    private val tabTitles = AppUtils.getStringArray(R.array.read_pairs_auto_read_tab_value)
    /**
     * HTML text with a single %s, filled with the formatted wait time before being parsed by
     * AppUtils.fromHtml.
     */
    private var waitTimeFormat =
        "<font color='#FC8638'>由于排队人数较多，当前试卷判分在</font><font color='#62B75D'>%s</font><font color='#FC8638'>之后完成，可点击进入手动判分</font>"

    /**
     * fragment adapter
     */
    private lateinit var adapter: TopicPagerAdapter

    override fun initPresenter() =
        PairsAutoReadPresenterImpl(this)

    override fun getLayoutId() =
        R.layout.read_activity_pairs_auto_read

    override fun initCreate(bundle: Bundle?) {
        // Without extras the empty state is shown and the method returns before registering for
        // events or creating the adapter, so adapter stays uninitialized.
        if (null == intent.extras) {
            onChangeRootUI("StatusLayout:Empty")
            return
        }
        // Because the subscriber is sticky, an event posted earlier can be delivered during this
        // call, before the tab layout is linked to the pager below.
        EventBus.getDefault().register(this@PairsAutoReadActivity)
        intent.extras?.apply {
            // The key "topicNO" must match the one written by start, including its capital
            // letters.
            topicNo = getString("topicNO", "")
            topicId = getString("topicId", "")
            examGroupId = getString("examGroupId", "")
            examId = getString("examId", "")

            adapter = TopicPagerAdapter(
                supportFragmentManager,
                tabTitles.toList(),
                topicId,
                examGroupId,
                examId
            )
            mBind.pairsAutoReadViewPager.adapter = adapter
            mBind.pairsAutoReadTabLayout.setupWithViewPager(mBind.pairsAutoReadViewPager)
            // A limit of 4 keeps every page of the four-tab pager alive, so child fragments are
            // not destroyed when swiping between tabs.
            mBind.pairsAutoReadViewPager.offscreenPageLimit = 4
            mBind.pairsAutoReadViewPager.addOnPageChangeListener(this@PairsAutoReadActivity)
            // The first tab's tracking event is sent here because onPageSelected is not called for
            // the page shown at start.
            EventTracker.track(TrackEvent.READ_AUTO_MARK_CHECKING.eventId(), null)
        }
        toolbar.setCenterTvText("第${topicNo}题")
    }

    override fun initToolBar() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 300 with result data switches the pager, to the returned "position" or
        // page 0 if it is absent; changing currentItem then runs onPageSelected.
        if (requestCode == 300 && data != null) {
            val extras = data.extras
            if (extras != null) {
                mBind.pairsAutoReadViewPager.currentItem = extras.getInt("position", 0)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAutoReadChildEntity(entity: EventBusEntity) {
        // Events with any other tag are ignored; for tag 19 the payload is cast to
        // PairsAutoCheckPageEntity, and a different payload type would throw.
        if (entity.tag == 19) {
            val pageEntity = entity.entity as PairsAutoCheckPageEntity
            // The banner appears only on the first tab and only when waitTime > 0; for example, a
            // waitTime of 0 hides it even on page 0.
            if (currentPage == 0) {
                mBind.pairsAutoReadTopTitle.text = AppUtils.fromHtml(
                    String.format(
                        waitTimeFormat,
                        DateUtils.formatWaitTime(pageEntity.waitTime.toLong())
                    )
                )
                ViewVisibility.setVisible(
                    mBind.pairsAutoReadTopTitle,
                    pageEntity.waitTime > 0
                )
            } else {
                ViewVisibility.hide(mBind.pairsAutoReadTopTitle)
            }
            // The four counts map in order to tabs 0 to 3: queuing, no score, not checked,
            // checked.
            updateTabBadges(
                pageEntity.queuingNum,
                pageEntity.noScoreNum,
                pageEntity.noCheckedNum,
                pageEntity.checkedNum
            )
            toolbar.rightTv.text = "共${pageEntity.totalNum}份"
            ViewVisibility.show(toolbar.rightTv)
        }
    }

    override fun onDestroy() {
        // Unregistering stops EventBus from holding and calling this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this@PairsAutoReadActivity)
        super.onDestroy()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
        // Maps page to review state as 0→3, 1→0, 2→1, 3→2. The only guard is that the fragment
        // list is non-empty, so it must already hold a fragment at each page index.
        when (position) {
            0 -> {
                EventTracker.track(TrackEvent.READ_AUTO_MARK_CHECKING.eventId(), null)
                if (adapter.getFragments().isNotEmpty()) {
                    (adapter.getFragments()[position]
                            as PairsAutoReadChildFragment).switchReviewState(3)
                }
            }
            1 -> {
                EventTracker.track(TrackEvent.READ_AUTO_MARK_NO_SCORE.eventId(), null)
                if (adapter.getFragments().isNotEmpty()) {
                    (adapter.getFragments()[position]
                            as PairsAutoReadChildFragment).switchReviewState(0)
                }
            }
            2 -> {
                EventTracker.track(TrackEvent.READ_AUTO_MARK_NO_CHECK.eventId(), null)
                if (adapter.getFragments().isNotEmpty()) {
                    (adapter.getFragments()[position]
                            as PairsAutoReadChildFragment).switchReviewState(1)
                }
            }
            3 -> {
                EventTracker.track(TrackEvent.READ_AUTO_MARK_ALREADY_CHECK.eventId(), null)
                if (adapter.getFragments().isNotEmpty()) {
                    (adapter.getFragments()[position]
                            as PairsAutoReadChildFragment).switchReviewState(2)
                }
            }
        }
    }

    /**
     * 更新Tab的子视图
     */
    private fun updateTabBadges(TAB0: Int, TAB1: Int, TAB2: Int, TAB3: Int) {
        // A custom tab view is inflated only on the first call and reused afterwards, so later
        // updates just rewrite its text and badge.
        for (i in 0 until mBind.pairsAutoReadTabLayout.tabCount) {
            val tab = mBind.pairsAutoReadTabLayout.getTabAt(i) ?: continue
            if (tab.customView == null) {
                tab.setCustomView(R.layout.read_layout_custom_tab_oval)
            }
            tab.customView!!.apply {
                val tvName = findViewById<AppCompatTextView>(R.id.tv_tab_title_name)
                val redView = findViewById<AppCompatTextView>(R.id.iv_tab_red_dot)
                tvName.text = tabTitles[i]
                // Tabs are matched by title text rather than by index, so two equal titles would
                // both take the first matching branch. For example, TAB0 = 5 shows an orange badge
                // reading "5", while 0 hides it. The last tab uses the green drawable, and a title
                // outside the first four leaves the badge invisible.
                when (tabTitles[i]) {
                    tabTitles[0] -> {
                        ViewVisibility.setVisibleIf(redView, TAB0 > 0)
                        redView.background =
                            AppUtils.getDrawable(R.drawable.read_shape_orange_oval_view)
                        redView.text = "$TAB0"
                    }
                    tabTitles[1] -> {
                        ViewVisibility.setVisibleIf(redView, TAB1 > 0)
                        redView.background =
                            AppUtils.getDrawable(R.drawable.read_shape_orange_oval_view)
                        redView.text = "$TAB1"
                    }
                    tabTitles[2] -> {
                        ViewVisibility.setVisibleIf(redView, TAB2 > 0)
                        redView.background =
                            AppUtils.getDrawable(R.drawable.read_shape_orange_oval_view)
                        redView.text = "$TAB2"
                    }
                    tabTitles[3] -> {
                        ViewVisibility.setVisibleIf(redView, TAB3 > 0)
                        redView.background =
                            AppUtils.getDrawable(R.drawable.read_shape_green_oval_view)
                        redView.text = "$TAB3"
                    }
                    else -> redView.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * 跳转方式(包括参数)
     */
    companion object {

        /**
         * Records the launch tracking event, then starts the activity with the four strings under
         * the keys initCreate reads.
         */
        fun start(topicNoText: String, topicId: String, examGroupId: String, examId: String) {
            EventTracker.track(TrackEvent.READ_AUTO_READ.eventId(), null)
            val bundle = Bundle()
            bundle.putString("topicNO", topicNoText)
            bundle.putString("topicId", topicId)
            bundle.putString("examGroupId", examGroupId)
            bundle.putString("examId", examId)
            AppUtils.startActivityWithExtras(PairsAutoReadActivity::class.java, bundle)
        }
    }
}
