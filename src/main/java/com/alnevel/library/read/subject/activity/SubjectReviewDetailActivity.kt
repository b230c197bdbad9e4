/*
 * Shows review progress for an exam group as tabs on a ViewPager2. The tab set is built from the
 * launch extras and from a to-do count result. start packs the options into extras and opens the
 * screen for a result. initView reads the exam group and subject ids and starts loadTodoCount.
 * Each to-do count emission may rebuild the tabs through setupTabs, may jump to the arbitration
 * tab on the first result, and refreshes the red badges through updateTabBadges. isFirstLoad is
 * shared by that observer and onResume, so a resume reloads only after the first result has
 * arrived. Tab titles also serve as tab identity in tabKind and updateTabBadges.
 */
package com.alnevel.library.read.subject.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.read.marking.TodoCountViewModel
import app.read.review.ArbitrationProgressFragment
import app.read.review.PairsReviewProgressFragment2
import app.read.review.PairsTypicalVolumeFragment2
import app.read.review.PairsVolumeFragment
import app.read.review.SubjectMyProgressFragment
import app.shared.EventTracker
import app.shared.IndicatorUtils
import app.shared.TrackEvent
import app.util.AppUtils
import com.google.android.material.tabs.TabLayout
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.TodoCountEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadActivityPairsReviewDetailBinding
import com.alnevel.library.read.subject.entity.SubjectMarkingTypeEnum
import ext.ResourceUtils
import app.ext.ViewVisibility
import ui.ext.ViewUtils
import user.UserManager
import adapter.ReviewDetailPagerAdapter

class SubjectReviewDetailActivity : BaseVbActivity<TodoCountViewModel, ReadActivityPairsReviewDetailBinding>() {
    //试卷id
    private var examGroupId = ""

    //考试科目id
    private var subjectId = 0

    /**
     * Kept parallel to fragments, so the title at index i labels the fragment at index i.
     */
    private var tabTitles: ArrayList<String> = ArrayList()
    private var isFirstLoad = true // 首次加载标记

    //标题
    private var tabValues = ResourceUtils.getStringArray(R.array.pairs_review_tab_value)
    private val fragments = ArrayList<Fragment>()

