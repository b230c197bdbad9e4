/*
 * Supplies the topic tab ids by reading a string-array resource through AppUtils each time it is
 * invoked.
 */
package intellect.selecttopic

import app.util.AppUtils
import com.alnevel.library.paper.R

internal object TopicTabIdsProvider : () -> Array<String> {
    override fun invoke(): Array<String> =
        AppUtils.getStringArray(R.array.intellect_exam_paper_select_topic_tab_id_array)
}
