/*
 * Lets the user attach answer and explanation images to each homework topic, uploads them, and
 * hands the result to the release screen. Topics and the paper identifiers arrive in the bundle
 * built by start. The adapter is filled from HomeWorkFactory.createAnswerData and reports edits
 * through checkAction and uploadAction, and both refresh the next button. Pressing next while that
 * button is selected shows loading and calls mViewModel.uploadFiles. The files observer in
 * onRequestSuccess then merges the uploaded files with HomeWorkFactory.fillAnswers and launches
 * HomeWorkReleaseActivity with the same paper id, name and subject.
 */
package com.alnevel.library.paper.homework.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.homework.answer.HomeWorkAnswerAdapter
import app.permission.PictureSelectHelper
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.databinding.ActivityHomeWorkCreateAnswerBinding
import com.alnevel.library.paper.homework.entity.HomeWorkTopicEntity
import com.alnevel.library.paper.homework.util.HomeWorkFactory
import toast.toast
import ui.ext.toArrayList
import ext.KeyboardHelper
import util.DensityUtils.dp2px
import app.ext.setLinearLayoutManager
import ui.ext.setOnClickListeners
import app.ext.showLoadingExt
import ext.ResourceUtils.startActivity
import kotlinx.coroutines.launch
import paper.homework.create.HomeWorkCreateCardViewModel
import com.luck.picture.lib.entity.LocalMedia

class HomeWorkCreteAnswerActivity : BaseVbActivity<HomeWorkCreateCardViewModel, ActivityHomeWorkCreateAnswerBinding>() {
    private val adapter by lazy { HomeWorkAnswerAdapter() }
    /**
     * Kept apart from adapter.data so fillAnswers gets both the incoming topics and the edited
     * adapter rows; only this class can reassign it.
     */
    var topics = arrayListOf<HomeWorkTopicEntity>()
        private set
    private var paperId = ""
    private var paperName = ""
    private var subjectId = ""

    companion object {
        /**
         * The bundle keys here must match the ones read back in initView exactly, or the values
         * arrive empty.
         */
        fun start(data: ArrayList<HomeWorkTopicEntity>, paperId: String, paperName: String, subjectId: String) {
            val bundle = Bundle()
            bundle.putParcelableArrayList("DATA_KEY", data)
            bundle.putString("home_ork_paper_id", paperId)
            bundle.putString("home_ork_paper_name", paperName)
            bundle.putString("subjectId", subjectId)
            startActivity(HomeWorkCreteAnswerActivity::class.java, bundle)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("设置题目答案解析")
        mBind.homeWorkAnswerRecycler.setLinearLayoutManager().adapter = adapter
        // A missing bundle or key gives an empty list or empty strings, never null.
        topics = bundle?.getParcelableArrayList<HomeWorkTopicEntity>("DATA_KEY") ?: arrayListOf()
        paperId = bundle?.getString("home_ork_paper_id", "") ?: ""
        paperName = bundle?.getString("home_ork_paper_name", "") ?: ""
        subjectId = bundle?.getString("subjectId", "") ?: ""
        lifecycleScope.launch { adapter.setList(HomeWorkFactory.createAnswerData(topics)) }
        adapter.checkAction = { updateNextButton() }
        adapter.uploadAction = { position, answerIndex, imageType ->
            //最多 3 张，可再选数量：imageType == 1 为答案图片，其余为解析图片
            val number = 3 - if (imageType == 1) adapter.data[position].answers[answerIndex].answerImages.size else adapter.data[position].answers[answerIndex].parseImages.size
            PictureSelectHelper.selectAlbumWithLimit(this, number, object : PictureSelectHelper.PictureCallback() {
                override fun onResult(result: List<LocalMedia>?) {
                    super.onResult(result)
                    // A cancelled or empty pick changes neither the images nor the button.
                    if (result.isNullOrEmpty()) return
                    if (imageType == 1) {
                        // Uses the compressed path when it is non-empty, and the original path
                        // otherwise.
                        adapter.data[position].answers[answerIndex].answerImages.addAll(result.map { if (TextUtils.isEmpty(it.compressPath)) it.path else it.compressPath }.toArrayList())
                    } else {
                        adapter.data[position].answers[answerIndex].parseImages.addAll(result.map { if (TextUtils.isEmpty(it.compressPath)) it.path else it.compressPath }.toArrayList())
                    }
                    adapter.notifyDataSetChanged()
                    updateNextButton()
                }
            })
        }
        KeyboardHelper.observeHeight(window) {
            mBind.homeWorkDataEmptyView.layoutParams.also { params ->
                params.height = if (it == 0) 1 else it - dp2px(112)
                mBind.homeWorkDataEmptyView.layoutParams = params
            }
        }
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.homeWorkAnswerNext) {
            if (it.id == mBind.homeWorkAnswerNext.id) {
                // isSelected serves as the all-answered flag set by updateNextButton, not as a
                // user toggle.
                if (mBind.homeWorkAnswerNext.isSelected) {
                    this@HomeWorkCreteAnswerActivity.showLoadingExt()
                    lifecycleScope.launch { mViewModel.uploadFiles(HomeWorkFactory.getFile(adapter.data.toArrayList())) }
                } else {
                    toast("请完善每一项信息")
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Each new files value launches the release screen again.
        mViewModel.files.observe(this) {
            HomeWorkReleaseActivity.launch(HomeWorkFactory.fillAnswers(topics, it, adapter.data.toArrayList()), paperId, paperName, subjectId)
        }
    }

    fun updateNextButton() {
        // Recomputed from all of adapter.data on every call, so it reflects the latest checks and
        // images.
        mBind.homeWorkAnswerNext.isSelected = HomeWorkFactory.isAllAnswered(adapter.data.toArrayList())
    }
}
