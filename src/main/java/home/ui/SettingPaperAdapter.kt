/*
 * Binds the rows of a paper-attribute screen: info rows separated by full-width and small
 * dividers. Each info row shows an icon and a title. When entity.isEdit is set, the row shows its
 * score layout; otherwise it shows a tappable text that asks the activity to open a popup for the
 * entity id. Text typed into a row is sent out through the adapter's nameChange callback and also
 * stored back in the entity. The providers are inner classes so they can reach nameChange.
 */
package home.ui

import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
import com.chad.library.adapter.base.binder.QuickItemBinder
import app.util.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.subject.activity.SubjectSettingExamPaperAttributeActivity
import com.alnevel.library.paper.subject.entity.SettingPaperInfoListEntity
import app.ext.ViewVisibility
import com.chad.library.adapter.base.BaseBinderAdapter

/**
 * nameChange receives the full current text after each edit in any info row.
 */
class SettingPaperAdapter(val nameChange: ((String) -> Unit)) : BaseBinderAdapter() {

    inner class SettingPaperInfoProvider(private val activity: SubjectSettingExamPaperAttributeActivity) : QuickItemBinder<SettingPaperInfoItem>() {

        override fun getLayoutId(): Int = R.layout.subject_item_setting_exam_item_content

        override fun convert(helper: BaseViewHolder, item: SettingPaperInfoItem) {
            val entity: SettingPaperInfoListEntity = item.entity

            ImageLoader.load(helper.getView<ImageView>(R.id.item_tv_subject_setting_info_icon), entity.icon)
            helper.setText(R.id.item_tv_subject_setting_info_title, entity.title)

            val scoreLayout = helper.getView<LinearLayout>(R.id.item_ll_layout_subject_setting_info_score)
            val contentText = helper.getView<AppCompatTextView>(R.id.item_tv_subject_setting_info_content)
            val contentEdit = helper.getView<AppCompatEditText>(R.id.item_edit_subject_setting_info_content)
            val scoreText = helper.getView<AppCompatTextView>(R.id.item_tv_subject_setting_info_score)

            // Only the non-edit branch copies entity.content into the plain text view. Edit rows
            // get their text in the edit field further down.
            if (entity.isEdit) {
                ViewVisibility.show(scoreLayout)
                ViewVisibility.hide(contentText)
            } else {
                ViewVisibility.hide(scoreLayout)
                ViewVisibility.show(contentText)
                contentText.text = entity.content
            }
            // Both hints are set whatever the mode, so a recycled view that switches mode still
            // carries this row's hint.
            contentText.hint = entity.hintContent
            contentEdit.hint = entity.hintContent

            // A tap passes entity.id through onEntityClick to the activity's showPopup.
            contentText.setOnClickListener {
                onEntityClick(this, entity, it)
            }
            // The watcher of the previous bind is removed before the text is set, so the text of
            // this row is not written into the entity the recycled view was bound to before.
            (contentEdit.tag as? TextWatcher)?.let { contentEdit.removeTextChangedListener(it) }
            // setText runs while no watcher is attached, so filling the field during a bind does
            // not call nameChange or rewrite the entity.
            if (entity.isEdit) {
                contentEdit.setText(entity.content)
            }
            // Each edit is passed to nameChange and also written back into the entity, so the data
            // survives a rebind of the row. The watcher is kept in the tag for the next bind.
            contentEdit.tag = contentEdit.doAfterTextChanged {
                nameChange.invoke(it.toString())
                item.entity.content = it.toString()
            }
        }

        private fun onEntityClick(
            provider: SettingPaperInfoProvider,
            entity: SettingPaperInfoListEntity,
            view: View
        ) {
            provider.activity.showPopup(entity.id)
        }
    }

    inner class LineProvider : QuickItemBinder<LineItem>() {
        override fun getLayoutId(): Int = R.layout.subject_item_setting_exam_item_line

        /**
         * Full-width divider: it binds nothing.
         */
        override fun convert(helper: BaseViewHolder, item: LineItem) {

        }
    }

    inner class SmallLineProvider : QuickItemBinder<SmallLineItem>() {
        override fun getLayoutId(): Int = R.layout.subject_item_setting_exam_item_small_line

        /**
         * Small divider: like LineProvider, it binds nothing and only selects its own layout.
         */
        override fun convert(helper: BaseViewHolder, item: SmallLineItem) {

        }
    }

    /**
     * The wrapped entity is mutable: the row's text watcher overwrites its content as the user
     * types.
     */
    class SettingPaperInfoItem(val entity: SettingPaperInfoListEntity)

    class SmallLineItem

    class LineItem
}
