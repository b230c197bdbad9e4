/*
 * Shows one exam's topics as a row of numbered tabs above a ViewPager with one page per topic,
 * plus a current/total counter. The topic list from the examDetail argument backs the tab adapter,
 * and each topic's isChecked flag marks the selected tab. Tapping a tab sets the pager's current
 * item, and onPageSelected updates the counter, resets every isChecked flag by index and scrolls
 * the tab row, so taps and swipes reach the same state. newInstance writes the bundle keys that
 * initView reads, and when there are no arguments or no topics the empty UI is shown.
 */
package app.read.review

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadFragmentTopicDetailsBinding
import com.alnevel.library.read.subject.entity.ExamDetailsTopicBean
import com.alnevel.library.read.subject.entity.SubjectExamDetailsEntity
import com.alnevel.library.read.utils.SpanTextUtils
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import readmark.adapter.TopicPagerAdapter

class TopicDetailsFragment : BaseVbFragment<BaseViewModel, ReadFragmentTopicDetailsBinding>(),
    ViewPager.OnPageChangeListener {

    /**
     * Assigned only on the path that also registers the page listener, so onPageSelected never
     * reaches it uninitialised.
     */
    private lateinit var mAdapter: BaseQuickAdapter<ExamDetailsTopicBean,BaseViewHolder>
    private var examGroupId: String = ""

    /**
     * 选中试题号居中显示
     */
    private fun centerSelectedTab(view: View?) {
        if (view == null) {
            return
        }

        // The offset is chosen so that the tab's new left edge plus the counter width, 4 px and
        // half the tab width equals half the screen width. Example: a 1080 px screen, a 120 px
        // counter and a 100 px tab give 540-4-120-50 = 366, so a tab whose left is 600 scrolls by
        // 234.
        val parentTabWidth = view.width
        //选中居中滚动
        val scrollWidth = (resources.displayMetrics.widthPixels / 2 - 4
                - mBind.topicDetailsTvTopicNum.width - parentTabWidth / 2)
        val toScrollX = view.left - scrollWidth
        mBind.topicDetailsRecyclerView.scrollBy(toScrollX, 0)
    }

    /**
     * viewpager滑动时tablayout保持选中子view滚动
     */
    private fun scrollToChild(recyclerView: RecyclerView?, position: Int) {
        if (recyclerView == null) return
        // The layout positions of the first and last attached children bound the visible range.
        val firstPosition =
            recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        val lastPosition =
            recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))

        // Targets outside the visible range use smoothScrollToPosition. A visible target is
        // scrolled by its child's left and top offsets, which brings it to the start of the list
        // along whichever axis the list scrolls.
        if (position < firstPosition) {
            recyclerView.smoothScrollToPosition(position)
        } else if (position <= lastPosition) {
            val index = position - firstPosition
            // Keeps getChildAt within the attached children when layout positions and child
            // indices do not line up.
            if (index in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(index)
                recyclerView.smoothScrollBy(child.left, child.top)
            }
        } else {
            recyclerView.smoothScrollToPosition(position)
        }
    }


    override fun initView(bundle: Bundle?) {
        if (arguments == null) {
            showEmptyUi()
            return
        }

        arguments?.let {
            // A missing id falls back to an empty string.
            examGroupId = it.getString("examGroupId", "")
            val examDetail = it.getParcelable<SubjectExamDetailsEntity>("examDetail")
            if (null != examDetail && null != examDetail.topics && examDetail.topics.isNotEmpty()) {
                //设置试题号
                mBind.topicDetailsTvTopicNum.text = SpanTextUtils.formatFractionSpan(1, examDetail.topics.size
                , ResourceUtils.getColor(R.color.colorBlue))

                //设置tablayout
                examDetail.topics[0].isChecked = true
                // The first topic is marked checked before this adapter is built, which matches
                // the 1/N counter and the pager's starting page 0.
                mAdapter = object : BaseQuickAdapter<ExamDetailsTopicBean,BaseViewHolder>(
                    R.layout.read_item_topic_num, examDetail.topics
                ) {
                    override fun convert(holder: BaseViewHolder, item: ExamDetailsTopicBean) {
                        val textTopicType = holder.getView<AppCompatTextView>(R.id.tv_topic_tab_child)
                        textTopicType.isSelected = item.isChecked
                        holder.setText(R.id.tv_topic_tab_child, item.topicAlias)

                        // The selected tab gets no click listener, so tapping it again is ignored.
                        // A recycled holder bound to the selected tab has its listener cleared.
                        if (!item.isChecked) {
                            holder.itemView.setOnClickListener {
                                //item子view点击事件
                                mBind.topicDetailsTvTopicNum.text = SpanTextUtils.formatFractionSpan(
                                    holder.absoluteAdapterPosition + 1,
                                    mAdapter.data.size,
                                    ResourceUtils.getColor(R.color.colorBlue)
                                )
                                // Changing the page also triggers onPageSelected, which resets the
                                // flags by index; the loop below then sets them again by alias.
                                mBind.topicDetailsViewPager.currentItem = holder.absoluteAdapterPosition

                                for (topicEntity in mAdapter.data) {
                                    // Selection here follows the alias comparison, so every topic
                                    // that isSameText matches to the tapped alias is checked.
                                    topicEntity.isChecked = ResourceUtils.isSameText(topicEntity.topicAlias,item.topicAlias)
                                }
                                mAdapter.notifyDataSetChanged()
                                // Only taps from position 5 onward are centred; it is the tapped
                                // item view.
                                if (holder.absoluteAdapterPosition > 4) {
                                    //选中居中显示
                                    centerSelectedTab(it)
                                }
                            }
                        } else {
                            holder.itemView.setOnClickListener(null)
                        }
                    }

                }.also {
                    RecyclerViewUtils.initTabList(mBind.topicDetailsRecyclerView, it)
                }

                //设置试题详情页
                val adapter = TopicPagerAdapter(childFragmentManager, examGroupId, examDetail)
                mBind.topicDetailsViewPager.adapter = adapter
                // The limit equals the page count, so all topic pages stay attached instead of
                // being recreated while swiping.
                mBind.topicDetailsViewPager.offscreenPageLimit = adapter.count
                mBind.topicDetailsViewPager.addOnPageChangeListener(this)
                // Returning here skips the empty UI below, which is reached when examDetail or its
                // topics are null or empty.
                return
            }
        }

        showEmptyUi()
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
        mBind.topicDetailsTvTopicNum.text = SpanTextUtils.formatFractionSpan(position+1,
            mAdapter.data.size,ResourceUtils.getColor(R.color.colorBlue))
        // Selection is by index here, so exactly one tab is checked after the page changes.
        for ((index, topicEntity) in mAdapter.data.withIndex()) {
            topicEntity.isChecked = index == position
        }
        mAdapter.notifyDataSetChanged()
        // Keeps the selected tab in view whether the page changed by a swipe or by a tab tap.
        scrollToChild(mBind.topicDetailsRecyclerView, position)
    }

    companion object {
        fun newInstance(
            examGroupId: String,
            entity: SubjectExamDetailsEntity
        ): TopicDetailsFragment {
            // These keys must match the ones initView reads.
            val fragment = TopicDetailsFragment()
            val bundle = Bundle()
            bundle.putString("examGroupId", examGroupId)
            bundle.putParcelable("examDetail", entity)
            fragment.arguments = bundle
            return fragment
        }
    }
}
