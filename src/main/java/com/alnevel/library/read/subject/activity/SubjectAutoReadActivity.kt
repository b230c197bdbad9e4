/*
 * Shows auto-marking progress for one topic in a tabbed pager and lets the user switch between
 * topics. The launcher packs the topic into a Bundle that initView unpacks. setupPager then builds
 * a fresh ExamGroupPagerAdapter from the current topic fields. Sticky EventBus events drive the
 * screen: tag 22 refreshes the wait-time banner, tab badges and total count, and tag 28 moves to
 * the next topic. Switching topic, by event or by the alias popup, rewrites topicId, topicType and
 * markNum from the cached progress list and calls setupPager again, while exam, group, subject and
 * mixing stay as launched.
 */
package com.alnevel.library.read.subject.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.PairsAutoCheckPageEntity
import com.alnevel.library.net.entity.ProgressEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadActivityPairsAutoReadBinding
import ext.ResourceUtils
import util.DensityUtils
import app.ext.setGone
import app.ext.setVisible
import app.ext.setVisibleIf
import com.lxj.xpopup.XPopup
import ui.ext.setOnClickListeners
import app.util.AppUtils.fromHtml
import app.util.AppUtils
import app.shared.DateUtils
import readmark.adapter.ExamGroupPagerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.read.review.PairsAutoReadChildFragment
import app.shared.AppPrefs
import app.shared.TrackEvent
import app.shared.EventTracker.track

class SubjectAutoReadActivity : BaseVbActivity<BaseViewModel, ReadActivityPairsAutoReadBinding>(), ViewPager.OnPageChangeListener {
    companion object Launcher {
        /**
         * Records the auto-read tracking event, then opens the activity with these values under
         * string keys. initView reads the same keys back, so a key renamed here must be renamed
         * there too.
         */
        fun start(topicNoText: String, topicId: String, examGroupId: String, examId: String, topicType: Int, subjectId: String, markNum: Long, mixing: Boolean) {
            track(TrackEvent.READ_AUTO_READ.value(), null)
            Bundle().apply {
                putString("topicNO", topicNoText)
                putString("topicId", topicId)
                putString("examGroupId", examGroupId)
                putInt("topicType", topicType)
                putString("examId", examId)
                putString("subjectId", subjectId)
                putLong("markNum", markNum)
                putBoolean("mixing", mixing)
                AppUtils.startActivity(SubjectAutoReadActivity::class.java, this)
            }
        }
    }

    /**
     * Replaced on every setupPager call; onPageSelected reads the shown page's fragment from its
     * fragmentCache.
     */
    private lateinit var mAdapter: ExamGroupPagerAdapter
    private var topicType: Int = 0
    private var markNum: Long = 0
    private var mixing: Boolean = false
    /**
     * Page last reported by onPageSelected; the wait-time banner is shown only while this is 0.
     */
    private var selectedPage = 0
    /**
     * Position of the shown topic in progressList; aliasList is filled in the same order, so popup
     * positions index progressList directly.
     */
    private var currentIndex = 0

    private val tabTitles = ResourceUtils.getStringArray(R.array.read_pairs_auto_read_tab_value)
    private var topicNo = ""
    private var topicId: String = ""
    private var examGroupId: String = ""
    private var examId: String = ""
    private var subjectId: String = ""
    /**
     * HTML template with a single %s slot, filled with the formatted wait time before fromHtml
     * renders it.
     */
    private var waitTimeTemplate = "<font color='#FC8638'>由于排队人数较多，当前试卷判分在</font><font color='#62B75D'>%s</font><font color='#FC8638'>之后完成，可点击进入手动判分</font>"
    private var progressList: ArrayList<ProgressEntity> = ArrayList()
    private var aliasList: ArrayList<String> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        // Without launch extras, only the empty state is shown: nothing is registered or built.
        if (bundle == null) {
            showEmptyUi()
            return
        }
        EventBus.getDefault().register(this)
        bundle?.run {
            topicNo = getString("topicNO", "")
            topicId = getString("topicId", "")
            examGroupId = getString("examGroupId", "")
            examId = getString("examId", "")
            topicType = getInt("topicType", 0)
            subjectId = getString("subjectId", "")
            markNum = getLong("markNum")
            // Falls back to the field's own initial false when the key is absent.
            mixing = getBoolean("mixing", mixing)
            setupPager()
            //设置埋点
            track(TrackEvent.READ_AUTO_MARK_CHECKING.value(), null)
        }
        mBind.pairsAutoCenterTv.text = topicNo
        // Keeps only entries with autoStatus 1. first then throws if none of them has the launched
        // topicId, so that topic must be among them.
        progressList = AppPrefs.getProgressList().filter { entity -> entity.autoStatus == 1 } as ArrayList<ProgressEntity>
        val current = progressList.first { entity -> entity.topicId == topicId }
        currentIndex = progressList.indexOf(current)
        progressList.forEach { d ->
            aliasList.add(d.topicAlias)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 300 with a result Intent. Its position extra, default 0,
        // selects the pager page.
        if (requestCode == 300 && data != null) {
            val extras = data.extras
            extras?.run {
                val position = getInt("position", 0)
                mBind.pairsAutoReadViewPager.currentItem = position
            }
        }
    }

