/*
 * Shows the layered topics for the current knowledge point and keeps each row in step with
 * add-to-school, collect and replace actions. initView wires the adapter callbacks and starts the
 * load through onStatusRetry. onRequestSuccess then observes the loaded list and three event-bus
 * channels, and each channel handler acts only on events whose source equals this class name. The
 * replace flow saves its context in AiJobReplaceHelpCache before opening the replacement activity,
 * and the chosen topic returns through replaceChannel. knowEntity and isAddTopic come from the
 * activity-scoped viewModel, while requests go through mViewModel.
 */
package aijob.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.paper.aijob.activity.replace.AiJobTopicReplacementActivity
import com.alnevel.library.paper.aijob.entity.AiJobReplaceHelpEntity
import com.alnevel.library.paper.aijob.entity.LayeredModeEntity
import com.alnevel.library.paper.databinding.AiJobFragmentLevelModeBreakthroughBinding
import app.aijob.LayeredTopicAdapter
import app.aijob2.AiJobEventBus
import app.aijob2.AiJobReplaceHelpCache
import app.settings.knowledgeId
import app.ext.bindAdapter
import app.ext.setGone
import app.ext.setVisible
import aijob.viewmodel.AiJobViewModel

class AiJobLevelModeBreakThroughFragment : BaseVbFragment<AiJobViewModel, AiJobFragmentLevelModeBreakthroughBinding>() {
    val viewModel: AiJobViewModel by activityViewModels()
    /**
     * Built lazily, so viewModel is first read on first use. It gets the class name, the same
     * string the event handlers compare with event sources.
     */
    private val adapter by lazy {
        LayeredTopicAdapter(
            javaClass.name, arrayListOf(
                viewModel.knowEntity
            )
        )
    }

    companion object {
        fun newInstance(): AiJobLevelModeBreakThroughFragment {
            return AiJobLevelModeBreakThroughFragment()
        }
    }

    private fun updateEmptyState() {
        // The list and the empty view are always toggled together, so exactly one of them is
        // visible.
        if (adapter.data.isNullOrEmpty()) {
            mBind.aiJobLevelModeBreakThroughRv.setGone()
            mBind.aiJobBreakThroughNetEmpty.setVisible()
        } else {
            mBind.aiJobLevelModeBreakThroughRv.setVisible()
            mBind.aiJobBreakThroughNetEmpty.setGone()
        }
    }

    /**
     * Returns topic ids in adapter order, or an empty list when there are no rows.
     */
    fun collectTopicIds(): ArrayList<String> {
        val ids = arrayListOf<String>()
        adapter.data.forEach { ids.add(it.topicId) }
        return ids
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.aiJobLevelModeBreakThroughRv.bindAdapter(adapter)
        adapter.onDeleteListener = { updateEmptyState() }
        adapter.onSchoolClick = { item, img ->
            mViewModel.addOrRemoveSchoolTopic(item.topicId, item.schoolId.isNullOrEmpty() || item.schoolId == "0")?.observe(viewLifecycleOwner) {
                item.schoolId = if (it) "1" else "0"
                img.isSelected = it
            }
        }
        adapter.onCollectClick = { item, img, text ->
            mViewModel.addOrRemoveCollectTopic(item.topicId, item.isCollectTopic == 0)?.observe(viewLifecycleOwner) {
                item.isCollectTopic = if (it) 1 else 0
                img.isSelected = it
                text.isSelected = it
            }
        }
        adapter.onChangeClick = { item, type ->
            viewModel.isAddTopic = false
            val className = javaClass.name
            val sectionIds = adapter.data.mapTo(arrayListOf()) { it.topicId }
            val knowledgeIds = arrayListOf(viewModel.knowEntity)
            AiJobReplaceHelpCache.saveReplaceHelp(
                AiJobReplaceHelpEntity(
                    className,
                    sectionIds,
                    true,
                    true,
                    knowledgeIds,
                    type,
                    0
                )
            )
            AiJobTopicReplacementActivity.start()
        }
        // This is the first load, and the same call is reused when the status view retries.
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.layeredModeResult.observe(viewLifecycleOwner) {
            // Each new result replaces the whole list.
            adapter.setList(it)
            updateEmptyState()
        }
        // 替换事件
        AiJobEventBus.replaceChannel.observe(this) { event ->
            if (event.source == javaClass.name) {
                // event.data holds JSON for one topic. A parse failure gives null, and the event
                // is then ignored.
                val entity: LayeredModeEntity? = try {
                    Gson().fromJson(
                        event.data,
                        object : TypeToken<LayeredModeEntity>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (entity != null) {
                    // Defaults to "0", then takes isAddTopic from the response item with the same
                    // topicId. For example, isAddTopic 1 gives schoolId "1".
                    entity.schoolId = "0"
                    val ids = arrayListOf(entity.topicId)
                    mViewModel.getSchoolTopicExistsList(ids)?.observe(viewLifecycleOwner) {
                        it.forEach { item ->
                            if (item.topicId == entity.topicId) {
                                entity.schoolId = item.isAddTopic.toString()
                            }
                        }

                        if (viewModel.isAddTopic) {
                            // Inserts the new topic at index 0 and refreshes the row that moved to
                            // index 1.
                            adapter.addData(0, entity)
                            adapter.notifyItemChanged(1)
                            updateEmptyState()
                        } else {
                            adapter.setData(event.position, entity)
                        }
                    }
                }
            }
        }
        // 加校本事件
        AiJobEventBus.schoolChannel.observe(this) {
            if (it.source == javaClass.name) {
                // position indexes adapter.data directly, so it must be within the current list
                // size.
                val item = adapter.data[it.position]
                item.schoolId = if (it.isAdd) "1" else "0"
                adapter.notifyItemChanged(it.position)
            }
        }
        // 收藏事件
        AiJobEventBus.collectChannel.observe(this) {
            if (it.source == javaClass.name) {
                val item = adapter.data[it.position]
                item.isCollectTopic = if (it.isCollect) 1 else 0
                adapter.notifyItemChanged(it.position)
            }
        }
    }

    override fun onStatusRetry() {
        // Requests the list with the knowledgeId setting and 1. The result arrives through
        // layeredModeResult, observed in onRequestSuccess.
        mViewModel.getLayeredModeByTextbookId(knowledgeId, 1)
    }
}
