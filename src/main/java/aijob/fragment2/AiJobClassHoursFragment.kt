/*
 * Shows the knowledge points picked for a course-hours map as removable tags, and lists the topics
 * loaded for them so one can be chosen as a replacement. The selection starts from the cached
 * replace-help data. It changes when a tag is deleted or when the range screen answers on the
 * event bus with type 999. Every change ends in onStatusRetry, which asks the view model for
 * topics by knowledge id. Results arrive through the courseTopics LiveData observed in
 * onRequestSuccess. Tapping a topic's replace area posts a replace event and then opens the
 * replacement screen.
 */
package aijob.fragment2

import app.util.JsonUtils

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.aijob.ReplaceTopicAdapter
import app.aijob2.AiJobEventBus
import app.aijob2.AiJobReplaceHelpCache
import toast.ToastUtils
import app.ext.RecyclerViewUtils
import ui.ext.setOnClickListeners
import app.status.ProgressLayout
import app.util.ActivityNavigator
import aijob.viewmodel.FolderViewModel
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.aijob.activity.AiJobCourseRangeActivity
import com.alnevel.library.paper.aijob.activity.replace.AiJobTopicReplacementActivity
import com.alnevel.library.paper.aijob.entity.AiJobReplaceEventEntity
import com.alnevel.library.paper.databinding.FragmentAiJobClassHoursBinding
import com.alnevel.library.paper.intellect.widget.TwoLinesTagView
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity

/**
 * 课时图谱
 */
class AiJobClassHoursFragment : BaseVbFragment<FolderViewModel, FragmentAiJobClassHoursBinding>() {

    /**
     * The binding's view is cast unchecked to the generic tag view, so the items given to it must
     * be SubjectKnowEntity.
     */
    val tagView: TwoLinesTagView<SubjectKnowEntity> by lazy { mBind.tagView as TwoLinesTagView<SubjectKnowEntity> }
    private val tagAdapter by lazy { ReplaceTopicAdapter() }
    /**
     * This field is reassigned wholesale by the event-bus handler, so every later read, including
     * onStatusRetry, uses whichever list is current.
     */
    var selectedKnowledges = arrayListOf<SubjectKnowEntity>()

    companion object {
        fun newInstance() = AiJobClassHoursFragment().apply {
            arguments = Bundle()
        }
    }

    override fun getLoadingView(): RecyclerView = mBind.topicRv

    override fun initView(savedInstanceState: Bundle?) {
        // The cached kpIds seed the selection before the first load at the end of initView.
        selectedKnowledges.addAll(AiJobReplaceHelpCache.loadReplaceHelp().kpIds)
        tagView.setItems(selectedKnowledges) { data: SubjectKnowEntity -> data.knowledgeName }
        mBind.kpIdsText.text = "课时图谱（已选：${selectedKnowledges.size}）"

        // The Boolean result reports whether this handler removed the item: false for the last
        // remaining tag, and false while a load is shown.
        tagView.delAction = { data: SubjectKnowEntity ->
            if (selectedKnowledges.size == 1) {
                ToastUtils.showToast("最后一个知识点不能删除")
                false
            } else {
                // Deletion is refused while the current status callback is the ProgressLayout, so
                // the selection is not changed during a load.
                if (uiStatusManger.currentCallback != ProgressLayout::class.java) {
                    selectedKnowledges.remove(data)
                    // The topics are reloaded with the ids that remain after the removal.
                    onStatusRetry()
                    mBind.kpIdsText.text = "课时图谱（已选：${selectedKnowledges.size}）"
                    true
                } else {
                    false
                }
            }
        }

        RecyclerViewUtils.init(mBind.topicRv).setAdapter(tagAdapter)

        tagAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ai_job_item_replace_layout) {
                // A topic whose topicId already appears in the cached topicList is rejected with a
                // toast, and no event is posted.
                if (AiJobReplaceHelpCache.loadReplaceHelp().topicList.contains((tagAdapter.data[position] as SubjectSelectTopicEntity).topicId)) {
                    ToastUtils.showToast("该题目已存在，换个题目吧")
                } else {
                    // The event is set before the activity starts. It carries the cached source
                    // and positions together with the chosen topic serialised to JSON.
                    AiJobEventBus.replaceChannel.value =
                        AiJobReplaceEventEntity(
                            AiJobReplaceHelpCache.loadReplaceHelp().source,
                            JsonUtils.toJson(tagAdapter.data[position]),
                            AiJobReplaceHelpCache.loadReplaceHelp().parentPosition,
                            AiJobReplaceHelpCache.loadReplaceHelp().position
                        )
                    ActivityNavigator.start(AiJobTopicReplacementActivity::class.java)
                }
            }
        }
        // This first load uses the ids taken from the cache.
        onStatusRetry()
    }

    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.kpIdsText
        ) {
            when (it) {
                mBind.kpIdsText -> {
                    // The 999 passed here is the type that the subjectKnowChannel handler in
                    // onRequestSuccess accepts.
                    AiJobCourseRangeActivity.start(true, 999)
                }
            }
        }
    }


    override fun onRequestSuccess() {
        // A null or empty result shows the empty UI. Any other result replaces the adapter's whole
        // list.
        mViewModel.courseTopics.observe(this) {
            if (it == null || it.isEmpty()) {
                showEmptyUi()
            } else {
                tagAdapter.setList(it)
            }
        }

        //替换课时图谱
        AiJobEventBus.subjectKnowChannel.observe(this) {
            // Events of any other type are ignored. A matching event replaces the list object,
            // rebinds the tags to the new list, updates the count and reloads.
            if (it.type == 999) {
                selectedKnowledges = it.siteList
                tagView.setItems(selectedKnowledges) { data: SubjectKnowEntity -> data.knowledgeName }
                mBind.kpIdsText.text = "课时图谱（已选：${selectedKnowledges.size}）"
                onStatusRetry()
            }
        }
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        // Only the knowledgeId of each selected entry is sent, in the order of the selection.
        mViewModel.loadCourseTopics(selectedKnowledges.map { it.knowledgeId }.toMutableList())
    }
}
