/*
 * Shows the topics chosen for one knowledge point as ordered groups and lets the user reorder or
 * delete groups, add or swap topics, toggle school and collect flags, and submit every topic id.
 * initView wires the adapter and calls onStatusRetry, which asks the view model to load the
 * groups. The groups then arrive through topicGroupLiveData, observed in onRequestSuccess. Add and
 * change taps save an AiJobReplaceHelpEntity whose source is this class name, then open the
 * replacement screen. Its pick comes back on AiJobEventBus.replaceChannel, and the isReplacing
 * flag set at tap time decides whether the topic is inserted or swapped in.
 */
package aijob.fragment

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import aijob.viewmodel.AiJobViewModel
import app.widget.moveItem
import app.aijob.TopicGroupAdapter
import app.aijob2.AiJobEventBus
import app.aijob2.AiJobReplaceHelpCache
import com.lxj.xpopup.XPopup
import app.ext.RecyclerViewUtils
import app.ext.ViewVisibility
import ui.ext.setOnClickListeners
import toast.ToastUtils
import app.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.paper.R
import com.alnevel.library.paper.aijob.activity.AiJobUploadWorkActivity
import com.alnevel.library.paper.aijob.activity.replace.AiJobTopicReplacementActivity
import com.alnevel.library.paper.aijob.entity.AiJobReplaceHelpEntity
import com.alnevel.library.paper.aijob.entity.LayeredModeEntity
import com.alnevel.library.paper.aijob.entity.TopicGroupEntity
import com.alnevel.library.paper.aijob.widget.TopicGroupMorePopup
import com.alnevel.library.paper.databinding.AiJobFragmentTopicGroupModeBinding

/**
 * AI组卷：分组模式
 */
