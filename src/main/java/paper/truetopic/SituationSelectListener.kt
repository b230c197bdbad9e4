/*
 * Popup callback for the situation fragment. It turns the three chosen positions into the
 * fragment's area, year and difficulty fields, updates the labels, and then asks the fragment to
 * reload. Position 0 in the first list means no area, which falls back to fixed label text.
 */
package paper.truetopic

class SituationSelectListener(val fragment: SituationTrueTopicFragment):(Int,Int,Int)->Unit{
    override fun invoke(cityIndex: Int, areaIndex: Int, levelIndex: Int) {
        fragment.selectedArea = if (cityIndex == 0) "" else fragment.yearList[cityIndex].year
        if (fragment.selectedArea.length == 0) {
            fragment.mBind.trueTopicChangeAddYear.text = "2021增加使用的考点"

            fragment.mBind.trueTopicChangeDivYear.text = "2021减少使用的考点"
        } else {
            fragment.mBind.trueTopicChangeAddYear.text =
                "${fragment.selectedArea}增加使用的考点"

            fragment.mBind.trueTopicChangeDivYear.text =
                "${fragment.selectedArea}减少使用的考点"

        }
        // The year id comes from the area list at areaIndex, and the first-list label uses
        // cityIndex.
        fragment.selectedYear = fragment.paperAreaList[areaIndex].id
        fragment.selectedDifficulty = levelIndex
        fragment.mBind.trueTopicSituationYearTv.text = fragment.yearList[cityIndex].year
        fragment.mBind.trueTopicSituationAreaTv.text = fragment.paperAreaList[areaIndex].paperArea
        fragment.mBind.trueTopicSituationDifficultyTv.text = fragment.levelList[fragment.selectedDifficulty]
        fragment.onStatusRetry()
    }


}
