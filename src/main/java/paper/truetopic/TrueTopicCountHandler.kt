/*
 * Opens the paper screen for a single chapter, together with the fragment's current filters and
 * area label.
 */
package paper.truetopic

import com.alnevel.library.paper.truetopic.activity.TestPaperActivity
import com.alnevel.library.paper.truetopic.entity.TrueTopicCountResponse

class TrueTopicCountHandler(val response:TrueTopicCountResponse,val index :Int,val fragment:SituationTrueTopicFragment):()->Unit{
    override fun invoke() {
        // index must be a valid position in the response's chapter list.
        TestPaperActivity.start(response.chapterList[index].kpIdList, fragment.selectedDifficulty, fragment.selectedArea, fragment.selectedYear, fragment.mBind.trueTopicSituationAreaTv.text.toString())
    }

}
