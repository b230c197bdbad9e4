/*
 * Bottom popup that lets the user pick a download's file format, version (teacher, student or
 * ordinary) and page size, and writes each choice straight into the shared downloadBodys object.
 * The click handlers set up in onCreate update both the view highlight and the body fields, and
 * the version handlers first clear all three options through resetTypeSelection. On finish, a PDF
 * download is refused when a topic looks like a school-bank item or a composite item; otherwise
 * onSelectAction receives the edited body and the popup closes. PDF and A3 exclude each other:
 * choosing PDF forces A4, and A3 is refused while PDF is selected.
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.alnevel.libary.jetpack.widget.poptab.PopBottomPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectLayoutPopupDownloadBinding
import com.alnevel.library.paper.subject.entity.DownloadBody
import com.alnevel.library.paper.subject.entity.TypeBean
import ui.ext.getColor
import ui.ext.getDrawable as drawable
import toast.ToastUtils

class SubjectDownloadPopup(
    context: Context,
    var downloadBodys: DownloadBody,
) :
    PopBottomPopupView(context) {

    /**
     * Receives the edited downloadBodys when finish succeeds; the default does nothing, so a
     * caller must assign it to get a result.
     */
    var onSelectAction: (DownloadBody) -> Unit = {}
    /**
     * Created lazily on first access, which in the shown code is onCreate, by binding to
     * popupImplView.
     */
    private val mBind by lazy { SubjectLayoutPopupDownloadBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.subject_layout_popup_download

    /**
     * Only the docx and teacher views are marked selected here. The body fields are not written,
     * so wordType, downloadType and paperSheet keep whatever values the caller passed in until the
     * user clicks.
     */
    override fun onCreate() {
        mBind.apply {
            subjectPopupDownformatDocx.isSelected = true
            subjectPopupDownloadTeacherCl.isSelected = true
            subjectPopupDownloadFinishTv.setOnClickListener { onFinishClick(it) }
            subjectPopupDownloadCancelTv.setOnClickListener { onCancelClick(it) }
            subjectPopupDownformatDocx.setOnClickListener { onDocxClick(it) }
            subjectPopupDownformatPdf.setOnClickListener { onPdfClick(it) }

            subjectPopupDownloadTeacherTv.setTextColor(getColor(R.color.colorGreen))
            subjectPopupDownloadTeacherDescribevTv.setTextColor(getColor(R.color.colorGreen))
            subjectPopupDownloadTeacherCl.setOnClickListener { onTeacherClick(it) }
            subjectPopupDownloadStudentCl.setOnClickListener { onStudentClick(it) }
            subjectPopupDownloadOrdinaryCl.setOnClickListener { onOrdinaryClick(it) }

            subjectPopupDownloadA4Iv.setOnClickListener { onA4Click(it) }
            subjectPopupDownloadA3Iv.setOnClickListener { onA3Click(it) }
        }
    }

    // 判断是否有复合题（basicType=13）
    private fun hasCompositeType(types: ArrayList<TypeBean>?): Boolean {
        // A null or empty type list counts as having no composite topic, so it does not block a
        // PDF download.
        if (types.isNullOrEmpty()) return false
        for (type in types) {
            for (topic in type.topics) {
                if (topic.basicType == 13) return true
            }
        }
        return false
    }


    // 判断是否不含校本题库题目（topicId长度为8~10位时返回false）
    private fun hasNoSchoolBankTopic(types: ArrayList<TypeBean>?): Boolean {
        // With no types the result is true, which lets the PDF check in onFinishClick pass.
        if (types.isNullOrEmpty()) return true
        for (type in types) {
            for (topic in type.topics) {
                val id = topic.topicId
                // A topicId of 7 or 11 characters passes, while 8, 9 or 10 characters stops the
                // scan at the first match.
                if (id.length in 8..10) return false
            }
        }
        return true
    }


    //完成（wordType：0 为pdf，1 为docx）
    private fun onFinishClick(view: View) {
        // Example: with PDF selected and one topic whose topicId has 9 characters,
        // hasNoSchoolBankTopic returns false, so the toast shows, the popup stays open and
        // onSelectAction is not called.
        if (downloadBodys.wordType == 0 && !hasNoSchoolBankTopic(downloadBodys.types)) {
            ToastUtils.show("本试卷包含校本题库题目，不支持pdf下载")
            return
        }

        // The school-bank check runs first, so a paper that fails both checks shows only the
        // school-bank message.
        if (downloadBodys.wordType == 0 && hasCompositeType(downloadBodys.types)) {
            ToastUtils.show("复合题型不支持pdf下载")
            return
        }
        // The caller's own downloadBodys instance is handed back, carrying every change made by
        // the click handlers.
        onSelectAction.invoke(downloadBodys)
        dismiss()
    }


    //取消
    private fun onCancelClick(view: View) {
        dismiss()
    }

    //docx
    private fun onDocxClick(view: View) {
        mBind.apply {
            subjectPopupDownformatDocx.isSelected = true
            subjectPopupDownformatPdf.isSelected = false
            // Choosing docx leaves paperSheet unchanged, so an earlier page-size choice stays in
            // effect.
            downloadBodys.wordType = 1
        }
    }

    //pdf
    private fun onPdfClick(view: View) {
        mBind.apply {
            subjectPopupDownformatDocx.isSelected = false
            subjectPopupDownformatPdf.isSelected = true
            // Switching to PDF also resets the page to A4 in both the views and paperSheet,
            // because onA3Click refuses A3 while PDF is selected.
            downloadBodys.wordType = 0
            subjectPopupDownloadA4Iv.setImageResource(R.drawable.subject_popup_download_a4_select)
            subjectPopupDownloadA3Iv.setImageResource(R.drawable.subject_popup_download_a3_unselect)
            subjectPopupDownloadA4Tv.setCompoundDrawables(loadDrawable(R.drawable.subject_popup_download_select), null, null, null)
            subjectPopupDownloadA3Tv.setCompoundDrawables(loadDrawable(R.drawable.subject_popup_download_unselect), null, null, null)
            subjectPopupDownloadA4Tv.setTextColor(getColor(R.color.colorGreen))
            subjectPopupDownloadA3Tv.setTextColor(getColor(R.color.colorGray_99))
            downloadBodys.paperSheet = PAPER_SHEET
        }
    }

    //老师
    private fun onTeacherClick(view: View) {
        // Clearing all three options first leaves exactly one version highlighted after this
        // handler runs.
        resetTypeSelection()
        mBind.apply {
            subjectPopupDownloadTeacherTv.setTextColor(getColor(R.color.colorGreen))
            subjectPopupDownloadTeacherDescribevTv.setTextColor(getColor(R.color.colorGreen))
            subjectPopupDownloadTeacherCl.isSelected = true
        }
        // downloadType is 0 for teacher, 1 for student and 2 for ordinary, as set by the three
        // version handlers.
        downloadBodys.downloadType = 0
    }

    //学生
    private fun onStudentClick(view: View) {
        resetTypeSelection()
        mBind.apply {
            subjectPopupDownloadStudentTv.setTextColor(getColor(R.color.colorGreen))
            subjectPopupDownloadStudentDescribevTv.setTextColor(getColor(R.color.colorGreen))
            subjectPopupDownloadStudentCl.isSelected = true
        }
        downloadBodys.downloadType = 1
    }

    //普通
    private fun onOrdinaryClick(view: View) {
        resetTypeSelection()
        mBind.apply {
            subjectPopupDownloadOrdinaryTv.setTextColor(getColor(R.color.colorGreen))
            subjectPopupDownloadOrdinaryDescribeTv.setTextColor(getColor(R.color.colorGreen))
            subjectPopupDownloadOrdinaryCl.isSelected = true
        }
        downloadBodys.downloadType = 2
    }

    //A4
    private fun onA4Click(view: View) {
        mBind.apply {
            subjectPopupDownloadA4Iv.setImageResource(R.drawable.subject_popup_download_a4_select)
            subjectPopupDownloadA3Iv.setImageResource(R.drawable.subject_popup_download_a3_unselect)
            subjectPopupDownloadA4Tv.setCompoundDrawables(loadDrawable(R.drawable.subject_popup_download_select), null, null, null)
            subjectPopupDownloadA3Tv.setCompoundDrawables(loadDrawable(R.drawable.subject_popup_download_unselect), null, null, null)
            subjectPopupDownloadA4Tv.setTextColor(getColor(R.color.colorGreen))
            subjectPopupDownloadA3Tv.setTextColor(getColor(R.color.colorGray_99))
            downloadBodys.paperSheet = PAPER_SHEET
        }
    }
   // A3
    private fun onA3Click(view: View) {
        // PDF state is read from the view's selected flag rather than from wordType; onDocxClick
        // and onPdfClick update the two together.
        if (mBind.subjectPopupDownformatPdf.isSelected) {
            // pdf状态不允许切换A3(分两栏)
            ToastUtils.show("pdf格式不支持A3(分两栏)")
            return
        }
        mBind.apply {
            subjectPopupDownloadA4Iv.setImageResource(R.drawable.subject_popup_download_a4_unselect)
            subjectPopupDownloadA3Iv.setImageResource(R.drawable.subject_popup_download_a3_select)
            subjectPopupDownloadA4Tv.setCompoundDrawables(loadDrawable(R.drawable.subject_popup_download_unselect), null, null, null)
            subjectPopupDownloadA3Tv.setCompoundDrawables(loadDrawable(R.drawable.subject_popup_download_select), null, null, null)
            subjectPopupDownloadA4Tv.setTextColor(getColor(R.color.colorGray_99))
            subjectPopupDownloadA3Tv.setTextColor(getColor(R.color.colorGreen))
            downloadBodys.paperSheet = PAPER_SHEET_A3
        }
    }

    /**
     * setCompoundDrawables draws a drawable only within bounds already set on it, so this sizes
     * the result to its minimum width and height. A null drawable is returned as null.
     */
    fun loadDrawable(id: Int): Drawable? {
        val result = drawable(id)
        result?.setBounds(0, 0, result.minimumWidth, result.minimumHeight)
        return result
    }

    /**
     * Returns all three version options to unselected colors and flags; each caller then
     * highlights its own choice.
     */
    fun resetTypeSelection() {
        mBind.apply {
            subjectPopupDownloadTeacherTv.setTextColor(getColor(R.color.colorBlackGry))
            subjectPopupDownloadStudentTv.setTextColor(getColor(R.color.colorBlackGry))
            subjectPopupDownloadOrdinaryTv.setTextColor(getColor(R.color.colorBlackGry))
            subjectPopupDownloadTeacherDescribevTv.setTextColor(getColor(R.color.colorGray_99))
            subjectPopupDownloadStudentDescribevTv.setTextColor(getColor(R.color.colorGray_99))
            subjectPopupDownloadOrdinaryDescribeTv.setTextColor(getColor(R.color.colorGray_99))
            subjectPopupDownloadTeacherCl.isSelected = false
            subjectPopupDownloadStudentCl.isSelected = false
            subjectPopupDownloadOrdinaryCl.isSelected = false
        }
    }

    fun showPopup() {
        super.showAt(this)
    }

    companion object {
        /**
         * paperSheet values are 0 for A4 and 1 for A3, as written by onA4Click, onPdfClick and
         * onA3Click.
         */
        private const val PAPER_SHEET = 0
        private const val PAPER_SHEET_A3 = 1
    }
}
