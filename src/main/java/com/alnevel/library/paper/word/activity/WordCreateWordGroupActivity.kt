/*
 * Builds a word group from two pages of the same AddWordFragment, one created with false and one
 * with true, shown in a ViewPager under a two-tab header. The commonlyWrongSelected flag tracks
 * the visible page and is updated both by tab clicks and by swipes. Both paths go through
 * switchTab, which restyles the tabs and moves the pager. The group name starts from the launch
 * extra or a timestamp and can be edited in a popup. The selected-word count comes from JSON
 * posted on selectedWordsEvent, and the add, search and settings actions go to whichever page is
 * visible.
 */
package com.alnevel.library.paper.word.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WordActivityCreateWordGroupBinding
import com.alnevel.library.paper.word.entity.WordInfoEntity
import com.alnevel.library.paper.word.entity.WordWrongSearchBody
import com.alnevel.library.paper.word.widget.WordEditWordGroupTitlePopup
import ext.ResourceUtils
import ext.extra
import ext.onNoRepeatClick
import paper.word.AddWordFragment
import com.lxj.xpopup.XPopup
import app.shared.DateUtils
import app.util.AppUtils
import app.util.StatusBarUtil
import ui.ext.EditTextUtils
import ui.ext.setupOnPageChange
import app.ext.setVisible

