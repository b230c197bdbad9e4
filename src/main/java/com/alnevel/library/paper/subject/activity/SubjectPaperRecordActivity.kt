/*
 * Hosts two record pages in a view pager, switched by a pair of tabs in a custom toolbar, and lets
 * the user pick a subject from a popup. The subject list arrives through the view model's
 * subjectData after a request succeeds. Until then subjects is empty, and a tap on the subject
 * control asks the view model to load it again. Choosing a subject updates subjectId, pushes it to
 * the view model's subjectChangeEvent and shows its name in the toolbar. Each page change flips
 * the visibility of the subject controls.
 */
package com.alnevel.library.paper.subject.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.bridge.entity.SubjectResponse
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectActivityNewPaperRecordBinding
import com.alnevel.library.paper.subject.entity.SubjectDto
import com.alnevel.library.paper.subject.popup.SubjectTopPopWindow
import intellect.home.RecordMeFragment
import intellect.home.SchoolRecordFragment
import ui.ext.ViewUtils
import app.util.AppUtils
import user.UserManager
import ji.SubjectSharedViewModel
import com.gyf.immersionbar.ImmersionBar

class SubjectPaperRecordActivity :
    BaseVbActivity<SubjectSharedViewModel, SubjectActivityNewPaperRecordBinding>() {
    /**
     * Page 0 is RecordMeFragment and page 1 is SchoolRecordFragment; the tab handlers set
     * currentItem by this order.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private var subjects = ArrayList<SubjectResponse>()
    /**
     * Starts from the user's subjects value in UserManager and is replaced whenever a subject is
     * confirmed in the popup.
     */
    private var subjectId: Int = UserManager.getUser().subjects

    companion object{
        fun start() {
            AppUtils.startActivity(SubjectPaperRecordActivity::class.java)
        }
    }

    /**
     * Replaces the whole list; the popup reads it the next time it opens.
     */
    private fun onSubjectsLoaded(dto: SubjectDto) {
        subjects = dto.subjects
    }

    override fun showToolBar(): Boolean {
        return false
    }

    private fun showSubjectPopup() {
        // The initial selection is the index of subjectId among the loaded subjects; indexOf gives
        // -1 when it is absent.
        val window =
            SubjectTopPopWindow(this, subjects.map { it.subjectId }.indexOf(subjectId), subjects)
        with(window) {
            // Runs when the user confirms a subject and receives that subject.
            onConfirmAction = {
                subjectId = it.subjectId
                mViewModel.subjectChangeEvent.value = subjectId
                mBind.subjectPaperRecordToolbar.paperRecordToolbarRightSubjectName.text =
                    it.subjectName
            }
            // The popup is anchored to the toolbar view.
            show(mBind.subjectPaperRecordToolbar.recordToolbar)
        }
    }

    override fun initView(bundle: Bundle?) {
        // Sets up the immersive status bar with record_toolbar as the title bar and dark
        // status-bar text.
        ImmersionBar.with(this).titleBar(R.id.record_toolbar).statusBarDarkFont(true).init()
        // The left tab starts selected to match page 0, which the pager shows first.
        mBind.subjectPaperRecordToolbar.paperRecordToolbarCenterLeft.isSelected = true
        /**
         * 父布局 Fragment
         */
        fragments.add(RecordMeFragment.create())
        fragments.add(SchoolRecordFragment.newInstance())
        /**
         * 父布局 viewpager
         */
        ViewUtils.initViewPager(mBind.paperRecordViewpager, this, fragments, false)
        // Every page change flips the subject image and name, so whether they show depends on
        // their starting state and on each change being reported once.
        ViewUtils.onPageSelected(mBind.paperRecordViewpager) {
            ViewUtils.toggleVisibility(mBind.subjectPaperRecordToolbar.paperRecordToolbarRightImg)
            ViewUtils.toggleVisibility(mBind.subjectPaperRecordToolbar.paperRecordToolbarRightSubjectName)
        }
        // The first load passes false; the retry from the subject control passes true.
        mViewModel.loadSubjects(false)
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClickListeners(
            mBind.subjectPaperRecordToolbar.paperRecordToolbarCenterLeft,
            mBind.subjectPaperRecordToolbar.paperRecordToolbarCenterRight,
            mBind.subjectPaperRecordToolbar.paperRecordToolbarLeftIv,
            mBind.subjectPaperRecordToolbar.paperRecordToolbarRightImg,
            mBind.subjectPaperRecordToolbar.paperRecordToolbarRightSubjectName
        ) {
            when (it.id) {
                mBind.subjectPaperRecordToolbar.paperRecordToolbarLeftIv.id -> {
                    onLeftClick()
                }
                mBind.subjectPaperRecordToolbar.paperRecordToolbarCenterLeft.id -> {
                    mBind.subjectPaperRecordToolbar.paperRecordToolbarCenterLeft.isSelected = true
                    mBind.subjectPaperRecordToolbar.paperRecordToolbarCenterRight.isSelected = false
                    // Tab selection and pager page are set together so the toolbar highlight
                    // matches the page.
                    mBind.paperRecordViewpager.currentItem = 0
                }
                mBind.subjectPaperRecordToolbar.paperRecordToolbarCenterRight.id -> {
                    mBind.subjectPaperRecordToolbar.paperRecordToolbarCenterLeft.isSelected = false
                    mBind.subjectPaperRecordToolbar.paperRecordToolbarCenterRight.isSelected = true
                    mBind.paperRecordViewpager.currentItem = 1
                }
                // Both the image and the name open the picker, but only while the image is not
                // gone, which ties the picker to the page where the controls show.
                mBind.subjectPaperRecordToolbar.paperRecordToolbarRightImg.id, mBind.subjectPaperRecordToolbar.paperRecordToolbarRightSubjectName.id -> {
                    if (!ViewUtils.isGone(mBind.subjectPaperRecordToolbar.paperRecordToolbarRightImg)) {
                        // With no subjects loaded yet, request them again instead of opening an
                        // empty popup.
                        if (subjects.isEmpty()) {
                            mViewModel.loadSubjects(true)
                        } else {
                            showSubjectPopup()
                        }
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Observes subjectData with this activity as lifecycle owner once onRequestSuccess runs;
        // each delivered value replaces subjects.
        mViewModel.subjectData.observe(this) {
            onSubjectsLoaded(it)
        }
    }
}
