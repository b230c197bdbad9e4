/*
 * Turns a list of JournalNodeEntity nodes and a JournalReadBody into data for a multi-item list.
 * buildExamItems emits seven entries in fixed order, with title entries between the difficulty
 * choices, a blank entry, the nodes with a prepended recommended node, and the labels of selected
 * nodes. Because buildExamItems reads node.selected, markSelected must run on the same nodes first
 * for the body's choice to show. buildLabels builds a flat label list. The object keeps no state.
 */
package app.journal

import com.alnevel.library.net.body.journal.JournalReadBody
import com.alnevel.library.net.entity.journal.DifficultEntity
import com.alnevel.library.net.entity.journal.JournalItemTitleEntity
import com.alnevel.library.net.entity.journal.JournalNodeEntity
import com.alnevel.library.net.entity.journal.LabelGroupResDTO
import com.alnevel.library.paper.PaperMultiItemEntity
import com.alnevel.library.paper.journal.entity.ChildJournalLabEntity
import exam.options.Difficulty

object JournalItemFactory {

    private fun buildDifficultyItems(body: JournalReadBody): List<DifficultEntity> {
        val list = ArrayList<DifficultEntity>()
        // The order follows Difficulty.listAll(). An entry is flagged when its code equals
        // body.difficulty, and if no code matches, none is flagged.
        for (level in Difficulty.listAll()) {
            list.add(DifficultEntity(level.label, level.code, body.difficulty == level.code))
        }
        return list
    }

    // Prepends a "recommended" node that is selected when no other node is.
    private fun addRecommendedNode(selected: List<JournalNodeEntity>): List<JournalNodeEntity> {
        val list = ArrayList<JournalNodeEntity>()
        val selectedItems = ArrayList<JournalNodeEntity>()
        // Only the nodes' selected flags decide the new node's flag, so if none is selected the
        // prepended node is flagged true.
        for (i in selected) {
            if (i.selected) {
                selectedItems.add(i)
            }
        }

        // The new node sits at index 0. The input nodes follow in their own order, added as the
        // same objects.
        list.add(
            JournalNodeEntity(
                "推荐",
                1, 0,
                ArrayList(), 0, selectedItems.isEmpty()
            )
        )

        list.addAll(selected)
        return list
    }

    /**
     * Joins the label groups of every selected node in input order, keeping duplicates. The result
     * is empty when no node is selected.
     */
    private fun collectSelectedLabels(selected: List<JournalNodeEntity>): List<LabelGroupResDTO> {
        val list = ArrayList<LabelGroupResDTO>()
        for (i in selected) {
            if (i.selected) {
                list.addAll(i.labelGroupResDTOList)
            }
        }
        return list
    }

    fun buildExamItems(
        journals: List<JournalNodeEntity>?,
        readBody: JournalReadBody
    ): List<PaperMultiItemEntity<Any>> {
        // A null and an empty list both give a fresh empty list, so no title entries appear
        // without nodes.
        journals ?: return ArrayList()

        if (journals.isEmpty()) {
            return ArrayList()
        }

        // The first constructor argument counts 0 to 6 in insertion order, so inserting an entry
        // means renumbering the ones after it.
        val items = ArrayList<PaperMultiItemEntity<Any>>()

        items.add(
            PaperMultiItemEntity(
                0, 0,
                JournalItemTitleEntity("试题难度", "")
            )
        )
        items.add(
            PaperMultiItemEntity(
                1, 1,
                buildDifficultyItems(readBody)
            )
        )
        items.add(
            PaperMultiItemEntity(
                2, -1,
                ""
            )
        )
        items.add(
            PaperMultiItemEntity(
                3, 0,
                JournalItemTitleEntity("主题语境", "")
            )
        )
        items.add(
            PaperMultiItemEntity(
                4, 2,
                addRecommendedNode(journals)
            )
        )
        items.add(
            PaperMultiItemEntity(
                5, 0,
                JournalItemTitleEntity("语境分类", "多选")
            )
        )
        items.add(
            PaperMultiItemEntity(
                6, 3,
                collectSelectedLabels(journals)
            )
        )
        return items
    }

    /**
     * Changes the nodes in place and returns the same reference, so null in gives null out. A node
     * is selected only if its id equals labelGroupId. Child flags are only set here, never
     * cleared.
     */
    fun markSelected(
        list: List<JournalNodeEntity>?,
        readBody: JournalReadBody
    ): List<JournalNodeEntity>? {

        list?.forEach { node ->
            node.selected = readBody.labelGroupId == node.id
            if (node.selected) {
                node.labelGroupResDTOList.forEach { child ->
                    readBody.talkId.forEach {
                        // The comparison is by string, since talkId holds strings. For example,
                        // child id 12 matches "12" but not "012".
                        if (child.id.toString() == it) {
                            child.selected = true
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * Each string becomes an unflagged entry, and the difficulty is appended last, flagged true.
     * For example, ["a","b"] and "x" give a(false), b(false), x(true). An empty list gives just
     * the difficulty entry.
     */
    fun buildLabels(
        entity: List<String>,
        difficulty: String
    ): ArrayList<ChildJournalLabEntity> {
        val list = ArrayList<ChildJournalLabEntity>()
        entity.forEach {
            list.add(
                ChildJournalLabEntity(
                    it,
                    false
                )
            )
        }
        list.add(
            ChildJournalLabEntity(
                difficulty,
                true
            )
        )
        return list
    }
}
