/*
 * Shows one wrong-question review paper for an exam group: a list of its topics, each drawn in a
 * WebView, and a right-hand drawer where the training-topic count per question is set between 0
 * and 6. initView reads examGroupId from the launch bundle, builds both adapters and calls
 * onStatusRetry, which asks the view model to load the group. The observers registered in
 * onRequestSuccess then fill the list, fill and open the drawer, reload after a save, and drop
 * deleted rows. Drawer edits, per row or global, change the rows held in drawerAdapter.data, and
 * that list is what confirm hands to saveSetting.
 */
package com.alnevel.library.paper.wrong.activity

import app.paper.exam.ExamAnalysisHelper
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.webkit.WebSettings
import androidx.recyclerview.widget.LinearLayoutManager
import com.xadapter.adapter.XRecyclerViewAdapter
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.wrong.WrongQueryTopicEntity
import com.alnevel.library.net.entity.wrong.WrongReviewSettingEntity
import com.alnevel.library.net.entity.wrong.WrongReviewTopicEntity
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WrongActivityCreateDetailBinding
import com.alnevel.library.paper.definition.activity.DefinitionPreviewPaperActivity
import com.alnevel.library.widget.custom.CustomWebView
import wrong.html.WrongTopicHtml
import app.shared.EventTracker
import app.shared.TrackEvent
import app.ext.ViewVisibility
import app.util.AppUtils
import ui.ext.EditTextUtils
import ui.ext.ViewUtils
import app.wrong.detail.WrongCreateDetailViewModel

class WrongCreateDetailActivity : BaseVbActivity<WrongCreateDetailViewModel, WrongActivityCreateDetailBinding>() {
    private var isReviewPaperRecord = false
    /**
     * Set only from the launch bundle in initView, and used by every load, setting query, save and
     * delete, so initView must run before any of them.
     */
    lateinit var examGroupId: String
    override fun showToolBar(): Boolean = false

    private lateinit var listAdapter: XRecyclerViewAdapter<WrongReviewTopicEntity>
    private lateinit var drawerAdapter: XRecyclerViewAdapter<WrongQueryTopicEntity>
    override fun getLayoutId(): Int = R.layout.wrong_activity_create_detail

    override fun initView(savedInstanceState: Bundle?) {
        ViewVisibility.setup(mBind.wrongCreateDetailLl)
        ViewUtils.hide(mBind.wrongCreateBottom.subjectTestBasketCl)
        // Missing keys fall back to an empty id and false.
        bundle?.let {
            examGroupId = it.getString("examGroupId", "")
            isReviewPaperRecord = it.getBoolean("isReviewPaperRecord", false)
        }
        //ToolBar
        val toolBar = mBind.wrongCreateDetailToolBar
        toolBar.setBackgroundColor(AppUtils.getColor(R.color.colorBackGround))
        toolBar.centerTv.text = AppUtils.getString(R.string.definition_paper_detail_title)
        toolBar.leftIv.setOnClickListener { onBackPressed() }

        // Both adapters must exist before the observers below try to fill them.
        setupAdapters()

        //抽屉菜单
        val drawerToolBar = mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerToolBar
        drawerToolBar.centerTv.text = AppUtils.getString(R.string.wrong_create_detail_setting_title_text)
        drawerToolBar.leftIv.setOnClickListener { mBind.wrongCreateDetailDrawer.closeDrawer(Gravity.END) }

        val drawerInput = mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerInput
        // Keeps the global plus and minus selected states in step with the typed count. An empty
        // field lights only plus; otherwise plus is lit below 6 and minus above 0, so "6" lights
        // only minus and "0" only plus.
        EditTextUtils.afterTextChanged(drawerInput) {
            if (it.isEmpty()) {
                mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerAdd.isSelected = true
                mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerMin.isSelected = false
            } else {
                mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerAdd.isSelected = it.toInt() < 6
                mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerMin.isSelected = it.toInt() > 0
            }
        }
        // Starts the first load; the same call reloads after a save and serves as the retry
        // action.
        onStatusRetry()
    }

