/*
 * Binds rows of hidden marking packages: view type 1 reads the entity's qxk object and type 2 its
 * old object, and both inflate the same layout. Besides the text fields, each bind toggles the
 * show button, whose taps reach the owner through the child-click listener registered in init.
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

class AlreadyHideAdapter : BaseMultiItemQuickAdapter<ReadMarkPackageEntity, BaseViewHolder>(null) {

    init {
        addItemType(1, R.layout.read_item_pairs_already_hide)
        addItemType(2, R.layout.read_item_pairs_already_hide)
        addChildClickViewIds(R.id.item_already_hide_show_btn)
    }

    override fun convert(helper: BaseViewHolder, item: ReadMarkPackageEntity) {
        when (helper.itemViewType) {
            1 -> {
                item.qxk?.run {
                    // The exam name goes through AppUtils.fromHtml, so markup in it is rendered
                    // rather than shown literally. Progress fills the read_current_progress format
                    // with markNum, then assignNum.
                    helper.setText(R.id.item_already_hide_date_tv, examTime)
                        .setText(R.id.item_already_hide_content_tv, AppUtils.fromHtml(examName))
                        .setText(
                            R.id.item_already_hide_subject_tv,
                            subjectText
                        )
                        .setText(
                            R.id.item_already_hide_progress_tv,
                            String.format(
                                ResourceUtils.getString(R.string.read_current_progress),
                                markNum,
                                assignNum
                            )
                        )
                    // setVisible receives true only when canShow equals 1, so 0 or any other code
                    // leaves the show button not visible.
                    ViewVisibility.setVisible(helper.getView<View>(R.id.item_already_hide_show_btn), canShow == 1)
                }
            }
            2 -> {
                item.old?.run {
                    // Type 2 takes its date from assignTime rather than an exam time, and its
                    // progress uses markedPaper and totalPaper.
                    helper.setText(R.id.item_already_hide_date_tv, assignTime)
                        .setText(
                            R.id.item_already_hide_content_tv,
                            AppUtils.fromHtml(examName)
                        )
                        .setText(
                            R.id.item_already_hide_subject_tv,
                            subjectText
                        )
                        .setText(
                            R.id.item_already_hide_progress_tv, String.format(
                                AppUtils.getString(R.string.read_current_progress),
                                markedPaper,
                                totalPaper
                            )
                        )
                    // The old format carries a Boolean show flag instead of an integer code, so it
                    // is passed straight through as the visibility.
                    ViewVisibility.setVisible(helper.getView<View>(R.id.item_already_hide_show_btn), show)
                }
            }
        }
    }
}