    /**
     * Sticky subscription on the main thread, so the latest posted event is delivered on
     * registration in initView as well as afterwards.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAutoReadChildEntity(entity: EventBusEntity) {
        // Tag 22 carries page counts. The banner shows only on page 0 with a positive waitTime,
        // and the badges and total label are refreshed on every page.
        if (entity.tag == 22) {
            val data = entity.entity as PairsAutoCheckPageEntity
            if (selectedPage == 0) {
                mBind.pairsAutoReadTopTitle.text = fromHtml(String.format(waitTimeTemplate, DateUtils.formatWaitTime(data.waitTime.toLong())))
                mBind.pairsAutoReadTopTitle.setVisibleIf(data.waitTime > 0)
            } else {
                mBind.pairsAutoReadTopTitle.setGone()
            }
            updateTabBadges(data.queuingNum, data.noScoreNum, data.noCheckedNum, data.checkedNum)
            mToolbar.getRightTv().text = "共" + data.totalNum + "份"
            mToolbar.getRightTv().setVisible()
        } else if (entity.tag == 28) {
            if (currentIndex < progressList.size - 1) {
                currentIndex = currentIndex + 1
                mBind.pairsAutoCenterTv.text = progressList[currentIndex].topicAlias
                topicId = progressList[currentIndex].topicId
                topicType = progressList[currentIndex].topicType
                markNum = progressList[currentIndex].markNum.toLong()
            }
            setupPager()
        }
    }

    /**
     * Receives the popup position, which matches progressList order because aliasList was built
     * from it, and rebuilds the pager for that topic.
     */
    private fun handleTabSelected(index: Int, text: String) {
        mBind.pairsAutoCenterTv.text = text
        currentIndex = index
        topicId = progressList[currentIndex].topicId
        topicType = progressList[currentIndex].topicType
        markNum = progressList[currentIndex].markNum.toLong()
        setupPager()
    }

