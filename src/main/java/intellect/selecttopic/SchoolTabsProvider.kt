/*
 * Supplies the school exam tab labels by reading a string-array resource through AppUtils each
 * time it is invoked.
 */
package intellect.selecttopic

import app.util.AppUtils
import com.alnevel.library.paper.R

internal object SchoolTabsProvider : () -> Array<String> {
    override fun invoke(): Array<String> =
        AppUtils.getStringArray(R.array.intellect_school_exam_select_topic_tab_array)
}
