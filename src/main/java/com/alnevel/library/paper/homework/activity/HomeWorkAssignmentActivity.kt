/*
 * Lets the user pick up to three images, name a paper and choose a subject, then turns those into
 * a paper and opens HomeWorkCreateCardActivity for it. Submitting merges the selected images with
 * ImageMerger and uploads them through the view model. The returned id arrives on the name
 * observer, which saves the paper document. The created id then arrives on the message observer,
 * which starts the card screen. The fields uploadedImages, paperId, createdPaperId, paperName and
 * cardMode carry the result of earlier submits, so a repeated submit can skip the upload or the
 * save when nothing relevant has changed.
 */
package com.alnevel.library.paper.homework.activity

import com.lxj.xpopup.XPopup

import android.os.Bundle
import android.text.TextUtils
import com.alnevel.libary.jetpack.base.BaseVbActivity
import ext.ResourceUtils
import app.ext.EditTextBinder
import app.ext.ViewVisibility
import app.ext.divider
import app.ext.grid
import ui.ext.setOnClickListeners
import ui.ext.EditTextUtils
import toast.toast
import ui.ext.toArrayList
import com.alnevel.library.net.entity.SubjectEntity
import user.UserManager
import com.alnevel.library.paper.databinding.ActivityHomeWorkArrangeBinding
import paper.homework.create.HomeWorkArrangeViewModel
import com.alnevel.library.paper.homework.util.ImageMerger
import com.alnevel.library.paper.homework.util.TopHomeWorkArrangeDialogView
import app.homework.answer.HomeWorkImageAdapter
import app.layout.LayoutType
import app.permission.PictureSelectHelper
import app.shared.getSubjectId
import com.luck.picture.lib.entity.LocalMedia

class HomeWorkAssignmentActivity : BaseVbActivity<HomeWorkArrangeViewModel, ActivityHomeWorkArrangeBinding>() {

    companion object {
        fun start() {
            ResourceUtils.start(HomeWorkAssignmentActivity::class.java)
        }
    }


    var uploadedImages = arrayListOf<String>()
    var paperName: String = ""
    var paperId: String = ""
    var createdPaperId: String = ""
    var subjectId: String = ""
    var subjects = ArrayList<SubjectEntity>()
    var cardMode: Boolean = false
    var selectedSubjectIndex: Int = 0
    private val selectionAdapter by lazy { HomeWorkImageAdapter() }


    // A selected button is treated as disabled by the click handler.
    fun refreshButtons() {
        val uploadedImageCount = selectionAdapter.data.size
        // Three images is the cap, so reaching it disables the upload button.
        mBind.homeWorkUploadBtn.isSelected = uploadedImageCount == 3

        // Submit is disabled with no images or with no name filled in.
        mBind.homeWorkSubmit.isSelected = uploadedImageCount == 0 || EditTextBinder.isEmpty(mBind.homeWorkName)
        ViewVisibility.setVisible(mBind.homeWorkUploadLayout, selectionAdapter.data.isNotEmpty())
    }


