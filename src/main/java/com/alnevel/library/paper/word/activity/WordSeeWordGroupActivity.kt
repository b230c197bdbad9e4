/*
 * Shows the words of one word group, taken from the launch extras, and plays their audio either
 * one at a time or in sequence. Words come from the view model's wordGroupDetail LiveData into
 * mAdapter. A row click or a step of sequence playback changes selectedPosition and redraws the
 * list. convert reads selectedPosition to highlight the matching row. The play button's isSelected
 * flag records whether sequence playback is running; the MediaPlayerUtil stop listener clears it.
 */
package com.alnevel.library.paper.word.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.bridge.utlis.MediaPlayerUtil
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WordActivitySeeWordGroupBinding
import com.alnevel.library.paper.word.entity.WordInfoEntity
import app.ext.bindAdapter
import ext.ResourceUtils.colorOf
import app.ext.divider
import ui.ext.setVisible
import ext.ResourceUtils.stringOf
import toast.ToastUtils
import ui.ext.ViewUtils
import app.util.AppUtils
import com.alnevel.library.paper.word.viewmodel.WordWordGroupViewModel

class WordSeeWordGroupActivity : BaseVbActivity<WordWordGroupViewModel, WordActivitySeeWordGroupBinding>() {
    private var wordGroupId = ""
    /**
     * Index of the highlighted row, and the row sequence playback starts from; it is not reset
     * when a new list is loaded.
     */
    private var selectedPosition: Int = 0
    /**
     * Assigned in initView before any click or observer can use it.
     */
    private lateinit var mAdapter: BaseQuickAdapter<WordInfoEntity, BaseViewHolder>

    companion object {
        fun launch(wordGroupId: String) {
            val bundle = Bundle()
            bundle.putString("wordGroupId", wordGroupId)
            AppUtils.startActivityWithExtras(WordSeeWordGroupActivity::class.java, bundle)
        }
    }

    override fun initView(bundle: Bundle?) {
        mToolbar.setCenterTvText(stringOf(R.string.word_see_word_group))
        // The group id comes from the launch extras, not from the saved state
        // A missing extra becomes an empty id, which is still sent to loadWordGroupDetail.
        wordGroupId = this.bundle?.getString("wordGroupId", "")?:""
        // Each row compares its own absolute position with selectedPosition, so a full
        // notifyDataSetChanged is needed whenever the selection moves.
        mAdapter =
            object : BaseQuickAdapter<WordInfoEntity, BaseViewHolder>(R.layout.word_item_see_word_group_detail, ArrayList()) {
                override fun convert(holder: BaseViewHolder, item: WordInfoEntity) {
                    holder.getView<AppCompatTextView>(R.id.word_see_detail_content).text = item.content
                    holder.getView<View>(R.id.word_see_detail_content).isSelected = holder.absoluteAdapterPosition == selectedPosition
                    holder.getView<View>(R.id.word_see_detail_root).isSelected = holder.absoluteAdapterPosition == selectedPosition
                    holder.getView<View>(R.id.word_see_detail_content_play).isSelected = holder.absoluteAdapterPosition == selectedPosition
                    // Hides the play icon when the word has no audio URL.
                    holder.getView<View>(R.id.word_see_detail_content_play).setVisible(item.audioUrl.isNotEmpty())
                    // The meaning text is visible only for wordType 2, but it is filled in for
                    // every row.
                    holder.getView<AppCompatTextView>(R.id.word_see_detail_mean_tv).setVisible(item.wordType==2)
                    holder.getView<AppCompatTextView>(R.id.word_see_detail_mean_tv).text = item.mean
                    // Builds a new nested adapter on every bind from the word's wordClass list.
                    holder.getView<RecyclerView>(R.id.word_see_detail_word_class_rv).bindAdapter(WordClassAdapter(R.layout.word_item_see_word_group_mean, item.wordClass))
                }
            }
        mBind.wordSeeWordGroupDetailRv.bindAdapter(mAdapter).divider {
            this.setColor(colorOf(R.color.colorGray_F7))
            this.setDivider(1, true)
        }
        // A click moves the highlight, then plays that single word's audio or shows a toast when
        // its URL is empty.
        mAdapter.setOnItemClickListener { _, _, position ->
            selectedPosition = position
            mAdapter.notifyDataSetChanged()
            if(mAdapter.data[position].audioUrl.isNotEmpty()){
                MediaPlayerUtil.playSingle(mAdapter.data[position].audioUrl)
            }else{
                ToastUtils.show("该单词无音频")
            }
        }
        // Registers MediaPlayerUtil as an observer of this activity's lifecycle.
        lifecycle.addObserver(MediaPlayerUtil)
        // Resets the play button when playback stops, so its isSelected flag again reads as not
        // playing.
        MediaPlayerUtil.setOnStopListener {
            mBind.wordSeeWordPlay.isSelected = false
            mBind.wordSeeWordPlay.text = "从选中单词开始播放"
        }
        // Runs after the adapter exists, so the first load has somewhere to put its data.
        onStatusRetry()
    }

    override fun onBindViewClick() = mBind.let {
        ViewUtils.setOnClick(arrayOf<View>(it.wordSeeWordGroupBottomLl)) { v ->
            when (v.id) {
                it.wordSeeWordGroupBottomLl.id -> {
                    // Works as a toggle: if playing, stop, and let the stop listener restore the
                    // button.
                    if (it.wordSeeWordPlay.isSelected) {
                        MediaPlayerUtil.stopPlayback()
                        return@setOnClick
                    }
                    it.wordSeeWordPlay.isSelected = true
                    it.wordSeeWordPlay.text = "停止播放"
                    (it.wordSeeWordGroupDetailRv.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(selectedPosition, 0)
                    // Passes every word's URL, empty ones included, so the callback's index lines
                    // up with adapter positions. In the callback, with 5 words and newIndex 2,
                    // selectedPosition becomes 3 and that row scrolls to the top. With newIndex 4
                    // (size-1), the highlight wraps to 0 and the list scrolls back to the start.
                    // An empty list gives size-1 = -1, so any index takes the wrap branch.
                    MediaPlayerUtil.playSequence(
                        ArrayList(mAdapter.data.map { adapterItem -> adapterItem.audioUrl }),  // 确保是ArrayList类型
                        count = 1,
                        position = selectedPosition
                    ) { newIndex ->
                        if (newIndex >= mAdapter.data.size-1) {
                            it.wordSeeWordGroupDetailRv.scrollToPosition(0)
                            selectedPosition = 0
                            mAdapter.notifyDataSetChanged()
                        } else {
                            selectedPosition = newIndex + 1
                            mAdapter.notifyDataSetChanged()
                            (it.wordSeeWordGroupDetailRv.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(selectedPosition, 0)
                        }
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Each emission replaces the whole list; the observer is bound to this activity's
        // lifecycle.
        mViewModel.wordGroupDetail.observe(this) {
            mAdapter.setList(it.words)
        }
    }

    /**
     * Also used as the retry action; it reloads using the id read in initView.
     */
    override fun onStatusRetry() {
        mViewModel.loadWordGroupDetail(wordGroupId)
    }
}
