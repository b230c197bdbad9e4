/*
 * Shows the topics returned for the current knowledgeId in a list and lets the user toggle each
 * topic's school and collect state or send it off for replacement. initView wires the adapter
 * callbacks and starts the first load through onStatusRetry. onRequestSuccess then fills the list
 * from layeredModeResult. It also listens on three AiJobEventBus channels, acting only on events
 * whose source is this class's name, to apply replaced topics and school or collect changes made
 * on other screens. Every path that can change the row count ends in updateEmptyView.
 */
package aijob.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.aijob.LayeredTopicAdapter
import app.aijob2.AiJobEventBus
import app.aijob2.AiJobReplaceHelpCache
import app.ext.bindAdapter
import ui.ext.hide
import ui.ext.show
import app.settings.knowledgeId
import aijob.viewmodel.AiJobViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.paper.aijob.activity.replace.AiJobTopicReplacementActivity
import com.alnevel.library.paper.aijob.entity.AiJobReplaceHelpEntity
import com.alnevel.library.paper.aijob.entity.LayeredModeEntity
import com.alnevel.library.paper.databinding.AiJobFragmentLevelModeQualifyBinding

class AiJobLevelModeQualifyFragment : BaseVbFragment<AiJobViewModel, AiJobFragmentLevelModeQualifyBinding>() {
    /**
     * Activity-scoped, so knowEntity and the isAddTopic flag are shared with other screens of the
     * same activity rather than owned by this fragment.
     */
    val viewModel by activityViewModels<AiJobViewModel>()

    /**
     * Lazy, so viewModel is first read only when initView binds the adapter.
     */
    private val adapter by lazy { LayeredTopicAdapter(javaClass.name, arrayListOf(viewModel.knowEntity)) }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.aiJobLevelModeQualifyRv.bindAdapter(adapter)
        adapter.onDeleteListener = { updateEmptyView() }
        // A null, empty or "0" schoolId means the request adds the topic; the returned boolean is
        // stored back as "1" or "0", so a topic at "0" becomes "1" on success.
        adapter.onSchoolClick = { bean, view ->
            val selected = bean.schoolId.isNullOrEmpty() || bean.schoolId == "0"
            mViewModel.addOrRemoveSchoolTopic(bean.topicId, selected)?.observe(viewLifecycleOwner) {
                bean.schoolId = if (it) "1" else "0"
                view.isSelected = it
            }
        }
        adapter.onCollectClick = { bean, view, text ->
            val selected = bean.isCollectTopic == 0
            mViewModel.addOrRemoveCollectTopic(bean.topicId, selected)?.observe(viewLifecycleOwner) {
                bean.isCollectTopic = if (it) 1 else 0
                view.isSelected = it
                text.isSelected = it
            }
        }
        // Clearing isAddTopic makes the topic that later arrives on replaceChannel overwrite the
        // row at this position instead of being inserted at the top.
        adapter.onChangeClick = { bean, position ->
            viewModel.isAddTopic = false
            AiJobReplaceHelpCache.saveReplaceHelp(
                AiJobReplaceHelpEntity(
                    javaClass.name,
                    adapter.data.mapTo(arrayListOf()) { it.topicId },
                    true,
                    true,
                    arrayListOf(viewModel.knowEntity),
                    position,
                    0
                )
            )
            AiJobTopicReplacementActivity.start()
        }
        // The first load goes through the same call the retry action uses.
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.layeredModeResult.observe(viewLifecycleOwner) {
            adapter.setList(it)
            updateEmptyView()
        }
        // A replaced topic arrives as JSON; its school state is reloaded before it goes back into the list
        AiJobEventBus.replaceChannel.observe(this) {
            if (it.source == javaClass.name) {
                (try {
                    // A payload that fails to parse becomes null, so the event is dropped without
                    // touching the list.
                    Gson().fromJson<LayeredModeEntity>(it.data, object : TypeToken<LayeredModeEntity>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                })?.let { bean ->
                    bean.schoolId = "0"
                    mViewModel.getSchoolTopicExistsList(arrayListOf(bean.topicId))?.observe(viewLifecycleOwner) { list ->
                        list.forEach { dto ->
                            if (dto.topicId == bean.topicId) {
                                bean.schoolId = dto.isAddTopic.toString()
                            }
                        }
                        if (viewModel.isAddTopic) {
                            // The new topic goes in at index 0 and pushes the former first row to
                            // index 1, which is then redrawn.
                            adapter.addData(0, bean)
                            adapter.notifyItemChanged(1)
                            updateEmptyView()
                        } else {
                            adapter.setData(it.position, bean)
                        }
                    }
                }
            }
        }
        AiJobEventBus.schoolChannel.observe(this) {
            if (it.source == javaClass.name) {
                // The event's position indexes adapter.data directly, so it must match the current
                // row order.
                adapter.data[it.position].schoolId = if (it.isAdd) "1" else "0"
                adapter.notifyItemChanged(it.position)
            }
        }
        AiJobEventBus.collectChannel.observe(this) {
            if (it.source == javaClass.name) {
                adapter.data[it.position].isCollectTopic = if (it.isCollect) 1 else 0
                adapter.notifyItemChanged(it.position)
            }
        }
    }

    override fun onStatusRetry() = mViewModel.getLayeredModeByTextbookId(knowledgeId, 0)

    /**
     * Returns topic ids in the adapter's current row order.
     */
    fun collectTopicIds() = arrayListOf<String>().also { list -> adapter.data.forEach { list.add(it.topicId) } }

    private fun updateEmptyView() {
        adapter.data.apply {
            if (isNullOrEmpty()) {
                mBind.aiJobLevelModeQualifyRv.hide()
                mBind.aiJobQualifyNetEmpty.show()
            } else {
                mBind.aiJobLevelModeQualifyRv.show()
                mBind.aiJobQualifyNetEmpty.hide()
            }
        }
    }

    companion object {
        fun newInstance() = AiJobLevelModeQualifyFragment()
    }
}