    override fun initView(savedInstanceState: Bundle?) {


        mToolbar.setCenterTvText("布置作业")

        // Submit starts disabled because no images are chosen and the name is still empty;
        // refreshButtons lifts this later.
        mBind.homeWorkSubmit.isSelected = true
        // A nonzero subject id from getSubjectId wins; otherwise the user's subjects value is used
        // as a string.
        subjectId = if (getSubjectId() != 0) getSubjectId().toString()
        else UserManager.getInstance().subjects.toString()


        // Any change the adapter reports through this callback re-evaluates both button states.
        selectionAdapter.onCheckAction = { refreshButtons() }
        mBind.homeWorkRecycler
            .grid(3)
            .divider {
                setIncludeVisible(true)
                setDividerSize(12, true)
                setLayoutType(LayoutType.GRID)
            }
            .setAdapter(selectionAdapter)
        mBind.homeWorkRecycler.grid(selectionAdapter, 3)

        EditTextBinder.bind(mBind.homeWorkName) { refreshButtons() }

        // Subjects are loaded at start, the same way a status retry loads them.
        onStatusRetry()

    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.homeWorkSubmit, mBind.homeWorkUploadBtn, mBind.homeWorkSubjectLayout) {
            when (it) {
                mBind.homeWorkSubmit -> {
                    if (mBind.homeWorkSubmit.isSelected.not()) {
                        if (mBind.homeWorkName.text.toString().trim().isEmpty()) {
                            toast("请输入试卷名称")
                            return@setOnClickListeners
                        } else {
                            // matches requires the whole text to fit one alternative, so a name
                            // must be all characters in the given Unicode range or all word
                            // characters; for example "abc123" passes, but a name mixing the two
                            // kinds fails.
                            if (EditTextUtils.getText(mBind.homeWorkName)
                                    .matches("[\\u4e00-\\u9fa5]*|\\w*|\\d*".toRegex())
                            ) {
                            } else {
                                toast("试卷名称不能有特殊字符")
                                return@setOnClickListeners
                            }
                        }
                        // After a first upload, cardMode stays true only while the current
                        // selection has the same size and the same paths as the uploaded list; any
                        // added or removed image makes it false, which forces a new upload.
                        if (uploadedImages.isNotEmpty()) {
                            cardMode =
                                uploadedImages.containsAll(selectionAdapter.data) && uploadedImages.size == selectionAdapter.data.size
                        }


                        // A new selection, or no paper id yet, goes down the full path of copying
                        // the selection, merging, uploading and then letting the observers save
                        // and open the card.
                        if (cardMode.not() || paperId.isEmpty()) {
                            uploadedImages = selectionAdapter.data.toArrayList()
                            mViewModel.uploadImage(ImageMerger.mergeImages(uploadedImages))
                        } else {
                            // With the same images and an unchanged name, the paper already
                            // created is reused and no request is made.
                            if (paperName == mBind.homeWorkName.text.toString() && createdPaperId.isNotEmpty()) {
                                cardMode = true
                                HomeWorkCreateCardActivity.start(
                                    createdPaperId,
                                    paperName,
                                    subjectId
                                )
                            } else {
                                // With the same images but a new name, only the document save is
                                // repeated, using the id from the earlier upload.
                                paperName = mBind.homeWorkName.text.toString()
                                if (paperId.isNotEmpty()) mViewModel.savePaperDoc(
                                    paperName,
                                    paperId,
                                    subjectId
                                )

                            }
                        }
                    }
                }
                mBind.homeWorkUploadBtn -> {
                    if (mBind.homeWorkUploadBtn.isSelected.not()) {
                        PictureSelectHelper.selectAlbumWithLimit(
                            this,
                            3 - selectionAdapter.data.size,
                            object : PictureSelectHelper.PictureCallback() {
                                override fun onResult(result: List<LocalMedia>) {
                                    super.onResult(result)
                                    if (result.isNotEmpty()) {
                                        selectionAdapter.data.addAll(result.map {
                                            // The compressed path is used when present, and the
                                            // real path otherwise.
                                            if (TextUtils.isEmpty(it.compressPath)) it.realPath else it.compressPath
                                        }
                                            .toArrayList())
                                        selectionAdapter.notifyDataSetChanged()
                                        refreshButtons()
                                    }
                                }
                            })
                    }
                }
                mBind.homeWorkSubjectLayout -> {
                    XPopup.Builder(this)
                        .isDarkTheme(true)
                        .hasShadowBg(true)
                        .atView(mToolbar)
                        .asCustom(
                            TopHomeWorkArrangeDialogView(
                                this,
                                subjects,
                                selectedSubjectIndex
                            ) { index ->
                                subjectId = subjects[index].subjectId.toString()
                                // The chosen index updates the subject id, the label and the index
                                // passed to the dialog the next time it opens.
                                mBind.homeWorkSubject.text = subjects[index].subjectName
                                selectedSubjectIndex = index
                            }).show()
                }


            }

        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // The id returned by the upload is kept in paperId, and the document is saved under the
        // name currently in the field.
        mViewModel.name.observe(this) {
            paperName = mBind.homeWorkName.text.toString()
            paperId = it
            mViewModel.savePaperDoc(paperName, paperId, subjectId)


        }

        // The saved document's id is kept so that a later unchanged submit can reopen the card
        // screen without saving again.
        mViewModel.message.observe(this) {
            createdPaperId = it
            cardMode = true
            HomeWorkCreateCardActivity.start(it, paperName, subjectId)
        }

        mViewModel.subjectList.observe(this) {

            // Only the first nine subjects are offered in the picker.
            subjects = ArrayList(it.take(9))
            for ((i, subject) in subjects.withIndex()) {
                // The subject matching the current subjectId sets the label and the preselected
                // index for the dialog.
                if (subject.subjectId == subjectId.toInt()) {
                    mBind.homeWorkSubject.text = subject.subjectName
                    selectedSubjectIndex = i
                }

            }

        }

    }

    override fun onStatusRetry() {
        mViewModel.loadSubjects()
    }


}
