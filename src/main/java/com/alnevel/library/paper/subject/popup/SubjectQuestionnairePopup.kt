/*
 * Shows a centered dialog with a survey's title and intro. Cancel closes it and then passes the
 * survey to onCancel. Join builds a link from the survey's url plus query parameters taken from
 * the current user's info, opens it in the web activity under the survey title, and closes the
 * dialog.
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.alnevel.library.bridge.core.AgentWebActivity
import com.alnevel.library.net.entity.SurveyEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectLayoutPopupQuestionnaireBinding
import app.util.AppUtils
import user.UserManager

/**问卷调查*/
class SubjectQuestionnairePopup(context: Context, var entity: SurveyEntity) : CenterPopupView(context) {

    var onCancel: (SurveyEntity) -> Unit = {}
    private val mBind: SubjectLayoutPopupQuestionnaireBinding by lazy { SubjectLayoutPopupQuestionnaireBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.subject_layout_popup_questionnaire
    }

    override fun onCreate() {
        mBind.popupQuestionnaireCancel.setOnClickListener {
            dismiss()
            // The dialog is dismissed before onCancel runs.
            onCancel.invoke(entity)
        }

        mBind.popupQuestionnaireJoinNow.setOnClickListener {
            var role = ""
            // Post codes 1 to 5 each map to a role label; any other code leaves role empty.
            when (UserManager.getUserInfo().posts) {
                1 -> role = "班主任"
                2 -> role = "教研主任"
                3 -> role = "年级主任"
                4 -> role = "任课老师"
                5 -> role = "校长"
            }
            var grade = ""
            if (!AppUtils.isListEmpty(UserManager.getUserInfo().teacherGrades)) {
                // Joins grade names with commas and no trailing comma, e.g. names A, B, C give
                // "A,B,C". An empty list leaves grade as "".
                UserManager.getUserInfo().teacherGrades.onEachIndexed { index, bean ->
                    grade = if (index != UserManager.getUserInfo().teacherGrades.size - 1) "$grade${bean.gradeName}," else "$grade${bean.gradeName}"
                }
            }
            // Reads the user info afresh for each parameter: id, phone, name, school, joined
            // grades, subject, role label and region.
            val url = "${entity.url}?openid=${UserManager.getUserInfo().teacherId}" +
                    "&account=${UserManager.getUserInfo().phone}" +
                    "&name=${UserManager.getUserInfo().teacherName}" +
                    "&school=${UserManager.getUserInfo().schoolName}" +
                    "&grade=${grade}" +
                    "&subject=${UserManager.getUserInfo().subjectName}" +
                    "&role=${role}" +
                    "&province=${UserManager.getUserInfo().regionName}"
            AgentWebActivity.start(url, entity.title)
            dismiss()
        }

        mBind.popupQuestionnaireTv2.text = entity.title
        mBind.popupQuestionnaireContextTv.text = entity.intro
    }
}
