/*
 * The list on screen always comes from the JSON held in eventViewModel.selectedWordsEvent. Each
 * edit (a removal, a direction switch or a drag) writes a new JSON list there, and the observer
 * registered in onRequestSuccess redraws the list from it. A saved group's detail is written into
 * that same shared state, so loading, editing and adding words all take one path. Saving maps the
 * rows to WordInfoBody. A successful save sets the group refresh event, opens the completion
 * screen and closes this one.
 */
package com.alnevel.library.paper.word.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WordQxkActivityEditWordGroupBinding
import com.alnevel.library.paper.word.entity.WordInfoBody
import com.alnevel.library.paper.word.entity.WordInfoEntity
import com.alnevel.library.paper.word.viewmodel.WordWordGroupViewModel
import com.alnevel.library.paper.word.widget.WordEditWordGroupTitlePopup
import com.lxj.xpopup.XPopup
import app.ext.bindAdapter
import app.ext.divider
import app.util.AppUtils
import app.util.JsonUtils
import ext.ResourceUtils
import ext.extra
import ui.ext.EditTextUtils
import ui.ext.ViewUtils

/**
 * 编辑单词组 (学科组卷): the words and phrases of a new-style group, from a saved group (by id) or
 * from the selection just made on the subject create screen. Rows can be dragged into order,
 * removed, or switched between 英→汉 and 汉→英 dictation; the group is saved with its units.
 */
class QxkWordEditWordGroupActivity : BaseVbActivity<WordWordGroupViewModel, WordQxkActivityEditWordGroupBinding>() {

    /**
     * Empty unless the screen was opened through start. An empty id makes initView show the shared
     * selection instead of loading, and the id goes unchanged to saveWordGroup.
     */
    private val wordGroupId: String by extra("wordGroupId", "")
    private val groupName: String by extra("wordGroupName", "")
    private val adapter by lazy(WordQxkAdapterProvider())

    companion object {
        // start opens a saved group and launch a new one. Each sets only its own extra, so the
        // other extra reads as its empty default.
        fun start(wordGroupId: String) {
            val bundle = Bundle()
            bundle.putString("wordGroupId", wordGroupId)
            AppUtils.startActivityWithExtras(QxkWordEditWordGroupActivity::class.java, bundle)
        }

        fun launch(wordGroupName: String) {
            val bundle = Bundle()
            bundle.putString("wordGroupName", wordGroupName)
            AppUtils.startActivityWithExtras(QxkWordEditWordGroupActivity::class.java, bundle)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.word_edit_word_group))
        mBind.wordSelectedRvQxk.bindAdapter(adapter).divider(DividerConfigurer())
        // A row tap only moves the highlight; it leaves the shared selection untouched.
        adapter.setOnItemClickListener { _, _, position -> adapter.setSelectedPosition(position) }
        adapter.setOnItemChildClickListener { _, view, position ->
            val words = ArrayList(adapter.data)
            if (view.id == R.id.item_word_add_join_qxk) {
                words.removeAt(position)
                // After a removal the old index may point at another word or past the end, so the
                // highlight is cleared.
                adapter.setSelectedPosition(-1)
            } else {
                // 1 prints the 英→汉 item on the dictation card, 0 the 汉→英 one.
                words[position].wordUseType = if (words[position].wordUseType == 1) 0 else 1
            }
            eventViewModel.selectedWordsEvent().value = JsonUtils.toJson(words)
        }
        // Dragging reorders adapter.data directly; the order is copied into the shared selection
        // only when the drag ends.
        adapter.draggableModule.isDragEnabled = true
        adapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {}

            override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {}

            // The new order is kept in the shared selection, which is what gets saved.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                // The highlight is cleared because the selected index no longer follows the moved
                // row.
                adapter.setSelectedPosition(-1)
                eventViewModel.selectedWordsEvent().value = JsonUtils.toJson(adapter.data)
            }
        })
        if (wordGroupId.isEmpty()) {
            mBind.wordSelectedTitleQxk.text = groupName
            // A new group shows whatever the create screen left in the shared selection. A null
            // parse result gives an empty list in showWords.
            showWords(eventViewModel.selectedWordsEvent().value)
        } else {
            // A saved group is fetched, and its detail arrives through wordGroupDetail, observed
            // in onRequestSuccess.
            onStatusRetry()
        }
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClickListener(mBind.wordSelectedEditQxk, mBind.wordSelectedAddQxk, mBind.wordSelectedCreateQxk) {
            when (it.id) {
                mBind.wordSelectedEditQxk.id -> {
                    XPopup.Builder(this).asCustom(
                        WordEditWordGroupTitlePopup(this, EditTextUtils.getTextString(mBind.wordSelectedTitleQxk), WordTitleSetter(this))
                    ).show()
                }
                mBind.wordSelectedAddQxk.id -> {
                    WordCreateWordGroupSubjectActivity.launch(true, EditTextUtils.getTextString(mBind.wordSelectedTitleQxk))
                }
                mBind.wordSelectedCreateQxk.id -> {
                    // Rows are copied in their current, possibly dragged, order with each row's
                    // wordUseType, so the saved order and dictation direction match the screen.
                    val words = ArrayList(adapter.data.map {
                        WordInfoBody(it.singleWordId, it.audio, it.spell, it.parse, it.wordType, it.wordUseType)
                    })
                    mViewModel.saveWordGroup(EditTextUtils.getTextString(mBind.wordSelectedTitleQxk), wordGroupId, words, 1)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.wordGroupDetail.observe(this) {
            mBind.wordSelectedTitleQxk.text = it.name
            // The group's units go back into the shared state, so a save keeps them.
            eventViewModel.textbookUnitIds().value = it.textbookUnitIds
            eventViewModel.selectUnit().value = it.isSelectUnit.toString()
            eventViewModel.selectedWordsEvent().value = JsonUtils.toJson(it.words)
        }
        // Every write to the shared selection, whether from this screen or another, redraws the
        // list here.
        eventViewModel.selectedWordsEvent().observeEvent(this) { showWords(it) }
        eventViewModel.wordGroupNameEvent().observeEvent(this) {
            // Blank names from the shared event are ignored, so the current title stays.
            if (!it.isNullOrEmpty()) WordTitleSetter(this).invoke(it)
        }
        mViewModel.wordGroup.observe(this) {
            eventViewModel.refreshWordGroupEvent().value = true
            WordCompleteWordGroupActivity.start(it.wordGroupId)
            finish()
        }
    }

    override fun onStatusRetry() {
        mViewModel.loadWordGroupDetail(wordGroupId)
    }

    private fun showWords(json: String?) {
        // The type token keeps the generic list type for parsing.
        val words = JsonUtils.fromJson<ArrayList<WordInfoEntity>>(json, QxkWordEditWordGroupWordsTypeToken().type) ?: ArrayList()
        adapter.setList(words)
        // 已选 counts every row, so it equals the word count plus the phrase count only when every
        // row has wordType 1 or 2. Example: three words and one phrase give 已选4个, 单词3个 and 短语1个.
        mBind.wordSelectedCountQxk.text = "已选${words.size}个"
        // wordType 1 is a word, 2 a phrase
        mBind.wordSelectedNumQxk.text = "单词${words.count { it.wordType == 1 }}个"
        mBind.wordSelectedPhraseQxk.text = "短语${words.count { it.wordType == 2 }}个"
    }
}