    /**
     * Back first closes the settings drawer if it is open, and leaves the screen only when it is
     * already closed.
     */
    override fun onBackPressed() {
        if (mBind.wrongCreateDetailDrawer.isDrawerOpen(Gravity.END)) {
            mBind.wrongCreateDetailDrawer.closeDrawer(Gravity.END)
        } else {
            super.onBackPressed()
        }
    }

    override fun onBindViewClick() {
        // One listener serves five views and dispatches on view id. The settings button only
        // requests the current setting; the drawer opens later, in the queryTopics observer.
        ViewUtils.setOnClickListeners(mBind.wrongCreateDetailSetting, mBind.wrongCreateDetailPreview, mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerAdd, mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerMin, mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerConfirm) {
            when (it.id) {
                mBind.wrongCreateDetailSetting.id -> {
                    EventTracker.track(TrackEvent.WRONG_PAPER_TOPIC_NUM_SETTING.eventId(),null)
                    //错题本自出卷题目数量设置
                    mViewModel.getSetting(examGroupId)
                }
                // Writes into the bundle this screen was launched with, setting
                // isReviewPaperRecord to true whatever this screen received, and hands that bundle
                // to the preview screen.
                mBind.wrongCreateDetailPreview.id -> {
                    bundle?.apply {
                        putBoolean("isWrong",true)
                        putBoolean("isReviewPaperRecord", true)
                        putString("examGroupId", examGroupId)
                    }
                    DefinitionPreviewPaperActivity.start(bundle!!)
                }
                // Sends the drawer rows as they stand, with any per-row or global edits; the
                // objectLiveData observer closes the drawer and reloads once it reports back.
                mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerConfirm.id -> {
                    //试题数量/分值设置保存
                    mViewModel.saveSetting(WrongReviewSettingEntity(examGroupId, drawerAdapter.data))
                }
                // Global minus does nothing on an empty field or at 0. Otherwise it lowers the
                // count by one, e.g. "3" to "2", passes the new count and all drawer rows to
                // ExamAnalysisHelper, then redraws every row.
                mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerMin.id -> {
                    val drawerInput = mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerInput
                    if (!EditTextUtils.isTextEmpty(drawerInput)) {
                        if (EditTextUtils.getTextString(drawerInput).toInt() != 0) {
                            val count = EditTextUtils.getTextString(drawerInput).toInt() - 1
                            drawerInput.setText(count.toString())
                            ExamAnalysisHelper.applyTrainingTopicCount(count.toString(), drawerAdapter.data)
                            drawerAdapter.notifyDataSetChanged()
                        }
                    }
                }
                // Global plus is capped at 6, so "6" is left alone. An empty field becomes "1" and
                // any other value goes up by one, e.g. "5" to "6"; the count then goes to
                // ExamAnalysisHelper with the drawer rows, and all rows are redrawn.
                mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerAdd.id -> {
                    val drawerInput = mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerInput
                    if (!EditTextUtils.isTextEmpty(drawerInput) && EditTextUtils.getTextString(drawerInput).toInt() == 6) {
                        //已达上限时不处理
                    } else {
                        if (EditTextUtils.isTextEmpty(drawerInput)) {
                            drawerInput.setText("1")
                            ExamAnalysisHelper.applyTrainingTopicCount("1", drawerAdapter.data)
                        } else {
                            val count = EditTextUtils.getTextString(drawerInput).toInt() + 1
                            drawerInput.setText(count.toString())
                            ExamAnalysisHelper.applyTrainingTopicCount(count.toString(), drawerAdapter.data)
                        }
                        drawerAdapter.notifyDataSetChanged()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Each of the four observers registered here drives one step of the screen: load, setting
     * query, save and delete.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        //创建错题，错题详情
        mViewModel.review.observe(this) {
            // Updates that arrive while the activity is finishing are dropped.
            if (isFinishing) {
                return@observe
            } else {
                it?.let { entity ->
                    mBind.wrongCreateDetailScore.text = String.format(AppUtils.getString(R.string.wrong_create_detail_num_text), entity.topicList.size, entity.oldTopicCount, entity.trainingTopicCount)
                    // The whole list is replaced on every emission, so a reload after a save shows
                    // exactly the list the view model sent.
                    listAdapter.removeAll()
                    listAdapter.addAll(entity.topicList)
                }
            }
        }
        //查询全部变更试题
        mViewModel.queryTopics.observe(this) { list ->
            if (isFinishing) {
                return@observe
            } else {
                drawerAdapter.removeAll()
                drawerAdapter.addAll(list)
                // The drawer opens before the empty check below, so an empty result still shows
                // the drawer, just with no rows.
                mBind.wrongCreateDetailDrawer.openDrawer(Gravity.END)
                // Only the first entry is read before the loop; an empty list leaves the field as
                // it is, and a null list fails on the non-null assertion.
                if (list!!.isEmpty()) return@observe
                val number = list[0].trainingTopicCount
                mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerInput.setText(number)
                // For example, counts "2", "2", "3" first put "2" in the field, which ends at "0"
                // with plus lit.
                for (i in list) {
                    if (number != i.trainingTopicCount) {
                        mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerAdd.isSelected = true
                        mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerInput.setText("0")
                    }
                }
                // The field starts with the first entry's count, and any mismatch seen in the
                // loop replaces it with "0".
            }
        }
        //试题数量/分值设置保存
        mViewModel.objectLiveData.observe(this) {
            // Fires after saveSetting; closing the drawer and reloading the group refreshes the
            // list and header through the review observer.
            mBind.wrongCreateDetailDrawer.closeDrawer(Gravity.END)
            onStatusRetry()
        }

        //删除单个变更试题
        mViewModel.positionResult.observe(this) {
            // Removes from the list the row the view model reports after a row's delete icon calls
            // refreshTopic.
            listAdapter.remove(it)
        }
    }

    override fun onStatusRetry() {
        mViewModel.loadExamGroup(examGroupId)
    }

    @SuppressLint("SetTextI18n")
    fun setupAdapters() {
        // Rows with isChangingTrainingTopic equal to 0 are originals: a selected number in green
        // marked 原题, with difficulty and class score rate. Any other value is a variant in orange
        // that shows difficulty only.
        listAdapter = XRecyclerViewAdapter<WrongReviewTopicEntity>().addRecyclerView(mBind.wrongCreateDetailRecyclerView).initXData(arrayListOf()).setLayoutId(R.layout.wrong_item_create_detail).onXBind { holder, position, item ->
            holder ?: return@onXBind
            item ?: return@onXBind
            val topicNo = holder.getTextView(R.id.wrongCreateItemTopicNo)
            if (item.isChangingTrainingTopic == 0) {
                topicNo.isSelected = true
                topicNo.text = item.topicNo + "、原题"
                topicNo.setTextColor(AppUtils.getColor(R.color.colorGreen_56))
                holder.setTextView(R.id.wrongCreateItemDel, AppUtils.fromHtml(String.format(scoreFormat, item.difficultyDegree, item.difficultyDegreeText, item.scoreRatio)))
            } else {
                topicNo.isSelected = false
                topicNo.text = item.topicNo + " 变式题"
                topicNo.setTextColor(AppUtils.getColor(R.color.colorOrange_500))
                holder.setTextView(R.id.wrongCreateItemDel, AppUtils.fromHtml(String.format(topicFormat, item.difficultyDegree, item.difficultyDegreeText)))
            }
            // position is captured when the row is bound and sent with the delete request, so the
            // positionResult observer can remove that same row.
            holder.getImageView(R.id.wrongCreateItemDelImg).setOnClickListener {
                EventTracker.track(TrackEvent.WRONG_PAPER_EDIT_DEL.eventId(),null)
                //删除单个变更试题
                mViewModel.refreshTopic(examGroupId, item.topicId, position)
            }
            val webView: CustomWebView = holder.getView(R.id.wrongCreateItemWebView)
            webView.settings.setCacheMode(WebSettings.LOAD_DEFAULT)
            // Each bind reloads the topic HTML and registers the JS bridge under JsTopicListener,
            // passing it "topicId,topicType" and this activity.
            webView.loadHtml(WrongTopicHtml.reviewTopicHtml(position, item))
            webView.addJavascriptInterface(PaperJsInterface(item.topicId + "," + item.topicType, this), "JsTopicListener")
        } as XRecyclerViewAdapter<WrongReviewTopicEntity>
        mBind.wrongCreateDetailRecyclerView.layoutManager = LinearLayoutManager(this)
        mBind.wrongCreateDetailRecyclerView.setHasFixedSize(true)
        mBind.wrongCreateDetailRecyclerView.adapter = listAdapter

        drawerAdapter = XRecyclerViewAdapter<WrongQueryTopicEntity>().addRecyclerView(mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerRecyclerView).initXData(arrayListOf())
            .setLayoutId(R.layout.wrong_item_create_detail_drawer).onXBind { holder, position, item ->
                holder ?: return@onXBind
                item ?: return@onXBind
                // The title reads 第N题 and is shown as selected when havingOldTopic is "1".
                holder.setTextView(R.id.wrong_create_drawer_item_title, "第" + item.topicNo + "题")
                holder.getTextView(R.id.wrong_create_drawer_item_title).isSelected = item.havingOldTopic == "1"
                holder.setTextView(R.id.wrong_create_drawer_item_number, item.trainingTopicCount)
                // Per-row minus changes only this row's entry in the adapter data, never going
                // below 0, and redraws only this row; confirm later sends that entry.
                holder.getImageView(R.id.wrong_create_drawer_item_min).setOnClickListener {
                    if (!(item.trainingTopicCount.isEmpty() || item.trainingTopicCount.toInt() == 0)) {
                        item.trainingTopicCount = (item.trainingTopicCount.toInt() - 1).toString()
                        drawerAdapter.notifyItemChanged(position)
                    }
                }
                // Selected states follow the same rule as the global buttons: plus below 6 and
                // minus above 0, so "6" lights only minus.
                holder.getImageView(R.id.wrong_create_drawer_item_add).isSelected =
                    item.trainingTopicCount.toInt() < 6
                holder.getImageView(R.id.wrong_create_drawer_item_min).isSelected =
                    item.trainingTopicCount.toInt() > 0
                holder.getImageView(R.id.wrong_create_drawer_item_add).setOnClickListener {
                    // Per-row plus is ignored on an empty count or at 6, e.g. "5" becomes "6" and
                    // a further tap does nothing.
                    if (!(item.trainingTopicCount.isEmpty() || item.trainingTopicCount.toInt() == 6)) {
                        item.trainingTopicCount = (item.trainingTopicCount.toInt() + 1).toString()
                        drawerAdapter.notifyItemChanged(position)
                    }
                }
            } as XRecyclerViewAdapter<WrongQueryTopicEntity>
        mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerRecyclerView.layoutManager = LinearLayoutManager(this)
        mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerRecyclerView.setHasFixedSize(true)
        mBind.wrongCreateRightDetailDrawer.wrongCreateDetailDrawerRecyclerView.adapter = drawerAdapter
    }

    /**
     * Placeholders in order: difficulty degree, its text in brackets, then the class score rate.
     * topicFormat drops the score rate and is used for variant rows.
     */
    private val scoreFormat = "<font color='#FF8500'>%s</font><font color='#707070'> (%s) \t\t班级得分率</font><font color='#FF8500'>%s</font>"
    private val topicFormat = "<font color='#FF8500'>%s</font><font color='#707070'> (%s) "

    companion object {
        /**
         * Fills the same two keys initView reads, so isReviewPaperRecord and examGroupId arrive
         * exactly as given here.
         */
        fun start(examGroupId: String, isReviewPaperRecord: Boolean) {
            val bundle = Bundle()
            bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord)
            bundle.putString("examGroupId", examGroupId)
            AppUtils.startActivity(WrongCreateDetailActivity::class.java, bundle)
        }
    }
}
