/*
 * Builds an intelligent homework from a chosen set of lessons. It reads a homework count and a
 * lesson list, shows the lessons as removable tags and asks the view model for layered topics
 * whenever that list changes. The returned topics fill a list whose items can be marked for
 * school, collected, replaced or removed. Changes made on other screens come back through event
 * bus channels and are applied only when their source is this class name. The publish button's
 * selected state records whether any topics are listed.
 */
package com.alnevel.library.paper.aijob.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.aijob.LayeredTopicAdapter
import app.aijob2.AiJobEventBus
import app.aijob2.AiJobReplaceHelpCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.aijob.activity.replace.AiJobTopicReplacementActivity
import com.alnevel.library.paper.aijob.entity.AiJobReplaceHelpEntity
import com.alnevel.library.paper.aijob.entity.LayeredModeEntity
import com.alnevel.library.paper.databinding.AiJobActivityCreateJobBinding
import com.alnevel.library.paper.intellect.widget.TwoLinesTagView
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import app.ext.ViewVisibility
import toast.ToastUtils
import ui.ext.ViewUtils
import aijob.viewmodel.AiJobViewModel

class AiJobCreateJobActivity : BaseVbActivity<AiJobViewModel, AiJobActivityCreateJobBinding>() {

    companion object {
        /**
         * Packs the arguments under the same keys that initView reads back.
         */
        fun start(homeworkNum: Int, siteList: ArrayList<SubjectKnowEntity>) {
            val bundle = Bundle().apply {
                putInt("intelligentHomeworkNum", homeworkNum)
                putParcelableArrayList("aiJobSubjectKnowList", siteList)
            }
            ResourceUtils.startActivity(AiJobCreateJobActivity::class.java, bundle)
        }
    }

    /**
     * Applies only when no bundle arrives, because getInt returns 0 for a missing key and
     * overwrites this value.
     */
    private var homeworkNum: Int = 6
    var subjectKnowList = ArrayList<SubjectKnowEntity>()

    /**
     * The cast to the generic type is unchecked, so the element type is only assumed.
     */
    val tagView: TwoLinesTagView<SubjectKnowEntity> by lazy {
        mBind.aiJobCreateJobTagView as TwoLinesTagView<SubjectKnowEntity>
    }

    /**
     * Its length marks where the orange count span starts.
     */
    val lessonMapPrefix = "课时图谱（已选："
    /**
     * Holds the index of the topic sent for replacement. While it is -1, replace events are
     * ignored.
     */
    var selectedPosition = -1

    /**
     * Created on first use, which in initView comes after subjectKnowList is read from the bundle,
     * so the adapter starts with that list.
     */
    private val adapter: LayeredTopicAdapter by lazy {
        LayeredTopicAdapter(javaClass.name, subjectKnowList)
    }
    private var layeredModeList = ArrayList<LayeredModeEntity>()

