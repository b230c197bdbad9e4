/*
 * A two-pane tag filter popup: the left list shows tag groups, and the right grid shows the
 * selectable values of the group picked on the left. showAt calls onEmptyAction instead of opening
 * when there are no groups. Taps toggle the selected flag on the value entities themselves, and
 * Reset clears every flag. Confirm records the checked ids in selectedExtendIds, then builds one
 * request entity for each group that has a checked value before dismissing. onShow rewrites every
 * flag from selectedExtendIds, so unconfirmed taps and resets are undone the next time the popup
 * is shown.
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.net.body.subject.SubjectSelectTopicRequestTopicTagEntity
import com.alnevel.library.net.entity.subject.SubjectTopicTagEntity
import com.alnevel.library.net.entity.subject.SubjectTopicTagExtendEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectPopupSelectTopicMoreBinding
import util.DensityUtils
import app.ext.RecyclerViewUtils

/**
 *注释:更多筛选
 *
 */
class SubjectSelectTopicMorePopup(context: Context) : PopTabPopupView(context) {

    private var leftAdapter: SubjectSelectTopicMoreLeftAdapter? = null
    private var rightAdapter: SubjectSelectTopicMoreRightAdapter? = null
    //左侧选中index
    private var selectedLeftIndex = 0
    //选择的二级id集合
    private var selectedExtendIds = arrayListOf<Int>()

    private val binding by lazy { SubjectPopupSelectTopicMoreBinding.bind(popupImplView) }

    var onSelectAction: ((ArrayList<SubjectSelectTopicRequestTopicTagEntity>) -> Unit) = {}
    var onEmptyAction: (() -> Unit) = {}

    /**
     * onCreate builds the right adapter from this list with !!, so it needs a group with a
     * non-null extendList at selectedLeftIndex by then.
     */
    private var data = arrayListOf<SubjectTopicTagEntity>()

    /**
     * An empty list never opens the popup through this method; the caller gets onEmptyAction
     * instead.
     */
    override fun showAt(view: View) {
        if (data.isEmpty()) {
            onEmptyAction()
        } else {
            super.showAt(view)
        }
    }

    override fun getImplLayoutId() = R.layout.subject_popup_select_topic_more
    override fun onCreate() {
        super.onCreate()
        // The left list is fixed at half the screen height, for example 1000 pixels on a
        // 2000-pixel screen.
        binding.subjectPopupSelectTopicMoreRecyclerviewLeft.layoutParams.height = (DensityUtils.getScreenHeight() * 0.5).toInt()
        //设置adapter
        leftAdapter = SubjectSelectTopicMoreLeftAdapter(data)
        rightAdapter = SubjectSelectTopicMoreRightAdapter(data[selectedLeftIndex].extendList!!)
        // Switching groups rebinds the left list so only the new index is highlighted, and points
        // the right grid at that group's own value list, so checks made in other groups stay on
        // their entities.
        leftAdapter?.setOnItemClickListener { _, _, position ->
            selectedLeftIndex = position
            leftAdapter?.notifyDataSetChanged()
            rightAdapter?.setNewInstance(data[position].extendList)
        }
        // The flag is stored on the entity in data, so it survives switching the left group and is
        // what Confirm reads.
        rightAdapter?.setOnItemClickListener { _, _, position ->
            //原来的选中状态
            data[selectedLeftIndex].extendList!![position].selected = !data[selectedLeftIndex].extendList!![position].selected
            rightAdapter?.notifyItemChanged(position)
        }
        RecyclerViewUtils.initLinear(binding.subjectPopupSelectTopicMoreRecyclerviewLeft, leftAdapter!!)
        RecyclerViewUtils.initGrid(binding.subjectPopupSelectTopicMoreViewpagerRight, rightAdapter!!, 2)
        //重置
        binding.subjectPopupSelectTopicMoreReset.setOnClickListener {
            data.forEach {
                it.extendList?.forEach { extend -> extend.selected = false }
            }
            rightAdapter?.notifyDataSetChanged()
        }
        //确定
        binding.subjectPopupSelectTopicMoreConfirm.setOnClickListener {
            selectedExtendIds.clear()
            val tagSelect = arrayListOf<SubjectSelectTopicRequestTopicTagEntity>()
            // For example, group A with values 3 and 5 checked and group B with none gives one
            // entity with A's tagFieldName and valueList ["3","5"]; B is left out because its
            // valueList is empty.
            data.forEach { typeEntity ->
                val entity = SubjectSelectTopicRequestTopicTagEntity()
                entity.fieldName = typeEntity.tagFieldName
                typeEntity.extendList?.forEach { extend ->
                    if (extend.selected) {
                        selectedExtendIds.add(extend.tagExtendId)
                        entity.valueList.add(extend.tagExtendId.toString())
                    }

                }
                if (entity.valueList.isNotEmpty()) {
                    tagSelect.add(entity)
                }
            }
            onSelectAction(tagSelect)
            dismiss()
        }
    }

    fun setData(typeData: ArrayList<SubjectTopicTagEntity>) {
        // Replaces the list reference and hands the new lists to both adapters, so data set after
        // creation is what the adapters display.
        data = typeData
        // Keeps the left index valid for the new list by falling back to 0; getOrNull below covers
        // an empty list.
        if (selectedLeftIndex !in data.indices) selectedLeftIndex = 0
        leftAdapter?.setNewInstance(data)
        rightAdapter?.setNewInstance(data.getOrNull(selectedLeftIndex)?.extendList)
    }

    override fun onShow() {
        super.onShow()
        if (data.isNotEmpty()) {
            data.forEach {
                it.extendList?.forEach {
                    it.selected = selectedExtendIds.contains(it.tagExtendId)
                }
            }
            rightAdapter?.notifyDataSetChanged()
        }

    }

    inner class SubjectSelectTopicMoreLeftAdapter(data: ArrayList<SubjectTopicTagEntity>) : BaseQuickAdapter<SubjectTopicTagEntity, BaseViewHolder>(R.layout.subject_item_popup_select_topic_more_left, data) {
        override fun convert(holder: BaseViewHolder, item: SubjectTopicTagEntity) {
            holder.getView<TextView>(R.id.subject_popup_select_more_title).apply {
                text = item.tagName
                // The highlight compares the holder's position with selectedLeftIndex, which is
                // why the left click handler refreshes the whole list.
                isSelected = selectedLeftIndex == holder.absoluteAdapterPosition
            }
        }
    }

    inner class SubjectSelectTopicMoreRightAdapter(data: ArrayList<SubjectTopicTagExtendEntity>) : BaseQuickAdapter<SubjectTopicTagExtendEntity, BaseViewHolder>(R.layout.subject_item_popup_select_topic_more_right, data) {
        override fun convert(holder: BaseViewHolder, item: SubjectTopicTagExtendEntity) {
            holder.getView<TextView>(R.id.subject_popup_select_more_right_title).apply {
                text = item.tagExtendName
                isSelected = item.selected
            }
        }
    }
}
