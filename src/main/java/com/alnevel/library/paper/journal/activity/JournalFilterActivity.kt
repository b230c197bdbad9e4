/*
 * Runs a filter screen for journal reading. It takes a JournalReadBody from the launching intent,
 * asks the presenter for label groups, and turns the returned nodes into multi-type list items
 * through JournalItemFactory. JournalFilterAdapter is wired to the list adapter through
 * FilterDataProvider and holds the selectable sub-lists. On submit, their selections are copied
 * into the body, which is returned as the activity result under the same key.
 */
package com.alnevel.library.paper.journal.activity

import app.journal.ui.JournalFilterAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.alnevel.library.bridge.core.kotlin.KtMVPActivity
import com.alnevel.library.net.body.journal.JournalReadBody
import com.alnevel.library.net.entity.journal.JournalNodeEntity
import com.alnevel.library.paper.PaperMultiItemEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.JournalActivityFilterBinding
import com.alnevel.library.paper.journal.impl.JournalFilterPresenterImpl
import app.journal.ui2.JournalNodeView
import app.journal.JournalItemFactory
import adapter.MultiItemAdapter
import app.util.AppUtils
import ui.ext.ViewUtils

@SuppressLint("WrongConstant")
class JournalFilterActivity :
    KtMVPActivity<JournalFilterPresenterImpl, List<JournalNodeEntity>, JournalActivityFilterBinding>(),
    JournalNodeView {

    /**
     * This extra is required: the !! throws if the launching intent lacks "readBody". Submit edits
     * this same object and sends it back.
     */
    lateinit var readBody: JournalReadBody
    /**
     * Stays null until initAdapter runs. FilterDataProvider reads it on each call, and
     * onViewSuccess leaves the list unfilled while it is null.
     */
    internal var adapter: MultiItemAdapter<PaperMultiItemEntity<Any>>? = null
    lateinit var journalListener: JournalFilterAdapter

    private var items: List<PaperMultiItemEntity<Any>>? = null

    override fun initPresenter(): JournalFilterPresenterImpl = JournalFilterPresenterImpl(this)

    override fun getLayoutId(): Int = R.layout.journal_activity_filter

    /**
     * Order matters here: onViewSuccess reads readBody, and the adapter must exist before data
     * arrives, so both are set before onStatusRetry starts the load.
     */
    override fun initCreate(bundle: Bundle?) {
        readBody = intent.getParcelableExtra("readBody")!!
        initAdapter()
        onStatusRetry()
    }

    override fun initToolBar() {
        toolbar.setCenterTvText(R.string.journal_filter_title)
    }

    fun initAdapter() {
        val multiAdapter = MultiItemAdapter<PaperMultiItemEntity<Any>>(ArrayList())
        journalListener = JournalFilterAdapter(FilterDataProvider(multiAdapter, this))
        multiAdapter.setXMultiAdapterListener(journalListener)
        adapter = multiAdapter
        mBind.journalFilterRecyclerView.setHasFixedSize(true)
        mBind.journalFilterRecyclerView.adapter = adapter
    }

    /**
     * An empty node list shows the empty state instead of the list, and so does a list that
     * JournalItemFactory turns into no items.
     */
    override fun onViewSuccess(list: List<JournalNodeEntity>?) {
        if (isFinishing) return
        if (AppUtils.isListEmpty(list)) {
            onChangeRootUI("StatusLayout:Empty")
            return
        }

        val transformList = JournalItemFactory.markSelected(list, readBody)
        val pack = JournalItemFactory.buildExamItems(transformList, readBody)
        items = pack
        if (items.isNullOrEmpty()) {
            onChangeRootUI("StatusLayout:Empty")
            return
        }
        onChangeRootUI("StatusLayout:Success")
        val safeAdapter = adapter ?: return
        safeAdapter.setData(items!!)
    }

    companion object {}

    /**
     * Submit copies the selections into readBody. For difficulty and label group, each selected
     * item overwrites the value, so the last selected one in the list wins, and with nothing
     * selected the earlier value is kept.
     */
    override fun onBindViewClick() {
        ViewUtils.onClick(mBind.journalFilterSubmit) {
            if (it.id == mBind.journalFilterSubmit.id) {
                //难度
                journalListener.getAdapterDiff()?.data?.let {
                    for (item in it) {
                        if (item.selected) readBody.difficulty = item.type
                    }
                }
                //知识点
                journalListener.getAdapterNode()?.data?.let {
                    for (item in it) {
                        if (item.selected) readBody.labelGroupId = item.id
                    }
                }
                //专题
                readBody.talkId.clear()
                journalListener.getAdapterLabels()?.data?.let {
                    for (item in it) {
                        if (item.selected) readBody.talkId.add(item.id.toString())
                    }
                }

                // The body goes back with RESULT_OK under "readBody", the same key initCreate
                // reads.
                val intent = Intent()
                val bundle = Bundle()
                bundle.putParcelable("readBody", readBody)
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

    }

    /**
     * Reloads the label groups; the presenter's result comes back through onViewSuccess.
     */
    override fun onStatusRetry() {
        mPresenter?.loadLabelGroups()
    }
}
