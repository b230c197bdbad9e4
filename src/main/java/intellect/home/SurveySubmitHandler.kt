package intellect.home

import com.alnevel.library.net.entity.SurveyEntity
import user.UserManager

class SurveySubmitHandler(private val fragment: IntellectHomeFragment) :
    (SurveyEntity) -> Unit {

    fun submitSurvey(survey: SurveyEntity) {
        fragment.mViewModel.fetchUserData(
            survey.surveyId,
            UserManager.getUserInfo().teacherId
        )
    }

    override fun invoke(survey: SurveyEntity) = submitSurvey(survey)
}
