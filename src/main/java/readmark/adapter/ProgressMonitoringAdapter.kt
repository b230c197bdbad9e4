/*
 * Binds rows of a marking progress monitor. Each row is numbered from its layout position and
 * shows exam title, subject, type and time with fixed Chinese labels. View type 1 reads the
 * entity's qxk object and type 2 its old object, and both feed one layout. That layout's
 * ProgressBar shows assigned work as primary progress and marked work as secondary progress, next
 * to a completion percentage. The hide text and hide icon are registered together for child clicks
 * and are shown only for paper-set rows.
 */
package readmark.adapter

import android.view.View
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.read.R
import com.alnevel.library.read.entity.ReadMarkProgressMonitoringPackageEntity
import app.ext.ViewVisibility

class ProgressMonitoringAdapter : BaseMultiItemQuickAdapter<ReadMarkProgressMonitoringPackageEntity, BaseViewHolder>(null) {

    init {
        addItemType(1, R.layout.read_item_progress_monitoring)
        addItemType(2, R.layout.read_item_progress_monitoring)
        addChildClickViewIds(R.id.itemProgressMonitoringHideTv, R.id.itemProgressMonitoringHideIv)
    }

    override fun convert(helper: BaseViewHolder, item: ReadMarkProgressMonitoringPackageEntity) {
        when (helper.itemViewType) {
            1 -> {
                item.qxk?.run {
                    // Numbering is layoutPosition + 1, so the first row reads 1.
                    helper.setText(R.id.itemProgressMonitoringNumTv, (helper.layoutPosition + 1).toString())
                        .setText(R.id.itemProgressMonitoringTitleTv, examName)
                        .setText(R.id.itemProgressMonitoringSubjectTv, "学科:$subjectText")
                        .setText(R.id.itemProgressMonitoringTypeTv, "考试类型:${examTypeText}")
                        .setText(R.id.itemProgressMonitoringTimeTv, "考试时间:$examTime")
                    val progressBar = helper.getView<ProgressBar>(R.id.itemProgressMonitoringBar)
                    // max starts at 100 and is replaced by taskNum when there is work. With
                    // taskNum 0 it stays 100 and the label is fixed at 0%, so the division below
                    // never runs with a zero divisor.
                    progressBar.max = 100
                    val progress: Int
                    if (taskNum > 0) {
                        // Integer division truncates: markNum 7 of taskNum 9 gives 700 / 9 = 77,
                        // shown as 77%.
                        progress = markNum * 100 / taskNum
                        progressBar.max = taskNum
                        progressBar.progress = assignNum
                        progressBar.secondaryProgress = markNum
                        helper.setText(R.id.itemProgressMonitoringCompletionTv, "已完成$progress%")
                    } else {
                        progressBar.progress = assignNum
                        progressBar.secondaryProgress = markNum
                        helper.setText(R.id.itemProgressMonitoringCompletionTv, "已完成0%")
                    }
                    // Both hide controls share one condition, isPaperSet equal to 1, so the text
                    // and its icon appear or vanish together.
                    ViewVisibility.setVisible(helper.getView<View>(R.id.itemProgressMonitoringHideTv), isPaperSet == 1)
                    ViewVisibility.setVisible(helper.getView<View>(R.id.itemProgressMonitoringHideIv), isPaperSet == 1)
                }
            }
            2 -> {
                item.old?.run {
                    helper.setText(R.id.itemProgressMonitoringNumTv, (helper.layoutPosition + 1).toString())
                        .setText(R.id.itemProgressMonitoringTitleTv, examName)
                        .setText(R.id.itemProgressMonitoringSubjectTv, "学科:$subjectName")
                        .setText(R.id.itemProgressMonitoringTypeTv, "考试类型:${examTypeName}")
                        .setText(R.id.itemProgressMonitoringTimeTv, "考试时间:$examTime")
                    val progressBar = helper.getView<ProgressBar>(R.id.itemProgressMonitoringBar)
                    progressBar.max = 100
                    val progress: Int
                    // Same scheme with the old fields: totalNum is the divisor and the bar's max,
                    // assignNum the primary progress, and markedNum both the secondary progress
                    // and the percentage numerator.
                    if (totalNum > 0) {
                        progress = markedNum * 100 / totalNum
                        progressBar.max = totalNum
                        progressBar.progress = assignNum
                        progressBar.secondaryProgress = markedNum
                        helper.setText(R.id.itemProgressMonitoringCompletionTv, "已完成$progress%")
                    } else {
                        progressBar.progress = assignNum
                        progressBar.secondaryProgress = markedNum
                        helper.setText(R.id.itemProgressMonitoringCompletionTv, "已完成0%")
                    }
                    // The old format's Boolean paperSets replaces the isPaperSet == 1 test.
                    ViewVisibility.setVisible(helper.getView<View>(R.id.itemProgressMonitoringHideTv), paperSets)
                    ViewVisibility.setVisible(helper.getView<View>(R.id.itemProgressMonitoringHideIv), paperSets)
                }
            }
        }
    }
}
