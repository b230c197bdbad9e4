/*
 * Lists the surveys for the user's school and opens the tapped one in a web page, passing the
 * user's details as query parameters. initView builds the adapter and its click handler, binds the
 * list, makes the status image a retry button and starts the first request. onRequestSuccess
 * observes mViewModel.surveys. A non-empty list hides the status image and replaces the adapter
 * data, while an empty one shows the image so the user can tap it to request again.
 */
package com.alnevel.library.paper.subject.activity

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.bridge.core.AgentWebActivity
import com.alnevel.library.net.entity.SurveyEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectUserFeedbackActivityBinding
import app.ext.RecyclerViewUtils
import app.ext.ViewVisibility
import com.chad.library.adapter.base.BaseQuickAdapter
import user.UserManager
import app.util.AppUtils
import ji.SubjectUserFeedbackViewModel

/**
 * @Description: 用户反馈
 */
class SubjectUserFeedbackActivity : BaseVbActivity<SubjectUserFeedbackViewModel, SubjectUserFeedbackActivityBinding>() {

    companion object

    class FeedbackAdapter(layoutResId: Int, data: ArrayList<SurveyEntity>) :
        BaseQuickAdapter<SurveyEntity, BaseViewHolder>(layoutResId,data) {
        /**
         * Each row shows only the survey's typeName.
         */
        override fun convert(holder: BaseViewHolder, item: SurveyEntity) {
            //填充类型名称
            holder.setText(R.id.subject_user_feedback_item_context, item.typeName)
        }
    }

    /**
     * Assigned in initView before the click handler or observer can use it.
     */
    private lateinit var mAdapter: BaseQuickAdapter<SurveyEntity, BaseViewHolder>

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("用户反馈")
        mAdapter = FeedbackAdapter(R.layout.subject_user_feedback_item, ArrayList())
        // Builds the survey URL from the tapped item's url plus user fields read from
        // UserManager.getUserInfo() at click time.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //设置角色
            val role = when (UserManager.getUserInfo().posts) {
                // Post codes 1 to 5 map to role labels, and any other code leaves role empty.
                1 -> "班主任"
                2 -> "教研主任"
                3 -> "年级主任"
                4 -> "任课老师"
                5 -> "校长"
                else -> ""
            }
            //拼接所有年级名称
            var gradeNames = ""
            // Joins grade names with commas and no trailing comma, so grades A, B and C give
            // "A,B,C". An empty list leaves gradeNames as "".
            if (!AppUtils.isListEmpty(UserManager.getUserInfo().teacherGrades)) {
                UserManager.getUserInfo().teacherGrades.forEachIndexed { index, bean ->
                    if (index != UserManager.getUserInfo().teacherGrades.size - 1) {
                        // Every grade except the last is followed by a comma.
                        gradeNames += bean.gradeName + ","
                    } else {
                        gradeNames += bean.gradeName
                    }
                }
            }
            //openid:用户ID	account:用户手机号	name:用户姓名	school:学校	grade:年级	subject:学科	role:角色	province:省
            val url =
                "${mAdapter.data[position].url}?openid=${UserManager.getUserInfo().teacherId}&account=${UserManager.getUserInfo().phone}&name=${UserManager.getUserInfo().teacherName}&school=${UserManager.getUserInfo().schoolName}&grade=$gradeNames&subject=${UserManager.getUserInfo().subjectName}&role=$role&province=${UserManager.getUserInfo().regionName}"
            // The tapped survey's title becomes the web page title.
            AgentWebActivity.start(url, mAdapter.data[position].title)
        }
        RecyclerViewUtils.bindAdapter(mBind.subjectUserFeedbackRv, mAdapter)
        mBind.ivSubjectUserFeedbackStatus.setOnClickListener { onStatusRetry() }
        // Starts the first load once the adapter is bound, so results have a list to fill.
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.surveys.observe(this) {
            if (!AppUtils.isListEmpty(it)) {
                ViewVisibility.hide(mBind.ivSubjectUserFeedbackStatus)
                // setList replaces the previous rows instead of appending to them.
                mAdapter.setList(it)
                mAdapter.notifyDataSetChanged()
            } else {
                ViewVisibility.show(mBind.ivSubjectUserFeedbackStatus)
            }
        }
    }

    override fun onStatusRetry() {
        // Requests surveys by the user's schoolId, and results arrive through mViewModel.surveys.
        mViewModel.getSurveyList(UserManager.getUserInfo().schoolId)
    }

}
