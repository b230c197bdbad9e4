package com.alnevel.library.paper.word.activity

import android.os.Bundle
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WordActivityEditWordGroupBinding
import com.alnevel.library.paper.word.entity.WordInfoBody
import com.alnevel.library.paper.word.entity.WordInfoEntity
import com.alnevel.library.paper.word.viewmodel.WordWordGroupViewModel
import com.alnevel.library.paper.word.widget.WordEditWordGroupTitlePopup
import com.lxj.xpopup.XPopup
import app.ext.bindAdapter
import app.ext.divider
import app.paper.word.WordSelectedAdapter
import app.util.AppUtils
import app.util.JsonUtils
import ext.ResourceUtils
import ext.extra
import ui.ext.EditTextUtils
import ui.ext.ViewUtils

/**
 * 编辑单词组: the words of a group, either a saved group (loaded by its id) or the words just
 * picked on the create screen (the shared selection). Words can be removed or more added, the name
 * changed, and the group saved.
 */
class WordEditWordGroupActivity : BaseVbActivity<WordWordGroupViewModel, WordActivityEditWordGroupBinding>() {

    private val wordGroupId: String by extra("wordGroupId", "")
    private val groupName: String by extra("wordGroupName", "")
    private val adapter = WordSelectedAdapter()

    companion object {
        /**
         * A saved group is opened by its id; a new one by the name given on the create screen.
         */
        fun start(wordGroupId: String = "", wordGroupName: String = "") {
            val bundle = Bundle()
            bundle.putString("wordGroupId", wordGroupId)
            bundle.putString("wordGroupName", wordGroupName)
            AppUtils.startActivityWithExtras(WordEditWordGroupActivity::class.java, bundle)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.word_edit_word_group))
        mBind.wordSelectedRv.bindAdapter(adapter).divider(DividerConfigurer)
        // A tap opens the word's classes; the remove mark takes it out of the selection.
        adapter.setOnItemClickListener { _, _, position -> adapter.setSelectedPosition(position) }
        adapter.setOnItemChildClickListener { _, _, position ->
            val words = ArrayList(adapter.data)
            words.removeAt(position)
            adapter.setSelectedPosition(-1)
            eventViewModel.selectedWordsEvent().value = JsonUtils.toJson(words)
        }
        if (wordGroupId.isEmpty()) {
            mBind.wordSelectedTitle.text = groupName
            showWords(eventViewModel.selectedWordsEvent().value)
        } else {
            onStatusRetry()
        }
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClickListener(mBind.wordSelectedEdit, mBind.wordSelectedAdd, mBind.wordSelectedCreate) {
            when (it.id) {
                mBind.wordSelectedEdit.id -> {
                    XPopup.Builder(this).asCustom(
                        WordEditWordGroupTitlePopup(this, EditTextUtils.getTextString(mBind.wordSelectedTitle)) { title ->
                            mBind.wordSelectedTitle.text = title
                        }).show()
                }
                // The create screen opens on the current selection and, when its selection is
                // viewed, closes and hands its name back here.
                mBind.wordSelectedAdd.id -> {
                    WordCreateWordGroupActivity.start(true, EditTextUtils.getTextString(mBind.wordSelectedTitle))
                }
                mBind.wordSelectedCreate.id -> {
                    val words = ArrayList(adapter.data.map {
                        WordInfoBody(it.singleWordId, it.audio, it.spell, it.parse, it.wordType, it.wordUseType)
                    })
                    mViewModel.saveTypedWordGroup(EditTextUtils.getTextString(mBind.wordSelectedTitle), wordGroupId, words)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.wordGroupDetail.observe(this) {
            mBind.wordSelectedTitle.text = it.name
            // The saved words become the shared selection, so adding more starts from them.
            eventViewModel.selectedWordsEvent().value = JsonUtils.toJson(it.words)
        }
        eventViewModel.selectedWordsEvent().observeEvent(this) { showWords(it) }
        eventViewModel.wordGroupNameEvent().observeEvent(this) {
            if (!it.isNullOrEmpty()) mBind.wordSelectedTitle.text = it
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
        val words = JsonUtils.fromJson<ArrayList<WordInfoEntity>>(json, WordEditWordGroupWordsTypeToken().type) ?: ArrayList()
        adapter.setList(words)
        mBind.wordSelectedCount.text = "已选${words.size}个"
    }
}
