/*
 * Hosts a two-page level-mode screen: a qualify page and a break-through page, switched only by
 * two tab labels and never by swiping. updateTabStyle keeps the tab look and the pager page in
 * step. The add-topic and send-print buttons both read topic IDs from whichever page is showing,
 * found through pageAt. Add-topic stores a replace-help entity in a cache and then opens the
 * replacement screen; send-print passes the IDs to the upload screen.
 */
package aijob.fragment

import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.aijob2.AiJobReplaceHelpCache
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.paper.R
import com.alnevel.library.paper.aijob.activity.AiJobUploadWorkActivity
import com.alnevel.library.paper.aijob.activity.replace.AiJobTopicReplacementActivity
import com.alnevel.library.paper.aijob.entity.AiJobReplaceHelpEntity
import com.alnevel.library.paper.databinding.AiJobFragmentLevelModeBinding
import ext.ResourceUtils
import ext.clickNoRepeat
import toast.ToastUtils
import aijob.viewmodel.AiJobViewModel

/**
 * Level mode page with a "qualify" tab and a "break through" tab.
 */
class AiJobLevelModeFragment2 : BaseVbFragment<AiJobViewModel, AiJobFragmentLevelModeBinding>() {

    /**
     * Scoped to the host activity, so isAddTopic and knowEntity are shared with the other screens
     * of that activity.
     */
    val viewModel: AiJobViewModel by activityViewModels()
    private val fragments = arrayListOf<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        // Clearing first stops a second initView call from adding a second pair of pages.
        fragments.clear()
        fragments.add(AiJobLevelModeQualifyFragment.newInstance())
        fragments.add(AiJobLevelModeBreakThroughFragment.newInstance())
        // Hands back the pre-built instances, so position 0 is always the qualify page and
        // position 1 the break-through page.
        mBind.aiJobLevelModeViewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }
        // With a limit of 2, both pages stay created, so collectTopicIds can be called on the page
        // that is not showing.
        mBind.aiJobLevelModeViewPager2.offscreenPageLimit = fragments.size
        // Swiping is off, so only updateTabStyle changes the current item.
        mBind.aiJobLevelModeViewPager2.isUserInputEnabled = false
        updateTabStyle(0)
    }


    override fun onBindViewClick() {
        clickNoRepeat(
            arrayOf(
                mBind.aiJobLevelModeQualifyTv,
                mBind.aiJobLevelModeBreakThroughTv,
                mBind.aiJobAddTopicBtn,
                mBind.aiJobSendPrintBtn,
            )
        ) {
            when (it.id) {
                mBind.aiJobLevelModeQualifyTv.id -> {
                    updateTabStyle(0)
                }
                mBind.aiJobLevelModeBreakThroughTv.id -> {
                    updateTabStyle(1)
                }
                mBind.aiJobAddTopicBtn.id -> {
                    // This flag is set on the shared view model before the replacement screen
                    // opens.
                    viewModel.isAddTopic = true
                    val ids: ArrayList<String> = if (mBind.aiJobLevelModeViewPager2.currentItem == 1) {
                        (pageAt(1) as AiJobLevelModeBreakThroughFragment).collectTopicIds()
                    } else {
                        (pageAt(0) as AiJobLevelModeQualifyFragment).collectTopicIds()
                    }

                    // The class name of the page that is showing is recorded as the origin of the
                    // request.
                    val fromWhere = if (mBind.aiJobLevelModeViewPager2.currentItem == 1) {
                        AiJobLevelModeBreakThroughFragment::class.java.name
                    } else {
                        AiJobLevelModeQualifyFragment::class.java.name
                    }
                    // Wraps the shared knowEntity in a one-element list, along with the origin and
                    // the collected IDs.
                    val entity = AiJobReplaceHelpEntity(
                        fromWhere,
                        ids,
                        false,
                        true,
                        arrayListOf(viewModel.knowEntity),
                        0,
                        0
                    )
                    // The entity is saved to the cache before the activity starts.
                    AiJobReplaceHelpCache.saveReplaceHelp(entity)
                    AiJobTopicReplacementActivity.start()
                }
                mBind.aiJobSendPrintBtn.id -> {
                    val ids: ArrayList<String> = if (mBind.aiJobLevelModeViewPager2.currentItem == 1) {
                        (pageAt(1) as AiJobLevelModeBreakThroughFragment).collectTopicIds()
                    } else {
                        (pageAt(0) as AiJobLevelModeQualifyFragment).collectTopicIds()
                    }
                    // With no topics collected, a toast asks the user to add topics and nothing is
                    // launched.
                    if (ids.isEmpty()) {
                        ToastUtils.show("请添加题目")
                        return@clickNoRepeat
                    }
                    AiJobUploadWorkActivity.start(ids)
                }
            }
        }
    }


    /**
     * The selected tab gets the 58dp height and is a tenth of the background's width wider than
     * the other. For example, a 1000px background gives 500 + 100 = 600px for the selected tab and
     * 500px for the other; it also gets bold text and a background drawable.
     */
    private fun updateTabStyle(position: Int) {
        when (position) {
            0 -> {
                mBind.aiJobLevelModeQualifyTv.run {
                    layoutParams = layoutParams.apply {
                        height = ResourceUtils.getDimension(R.dimen.dp_58).toInt()
                        width =
                            mBind.aiJobLevelModeTabBg.width / 2 + mBind.aiJobLevelModeTabBg.width / 10
                    }
                }
                mBind.aiJobLevelModeBreakThroughTv.run {
                    layoutParams = layoutParams.apply {
                        height = ResourceUtils.getDimension(R.dimen.dp_48).toInt()
                        width = mBind.aiJobLevelModeTabBg.width / 2
                    }
                }
                mBind.aiJobLevelModeQualifyTv.setTypeface(null, Typeface.BOLD)
                mBind.aiJobLevelModeBreakThroughTv.setTypeface(null, Typeface.NORMAL)
                mBind.aiJobLevelModeQualifyTv.setBackgroundResource(R.drawable.add_word_group_commonly)
                mBind.aiJobLevelModeBreakThroughTv.background = null
                // Setting the pager page here keeps the pager in step with the tab look.
                mBind.aiJobLevelModeViewPager2.currentItem = 0
            }
            1 -> {
                mBind.aiJobLevelModeQualifyTv.run {
                    layoutParams = layoutParams.apply {
                        height = ResourceUtils.getDimension(R.dimen.dp_48).toInt()
                        width = mBind.aiJobLevelModeTabBg.width / 2
                    }
                }
                mBind.aiJobLevelModeBreakThroughTv.run {
                    layoutParams = layoutParams.apply {
                        height = ResourceUtils.getDimension(R.dimen.dp_58).toInt()
                        width =
                            mBind.aiJobLevelModeTabBg.width / 2 + mBind.aiJobLevelModeTabBg.width / 10
                    }
                }
                mBind.aiJobLevelModeQualifyTv.setTypeface(null, Typeface.NORMAL)
                mBind.aiJobLevelModeBreakThroughTv.setTypeface(null, Typeface.BOLD)
                mBind.aiJobLevelModeQualifyTv.background = null
                mBind.aiJobLevelModeBreakThroughTv.setBackgroundResource(R.drawable.add_word_group_stage)
                mBind.aiJobLevelModeViewPager2.currentItem = 1

            }
        }
    }


    /**
     * FragmentStateAdapter tags each page "f" plus its item id, and by default the item id is the
     * position. The lookup therefore returns the fragment the manager actually holds, for example
     * after the fragment is restored. If no fragment has that tag yet, it falls back to the
     * instance in the list.
     */
    private fun pageAt(position: Int): Fragment =
        childFragmentManager.findFragmentByTag("f$position") ?: fragments[position]

    companion object {
        /**
         * Takes no arguments and returns a new fragment with no bundle set.
         */
        fun newInstance(): AiJobLevelModeFragment2 = AiJobLevelModeFragment2()
    }


}
