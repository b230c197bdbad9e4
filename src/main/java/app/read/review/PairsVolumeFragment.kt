/*
 * Shows a searchable, paged list of question volumes for one exam group and opens a scoring screen
 * from each row's button. `initView` reads `subjectId` and `markType` from the arguments. It wires
 * search, pull-to-refresh and load-more to the view model's `getProblemProgressData`. Results come
 * back through `problemProgressData`, which `onRequestSuccess` observes and hands to the adapter.
 * A row tap stores the score parameters and mixing flag in `AppPrefs` before routing with request
 * code 300. The list reloads on any activity result and, when `isLoad()` allows, on resume.
 */
package app.read.review

import android.os.Bundle
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.ScoreParameterEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.SubjectReadFragmentPairsQuestionVolumeBinding
import com.alnevel.library.read.subject.entity.SubjectMarkingTypeEnum
import com.alnevel.library.read.subject.entity.SubjectQuestionVolumeEntity
import app.read.marking.QuestionVolumeViewModel
import app.shared.AppPrefs
import app.util.AppUtils
import app.util.JsonUtils
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import ext.ResourceUtils
import app.ext.linear
import app.ext.textString

class PairsVolumeFragment : BaseVbFragment<QuestionVolumeViewModel, SubjectReadFragmentPairsQuestionVolumeBinding>() {
    private var subjectId = 0
    private val examGroupId by lazy { arguments?.getString("examGroupId", "") ?: "" }
    private val mAdapter by lazy {
        // Each row shows class, student name and formatted topic alias; the button label depends
        // on whether `isHandle` is 0.
        object : BaseQuickAdapter<SubjectQuestionVolumeEntity, BaseViewHolder>(R.layout.read_item_pairs_question_volume, ArrayList()) {
            override fun convert(holder: BaseViewHolder, item: SubjectQuestionVolumeEntity) {
                holder.setText(R.id.item_question_volume_class_tv, item.clazzName)
                holder.setText(R.id.item_question_volume_student_name_tv, item.studentName)
                holder.setText(R.id.item_question_volume_topic_tv, String.format(ResourceUtils.getString(R.string.read_topic_index), item.topicAlias))
                val button = holder.getView<AppCompatButton>(R.id.item_question_volume_submit_btn)
                if (item.isHandle == 0) {
                    button.text = ResourceUtils.getString(R.string.read_question_volume_upload_score)
                } else {
                    button.text = ResourceUtils.getString(R.string.read_fixes)
                }
                // Before navigating, every loaded row is given its own formatted alias (restored
                // afterwards) and topicType 8, and the whole list is serialised into the score parameters. The
                // scoring screen therefore receives all loaded rows, not just the tapped one.
                button.setOnClickListener {
                    // Raw aliases are kept by index so the adapter's own rows show the unformatted
                    // alias again after serialisation; without the restore, each further tap would
                    // format an already formatted alias.
                    val aliases = data.map { it.topicAlias }
                    data.forEach {
                        it.topicAlias = String.format(ResourceUtils.getString(R.string.read_topic_index), it.topicAlias)
                        it.topicType = 8
                    }
                    val json = JsonUtils.toJson(data)
                    data.forEachIndexed { index, entity -> entity.topicAlias = aliases[index] }
                    val type = SubjectMarkingTypeEnum.CLAZZ_MERGE_MARKING
                    // Mixing is true only when `markType` equals the type of
                    // `CLAZZ_MERGE_MARKING`; the same flag is passed into the score parameters.
                    AppPrefs.setMixing(markType == type.type)
                    AppPrefs.setScoreParameter(
                        ScoreParameterEntity.newProblemInstanceV2Subject(
                            8,
                            subjectId,
                            examGroupId,
                            item.topicId,
                            item.studentId,
                            markType == type.type,
                            2,
                            0L,
                            json,
                            item.largeTopicId,
                        )
                    )
                    // Request code 300 routes the result back to `onActivityResult`, which reloads
                    // the list.
                    ARouter.getInstance().build("/grade/subject/score").navigation(mActivity, 300)
                }
            }
        }
    }
    /**
     * Set in `initView` from arguments and read at click time, so it stays 0 if arguments are
     * missing.
     */
    private var markType = 0

    companion object {
        /**
         * The `subjectId` and `markType` keys are read back in `initView`, and `examGroupId`
         * lazily. The fragment code shown never reads `isCurrentItem`.
         */
        fun newInstance(examGroupId: String, subjectId: Int, markType: Int, isCurrentItem: Boolean): PairsVolumeFragment {
            val fragment = PairsVolumeFragment()
            val bundle = Bundle()
            bundle.putString("examGroupId", examGroupId)
            bundle.putInt("subjectId", subjectId)
            bundle.putInt("markType", markType)
            bundle.putBoolean("isCurrentItem", isCurrentItem)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(bundle: Bundle?) {
        // Without arguments the empty UI is shown and no listeners are attached, so nothing loads.
        if (arguments == null) {
            showEmptyUi()
            return
        }
        subjectId = arguments?.getInt("subjectId", 0) ?: 0
        markType = arguments?.getInt("markType", 0) ?: 0

        // Only the search IME action is consumed, by returning true. It hides the keyboard and
        // reloads from the first page using the typed text. Other actions return false and fall
        // through to default handling.
        mBind.pairsQuestionVolumeStudentSearchEdit.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppUtils.hideSoftInput(mBind.pairsQuestionVolumeStudentSearchEdit)
                onStatusRetry()
                return@OnEditorActionListener true
            }
            false
        })

        mBind.pairsQuestionVolumeRecyclerView.linear(mAdapter)
        mBind.pairsQuestionVolumeSmartRefresh.setRefresh {
            onStatusRetry()
        }.setLoadMore {
            // Load-more keeps the current search text, appends rather than refreshes, and skips
            // the full loading view.
            mViewModel.getProblemProgressData(examGroupId, mBind.pairsQuestionVolumeStudentSearchEdit.textString(), isRefresh = false, xmlLoading = false)
        }
        onStatusRetry()
    }

    override fun onStatusRetry() {
        // A reload always starts from the first page with the current search text and the loading
        // view; search, pull-to-refresh, retry, activity results and resume all come through here.
        mViewModel.getProblemProgressData(examGroupId, mBind.pairsQuestionVolumeStudentSearchEdit.textString(), isRefresh = true, xmlLoading = true)
    }

    override fun onRequestSuccess() {
        // Every emitted page is passed to `onListLoaded`, tied to the view lifecycle so updates
        // stop when the view is destroyed.
        mViewModel.problemProgressData.observe(viewLifecycleOwner, Observer {
            onListLoaded(it)
        })
    }

    private fun onListLoaded(entity: NewListEntity<SubjectQuestionVolumeEntity>) {
        mAdapter.finishLoad(entity, mBind.pairsQuestionVolumeSmartRefresh, true)
    }

    override fun getLoadingView(): View = mBind.pairsQuestionVolumeSmartRefresh

    /**
     * The list reloads for every request and result code, including cancelled returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onStatusRetry()
    }

    override fun onResume() {
        super.onResume()
        // Resume triggers a reload only when `isLoad()` returns true.
        if (isLoad()) {
            onStatusRetry()
        }
    }
}