    private fun onViewClicked(view: View) {
        when (view.id) {
            mBind.pairsAutoCenterTv.id -> {
                // The alias list is attached to the centre title, offset -90 on Y, limited to a
                // third of the screen width, and stays open on outside taps.
                XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .atView(mBind.pairsAutoCenterTv)
                        .offsetY(-90)
                        .maxWidth(DensityUtils.getScreenWidth() / 3)
                        .animationDuration(400)
                        .asAttachList(aliasList.toTypedArray(), intArrayOf(), { position: Int, text: String ->
                            handleTabSelected(position, text)
                        }, 0, 0)
                        .show()
            }
            mBind.pairsAutoLeftIv.id -> {
                finish()
            }
        }
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.pairsAutoCenterTv, mBind.pairsAutoLeftIv) { onViewClicked(it) }
    }

    private fun setupPager() {
        // Builds a new adapter each time, so child fragments get the current topic values.
        // examGroupId, examId, subjectId and mixing come from launch and are never changed.
        mAdapter = ExamGroupPagerAdapter(supportFragmentManager, tabTitles.toList(), topicId, examGroupId, examId, topicType, subjectId, markNum, mixing)
        mBind.pairsAutoReadViewPager.adapter = mAdapter
        mBind.pairsAutoReadTabLayout.setupWithViewPager(mBind.pairsAutoReadViewPager)
        // Keeps up to four pages on each side of the current one alive instead of destroying them.
        mBind.pairsAutoReadViewPager.offscreenPageLimit = 4
        // This runs on every setupPager call, so the listener is removed first and stays
        // registered only once.
        mBind.pairsAutoReadViewPager.removeOnPageChangeListener(this)
        mBind.pairsAutoReadViewPager.addOnPageChangeListener(this)
    }

    /**
     * Matches each tab to a count by comparing its title with the first four tabTitles entries: 0
     * queuing, 1 no score, 2 not checked, 3 checked. Any other title makes the badge invisible
     * while keeping its space, and a badge shows only when its count is above zero.
     */
    private fun updateTabBadges(queuingNum: Int, noScoreNum: Int, noCheckedNum: Int, checkedNum: Int) {
        for (i in 0 until mBind.pairsAutoReadTabLayout.tabCount) {
            val tab = mBind.pairsAutoReadTabLayout.getTabAt(i)
            tab?.run {
                // Tabs recreated by setupPager start without a custom view, so the badge layout is
                // inflated again here.
                if (customView == null) {
                    setCustomView(R.layout.read_layout_custom_tab_oval)
                }
                val cusTitle = customView!!.findViewById<AppCompatTextView>(R.id.tv_tab_title_name)
                val cusRedCir = customView!!.findViewById<AppCompatTextView>(R.id.iv_tab_red_dot)
                cusTitle.text = tabTitles[i]
                if (tabTitles[i] == tabTitles[0]) {
                    cusRedCir.setVisibleIf(queuingNum > 0)
                    cusRedCir.background = AppUtils.getDrawable(R.drawable.read_shape_orange_oval_view)
                    cusRedCir.text = queuingNum.toString()
                } else if (tabTitles[i] == tabTitles[1]) {
                    cusRedCir.setVisibleIf(noScoreNum > 0)
                    cusRedCir.background = AppUtils.getDrawable(R.drawable.read_shape_orange_oval_view)
                    cusRedCir.text = noScoreNum.toString()
                } else if (tabTitles[i] == tabTitles[2]) {
                    cusRedCir.setVisibleIf(noCheckedNum > 0)
                    cusRedCir.background = AppUtils.getDrawable(R.drawable.read_shape_orange_oval_view)
                    cusRedCir.text = noCheckedNum.toString()
                } else if (tabTitles[i] == tabTitles[3]) {
                    // Only the checked count uses the green oval; the other three use orange.
                    cusRedCir.setVisibleIf(checkedNum > 0)
                    cusRedCir.background = AppUtils.getDrawable(R.drawable.read_shape_green_oval_view)
                    cusRedCir.text = checkedNum.toString()
                } else {
                    cusRedCir.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the register call in initView, so the destroyed activity gets no further
        // events.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    /**
     * Each page sets a different child position: page 0 gives 3, page 1 gives 0, page 2 gives 1
     * and page 3 gives 2, each with its own tracking event.
     */
    override fun onPageSelected(position: Int) {
        selectedPage = position
        when (position) {
            0 -> {
                track(TrackEvent.READ_AUTO_MARK_CHECKING.value(), null)
                (mAdapter.fragmentCache[position] as PairsAutoReadChildFragment).setPosition(3)
            }
            1 -> {
                track(TrackEvent.READ_AUTO_MARK_NO_SCORE.value(), null)
                (mAdapter.fragmentCache[position] as PairsAutoReadChildFragment).setPosition(0)
            }
            2 -> {
                track(TrackEvent.READ_AUTO_MARK_NO_CHECK.value(), null)
                (mAdapter.fragmentCache[position] as PairsAutoReadChildFragment).setPosition(1)
            }
            3 -> {
                track(TrackEvent.READ_AUTO_MARK_ALREADY_CHECK.value(), null)
                (mAdapter.fragmentCache[position] as PairsAutoReadChildFragment).setPosition(2)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun showToolBar(): Boolean {
        return false;
    }
}
