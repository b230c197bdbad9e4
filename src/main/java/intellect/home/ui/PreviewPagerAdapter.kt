/*
 * Pager for question replacement with three tab kinds: position 0 is exam-point selection, 1 is
 * the school question bank, and any other position is collected questions. The page count and
 * titles come from tabTitles. Each getItem call logs a tracking event with the matching path
 * before it creates the fragment.
 */
package intellect.home.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alnevel.library.net.entity.intellect.MethodEntity
import widget.BasePagerAdapter
import intellect.selecttopic.CollectionSelectTopicFragment
import intellect.selecttopic.IntellectSelectTopicFragment
import intellect.selecttopic.IntellectSelectTopicFragment2
import app.support.TrackingUtils
import app.util.AppUtils

/**
 * fm is force-unwrapped, so a null FragmentManager throws when the adapter is constructed.
 */
class PreviewPagerAdapter(fm: FragmentManager?,
    private val tabTitles: Array<String>,
    private var subjectId: Int,
    private var stageId: Int,
    private var examGroupId: String,
    private var methodIds: ArrayList<MethodEntity>) : BasePagerAdapter(fm!!) {

    /**
     * The length of tabTitles sets the page count, so every position from 2 upward creates a
     * collection page.
     */
    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                //考点选题
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.AiPaperEvents.homePageAiPaper, "首页/智能组卷/选题替换/考点选题")
                IntellectSelectTopicFragment2.newInstance(examGroupId, subjectId, stageId, methodIds)
            }
            1 -> {
                //校本题库
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.AiPaperEvents.homePageAiPaper, "首页/智能组卷/选题替换/校本题库选题")
                // The school bank tab gets an empty method list, while tab 0 gets methodIds.
                IntellectSelectTopicFragment.newInstance(examGroupId, subjectId, stageId, arrayListOf())
            }
            else -> {
                //收藏选题
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.AiPaperEvents.homePageAiPaper, "首页/智能组卷/选题替换/收藏选题")
                CollectionSelectTopicFragment.newInstance(examGroupId, subjectId, stageId)
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }

}
