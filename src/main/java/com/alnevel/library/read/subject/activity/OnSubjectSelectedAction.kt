/*
 * Serves as the filter dialog's callback: invoke forwards to onSubjectSelected, which writes the
 * chosen grade key, subject id and positions into the activity, relabels its toolbar, then
 * requests that grade's teachers.
 */
package com.alnevel.library.read.subject.activity


/**
 * @describe 筛选dialog选择后回调
 */
class OnSubjectSelectedAction(private val activity: SubjectSelectReadPeopleActivity): (Int, Int, Int, Int?, Int) -> Unit {

    override fun invoke(p1: Int, p2: Int, p3: Int, p4: Int?, p5: Int) {
        onSubjectSelected(p1, p2, p3, p4, p5)
    }

    /**
     * showType and resultType are unused, and both positions must be valid indices into the
     * activity's subject and grade lists.
     */
    fun onSubjectSelected(subjectPosition: Int, selectedGradePosition: Int, key: Int, showType: Int?, resultType: Int) {
        activity.also {
            it.mGradeId = key
            it.mSubjectId = activity.mSubjectList[subjectPosition].subjectId
            it.mGradeIndex = selectedGradePosition
            it.mSubjectIndex = subjectPosition
            it.mToolbar.rightTv.text = activity.mGradeList[selectedGradePosition].gradeName + activity.mSubjectList[subjectPosition].subjectName
        }
        (activity.mViewModel).getTeacherRequestByGradeId(key)
    }

}
