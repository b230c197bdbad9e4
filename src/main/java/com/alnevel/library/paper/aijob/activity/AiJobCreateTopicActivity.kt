/*
 * Shows three fragments in a ViewPager2, with three text views acting as tabs above them. start
 * stores the knowledge id, puts the page index and the entity into a Bundle and launches this
 * screen. initView reads those extras back, passes the entity to the view model and builds the
 * fragment list. It then opens the requested page. Each page change restyles the tabs, and tab
 * clicks change the page, since swiping is turned off.
 */
package com.alnevel.library.paper.aijob.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.settings.setKnowledgeId
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.AiJobActivityCreateTopicBinding
import ext.ResourceUtils
import ext.extra
import ui.ext.ViewUtils
import aijob.fragment.AiJobIntellectTopicFragment
import aijob.fragment.AiJobLevelModeFragment2
import aijob.fragment.AiJobTopicGroupFragment
import aijob.viewmodel.AiJobViewModel
import com.gyf.immersionbar.ImmersionBar

class AiJobCreateTopicActivity : BaseVbActivity<AiJobViewModel, AiJobActivityCreateTopicBinding>() {

    companion object {

        //执行跳转
        fun start(position: Int, knowEntity: SubjectKnowEntity) {
            // The knowledge id is stored before the Bundle is built and the activity is started.
            setKnowledgeId(knowEntity.knowledgeId)
            Bundle().apply {
                // These keys must match the extra delegates below; if no position is sent, the
                // delegate falls back to page 0.
                putInt("position", position)
                putParcelable("SUBJECT_KNOW_ID", knowEntity)
            }.apply {
                ResourceUtils.startActivity(AiJobCreateTopicActivity::class.java, this)
            }
        }
    }

    private val fragments = ArrayList<Fragment>()
    private val position by extra<Int>("position", 0)
    private val knowEntity by extra<SubjectKnowEntity>("SUBJECT_KNOW_ID")


    /**
     * All three tabs are first reset to their frame drawable and white text, then only the tab
     * matching index is filled and turned green. An index outside 0..2 leaves every tab
     * unselected.
     */
    private fun updateTabStyle(index: Int) {
        val textColor = R.color.widget_color_white
        mBind.aiJobLevelModeTv.run {
            background = ContextCompat.getDrawable(this@AiJobCreateTopicActivity, R.drawable.shape_left_top_frame)
            setTextColor(ResourceUtils.getColor(textColor))
        }
        mBind.aiJobTopicGroupModeTv.run {
            background = ContextCompat.getDrawable(this@AiJobCreateTopicActivity, R.drawable.shape_centre_top)
            setTextColor(ResourceUtils.getColor(textColor))
        }
        mBind.aiJobIntellectTopicTv.run {
            background = ContextCompat.getDrawable(this@AiJobCreateTopicActivity, R.drawable.shape_right_top_frame)
            setTextColor(ResourceUtils.getColor(textColor))
        }
        when (index) {
            0 -> {
                mBind.aiJobLevelModeTv.run {
                    background = ContextCompat.getDrawable(this@AiJobCreateTopicActivity, R.drawable.shape_left_top_fill)
                    setTextColor(ResourceUtils.getColor(R.color.colorGreen4A))
                }
            }
            1 -> {
                mBind.aiJobTopicGroupModeTv.run {
                    background = ContextCompat.getDrawable(this@AiJobCreateTopicActivity, R.drawable.shape_centre_top_fill)
                    setTextColor(ResourceUtils.getColor(R.color.colorGreen4A))
                }
            }
            2 -> {
                mBind.aiJobIntellectTopicTv.run {
                    background = ContextCompat.getDrawable(this@AiJobCreateTopicActivity, R.drawable.shape_right_top_fill)
                    setTextColor(ResourceUtils.getColor(R.color.colorGreen4A))
                }
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar
            .with(this)
            .apply {
                titleBar(mBind.aiJobTopicToolbarCl)
                statusBarDarkFont(false)
                init()
            }
        // The entity is handed to the shared view model before any fragment is created or
        // attached.
        mViewModel.knowEntity = knowEntity
        fragments.add(AiJobLevelModeFragment2.newInstance())
        fragments.add(AiJobTopicGroupFragment.newInstance())
        // List order fixes the page indexes used everywhere else: 0 level mode, 1 topic group, 2
        // intellect topic.
        fragments.add(AiJobIntellectTopicFragment.newInstance(knowEntity))
        mBind.aiJobTopicViewPager2.apply {
            adapter = object : FragmentStateAdapter(this@AiJobCreateTopicActivity) {
                // The adapter returns the instances already held in fragments instead of building
                // new ones, so the list must be filled before the adapter is set.
                override fun getItemCount() = fragments.size
                override fun createFragment(position: Int) = fragments[position]
            }
            // With three pages and a limit of 3, every page stays attached once loaded.
            offscreenPageLimit = fragments.size
            // Swiping is disabled, so only the tab clicks below can change the page.
            isUserInputEnabled = false
            ViewUtils.onPageSelected(this) {
                updateTabStyle(it)
            }
        }
        // The start page is set after the page-selected callback is registered, so the callback
        // can restyle the tabs for it. For example, position 2 should show the intellect tab as
        // filled.
        mBind.aiJobTopicViewPager2.currentItem = position
    }

    override fun onBindViewClick() {
        with(mBind) {
            ViewUtils.setOnClickListener(
                aiJobTopicBackIv,
                aiJobLevelModeTv,
                aiJobTopicGroupModeTv,
                aiJobIntellectTopicTv,
            ) {
                // Each tab id maps to the page index of its fragment in the list built in
                // initView.
                when (it.id) {
                    aiJobTopicBackIv.id -> finish()
                    aiJobLevelModeTv.id -> mBind.aiJobTopicViewPager2.currentItem = 0
                    aiJobTopicGroupModeTv.id -> mBind.aiJobTopicViewPager2.currentItem = 1
                    aiJobIntellectTopicTv.id -> mBind.aiJobTopicViewPager2.currentItem = 2
                }
            }
        }
    }

    /**
     * The layout's own toolbar row is used as ImmersionBar's title bar in initView.
     */
    override fun showToolBar() = false
}
