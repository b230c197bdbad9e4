/*
 * Click handler that opens the paper screen for a history entry, with the fragment's current
 * difficulty, area, year and area label.
 */
package paper.truetopic

import com.alnevel.library.paper.truetopic.activity.TestPaperActivity
import com.alnevel.library.paper.truetopic.entity.TestHistoryEntity

class TestHistoryClickHandler(val entity:TestHistoryEntity,val fragment:SituationTrueTopicFragment):(TestHistoryEntity)->Unit{
    override fun invoke(it: TestHistoryEntity) {
        // The invoke argument is ignored, so the method ids always come from the entity given to
        // the constructor.
        TestPaperActivity.start(entity.methodIds, fragment.selectedDifficulty, fragment.selectedArea, fragment.selectedYear, fragment.mBind.trueTopicSituationAreaTv.text.toString())


    }


}
