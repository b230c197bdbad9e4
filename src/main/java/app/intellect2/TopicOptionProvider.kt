/*
 * Turns string-array resources into bottom-dialog entries, one per array element, with the
 * element's position as a string id. The difficulty list marks an entry selected only when its
 * text equals the given string, while the two dialog lists give every entry the same
 * caller-supplied flag and type.
 */
package app.intellect2

import app.util.AppUtils
import com.alnevel.library.paper.R
import paper.dialog.IntellectBottomDialogEntity

object TopicOptionProvider {
    fun createDifficultyItems(difficultyStr: String): ArrayList<IntellectBottomDialogEntity> {
        val difficulties = AppUtils.getStringArray(R.array.intellect_topic_type_difficulty_array)
        val result = ArrayList<IntellectBottomDialogEntity>()
        for (i in difficulties.indices) {
            // Comparison is exact text equality, and the type is fixed at -1; if difficultyStr
            // equals the second element, that entry gets id "1" and selected true.
            result.add(IntellectBottomDialogEntity(difficulties[i] == difficultyStr, difficulties[i], i.toString(), -1))
        }
        return result
    }

    fun createDialogTopicItems(select: Boolean, type: Int): ArrayList<IntellectBottomDialogEntity> {
        val itemSet = AppUtils.getStringArray(R.array.intellect_dialog_topic_config_array)
        val result = ArrayList<IntellectBottomDialogEntity>()
        for (i in itemSet.indices) {
            result.add(IntellectBottomDialogEntity(select, itemSet[i], i.toString(), type))
        }
        return result
    }

    /**
     * Differs from createDialogTopicItems only in the array resource it reads.
     */
    fun createDialogSearchItems(select: Boolean, type: Int): ArrayList<IntellectBottomDialogEntity> {
        val searchBodyItemSet = AppUtils.getStringArray(R.array.intellect_dialog_topic_search_array)
        val searchBodyArray = ArrayList<IntellectBottomDialogEntity>()
        for (i in searchBodyItemSet.indices) {
            searchBodyArray.add(IntellectBottomDialogEntity(select, searchBodyItemSet[i], i.toString(), type))
        }
        return searchBodyArray
    }
}
