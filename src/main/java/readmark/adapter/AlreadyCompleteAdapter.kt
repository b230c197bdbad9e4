/*
 * Binds list rows for completed marking packages, where each ReadMarkPackageEntity carries its
 * data either in qxk (view type 1) or in old (view type 2), and both types share one layout.
 * convert reads the nested object chosen by the row's view type and fills the date, name, subject
 * and a progress line. The see button is registered for the adapter's child-click callback, so
 * taps on it reach the listener set on this adapter.
 */
package readmark.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.read.R
import com.alnevel.library.read.subject.entity.ReadMarkPackageEntity
import app.util.AppUtils
import ext.ResourceUtils

class AlreadyCompleteAdapter : BaseMultiItemQuickAdapter<ReadMarkPackageEntity, BaseViewHolder>(null) {

    init {
        addItemType(1, R.layout.read_item_pairs_already_complete)
        addItemType(2, R.layout.read_item_pairs_already_complete)
        addChildClickViewIds(R.id.item_already_complete_see_btn)
    }

    /**
     * If the nested object for the row's type is null, run is skipped and nothing is set, so the
     * row keeps whatever text it already showed.
     */
    override fun convert(helper: BaseViewHolder, item: ReadMarkPackageEntity) {
        when (helper.itemViewType) {
            1 -> {
                item.qxk?.run {
                    helper.setText(R.id.item_already_complete_date_tv, examTime)
                        .setText(R.id.item_already_complete_content_tv, examName)
                        .setText(R.id.item_already_complete_subject_tv, subjectText)
                        .setText(R.id.item_already_complete_progress_tv, String.format(ResourceUtils.getString(R.string.read_current_progress), markNum, assignNum))
                }
            }
            2 -> {
                item.old?.run {
                    helper.setText(R.id.item_already_complete_date_tv, assignTime)
                        .setText(R.id.item_already_complete_content_tv, examName)
                        .setText(R.id.item_already_complete_subject_tv, subjectText)
                        .setText(R.id.item_already_complete_progress_tv, String.format(AppUtils.getString(R.string.read_current_progress), markedPaper, totalPaper))
                }
            }
        }
    }
}
