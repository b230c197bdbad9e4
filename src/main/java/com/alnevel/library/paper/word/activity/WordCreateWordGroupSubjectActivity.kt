/*
 * Builds a word group from two pages of WordAddWordSubjectFragment: the "commonly" page (index 0,
 * created with false) and the "stage" page (index 1, created with true), shown in a ViewPager
 * under a two-tab header. The commonlyMode setter calls switchTab, which restyles the tabs and
 * moves the pager. The pager's page-change callback sets commonlyMode back, so tab clicks and
 * swipes stay in step. The group name label starts from the launch extra or a timestamp default,
 * and the edit popup or wordGroupNameEvent can replace it. The selected-word count comes from JSON
 * posted on selectedWordsEvent.
 */
package com.alnevel.library.paper.word.activity

import android.graphics.Typeface
import android.os.Bundle
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WordActivityCreateWordGroupSubjectBinding
import com.alnevel.library.paper.word.entity.WordInfoEntity
import com.alnevel.library.paper.word.entity.WordWrongSearchBody
import com.alnevel.library.paper.word.widget.WordEditWordGroupTitlePopup
import app.shared.formatDateOrEmpty
import app.shared.DateUtils.now
import ext.extra
import ext.ResourceUtils
import ui.ext.setOnClickListeners
import paper.word.WordAddWordSubjectFragment
import com.lxj.xpopup.XPopup
import app.util.AppUtils
import app.util.StatusBarUtil
import ui.ext.setupOnPageChange
import app.ext.textString
import app.ext.setVisible
import paper.word.viewmodel.WordAddWordSubjectViewModel