    companion object {
        // Opens the screen for a result with request code 101. Every argument is stored under a
        // key that initView or setupTabs reads back.
        fun start(
            fragment: Fragment,
            isArbitration: Boolean,
            markType: Int,
            examGroupId: String,
            defaultPosition: Int,
            subjectId: Int,
            isProblem: Boolean,
            isBriraRex: Boolean,
            paperSets: Boolean,
            markingStatus: Int
        ) {
            val bundle = Bundle()
            bundle.putInt("markType", markType)
            bundle.putString("examGroupId", examGroupId)
            bundle.putInt("defaultPosition", defaultPosition)
            bundle.putInt("subjectId", subjectId)
            bundle.putBoolean("isArbitration", isArbitration)
            bundle.putBoolean("isProblem", isProblem)
            bundle.putBoolean("isBriraRex", isBriraRex)
            bundle.putBoolean("paperSets", paperSets)
            bundle.putInt("markingStatus", markingStatus)
            AppUtils.startActivityForResult(
                fragment,
                SubjectReviewDetailActivity::class.java,
                101,
                bundle
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        // Missing extras fall back to an empty id and subject 0.
        examGroupId = bundle?.getString("examGroupId", "") ?: ""
        subjectId = bundle?.getInt("subjectId", 0) ?: 0
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getTodoCount().observe(this) {
            if (it.isNeedUpdate) {
                setupTabs(it.isShowProblem)
            }

            // When all five tab kinds are present, pager index 3 is the arbitration tab.
            // isFirstLoad limits this jump to the first result, so later refreshes leave the
            // user's tab alone.
            if (it.arbitrationCount > 0 && tabTitles.size == 5 && isFirstLoad) {
                mBind.pairsReviewViewPager2.currentItem = 3
            }
            updateTabBadges(it)
            
            // 标记首次加载完成
            isFirstLoad = false
        }
    }

    /***
     * 初始化toolbar
     */
    private fun initToolbar() {
        mToolbar.setCenterTvText(R.string.read_pairs_review_detail)
        ViewVisibility.visible(mToolbar.rightIv)
        val layoutParams = mToolbar.rightIv.layoutParams
        // getDimension returns pixels as a float. toInt truncates it to set a 23dp square icon.
        layoutParams.width = ResourceUtils.getDimension(R.dimen.dp_23).toInt()
        layoutParams.height = ResourceUtils.getDimension(R.dimen.dp_23).toInt()
        mToolbar.rightIv.layoutParams = layoutParams
        mToolbar.setRightIvIcon(R.drawable.read_ic_pairs_detail)
        mToolbar.rightIv.setOnClickListener {
            // With no exam group id the details screen is not opened.
            if (!TextUtils.isEmpty(examGroupId)) {
                SubjectExamAndTopicDetailsActivity.launch(examGroupId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 只有在非首次加载时才刷新数据
        if (examGroupId.isNotEmpty() && !isFirstLoad) {
            // The first resume is skipped because initView already requested the counts through
            // onStatusRetry. The resume is also skipped while that first result is still pending.
            mViewModel.loadTodoCount(examGroupId, false)
        }
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        mViewModel.loadTodoCount(examGroupId)
    }

    /**
     * The parameter is the to-do result's isShowProblem flag and only affects the problem tab.
     */
    fun setupTabs(it: Boolean) {
        // Both lists are cleared here, so a second isNeedUpdate result rebuilds the tabs from
        // scratch.
        tabTitles.clear()
        fragments.clear()
        //是否有仲裁卷
        val isArbitration = bundle?.getBoolean("isArbitration", false) ?: false
        //阅卷类型，详情见阅卷类型字典
        val markType = bundle?.getInt("markType", 0) ?: 0
        //打开的位置；0:我的进度，1:评卷进度，2:问题卷，3:仲裁进度，4:典型卷
        val defaultPosition = bundle?.getInt("defaultPosition", 0) ?: 0
        val isBriraRex = bundle?.getBoolean("isBriraRex", false) ?: false
        // 是否是套卷
        val paperSets = bundle?.getBoolean("paperSets", false) ?: false
        val markingStatus = bundle?.getInt("markingStatus", 0) ?: 0
        // Kinds 0, 1 and 4 are always added, while kinds 2 and 3 depend on the extras. For
        // example, markType 4 gives the tabs my progress, review progress, problem and typical,
        // because the problem tab is forced on and arbitration is excluded.
        for (i in tabValues.indices) {
            when (i) {
                0 -> {
                    tabTitles.add(tabValues[i])
                    fragments.add(
                        SubjectMyProgressFragment.create(examGroupId, subjectId, markType, defaultPosition == 0)
                    )
                }

                1 -> {
                    tabTitles.add(tabValues[i])
                    fragments.add(
                        PairsReviewProgressFragment2.newInstance(
                            examGroupId,
                            subjectId,
                            markType,
                            showTopicFlag = defaultPosition == 1,
                            isBriraRex = isBriraRex,
                            paperSets = paperSets,
                            markingStatus = markingStatus
                        )
                    )
                }

                2 -> {
                    // markType 4 always shows the problem tab. Otherwise it needs both the user
                    // setting not hiding it and isShowProblem being true.
                    if (markType == 4 || (!UserManager.isProblemVolumeHidden() && it)) {
                        tabTitles.add(tabValues[i])
                        fragments.add(PairsVolumeFragment.newInstance(examGroupId, subjectId, markType, defaultPosition == 2))
                    }
                }

                3 -> {
                    if (isArbitration && markType != 4) {
                        tabTitles.add("仲裁卷")
                        fragments.add(ArbitrationProgressFragment.newInstance(
                            examGroupId,
                            subjectId,
                            markType,
                            defaultPosition == 3
                        ))
                    }
                }

                4 -> {
                    tabTitles.add("典型卷")
                    fragments.add(PairsTypicalVolumeFragment2.newInstance(examGroupId, defaultPosition == 4, false))
                }

                else -> tabTitles.add(tabValues[i])
            }
        }

        val adapter = ReviewDetailPagerAdapter(
            this, fragments, tabTitles, examGroupId,
            subjectId, markType, defaultPosition, isBriraRex, paperSets, markingStatus
        )
        mBind.pairsReviewViewPager2.adapter = adapter
        // Five tabs switch to scrollable mode, and four or fewer share the width as fixed tabs.
        if (tabTitles.size > 4) {
            mBind.pairsReviewTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        } else {
            mBind.pairsReviewTabLayout.tabMode = TabLayout.MODE_FIXED
        }
        // Keeps every tab's page attached, so switching tabs does not recreate fragments.
        mBind.pairsReviewViewPager2.offscreenPageLimit = tabTitles.size
        ViewUtils.doOnPageSelected(mBind.pairsReviewViewPager2) {
            // Cases match tab kinds; the pager position is mapped to its index in tabValues.
            when (tabKind(it)) {
                0 -> EventTracker.onEvent(TrackEvent.READ_MY_PROGRESS.eventId(), null)
                1 -> EventTracker.onEvent(TrackEvent.READ_REVIEW_PROGRESS.eventId(), null)
                2 -> EventTracker.onEvent(TrackEvent.READ_QUESTION_VOLUME.eventId(), null)
                3 -> EventTracker.onEvent(TrackEvent.READ_ARBITRATION_PROGRESS.eventId(), null)
                4 -> EventTracker.onEvent(TrackEvent.READ_TYPICAL_VOLUME.eventId(), null)
            }
        }
        IndicatorUtils.bindTabLayout(mBind.pairsReviewTabLayout, mBind.pairsReviewViewPager2, tabTitles)
        // defaultPosition refers to the full five-tab list, so it is mapped to the matching pager
        // position.
        val startItem = tabTitles.indices.firstOrNull { tabKind(it) == defaultPosition } ?: defaultPosition
        // For example, with tabs my, review, problem and typical, defaultPosition 4 matches
        // tabKind(3) and starts on page 3. When no tab of that kind exists, the raw
        // defaultPosition is used.
        mBind.pairsReviewViewPager2.setCurrentItem(startItem, false)
        // Logs the my-progress event explicitly when the screen opens on that tab.
        if(defaultPosition == 0) {
            EventTracker.onEvent(TrackEvent.READ_MY_PROGRESS.eventId(), null)
        }
    }

    /**
     * Maps a pager position back to its tab kind. Tabs 0 and 1 are always first, and the only
     * other tab that can precede the literal-titled ones is the problem tab at index 2. So any
     * title other than these two literals keeps its position. For example, in [my, review, 仲裁卷,
     * 典型卷], positions 2 and 3 map to 3 and 4.
     */
    private fun tabKind(position: Int): Int = when (tabTitles[position]) {
        "仲裁卷" -> 3
        "典型卷" -> 4
        else -> position
    }

    /**
     * Gives each tab a custom view and sets its title and red dot from the to-do counts.
     */
    fun updateTabBadges(it: TodoCountEntity) {
        val tabLayout = mBind.pairsReviewTabLayout
        val count = tabLayout.tabCount
        for (i in 0 until count) {
            if (tabLayout.getTabAt(i) == null) {
                continue
            }
            if (tabLayout.getTabAt(i)!!.customView == null) {
                // The layout is picked only when a tab has no custom view yet: the scroll layout
                // for more than four tabs, the fixed layout otherwise.
                if (tabLayout.tabCount > 4) {
                    tabLayout.getTabAt(i)!!.setCustomView(R.layout.read_layout_custom_scrolltab)
                } else {
                    tabLayout.getTabAt(i)!!.setCustomView(R.layout.read_layout_custom_fixedtab)
                }
            }

            val tvName = tabLayout.getTabAt(i)!!.customView!!.findViewById<AppCompatTextView>(R.id.tv_tab_title)
            val ivRed = tabLayout.getTabAt(i)!!.customView!!.findViewById<View>(R.id.iv_tab_red)
            // Only the problem and arbitration tabs, matched by title, can show a dot, and only
            // while their count is above zero. INVISIBLE keeps the dot's space so the title does
            // not shift.
            if (tabTitles[i] == "问题卷") {
                if (it.problemCount > 0) {
                    ivRed.visibility = View.VISIBLE
                } else {
                    ivRed.visibility = View.INVISIBLE
                }
            } else if (tabTitles[i] == "仲裁卷") {
                if (it.arbitrationCount > 0) {
                    ivRed.visibility = View.VISIBLE
                } else {
                    ivRed.visibility = View.INVISIBLE
                }
            } else {
                ivRed.visibility = View.INVISIBLE
            }
            tvName.text = tabTitles[i]
        }
    }
}
