/*
 * Lists the collected folders for the current subject and opens a folder's topics on tap. Loading
 * goes through the fragment's CollectViewModel2 with two empty id lists, the subject id and reset
 * set. Results arrive on its collectData LiveData, which onRequestSuccess observes to either show
 * the empty view or replace the adapter's rows. Retry reruns the same load.
 */
package aijob.fragment2

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import app.ext.RecyclerViewUtils
import app.shared.getSubjectId
import com.alnevel.library.paper.R
import com.alnevel.library.paper.aijob.activity.replace.AiJobCollectSelectTopicActivity
import aijob.viewmodel.FolderViewModel
import com.alnevel.library.paper.collect.entity.CollectFolderEntity
import collect.CollectViewModel2
import com.alnevel.library.paper.databinding.AiJobFragmentCollectFolderBinding

/**
 * 收藏夹列表
 */
class CollectFolderFragment : BaseVbFragment<CollectViewModel2, AiJobFragmentCollectFolderBinding>() {
    private lateinit var collectionFolderAdapter: CollectFolderAdapter

    private val viewModel: FolderViewModel by activityViewModels()

    companion object {
        fun newInstance() = CollectFolderFragment()
    }

    override fun initView(bundle: Bundle?) {
        // The adapter is assigned before the load starts, so the lateinit field is set before the
        // observer can use it.
        collectionFolderAdapter = CollectFolderAdapter(R.layout.ai_job_item_collect_folder, ArrayList())
        collectionFolderAdapter.run {
            setOnItemClickListener { _, _, position ->
                val collectionEntity = collectionFolderAdapter.data[position]
                AiJobCollectSelectTopicActivity.openFolder(
                    collectionEntity.folderId,
                    collectionEntity.folderName,
                    collectionEntity.topicNumber
                )
            }
        }

        RecyclerViewUtils.setup(mBind.aiJobCollectFolderRecycler).run {
            adapter = collectionFolderAdapter
        }

        onStatusRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.collectData.observe(viewLifecycleOwner) {
            // A null or empty folderList shows the empty view and returns before setList, so the
            // adapter keeps the rows it already had.
            if (it.folderList.isNullOrEmpty()) {
                showEmptyUi()
                return@observe
            }
            collectionFolderAdapter.setList(it.folderList)
        }
    }

    override fun onStatusRetry() {
        // This is the same call initView makes for the first load: two empty lists, the current
        // subject id and reset = true.
        mViewModel.loadFolderTopics(arrayListOf(), arrayListOf(), getSubjectId(), reset = true)
    }

    class CollectFolderAdapter(layoutResId: Int, data: ArrayList<CollectFolderEntity>) :
        BaseQuickAdapter<CollectFolderEntity, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: CollectFolderEntity) {
            holder.setText(R.id.collect_folder_item_title, item.folderName)

            // Counts above 999 are capped in the label. For example, 1200 shows as "（999+道题）", 999
            // as "（999道题）" and 42 as "（42道题）".
            val count = if (item.topicNumber > 999) "999+" else item.topicNumber.toString()
            holder.setText(R.id.collect_folder_item_count, "（${count}道题）")
        }
    }

}