class WordCreateWordGroupSubjectActivity :
    BaseVbActivity<WordAddWordSubjectViewModel, WordActivityCreateWordGroupSubjectBinding>() {
    private lateinit var pagerAdapter: FragmentStatePagerAdapter
    private var fragments = ArrayList<Fragment>()
    /**
     * Set by launch. It decides whether the see-selected button hands the name back through an
     * event and finishes, or opens the edit activity.
     */
    private val needFinish: Boolean by extra("needFinish", false)

    //切换
    private var commonlyMode = true
        set(value) {
            // Every assignment restyles the tabs and changes the pager page through switchTab,
            // even when the value is unchanged.
            field = value
            switchTab(field)
        }

    private val groupName: String by extra("wordGroupName", "")
    /**
     * 当前Activity渲染的视图View
     */
    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        // The order matters: switchTab, the page-change callback and the toolbar search all treat
        // position 1 as the stage page and anything else as the commonly page.
        fragments.add(commonlyFragment)
        fragments.add(stageFragment)
        // The adapter returns the stored fragment instances, and with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
        pagerAdapter = object : FragmentStatePagerAdapter(
            supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }
        mBind.wordGroupVp.adapter = pagerAdapter
        // The limit equals the page count (2), so the hidden page stays in memory and keeps its
        // state while the other is shown.
        mBind.wordGroupVp.offscreenPageLimit = fragments.size
        switchTab(commonlyMode)
        mBind.wordGroupVp.setupOnPageChange {
            // Page 0 selects commonly mode and any other page selects stage mode.
            commonlyMode = it == 0
        }

        if (groupName.isNotEmpty()) {
            mBind.wordGroupNameTv.text = groupName
        } else {
            // With no name passed, the default is the current time in yyyy-MM-dd HH:mm:ss form
            // followed by the group label.
            mBind.wordGroupNameTv.text = "${now().formatDateOrEmpty("yyyy-MM-dd HH:mm:ss")} 词汇组"
        }
    }

    /**
     * 点击事件绑定
     */
    override fun onBindViewClick() {
        val clickViews = arrayOf(
            mBind.wordGroupCommonlyWrongTv,
            mBind.wordGroupStageWrongTv,
            mBind.wordGroupNameEditTv,
            mBind.wordGroupSeeSelectWordTv,
            mBind.wordGroupSetting,
            mBind.wordGroupNameEditTv,
            mBind.wordGroupOrderSelectIv,
            mBind.wordGroupOrderSelectTv,
        )
        setOnClickListeners(*clickViews) {
            when {
                it.id == mBind.wordGroupCommonlyWrongTv.id -> {
                    commonlyMode = true
                }

                it.id == mBind.wordGroupStageWrongTv.id -> {
                    commonlyMode = false
                }

                it.id == mBind.wordGroupNameEditTv.id -> {
                    // The popup starts from the label's current text, and its callback writes
                    // whatever title it returns straight back into the label.
                    XPopup.Builder(this).asCustom(
                        WordEditWordGroupTitlePopup(
                            this,
                            mBind.wordGroupNameTv.textString(),
                            object : (String) -> Unit {
                                override fun invoke(title: String) {
                                    mBind.wordGroupNameTv.text = title
                                }
                            })
                    ).show()
                }

                it.id == mBind.wordGroupSeeSelectWordTv.id -> {
                    // The label text is posted on wordGroupNameEvent as the activity finishes, so
                    // observers of that event receive the chosen name.
                    if (needFinish) {
                        finish()
                        eventViewModel.wordGroupNameEvent()
                            .value = mBind.wordGroupNameTv.textString()
                    } else {
                        // Otherwise the edit screen opens with the current label text as the group
                        // name.
                        QxkWordEditWordGroupActivity.launch(mBind.wordGroupNameTv.textString())
                    }
                }

                it.id == mBind.wordGroupSetting.id -> {
                    // Settings open only while the stage page is selected; on the commonly page
                    // the click does nothing.
                    if (!commonlyMode) {
                        WordSettingSubjectActivity.start()
                    }
                }

                it.id == mBind.wordGroupOrderSelectIv.id || it.id == mBind.wordGroupOrderSelectTv.id -> {
                    // Reloading only affects the fragment that backs the visible page.
                    if (commonlyMode) {
                        commonlyFragment.reloadCurrentFragment()
                    } else {
                        stageFragment.reloadCurrentFragment()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 初始化标题view
     */
    fun initToolbar() {
        val color = R.color.colorPrimary
        StatusBarUtil.setStatusBarColor(this, AppUtils.getColor(R.color.colorPrimary))
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.word_create_word_group))
        mToolbar.centerTv.setTextColor(ResourceUtils.getColor(R.color.colorWhite))
        mToolbar.rightIv.setVisible()
        mToolbar.rightIv.setImageResource(R.drawable.add_word_group_search)
        mToolbar.rightIv.setOnClickListener {
            var body = WordWrongSearchBody()
            // The search body comes from the visible fragment, replacing the empty body made
            // above. The launch flag is true only for the stage page (item 1).
            body = if (mBind.wordGroupVp.currentItem == 1) {
                stageFragment.currentSearchBody()
            } else {
                commonlyFragment.currentSearchBody()
            }
            WordSearchWordActivity.launch(mBind.wordGroupVp.currentItem == 1, body)
        }
        mToolbar.rightIv.updateLayoutParams {
            // Both sides are set to the dp_20 dimension, converted to whole pixels.
            width = ResourceUtils.getDimension(R.dimen.dp_20).toInt()
            height = ResourceUtils.getDimension(R.dimen.dp_20).toInt()
        }
        mToolbar.setLeftIvIcon(R.drawable.operation_left)
        mToolbar.setBackgroundColor(ResourceUtils.getColor(color))
    }

    /**
     * The selected tab gets the dp_58 height and a width of half plus a tenth of the background's
     * width, using integer division. For a 1000 px background that is 500 + 100 = 600 px, against
     * 500 px for the other tab at dp_48. The selected tab is bold with its drawable; the other is
     * normal with no background.
     */
    fun switchTab(commonlyMode: Boolean) {
        if (commonlyMode) {
            mBind.wordGroupCommonlyWrongTv.updateLayoutParams {
                height = ResourceUtils.getDimension(R.dimen.dp_58).toInt()
                width = mBind.wordGroupBottonBg.width / 2 + mBind.wordGroupBottonBg.width / 10
            }
            mBind.wordGroupStageWrongTv.updateLayoutParams {
                height = ResourceUtils.getDimension(R.dimen.dp_48).toInt()
                width = mBind.wordGroupBottonBg.width / 2
            }
            mBind.wordGroupCommonlyWrongTv.setTypeface(null, Typeface.BOLD)
            mBind.wordGroupStageWrongTv.setTypeface(null, Typeface.NORMAL)
            mBind.wordGroupCommonlyWrongTv.setBackgroundResource(R.drawable.add_word_group_commonly)
            mBind.wordGroupStageWrongTv.background = null
            // Changing the pager page here lets callers such as the tab clicks move the pager just
            // by assigning commonlyMode.
            mBind.wordGroupVp.currentItem = 0
        } else {
            mBind.wordGroupCommonlyWrongTv.updateLayoutParams {
                height = ResourceUtils.getDimension(R.dimen.dp_48).toInt()
                width = mBind.wordGroupBottonBg.width / 2
            }
            mBind.wordGroupStageWrongTv.updateLayoutParams {
                height = ResourceUtils.getDimension(R.dimen.dp_58).toInt()
                width = mBind.wordGroupBottonBg.width / 2 + mBind.wordGroupBottonBg.width / 10
            }
            mBind.wordGroupCommonlyWrongTv.background = null
            mBind.wordGroupStageWrongTv.setBackgroundResource(R.drawable.add_word_group_stage)
            mBind.wordGroupCommonlyWrongTv.setTypeface(null, Typeface.NORMAL)
            mBind.wordGroupStageWrongTv.setTypeface(null, Typeface.BOLD)
            mBind.wordGroupVp.currentItem = 1
        }
    }

    /**
     * 监听已选单词与词汇组名称的通知并更新界面
     */
    override fun onRequestSuccess() {
        eventViewModel.selectedWordsEvent()
            .observe(this) {
                // If the payload cannot be parsed, the exception is swallowed and infoList stays
                // null, so the count shows 0.
                var infoList: ArrayList<WordInfoEntity>? = null
                try {
                    infoList = Gson().fromJson(it, object : TypeToken<ArrayList<WordInfoEntity>>() {}.type)
                } catch (_: Exception) {
                }
                mBind.wordGroupSelectedWordNumTv.text = (infoList ?: ArrayList()).size.toString()
            }
        eventViewModel.wordGroupNameEvent()
            .observe(this) {
                // An empty name is ignored, so the label keeps its previous text.
                if (it.isNotEmpty()) {
                    mBind.wordGroupNameTv.text = it
                }
            }
    }

    /**
     * Both fragments are built when the activity is constructed, before initView adds them to the
     * pager list.
     */
    private val commonlyFragment: WordAddWordSubjectFragment = WordAddWordSubjectFragment.newInstance(false)
    private val stageFragment: WordAddWordSubjectFragment = WordAddWordSubjectFragment.newInstance(true)

    companion object {
        // The bundle keys must match the extra delegates for needFinish and groupName. The
        // defaults open the screen with the see-selected button in edit mode and the timestamp
        // name.
        fun launch(needFinish: Boolean = false, groupName: String = "") {
            val bundle = Bundle()
            bundle.putBoolean("needFinish", needFinish)
            bundle.putString("wordGroupName", groupName)
            AppUtils.startActivity(WordCreateWordGroupSubjectActivity::class.java, bundle)
        }
    }
}
