/*
 * Subjects with their numeric codes. toSubjectList converts every entry, in declaration order,
 * into a new list of SubjectResponse built from code and label.
 */
package exam.options

import com.alnevel.library.bridge.entity.SubjectResponse

/**
 * 学科
 */
enum class Subject(val code : Int,val label : String){
    SUBJECT1(3,"数学"),
    /**
     * Codes are sparse and unrelated to the name suffix; for example, SUBJECT3 has code 8.
     */
    SUBJECT3(8,"英语"),
    SUBJECT4(9,"语文"),
    SUBJECT5(12,"物理"),
    SUBJECT6(13,"化学"),
    SUBJECT7(14,"生物"),
    SUBJECT8(15,"政治"),
    SUBJECT9(16,"历史"),
    SUBJECT10(17,"地理"),
    SUBJECT11(18,"理综"),
    SUBJECT12(19,"文综");

    companion object{
        fun toSubjectList():ArrayList<SubjectResponse>{
            val list = ArrayList<SubjectResponse>()
            for (subject in values()){
                list.add(SubjectResponse(subject.code,subject.label))
            }
            return list
        }
    }
}
