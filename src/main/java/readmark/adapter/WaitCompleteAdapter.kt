/*
 * Binds rows of marking packages still waiting to be completed, reading the entity's qxk object
 * for view type 1 and its old object for type 2, both on the same layout. Each bind fills the
 * date, name, subject and progress text, then decides which action controls appear. These are the
 * hide task text and icon, the start-correct button, the completion label, and the allot-task
 * button, whose label is set to the review-progress string. The hide text, allot button and
 * start-correct button are registered for child clicks, so the owner handles taps by view id.
 */
package readmark.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.read.R
import com.alnevel.library.read.subject.entity.ReadMarkPackageEntity
import app.util.AppUtils
import ext.ResourceUtils
import app.ext.ViewVisibility
import user.UserManager

class WaitCompleteAdapter : BaseMultiItemQuickAdapter<ReadMarkPackageEntity, BaseViewHolder>(null) {
    init {
        addItemType(1, R.layout.read_item_pairs_wait_complete)
        addItemType(2, R.layout.read_item_pairs_wait_complete)
        addChildClickViewIds(
            R.id.item_wait_hide_task_tv,
            R.id.item_wait_allot_task_btn,
            R.id.item_wait_start_correct_btn
        )
    }

    override fun convert(helper: BaseViewHolder, item: ReadMarkPackageEntity) {
        when (helper.itemViewType) {
            1 -> {
                item.qxk?.run {
                    helper.setText(R.id.item_wait_date_tv, examTime)
                        .setText(R.id.item_wait_content_tv, examName)
                        .setText(
                            R.id.item_wait_subject_tv,
                            subjectText
                        )
                        .setText(
                            R.id.item_wait_progress_num_tv,
                            String.format(
                                ResourceUtils.getString(R.string.read_current_progress),
                                markNum,
                                assignNum
                            )
                        )
                    // The hide text and its icon share the test canHide equal to 1, so they always
                    // switch together.
                    ViewVisibility.setVisible(helper.getView<View>(R.id.item_wait_hide_task_tv), canHide == 1)
                    ViewVisibility.setVisible(helper.getView<View>(R.id.item_wait_hide_task_iv), canHide == 1)
                    // Start-correct shows only while markingStatus is 2 and there is something to
                    // mark: assigned papers, arbitration, problem papers or dynamic marking. For
                    // example, assignNum 0 with isProblem 1 and markingStatus 2 shows it, while
                    // assignNum 5 with markingStatus 1 does not.
                    ViewVisibility.setVisible(
                        helper.getView<View>(R.id.item_wait_start_correct_btn),
                        (assignNum > 0 || isArbitration == 1 || isProblem == 1 || canDynamicMarking == 1) && markingStatus == 2
                    )
                    // Both buttons get the same label and background on every bind, for either
                    // view type.
                    helper.setText(
                            R.id.item_wait_start_correct_btn,
                            ResourceUtils.getString(R.string.read_wc_start_correct_btn)
                        )
                        .setBackgroundResource(
                            R.id.item_wait_start_correct_btn,
                            R.drawable.read_shape_pairs_green_btn
                        )
                        .setText(
                            R.id.item_wait_allot_task_btn,
                            ResourceUtils.getString(R.string.read_pairs_review_progress)
                        )
                        .setBackgroundResource(
                            R.id.item_wait_allot_task_btn,
                            R.drawable.read_shape_pairs_blue_btn
                        )
                    ViewVisibility.setVisible(helper.getView<View>(R.id.item_wait_complete_tv), canFinish)
                    // The allot-task button shows for paper-set packages, or for any package when
                    // the current user's posts value is 3, 2 or 5. UserManager.getCurrentUser() is
                    // read once per comparison.
                    ViewVisibility.setVisible(
                        helper.getView<View>(R.id.item_wait_allot_task_btn),
                        isPaperSet == 1 || (UserManager.getCurrentUser().posts == 3 || UserManager.getCurrentUser().posts == 2 || UserManager.getCurrentUser().posts == 5)
                    )
                }
            }
            2 -> {
                item.old?.run {
                    // Type 2 takes its date from assignTime. While status is 0, the progress
                    // line's second number is 0 instead of totalPaper, so markedPaper 0 and
                    // totalPaper 40 print 0 and 0.
                    helper.setText(R.id.item_wait_date_tv, assignTime)
                        .setText(R.id.item_wait_content_tv, examName)
                        .setText(
                            R.id.item_wait_subject_tv,
                            subjectText
                        )
                        .setText(
                            R.id.item_wait_progress_num_tv,
                            String.format(
                                AppUtils.getString(R.string.read_current_progress),
                                markedPaper,
                                if (status == 0) 0 else totalPaper
                            )
                        )
                    ViewVisibility.setVisible(helper.getView<View>(R.id.item_wait_hide_task_tv), hide)
                    ViewVisibility.setVisible(helper.getView<View>(R.id.item_wait_hide_task_iv), hide)
                    // Here start-correct needs status 1 plus one of: a nonzero total of papers,
                    // the arbReader flag or the problem flag. totalPaper 0 with problem true and
                    // status 1 still shows it.
                    ViewVisibility.setVisible(
                        helper.getView<View>(R.id.item_wait_start_correct_btn),
                        (totalPaper > 0 || arbReader || problem) && status == 1
                    )
                    helper.setText(
                            R.id.item_wait_start_correct_btn,
                            ResourceUtils.getString(R.string.read_wc_start_correct_btn)
                        )
                        .setBackgroundResource(
                            R.id.item_wait_start_correct_btn,
                            R.drawable.read_shape_pairs_green_btn
                        )
                        .setText(
                            R.id.item_wait_allot_task_btn,
                            ResourceUtils.getString(R.string.read_pairs_review_progress)
                        )
                        .setBackgroundResource(
                            R.id.item_wait_allot_task_btn,
                            R.drawable.read_shape_pairs_blue_btn
                        )
                    ViewVisibility.setVisible(helper.getView<View>(R.id.item_wait_complete_tv), canFinish)
                    // Same rule as type 1, with the Boolean paperSets in place of isPaperSet == 1.
                    ViewVisibility.setVisible(
                        helper.getView<View>(R.id.item_wait_allot_task_btn), paperSets
                                || (UserManager.getCurrentUser().posts == 3 || UserManager.getCurrentUser().posts == 2 || UserManager.getCurrentUser().posts == 5)
                    )
                }
            }
        }
    }
}
