package intellect.home

import com.alnevel.library.net.entity.SurveyEntity
import ji.IntellectMainViewModel
import user.UserManager

class SurveySubmitHandler(private val fragment: IntellectHomeFragment) :
    (SurveyEntity) -> Unit {

    /**
     * The cast fails unless the fragment's view model is an IntellectMainViewModel.
     */
    fun submitSurvey(entityS: SurveyEntity) {
        (fragment.mViewModel as IntellectMainViewModel).fetchUserData(
            entityS.surveyId,
            UserManager.getUserInfo().teacherId
        )
    }

    override fun invoke(entityS: SurveyEntity) = submitSurvey(entityS)
}