class WordCreateWordGroupActivity :
    BaseVbActivity<BaseViewModel, WordActivityCreateWordGroupBinding>() {

    private var adapter: FragmentStatePagerAdapter? = null
    private val fragments = arrayListOf<Fragment>()
    /**
     * When true, the see-selected-words button closes this screen and sends the name back through
     * wordGroupNameEvent instead of opening WordEditWordGroupActivity.
     */
    private val needFinish: Boolean by extra(key = "needFinish", defaultValue = false)
    /**
     * True while page 0 is visible; the settings and add-selected-words clicks read it to decide
     * which page they act on.
     */
    private var commonlyWrongSelected = true
    /**
     * An empty value means no name was passed, so initView builds a timestamp name instead.
     */
    private val groupName: String by extra(key = "wordGroupName", defaultValue = "")

    /**
     * Both pages are created once and kept as fields, so clicks can call addSelectedWords and
     * getSearchBodyForWords on the exact instances the pager shows.
     */
    private val commonlyWrongFragment = AddWordFragment.newInstance(false)
    private val stageWrongFragment = AddWordFragment.newInstance(true)

    companion object Launcher {
        // The bundle keys must match the extra keys read by needFinish and groupName, or the
        // defaults false and empty are used.
        fun start(
            needFinish: Boolean = false,
            groupName: String = "",
        ) {
            val bundle = Bundle()
            bundle.putBoolean("needFinish", needFinish)
            bundle.putString("wordGroupName", groupName)
            AppUtils.startActivity(WordCreateWordGroupActivity::class.java, bundle)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        fragments.add(commonlyWrongFragment)
        fragments.add(stageWrongFragment)
        // getItem returns the stored instances instead of new ones, so the fields above stay the
        // fragments the user actually sees.
        adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(pos: Int): Fragment {
                return fragments[pos]
            }
        }
        mBind.wordGroupVp.adapter = adapter
        // With two pages, a limit equal to the page count keeps the hidden page alive, so its
        // selections survive switching tabs.
        mBind.wordGroupVp.offscreenPageLimit = fragments.size
        // Applies the default selection (page 0) to the header and the pager before any click or
        // swipe.
        switchTab(commonlyWrongSelected)
        mBind.wordGroupVp.setupOnPageChange {
            // Position 0 is the false page and any other position is the true page; the header is
            // then restyled to match a swipe.
            commonlyWrongSelected = it == 0
            switchTab(commonlyWrongSelected)
        }

        if (groupName.isNotEmpty()) {
            mBind.wordGroupNameTv.text = groupName
        } else {
            // Default name is the current time as year-month-day hour:minute:second, followed by
            // the 词汇组 suffix.
            val defaultName = DateUtils.formatDateOrEmpty(
                DateUtils.now(),
                "yyyy-MM-dd HH:mm:ss"
            ) + " 词汇组"
            mBind.wordGroupNameTv.text = defaultName
        }
    }

    override fun onBindViewClick() {
        onNoRepeatClick(
            mBind.wordGroupCommonlyWrongTv,
            mBind.wordGroupStageWrongTv,
            mBind.wordGroupNameEditTv,
            mBind.wordGroupSeeSelectWordTv,
            mBind.wordGroupSetting,
            mBind.wordGroupNameEditTv,
            mBind.wordGroupOrderSelectIv,
            mBind.wordGroupOrderSelectTv,
        ) {
            when (it.id) {
                mBind.wordGroupCommonlyWrongTv.id -> {
                    commonlyWrongSelected = true
                    switchTab(commonlyWrongSelected)
                }
                mBind.wordGroupStageWrongTv.id -> {
                    commonlyWrongSelected = false
                    switchTab(commonlyWrongSelected)
                }
                mBind.wordGroupNameEditTv.id -> {
                    // The popup is prefilled with the current title, and its callback replaces the
                    // title with whatever the user confirms.
                    XPopup.Builder(this)
                        .asCustom(
                            WordEditWordGroupTitlePopup(this,
                                EditTextUtils.getTextString(mBind.wordGroupNameTv)) { input ->
                                mBind.wordGroupNameTv.text = input
                            })
                        .show()
                }
                mBind.wordGroupSeeSelectWordTv.id -> {
                    // The name is read from the title view, so an edit made through the popup is
                    // what gets passed on.
                    if (needFinish) {
                        finish()
                        eventViewModel.wordGroupNameEvent.value =
                            EditTextUtils.getTextString(mBind.wordGroupNameTv)
                    } else {
                        WordEditWordGroupActivity.start(wordGroupName = EditTextUtils.getTextString(mBind.wordGroupNameTv))
                    }
                }
                mBind.wordGroupSetting.id -> {
                    // Settings only opens while the true page is visible; on the other page this
                    // click does nothing.
                    if (!commonlyWrongSelected) WordSettingActivity.start()
                }
                // The icon and the label act as one button and add the picks of the visible page
                // only.
                mBind.wordGroupOrderSelectIv.id,
                mBind.wordGroupOrderSelectTv.id,
                -> {
                    if (commonlyWrongSelected) commonlyWrongFragment.addSelectedWords()
                    else stageWrongFragment.addSelectedWords()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRequestSuccess() {
        // 观察选择的单词数量，展示
        eventViewModel.selectedWordsEvent.observe(this) {
            showSelectedWordCount(it)
        }
        eventViewModel.wordGroupNameEvent.observe(this) {
            // Null or empty names are ignored, so the current title is kept.
            if (!it.isNullOrEmpty()) {
                mBind.wordGroupNameTv.text = it
            }
        }
    }

    fun initToolbar() {
        StatusBarUtil.setStatusBarColor(this, AppUtils.getColor(R.color.colorGreen4A))
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.word_create_word_group))
        mToolbar.centerTv.setTextColor(ResourceUtils.getColor(R.color.colorWhite))
        mToolbar.rightIv.setVisible()
        mToolbar.rightIv.setImageResource(R.drawable.add_word_group_search)
        mToolbar.rightIv.setOnClickListener {
            onSearchClick(it)
        }
        // Shrinks the search icon to 20dp square; the params are assigned back so the new size
        // takes effect.
        mToolbar.rightIv.layoutParams.apply {
            width = ResourceUtils.getDimension(R.dimen.dp_20).toInt()
            height = ResourceUtils.getDimension(R.dimen.dp_20).toInt()
            mToolbar.rightIv.layoutParams = this
        }
        mToolbar.setLeftIvIcon(R.drawable.operation_left)
        mToolbar.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimary))
    }

    /**
     * Page 1 means the true fragment; the same page flag goes to WordSearchWordActivity together
     * with that fragment's search body.
     */
    private fun onSearchClick(view: View) {
        var searchBody = WordWrongSearchBody()
        searchBody = if (mBind.wordGroupVp.currentItem == 1) {
            stageWrongFragment.getSearchBodyForWords()
        } else {
            commonlyWrongFragment.getSearchBodyForWords()
        }
        WordSearchWordActivity.launch(mBind.wordGroupVp.currentItem == 1, searchBody)
    }

    /**
     * A parse exception, or a null result from Gson (for example on empty input), is treated as an
     * empty list, so the label shows 0 instead of failing.
     */
    private fun showSelectedWordCount(wordInfoStr: String) {
        val type = object : TypeToken<ArrayList<WordInfoEntity>>() {}.type
        val list: ArrayList<WordInfoEntity>? = try {
            Gson().fromJson<ArrayList<WordInfoEntity>>(wordInfoStr, type)
        } catch (e: Exception) {
            null
        }
        // For example, "[{...},{...},{...}]" shows 3.
        mBind.wordGroupSelectedWordNumTv.text = (list ?: ArrayList()).size.toString()
    }

    /**
     * The chosen tab is made taller (58dp against 48dp), wider, bold and given its background; the
     * other tab loses its background. For example, with a 400px footer background the chosen tab
     * is 200 + 40 = 240px wide and the other is 200px.
     */
    fun switchTab(isLeft: Boolean) {
        if (isLeft) {
            mBind.wordGroupCommonlyWrongTv.layoutParams.apply {
                height = ResourceUtils.getDimension(R.dimen.dp_58).toInt()
                width = (mBind.wordGroupBottonBg.width / 2) + (mBind.wordGroupBottonBg.width / 10)
                mBind.wordGroupCommonlyWrongTv.layoutParams = this
            }
            mBind.wordGroupStageWrongTv.layoutParams.apply {
                height = ResourceUtils.getDimension(R.dimen.dp_48).toInt()
                width = mBind.wordGroupBottonBg.width / 2
                mBind.wordGroupStageWrongTv.layoutParams = this
            }
            mBind.wordGroupCommonlyWrongTv.setTypeface(null, Typeface.BOLD)
            mBind.wordGroupStageWrongTv.setTypeface(null, Typeface.NORMAL)
            mBind.wordGroupCommonlyWrongTv.setBackgroundResource(R.drawable.add_word_group_commonly)
            mBind.wordGroupStageWrongTv.background = null
            // Setting the page from inside the page-change callback targets the page already
            // shown, so the swipe path does not move the pager again.
            mBind.wordGroupVp.currentItem = 0
        } else {
            mBind.wordGroupCommonlyWrongTv.layoutParams.apply {
                height = ResourceUtils.getDimension(R.dimen.dp_48).toInt()
                width = mBind.wordGroupBottonBg.width / 2
                mBind.wordGroupCommonlyWrongTv.layoutParams = this
            }
            mBind.wordGroupStageWrongTv.layoutParams.apply {
                height = ResourceUtils.getDimension(R.dimen.dp_58).toInt()
                width = (mBind.wordGroupBottonBg.width / 2) + (mBind.wordGroupBottonBg.width / 10)
                mBind.wordGroupStageWrongTv.layoutParams = this
            }
            mBind.wordGroupCommonlyWrongTv.background = null
            mBind.wordGroupStageWrongTv.setBackgroundResource(R.drawable.add_word_group_stage)
            mBind.wordGroupCommonlyWrongTv.setTypeface(null, Typeface.NORMAL)
            mBind.wordGroupStageWrongTv.setTypeface(null, Typeface.BOLD)
            mBind.wordGroupVp.currentItem = 1
        }
    }
}
