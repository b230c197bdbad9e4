package app.paper.word

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.bridge.utlis.MediaPlayerUtil
import com.alnevel.library.paper.R
import com.alnevel.library.paper.word.entity.WordClassEntity
import com.alnevel.library.paper.word.entity.WordInfoEntity
import app.ext.RecyclerViewUtils
import app.ext.ViewVisibility
import toast.ToastUtils

/**
 * 搜索添加适配器
 */
class WordSearchAdapter : BaseQuickAdapter<WordInfoEntity, BaseViewHolder>(R.layout.word_item_search_word) {

    /**
     * Index of the row last tapped, or -1 before any tap; convert compares it with each holder's
     * position to highlight that one row.
     */
    private var selectedPosition = -1

    /**
     * Words marked for joining, matched by singleWordId rather than by position, so marks still
     * apply after the row data is replaced.
     */
    private val selectedWords = arrayListOf<WordInfoEntity>()

    init {
        addChildClickViewIds(R.id.item_word_search_join)
        setOnItemClickListener { adapter, view, position ->
            selectedPosition = position
            // A full refresh is used because the previously highlighted row must also be redrawn,
            // and its position is not kept.
            notifyDataSetChanged()

            if (data[position].audioUrl.isNotEmpty()) {
                MediaPlayerUtil.playSingle(data[position].audioUrl)
            } else {
                ToastUtils.show("该单词无音频")
            }
        }

        setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {

                R.id.item_word_search_join -> {

                    // Tapping the join icon toggles the word: absent ids are added, present ones
                    // are removed.
                    val index = selectedWords.indexOfFirst { it.singleWordId == data[position].singleWordId }
                    if (index == -1) {

                        // The cap applies only when adding: with 50 words selected, tapping a new
                        // word shows the toast and changes nothing, while tapping a selected word
                        // still removes it.
                        if (selectedWords.size >= 50) {
                            ToastUtils.show("最多选择50个单词")
                            return@setOnItemChildClickListener
                        }

                        selectedWords += data[position]
                    } else {
                        selectedWords.removeAt(index)
                    }
                    // Only this row's join icon changes, so a single-item refresh is enough.
                    notifyItemChanged(position)
                }
            }
        }
    }


    override fun convert(holder: BaseViewHolder, item: WordInfoEntity) {
        with(holder) {
            getView<AppCompatTextView>(R.id.word_see_detail_content).text = item.content

            getView<View>(R.id.word_see_detail_content)
                    .setSelected(this.absoluteAdapterPosition == selectedPosition)

            getView<View>(R.id.word_see_detail_root)
                    .setSelected(this.absoluteAdapterPosition == selectedPosition)

            getView<View>(R.id.word_see_detail_content_play)
                    .setSelected(this.absoluteAdapterPosition == selectedPosition)
            // The play icon is hidden when the word has no audio, which matches the toast path in
            // the row click.
            ViewVisibility.setVisible(getView<View>(R.id.word_see_detail_content_play), item.audioUrl.isNotEmpty())


            getView<ImageView>(R.id.item_word_search_join).setSelected(selectedWords.find { it.singleWordId == item.singleWordId } != null)

            // A new inner adapter is bound on every bind, so recycled rows never keep another
            // word's classes.
            RecyclerViewUtils.bindAdapter(getView<RecyclerView>(R.id.word_see_detail_word_class_rv),
                    WordClassAdapter(R.layout.word_item_see_word_group_mean, item.wordClass))
        }
    }


    /**
     * Returns the adapter's own list, so a caller's changes to it show up on the next bind without
     * a notify.
     */
    fun getSelectedWords(): ArrayList<WordInfoEntity> {
        return selectedWords
    }

    fun setSelectedWords(selectData: ArrayList<WordInfoEntity>) {
        // The elements are copied into the existing list, so the caller's list object is not kept.
        selectedWords.clear()
        selectedWords.addAll(selectData)
        notifyDataSetChanged()
    }

    class WordClassAdapter(layoutResId: Int, result: ArrayList<WordClassEntity>)
        : BaseQuickAdapter<WordClassEntity, BaseViewHolder>(layoutResId, result) {

        override fun convert(holder: BaseViewHolder, item: WordClassEntity) {
            with(holder) {
                holder.setText(R.id.word_see_detail_label, item.label)
                holder.setText(R.id.word_see_detail_mean, item.mean)
            }
        }
    }

}