    override fun initView(savedInstanceState: Bundle?) {
        bundle?.let {
            homeworkNum = it.getInt("intelligentHomeworkNum")
            subjectKnowList = it.getParcelableArrayList("aiJobSubjectKnowList") ?: arrayListOf()
        }
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.operation_home_work_create))
        tagView.setItems(subjectKnowList) { it.knowledgeName }
        refreshCountText()
        // Returning false makes the tag view keep the tag, so at least one lesson always remains.
        // For example, deleting one of 3 lessons leaves 2, refreshes the count and reloads the
        // topics.
        tagView.delAction = { item ->
            var bool = true
            if (subjectKnowList.size > 1) {
                subjectKnowList.remove(item)
                refreshCountText()
                onStatusRetry()
                bool = true
            } else {
                ToastUtils.show("最后一个课时不能删除")
                bool = false
            }
            bool
        }
        RecyclerViewUtils.setAdapter(mBind.aiJobCreateJobTopicRv, adapter)
        adapter.apply {
            onSchoolClick = { item, view ->
                mViewModel.addOrRemoveSchoolTopic(item.topicId, item.schoolId.isNullOrEmpty() || item.schoolId == "0")?.observe(this@AiJobCreateJobActivity) {
                    item.schoolId = if (it) "1" else "0"
                    view.isSelected = it
                }
            }
            // isCollectTopic 0 means not collected, so the call adds the topic to the collection.
            // The result updates both the icon and the label.
            onCollectClick = { item, view, textView ->
                mViewModel.addOrRemoveCollectTopic(item.topicId, item.isCollectTopic == 0)?.observe(this@AiJobCreateJobActivity) { it ->
                    item.isCollectTopic = if (it) 1 else 0
                    view.isSelected = it
                    textView.isSelected = it
                }
            }
            // Saves the current topic ids, the lessons and the position to the cache before
            // opening the replacement screen. The chosen topic comes back on replaceChannel.
            onChangeClick = { item, position ->
                //存储数据
                selectedPosition = position
                AiJobReplaceHelpCache.saveReplaceHelp(
                        AiJobReplaceHelpEntity(
                                this@AiJobCreateJobActivity.javaClass.name,
                                adapter.data.map { it.topicId } as ArrayList<String>,
                                true,
                                true,
                                subjectKnowList,
                                position,
                                0
                        )
                )
                AiJobTopicReplacementActivity.start()
            }
            // Keeps the publish state and the empty placeholder in step with the remaining items.
            onDeleteListener = {
                if (adapter.data.isNullOrEmpty()) {
                    mBind.aiJobCreateJobPublish.isSelected = false
                    ViewUtils.gone(mBind.aiJobCreateJobTopicRv)
                    ViewVisibility.visible(mBind.aiJobCreateJobNullLl)
                } else {
                    mBind.aiJobCreateJobPublish.isSelected = true
                    ViewVisibility.visible(mBind.aiJobCreateJobTopicRv)
                    ViewUtils.gone(mBind.aiJobCreateJobNullLl)
                }
            }
        }
        // Makes the first topic request, which only runs if the bundle supplied lessons.
        onStatusRetry()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        ViewUtils.setOnClickListener(mBind.aiJobCreateJobSelect, mBind.aiJobCreateJobPublish) {
            when (it.id) {
                mBind.aiJobCreateJobSelect.id -> {
                    AiJobCourseRangeActivity.start(true, 2)
                }

                mBind.aiJobCreateJobPublish.id -> {
                    // Selected means topics exist. Their ids are passed on in list order.
                    if (mBind.aiJobCreateJobPublish.isSelected) {
                        AiJobUploadWorkActivity.start(adapter.data.mapTo(ArrayList()) { it.topicId })
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // A null or empty result shows the placeholder and disables publishing. Otherwise the
        // result replaces the whole list.
        mViewModel.layeredModeLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                mBind.aiJobCreateJobPublish.isSelected = true
                ViewVisibility.visible(mBind.aiJobCreateJobTopicRv)
                ViewUtils.gone(mBind.aiJobCreateJobNullLl)
                adapter.setList(it)
            } else {
                ViewUtils.gone(mBind.aiJobCreateJobTopicRv)
                ViewVisibility.visible(mBind.aiJobCreateJobNullLl)
                mBind.aiJobCreateJobPublish.isSelected = false
            }
        }
        AiJobEventBus.subjectKnowChannel.observe(this) {
            // Only type 2 events replace the lessons. The tags and count text are then redrawn,
            // and the topics reloaded, in the same way as refreshCountText.
            if (it.type == 2) {
                subjectKnowList = it.siteList
                tagView.setItems(subjectKnowList) { it.knowledgeName }
                val builder = SpannableStringBuilder("$lessonMapPrefix${subjectKnowList.size}）")
                builder.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColor(R.color.colorOrange_500)),
                        lessonMapPrefix.length,
                        lessonMapPrefix.length + subjectKnowList.size.toString().length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBind.aiJobCreateJobTvNum.text = builder
                onStatusRetry()
            }
        }
        AiJobEventBus.replaceChannel.observe(this) {
            // The data is the JSON of a single LayeredModeEntity. If parsing fails the result is
            // null and the list stays unchanged.
            if (it.source == javaClass.name && selectedPosition != -1) {
                val value = it.data
                val itemType = object : TypeToken<LayeredModeEntity>() {}.type
                val item = try {
                    Gson().fromJson<LayeredModeEntity>(value, itemType)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                item?.let {
                    adapter.setData(selectedPosition, it)
                }
            }
        }
        AiJobEventBus.schoolChannel.observe(this) {
            if (it.source == javaClass.name) {
                // The event's position indexes straight into the adapter data. The "1" and "0"
                // values match the encoding used in onSchoolClick.
                adapter.data[it.position].schoolId = if (it.isAdd) "1" else "0"
                adapter.notifyItemChanged(it.position)
            }
        }
        AiJobEventBus.collectChannel.observe(this) {
            if (it.source == javaClass.name) {
                // Uses the same 1/0 encoding as onCollectClick.
                adapter.data[it.position].isCollectTopic = if (it.isCollect) 1 else 0
                adapter.notifyItemChanged(it.position)
            }
        }
    }

    /**
     * With 12 lessons the text is the prefix plus "12）". The span covers only the two digits and
     * leaves the closing bracket in the default color.
     */
    fun refreshCountText() {
        val builder = SpannableStringBuilder("$lessonMapPrefix${subjectKnowList.size}）")
        builder.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor(R.color.colorOrange_500)),
                lessonMapPrefix.length,
                lessonMapPrefix.length + subjectKnowList.size.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBind.aiJobCreateJobTvNum.text = builder
    }

    override fun onStatusRetry() {
        // With no lessons no request is sent, so the topics shown before stay on screen.
        if (subjectKnowList.size > 0)
            mViewModel.getIntelligenceMode(homeworkNum, subjectKnowList)
    }

}
