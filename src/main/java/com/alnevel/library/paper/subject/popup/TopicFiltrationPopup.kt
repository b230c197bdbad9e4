/*
 * Attached filter menu with four options (all, me, gradle and school), mapped to indices 0 to 3.
 * Each click highlights its option's image and text through updateSelection, passes the index and
 * the matching icon resource to updateAction, and then dismisses. The binding is created lazily
 * from popupImplView on its first use in onCreate.
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectPopupTopicFilterBinding
import util.DensityUtils

/**
 * @description FilterTopicPopup
 */
class TopicFiltrationPopup(context: Context) : AttachPopupView(context) {
    private val bindingLazy = lazy { SubjectPopupTopicFilterBinding.bind(popupImplView) }
    val mBind: SubjectPopupTopicFilterBinding by bindingLazy
    var updateAction: (Int, Int) -> Unit = { _, _ -> }

    override fun onCreate() {
        super.onCreate()
        // The highlight starts on index 0 each time onCreate runs, whatever updateAction last
        // reported.
        updateSelection(0)
        mBind.topicFilterAllLayout.setOnClickListener { onAllClick(it) }
        mBind.topicFilterMeLayout.setOnClickListener { onMeClick(it) }
        mBind.topicFilterGradleLayout.setOnClickListener { onGradleClick(it) }
        mBind.topicFilterSchoolLayout.setOnClickListener { onSchoolClick(it) }
    }

    private fun onAllClick(view: View) {
        updateSelection(0)
        updateAction(0, R.drawable.subject_ic_filter_all)
        dismiss()
    }

    private fun onMeClick(view: View) {
        updateSelection(1)
        updateAction(1, R.drawable.subject_ic_filter_me)
        dismiss()
    }


    private fun onSchoolClick(view: View) {
        // School is index 3 and gradle is 2, so the order of the handlers in the file differs from
        // their indices.
        updateSelection(3)
        updateAction(3, R.drawable.subject_ic_filter_school)
        dismiss()
    }

    private fun onGradleClick(view: View) {
        updateSelection(2)
        updateAction(2, R.drawable.subject_ic_filter_gradle)
        dismiss()
    }

    /**
     * Exactly one image and text pair ends up selected for an index of 0 to 3; any other index
     * clears all eight views.
     */
    private fun updateSelection(index: Int) {
        mBind.topicFilterAllImg.isSelected = index == 0
        mBind.topicFilterAllTxt.isSelected = index == 0
        mBind.topicFilterMeImg.isSelected = index == 1
        mBind.topicFilterMeTxt.isSelected = index == 1
        mBind.topicFilterGradleImg.isSelected = index == 2
        mBind.topicFilterGradleTxt.isSelected = index == 2
        mBind.topicFilterSchoolImg.isSelected = index == 3
        mBind.topicFilterSchoolTxt.isSelected = index == 3
    }

    override fun getImplLayoutId(): Int {
        return R.layout.subject_popup_topic_filter
    }

    fun show(anchorView: View) {
        XPopup.Builder(context)
            .atView(anchorView)
            .dismissOnTouchOutside(false)
            .offsetY(DensityUtils.dp(-5))
            .isDestroyOnDismiss(false)
            .asCustom(this)
            .show()
    }
}
