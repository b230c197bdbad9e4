/*
 * View contract for subject textbooks. It can replace or append a textbook list, or show an empty
 * state.
 */
package teaching.callback

import com.alnevel.library.net.entity.definition.SubjectTextbookEntity
import base.BaseView2

/**
 * 学科教材
 */
interface SubjectTextbookCallback : BaseView2<SubjectTextbookEntity>{

    fun showTextbooks(data:List<SubjectTextbookEntity>)

    fun appendTextbooks(data:List<SubjectTextbookEntity>)

    fun showEmpty()

}