class AiJobTopicGroupFragment :
    BaseVbFragment<AiJobViewModel, AiJobFragmentTopicGroupModeBinding>() {

    companion object {
        fun newInstance() = AiJobTopicGroupFragment()
    }

    private var isReplacing = false//点击的是替换或是加号
    private var clickPosition = 0
    private var childPosition = 0

    /**
     * Built lazily with this class name as its source tag and a one-element list holding the
     * shared knowEntity, so the view model is only read on first use.
     */
    private val adapter: TopicGroupAdapter by lazy {
        TopicGroupAdapter(
            this::class.java.name,
            arrayListOf(getTopicViewModel().knowEntity)
        )
    }
    /**
     * Scoped to the activity's viewModelStore, so every owner using that store gets this same
     * AiJobViewModel instance.
     */
    private val viewModel: AiJobViewModel by createViewModelLazy(
        AiJobViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = FragmentActivityViewModelFactory(this)
    )
    fun getTopicViewModel() = viewModel

    override fun onBindViewClick() {
        setOnClickListeners(mBind.aiJobTopicGroupSubmit) {
            if (it == mBind.aiJobTopicGroupSubmit) {
                // Flattens ids in display order, group by group. For example, groups [a,b] and [c]
                // give [a,b,c].
                val topicModes = ArrayList<String>()
                adapter.data.forEach { mode ->
                    mode.topicResDTOList.forEach { topic ->
                        topicModes.add(topic.topicId)
                    }
                }
                // Groups that hold no topics add no ids, so a screen with only empty groups still
                // stops here.
                if (topicModes.isEmpty()) {
                    ToastUtils.show("请添加题目")
                    return@setOnClickListeners
                }
                AiJobUploadWorkActivity.start(topicModes)
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.topicGroupLiveData.observe(viewLifecycleOwner) { list ->
            onTopicGroupsChanged(list)
        }

        // Only events whose source equals this class name are handled, which is the source saved
        // in the help entity before the replacement screen opens.
        AiJobEventBus.replaceChannel.observe(this) {
            if (it.source == this::class.java.name) {
                // A parse failure yields null, and the event is then dropped without any change.
                val entity: LayeredModeEntity? = try {
                    Gson().fromJson(it.data, object : TypeToken<LayeredModeEntity>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                entity?.let { t ->
                    t.schoolId = "0"
                    // If the view model returns no live data, the picked topic is never placed.
                    // Each event registers its own observer, and that observer runs again on every
                    // emission.
                    mViewModel.getSchoolTopicExistsList(arrayListOf(t.topicId))?. let { live ->
                        live.observe(viewLifecycleOwner) { list ->
                            list.forEach { school ->
                                if (school.topicId == t.topicId) {
                                    t.schoolId = school.isAddTopic.toString()
                                }
                            }
                            // true comes from the add button, so the topic goes to the head of the
                            // group: [a,b] plus c gives [c,a,b]. false comes from a change tap and
                            // overwrites the event's child slot: slot 1 of [a,b] becomes [a,c].
                            // The list inside topicGroupLiveData is edited in place and only that
                            // group row is redrawn.
                            if (isReplacing) {
                                mViewModel.topicGroupLiveData.value?.get(it.parentPosition)?.topicResDTOList?.add(0, t)
                                adapter.notifyItemChanged(it.parentPosition)
                            } else {
                                mViewModel.topicGroupLiveData.value?.get(it.parentPosition)?.topicResDTOList?.set(it.position, t)
                                adapter.notifyItemChanged(it.parentPosition)
                            }
                        }
                    }
                }
            }
        }

        AiJobEventBus.schoolChannel.observe(this) {
            if (it.source == this::class.java.name) {
                // Writes "1" or "0" into the topic at the event's group and child position, then
                // redraws only that group.
                mViewModel.topicGroupLiveData.value?.get(it.parentPosition)?.topicResDTOList?.get(it.position)?.schoolId = if (it.isAdd) "1" else "0"
                adapter.notifyItemChanged(it.parentPosition)
            }
        }

        AiJobEventBus.collectChannel.observe(this) {
            if (it.source == this::class.java.name) {
                // Stores the collect state as 1 or 0, the same encoding collectClickListener reads
                // back.
                mViewModel.topicGroupLiveData.value?.get(it.parentPosition)?.topicResDTOList?.get(it.position)?.isCollectTopic = if (it.isCollect) 1 else 0
                adapter.notifyItemChanged(it.parentPosition)
            }
        }
    }

    /**
     * 处理数据变化
     */
    private fun onTopicGroupsChanged(list: ArrayList<TopicGroupEntity>) {
        // Swaps in the full group list, then refreshes the empty view and the submit button to
        // match.
        adapter.setNewData(list)
        updateBottomState()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // 设置列表属性
        RecyclerViewUtils.setup(mBind.aiJobTopicGroupRv).setAdapter(adapter)

        // 监听子Item点击
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ai_job_item_topic_group_add -> {
                    isReplacing = true

                    clickPosition = position

                    // Gathers every topic id currently in any group, across all groups and not
                    // only the tapped one.
                    val ids = ArrayList<String>()
                    adapter.data.forEach { mode ->
                        mode.topicResDTOList.forEach {
                            ids.add(it.topicId)
                        }
                    }
                    // Add mode passes false, 0 as the child position and the tapped group as the
                    // parent position. Change mode below passes true with both positions.
                    AiJobReplaceHelpCache.saveReplaceHelp(
                        AiJobReplaceHelpEntity(
                            this::class.java.name,
                            ids,
                            false,
                            true,
                            arrayListOf(getTopicViewModel().knowEntity),
                            0,
                            position
                        )
                    )
                    AiJobTopicReplacementActivity.start()
                }

                R.id.ai_job_item_topic_group_more -> {
                    // The two flags tell the popup whether the tapped group is first or last. The
                    // up and down actions move it by exactly one slot.
                    val popup = TopicGroupMorePopup(mActivity, position == 0, position == adapter.data.lastIndex)
                    popup.upAction = {
                        adapter.moveItem(position, position - 1)
                    }
                    popup.downAction = {
                        adapter.moveItem(position, position + 1)
                    }
                    popup.delAction = {
                        XPopup.Builder(mActivity)
                            .asConfirm(null, "确定删除“${adapter.data[position].topicGroupName}”？", AppUtils.getString(R.string.cancel), AppUtils.getString(R.string.ok),
                                {
                                    // Removal goes straight through the adapter rather than the
                                    // live data, so the bottom state is refreshed by hand right
                                    // after.
                                    adapter.removeAt(position)
                                    updateBottomState()
                                }, null, false
                            ).show()
                    }
                    popup.showAt(view)
                }
            }
        }

        // Asks to add when schoolId is null, empty or "0", and otherwise to remove. The result
        // sets the item's flag and the view's selected state.
        adapter.schoolClickListener = { item, view ->
            mViewModel.addOrRemoveSchoolTopic(item.topicId, item.schoolId.isNullOrEmpty() || item.schoolId == "0")?.let {
                it.observe(viewLifecycleOwner) { isAdd ->
                    item.schoolId = if (isAdd) "1" else "0"
                    view.isSelected = isAdd
                }
            }
        }

        adapter.collectClickListener = { item, view, textView ->
            mViewModel.addOrRemoveCollectTopic(item.topicId, item.isCollectTopic == 0)?.let {
                it.observe(viewLifecycleOwner) { isAdd ->
                    item.isCollectTopic = if (isAdd) 1 else 0
                    view.isSelected = isAdd
                    textView.isSelected = isAdd
                }
            }
        }

        // Setting isReplacing to false makes the replaceChannel handler overwrite the topic at
        // this child position instead of inserting one.
        adapter.changeClickListener = { item, parentPosition, position ->
            isReplacing = false

            clickPosition = parentPosition
            childPosition = position

            val ids = ArrayList<String>()
            adapter.data.forEach { mode ->
                mode.topicResDTOList.forEach {
                    ids.add(it.topicId)
                }
            }
            AiJobReplaceHelpCache.saveReplaceHelp(
                AiJobReplaceHelpEntity(
                    this::class.java.name,
                    ids,
                    true,
                    true,
                    arrayListOf(getTopicViewModel().knowEntity),
                    position,
                    parentPosition
                )
            )
            AiJobTopicReplacementActivity.start()
        }

        // Starts the first load. The same call runs again when the status layout retries.
        onStatusRetry()
    }

    override fun onStatusRetry() {
        // Loads groups for the knowledgeId of the shared knowEntity. The result arrives through
        // topicGroupLiveData.
        mViewModel.loadTopicGroups(getTopicViewModel().knowEntity.knowledgeId)
    }

    /**
     * 统一刷新底部状态
     */
    private fun updateBottomState() {
        // The list and the empty layout are shown in turn, and an empty list leaves submit
        // disabled and dimmed to 0.2 alpha.
        ViewVisibility.setVisible(mBind.aiJobTopicGroupRv, adapter.data.isNotEmpty())
        ViewVisibility.setVisible(mBind.emptyLayout, adapter.data.isEmpty())
        mBind.aiJobTopicGroupSubmit.isEnabled = adapter.data.isNotEmpty()
        mBind.aiJobTopicGroupSubmit.alpha = if (adapter.data.isNotEmpty()) 1.0f else 0.2f
    }
}
