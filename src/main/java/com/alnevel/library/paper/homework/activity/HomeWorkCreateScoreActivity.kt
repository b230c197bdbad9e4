/*
 * Handles the score-setting step of homework creation. It reads the chosen topics and paper
 * details from the launch bundle, has HomeWorkFactory turn the topics into score groups, and lists
 * those groups. Turning a group's auto-marking switch on asks for confirmation first; turning it
 * off does not. updateSummary recomputes the total and marks the next button ready only when no
 * child score is zero. The next button then rebuilds topics from the edited groups and opens the
 * answer step with the same paper details.
 */
package com.alnevel.library.paper.homework.activity

import android.os.Bundle
import app.homework.answer.HomeWorkScoreRootAdapter
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.ActivityHomeWorkCreateScoreBinding
import com.alnevel.library.paper.homework.entity.HomeWorkCreateDataEntity
import com.alnevel.library.paper.homework.util.HomeWorkFactory
import com.afollestad.materialdialogs.MaterialDialog
import util.DensityUtils
import ext.KeyboardHelper
import app.ext.setLinearLayoutManager
import ui.ext.setOnClickListeners
import ext.ResourceUtils.startActivity
import ui.ext.toHtmlText
import exam.options.Subject
import toast.ToastUtils
import paper.enums.TopicType2

class HomeWorkCreateScoreActivity : BaseVbActivity<BaseViewModel, ActivityHomeWorkCreateScoreBinding>() {
    /**
     * The adapter is lazy and reads subjectId, so it must not be touched before initView has set
     * subjectId. Its flag is true only when subjectId parses to Subject.SUBJECT3.code.
     */
    private val adapter: HomeWorkScoreRootAdapter by lazy { HomeWorkScoreRootAdapter(subjectId.toInt() == Subject.SUBJECT3.code) }
    var topics: ArrayList<HomeWorkCreateDataEntity> = ArrayList()
        private set
    var paperId: String = ""
        private set
    var paperName: String = ""
        private set
    var subjectId: String = ""
        private set

    companion object Launcher {
        /**
         * These bundle keys must match the ones initView reads back.
         */
        fun start(data: ArrayList<HomeWorkCreateDataEntity>, paperId: String, paperName: String, subjectId: String) {
            val bundle = Bundle()
            bundle.putParcelableArrayList("DATA_KEY", data)
            bundle.putString("home_ork_paper_id", paperId)
            bundle.putString("home_ork_paper_name", paperName)
            bundle.putString("subjectId", subjectId)
            startActivity(HomeWorkCreateScoreActivity::class.java, bundle)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("分数设置")
        topics = bundle?.getParcelableArrayList<HomeWorkCreateDataEntity>("DATA_KEY") ?: ArrayList()
        paperId = bundle?.getString("home_ork_paper_id", "") ?: ""
        paperName = bundle?.getString("home_ork_paper_name", "") ?: ""
        // Defaults to "0" so that the adapter's toInt call still gets a number when the key is
        // absent.
        subjectId = bundle?.getString("subjectId", "0") ?: "0"
        mBind.homeWorkScoreRecycler.setLinearLayoutManager().adapter = adapter
        val buildItems = HomeWorkFactory.createScores(topics)
        adapter.setList(buildItems)
        adapter.onSwitchAction = { updateSummary() }
        adapter.setOnItemChildClickListener { _, chileView, position ->
            if (chileView.id == R.id.home_work_score_root_switch) {
                val entity = adapter.data[position]
                // Confirmation is shown only when switching auto-marking on. Switching it off
                // applies at once.
                if (!entity.autoRead) {
                    MaterialDialog.Builder(this)
                            .title("提示")
                            .content("开启自动批改后，学生仅可使用文本格式作答填空题，是否开启？")
                            .negativeText("取消")
                            .positiveText("开启")
                            .onPositive { _, _ ->
                                adapter.data[position].autoRead = true
                                // The row is redrawn only after the user confirms. Dismissing the
                                // dialog leaves autoRead false.
                                adapter.notifyItemChanged(position)
                            }
                            .show()
                } else {
                    adapter.data[position].autoRead = false
                    adapter.notifyItemChanged(position)
                }
            }
        }
        mBind.homeWorkScoreTitle.text = HomeWorkFactory.buildTitle(topics)
        updateSummary()
        KeyboardHelper.observeHeight(window) { height -> // 键盘高度
            val params = mBind.homeWorkDataEmptyView.layoutParams
            // With the keyboard hidden the spacer keeps a height of 1. Otherwise it takes the
            // keyboard height minus 112 dp.
            params.height = if (height == 0) 1 else height - DensityUtils.dp(112)
            mBind.homeWorkDataEmptyView.layoutParams = params
        }
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.homeWorkScoreNext) { view ->
            if (view == mBind.homeWorkScoreNext) {
                // isSelected is not a visual state here; updateSummary sets it true only when
                // every child score is non-zero.
                if (mBind.homeWorkScoreNext.isSelected) {
                    // A new list copy of adapter.data is passed, together with the original
                    // topics, to rebuild the topic list for the next step.
                    val data = HomeWorkFactory.createTopics(ArrayList(adapter.data), topics)
                    HomeWorkCreteAnswerActivity.start(data, paperId, paperName, subjectId)
                } else {
                    ToastUtils.show("分数不能为0")
                }
            }
        }
    }

    fun updateSummary() {
        var isEquals = true
        // Any child score of exactly 0.0 clears the flag. An empty list leaves it true.
        adapter.data.forEach { item -> item.childList.forEach { child -> if (child.now == 0.0) isEquals = false } }
        // Single and multiple choice groups count each score per question, so now 2.0 with count 5
        // adds 10.0. Other types add now once per child.
        val sumScore = adapter.data.sumOf { item ->
            if (item.type == TopicType2.TOPIC_SINGLE.code || item.type == TopicType2.TOPIC_MULTIPLE.code) {
                item.childList.sumOf { it.now * it.count }
            } else {
                item.childList.sumOf { it.now }
            }
        }
        // The total is rendered as HTML so the number appears in green.
        mBind.homeWorkScoreSum.text = "总分：<font color='#62B75D'>$sumScore</font>".toHtmlText()
        mBind.homeWorkScoreNext.isSelected = isEquals
    }
}
