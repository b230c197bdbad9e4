/*
 * Turns server DTOs for intelligent paper building into flat row lists that multi-type adapters
 * render, keeps a small keyword search history in shared preferences, and builds fixed menus,
 * request bodies and per-type counters. Review and two-way-table lists use item type 3 for a
 * topic-type header and 4 for each topic under it. The topic-query helpers look for those codes
 * and treat topic types 5 and 6 as one group. The search-history methods share the "searchHistory"
 * key, which holds a JSON list, and remove the key when the list becomes empty. The object holds
 * no state of its own.
 */
package app.intellect2

import android.text.TextUtils
import com.alnevel.library.net.body.intellect.ReCreateBody
import com.alnevel.library.net.body.intellect.TopicInfoResDTO
import com.alnevel.library.net.entity.UserEntity
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity
import com.alnevel.library.net.entity.intellect.BilateralTableEntity
import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import com.alnevel.library.net.entity.intellect.DifficultyStatisticsResDTO
import com.alnevel.library.net.entity.intellect.MathReviewTopicResDTOX
import com.alnevel.library.net.entity.intellect.MathReviewTopicTypeResDTO
import com.alnevel.library.net.entity.intellect.MethodEntity
import com.alnevel.library.net.entity.intellect.PaperTypeCount
import com.alnevel.library.net.entity.intellect.ReviewTopicEntity
import com.alnevel.library.paper.PaperMultiItemEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.definition.entity.SettingPaperObjectListEntity
import com.alnevel.library.paper.intellect.entity.IntellectBilateralTableHeader
import com.alnevel.library.paper.intellect.entity.IntellectFavoriteItemEntity
import com.alnevel.library.paper.intellect.entity.IntellectFavoriteItemTitleEntity
import com.alnevel.library.paper.intellect.entity.IntellectFavoriteMultiItemEntity
import com.alnevel.library.paper.intellect.entity.IntellectHomeMultiItemEntity
import com.alnevel.library.paper.intellect.entity.IntellectHomeTabNavEntity
import com.alnevel.library.paper.intellect.entity.IntellectSearchHistoryEntity
import com.alnevel.library.paper.intellect.entity.NumberEntity
import com.alnevel.library.paper.intellect.entity.SubjectMathTopicTypeEnum
import com.alnevel.library.paper.intellect.entity.TopicTypeEnum
import app.shared.getSubjectId
import app.util.AppUtils
import app.shared.DateUtils
import app.util.SpUtils
import app.util.NumberUtils
import app.util.JsonUtils
import ui.ext.toJson

object IntellectDataBuilder {

    /**
     * Header payload for one topic type: position is the type's index in the source list, and the
     * count is the number of review topics under it.
     */
    private fun buildMathReviewTopic(position: Int, typeResDTO: MathReviewTopicTypeResDTO): MathReviewTopicResDTOX {
        return MathReviewTopicResDTOX(
            position,
            typeResDTO.score,
            typeResDTO.mathReviewTopicResDTOList.size,
            topicType = typeResDTO.type
        )
    }

    /**
     * Same header shape as buildMathReviewTopic, but the count comes from the two-way-table topic
     * list instead of the review list.
     */
    private fun buildPaperTwoWayTopic(
        position: Int,
        typeResDTO: MathReviewTopicTypeResDTO
    ): MathReviewTopicResDTOX {
        return MathReviewTopicResDTOX(
            position,
            typeResDTO.score,
            typeResDTO.paperTwoWayTopicResDTOList.size,
            topicType = typeResDTO.type
        )
    }

    /**
     * Keeps only topic rows (item type 4) of the same type as dto, with 5 and 6 counted as one
     * type. It returns true when there are none, otherwise whether the first of them has dto's
     * topicId. For example, dto of type 6 and rows [type 5 id "a", type 6 id "b"] compares with
     * "a".
     */
    fun isSameTopicInGroup(
        dto: MathReviewTopicResDTOX,
        data: List<PaperMultiItemEntity<MathReviewTopicResDTOX>>
    ): Boolean {
        // Topic types 5 and 6 are grouped together
        val realTopics = data.filter {
            if (it.itemTypeValue == 4) {
                val objectBean = it.objectBean
                if (dto.topicType == 6 || dto.topicType == 5) {
                    objectBean?.topicType == 5 || objectBean?.topicType == 6
                } else {
                    objectBean?.topicType == dto.topicType
                }
            } else {
                false
            }
        }
        return if (realTopics.isEmpty()) {
            true
        } else {
            val isSameTopic = realTopics[0].objectBean?.topicId.equals(dto.topicId)
            isSameTopic
        }
    }

    /**
     * True only when exactly one topic row (item type 4) of dto's type group exists; types 5 and 6
     * count together, and zero matches gives false.
     */
    fun isSingleSameTopic(
        dto: MathReviewTopicResDTOX,
        data: List<PaperMultiItemEntity<MathReviewTopicResDTOX>>
    ): Boolean {
        val realTopics = data.filter {
            if (it.itemTypeValue == 4) {
                val objectBean = it.objectBean
                if (dto.topicType == 6 || dto.topicType == 5) {
                    objectBean?.topicType == 6 || objectBean?.topicType == 5
                } else {
                    objectBean?.topicType == dto.topicType
                }
            } else {
                false
            }
        }
        return realTopics.size == 1
    }

    /**
     * Removes every row, header or topic, whose payload has exactly dto's topicType. Types 5 and 6
     * are not grouped here, and rows with a null payload are kept.
     */
    fun removeSameTopicType(
        dto: MathReviewTopicResDTOX,
        data: MutableList<PaperMultiItemEntity<MathReviewTopicResDTOX>>
    ) {
        val iterator = data.iterator()
        while (iterator.hasNext()) {
            val row = iterator.next()
            val objectBean = row.objectBean
            if (objectBean != null && dto.topicType == objectBean.topicType) {
                iterator.remove()
            }
        }
    }

    /**
     * Returns the index of the first header row (item type 3) for dto's type, or -1. A dto of type
     * 6 looks for the type-5 header, and type 5 matches it directly, so both share one header.
     */
    fun indexOfTopic(
        dto: MathReviewTopicResDTOX,
        data: List<PaperMultiItemEntity<MathReviewTopicResDTOX>>
    ): Int {
        data.forEachIndexed { index, row ->
            if (row.itemTypeValue == 3) {
                val objectBean = row.objectBean
                if (dto.topicType == 6) {
                    if (objectBean != null && objectBean.topicType == 5) {
                        return index
                    }
                } else if (objectBean != null && objectBean.topicType == dto.topicType) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Same filter as isSameTopicInGroup, but compares dto's topicId with the last matching topic
     * row instead of the first; no matching rows gives true.
     */
    fun isSameTopicAsLast(
        dto: MathReviewTopicResDTOX,
        data: List<PaperMultiItemEntity<MathReviewTopicResDTOX>>
    ): Boolean {
        val realTopics = data.filter {
            if (it.itemTypeValue == 4) {
                val objectBean = it.objectBean
                if (dto.topicType == 6 || dto.topicType == 5) {
                    objectBean?.topicType == 5 || objectBean?.topicType == 6
                } else {
                    objectBean?.topicType == dto.topicType
                }
            } else {
                false
            }
        }
        return if (realTopics.isEmpty()) {
            true
        } else {
            val sameTopic =
                realTopics[realTopics.size - 1].objectBean?.topicId.equals(dto.topicId)
            sameTopic
        }
    }

    /**
     * Index in the server's type list for a topic type, or -1. Types 5 and 6 both resolve to the
     * first entry of type 5.
     */
    fun indexOfTopicType(topicType: Int, topicTypeList: List<MathReviewTopicTypeResDTO>): Int {
        topicTypeList.forEachIndexed { index, mathReviewTopicTypeResDTO ->
            if (topicType == 5 || topicType == 6) {
                if (mathReviewTopicTypeResDTO.type == 5) {
                    return index
                }
            } else if (topicType == mathReviewTopicTypeResDTO.type) {
                return index
            }
        }
        return -1
    }

    /**
     * Emits a header (3) for each non-empty topic type followed by its topics (4). Header
     * positions keep the source index, so types [A with 2 topics, B with 0, C with 1] give header
     * 0, A1, A2, header 2, C1.
     */
    fun buildReviewTopicItems(
        items: ReviewTopicEntity?,
        subjectId: Int,
        textbookId: Int,
        examGroupId: String,
        reused: Boolean
    ): MutableList<PaperMultiItemEntity<MathReviewTopicResDTOX>> {
        // A null entity or a null or empty type list both give a new empty mutable list.
        if (items == null) {
            return ArrayList()
        }
        val topicTypeResDTOList = items.mathReviewTopicTypeResDTOList
        if (topicTypeResDTOList.isNullOrEmpty()) {
            return ArrayList()
        }
        val data: MutableList<PaperMultiItemEntity<MathReviewTopicResDTOX>> = ArrayList()
        for (i in topicTypeResDTOList.indices) {
            // Empty topic types get no header, so no header exists without at least one topic row
            // after it.
            if (topicTypeResDTOList[i].mathReviewTopicResDTOList.isEmpty()) {
                continue
            }
            data.add(
                PaperMultiItemEntity(
                    -1,
                    3,
                    IntellectDataBuilder.buildMathReviewTopic(i, topicTypeResDTOList[i])
                )
            )
            val topicList = topicTypeResDTOList[i].mathReviewTopicResDTOList
            for (j in topicList.indices) {
                // The server DTOs are changed in place, so every later reader of this entity sees
                // the reuse flag, the textbook and the exam group set here.
                topicList[j].isReuse = reused
                // A subjectId of 0 is replaced by the caller's subject, and any other value is
                // kept; textbook and exam group are always overwritten.
                if (topicList[j].subjectId == 0) {
                    topicList[j].subjectId = subjectId
                }
                topicList[j].textBookId = textbookId
                topicList[j].examGroupId = examGroupId
                data.add(
                    PaperMultiItemEntity(
                        -1,
                        4,
                        topicList[j]
                    )
                )
            }
        }
        return data
    }

    fun buildBilateralTableItems(entity: BilateralTableEntity): MutableList<PaperMultiItemEntity<Any>> {
        val topicTypeResDTOList = entity.paperTwoWayTopicTypeResDTOList
        // An empty list comes back only when both the type list and the difficulty statistics are
        // missing or empty; if either has data, the three fixed rows are always added.
        if (topicTypeResDTOList.isNullOrEmpty() && entity.difficultyStatisticsResDTOS.isNullOrEmpty()) {
            return ArrayList()
        }
        val data: MutableList<PaperMultiItemEntity<Any>> = ArrayList()
        data.add(
            PaperMultiItemEntity(
                0,
                0,
                IntellectBilateralTableHeader(
                    entity.totalScore ?: "0",
                    entity.paperDifficulty ?: "0",
                    entity.difficultyDegreeName ?: "",
                    entity.topicCount
                )
            )
        )
        data.add(
            PaperMultiItemEntity(
                1,
                1,
                topicNumSummary(entity.paperTwoWayTopicTypeResDTOList)
            )
        )
        data.add(
            PaperMultiItemEntity(
                2,
                2,
                difficultyDescription(entity.difficultyStatisticsResDTOS)
            )
        )
        for (i in topicTypeResDTOList.indices) {
            // Types with no two-way topics are skipped, as in the review list, so header positions
            // may have gaps.
            if (topicTypeResDTOList[i].paperTwoWayTopicResDTOList.isEmpty()) {
                continue
            }
            data.add(
                PaperMultiItemEntity(
                    -1,
                    3,
                    IntellectDataBuilder.buildPaperTwoWayTopic(i, topicTypeResDTOList[i])
                )
            )
            val topicList = topicTypeResDTOList[i].paperTwoWayTopicResDTOList
            for (j in topicList.indices) {
                data.add(
                    PaperMultiItemEntity(
                        -1,
                        4,
                        topicList[j]
                    )
                )
            }
        }
        return data
    }

    /**
     * Joins each type's name and topic count with a "题" suffix, separated by "︱". For example,
     * names A with 3 topics and B with 2 give "A3题︱B2题". An empty list gives an empty string.
     */
    private fun topicNumSummary(topicTypeResDTOList: List<MathReviewTopicTypeResDTO>): String {
        return if (topicTypeResDTOList.isEmpty()) {
            ""
        } else {
            val builder = StringBuilder()
            for ((i, value) in topicTypeResDTOList.withIndex()) {
                builder.append("${value.name}${value.paperTwoWayTopicResDTOList.size}题")
                // The separator goes after every element except the last, so the string never ends
                // with "︱".
                if (i != topicTypeResDTOList.size - 1) {
                    builder.append("︱")
                }
            }
            builder.toString()
        }
    }

    /**
     * Lists each difficulty with a positive score as name plus formatted score plus "分", joined by
     * "︱"; null, empty or all-zero input gives an empty string.
     */
    fun difficultyDescription(statisticsResDTOS: List<DifficultyStatisticsResDTO>?): String {
        if (statisticsResDTOS.isNullOrEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        for (i in statisticsResDTOS.indices) {
            // Zero or negative scores are left out entirely.
            if (statisticsResDTOS[i].score <= 0.0) {
                continue
            }
            builder.append("${statisticsResDTOS[i].difficultyDegreeName}${NumberUtils.formatDouble(statisticsResDTOS[i].score)}分")
            // A separator is added only when some later entry will also be printed. For scores [5,
            // 0, 3], "︱" follows the first entry, and nothing follows the third.
            if (statisticsResDTOS.drop(i + 1).any { it.score > 0.0 }) {
                builder.append("︱")
            }
        }
        return builder.toString()
    }

    /**
     * Fixed list of nine subjects, each flagged as selected when it matches the stored subject id.
     */
    fun subjectTextbooks(): MutableList<SubjectTextbookEntity> {
        val subjectId = getSubjectId()
        val list = ArrayList<SubjectTextbookEntity>()
        list.add(SubjectTextbookEntity(9, "语文", subjectId == 9))
        // The math entry takes the current subject id when AppUtils.isTypeThreeSixFiftyOne accepts
        // it, otherwise 3, and is selected only in that first case.
        list.add(SubjectTextbookEntity(if (AppUtils.isTypeThreeSixFiftyOne(subjectId)) subjectId else 3, "数学", AppUtils.isTypeThreeSixFiftyOne(subjectId)))
        list.add(SubjectTextbookEntity(8, "英语", subjectId == 8))
        list.add(SubjectTextbookEntity(12, "物理", subjectId == 12))
        list.add(SubjectTextbookEntity(13, "化学", subjectId == 13))
        list.add(SubjectTextbookEntity(14, "生物", subjectId == 14))
        list.add(SubjectTextbookEntity(15, "政治", subjectId == 15))
        list.add(SubjectTextbookEntity(16, "历史", subjectId == 16))
        list.add(SubjectTextbookEntity(17, "地理", subjectId == 17))
        return list
    }

    /**
     * Maps a basket topic code to a label in the string-array resource by position: codes 1 and 11
     * share one label, as do 5 and 6. Unknown codes give an empty string, and the array must hold
     * at least five entries.
     */
    fun basketTopicName(resCode: Int): String {
        val array = AppUtils.getStringArray(R.array.definition_basket_topic_array)
        return when (resCode) {
            2 -> array[1]
            1, 11 -> array[0]
            5, 6 -> array[2]
            7 -> array[3]
            17 -> array[4]
            else -> ""
        }
    }

    /**
     * For each selected tag, marks every matching tag bean checked and appends the tag to
     * resultData once per match. A tag that matches in two groups is added twice.
     */
    fun checkSelectedTags(allData: List<SettingPaperObjectListEntity>, selectedList: MutableList<ClazzReqDTO>, resultData: ArrayList<ClazzReqDTO>) {
        selectedList.forEach { tag ->
            allData.forEach { s ->
                s.tagBeans.forEach {
                    if (tag.id == it.tagId) {
                        it.isTagChecked = true
                        resultData.add(tag)
                    }
                }
                // A group's own check flag is recomputed from all of its tags after every selected
                // tag, so it ends up true only when each of its tags was matched. Tags are only
                // ever checked here, never unchecked.
                s.isChecked = s.tagBeans.all { it.isTagChecked }
            }
        }
    }

    /**
     * Returns [all checked, none checked]. An empty list gives [true, true], because both counts
     * equal a size of 0.
     */
    fun checkAllStates(data: List<SettingPaperObjectListEntity.ItemBean>): BooleanArray {
        var selectedCount = 0
        var unselectedCount = 0
        data.forEach { if (it.isTagChecked) selectedCount++ else unselectedCount++ }
        return booleanArrayOf(selectedCount == data.size, unselectedCount == data.size)
    }

    /**
     * Adds a keyword to the front of the stored history unless the same text is already there. It
     * then trims the history to 10 entries, saves it and returns it.
     */
    fun addSearchKeyWord(keyWord: String): MutableList<IntellectSearchHistoryEntity> {
        var historyEntities: MutableList<IntellectSearchHistoryEntity> = ArrayList()
        val jsonCache = SpUtils.getString("searchHistory", "")
        // With an empty cache, a non-empty keyword becomes the only entry. With a non-empty cache,
        // the keyword is added only if the parsed list is non-empty.
        if (jsonCache.isNotEmpty()) {
            val oldEntities: MutableList<IntellectSearchHistoryEntity> =
                JsonUtils.fromJson(jsonCache, SearchHistoryListTypeToken()) as MutableList<IntellectSearchHistoryEntity>
            if (keyWord.isNotEmpty() && !oldEntities.isNullOrEmpty()) {
                // Duplicates are compared by exact text, and an existing keyword keeps its old
                // position and date instead of moving to the front.
                val canAdd = oldEntities.none {
                    android.text.TextUtils.equals(keyWord, it.keyWord)
                }
                if (canAdd) {
                    historyEntities.add(0, IntellectSearchHistoryEntity(DateUtils.currentDateStr(), keyWord))
                }
            }
            historyEntities.addAll(oldEntities)
        } else if (keyWord.isNotEmpty()) {
            historyEntities.add(0, IntellectSearchHistoryEntity(DateUtils.currentDateStr(), keyWord))
        }
        // Keep at most 10 entries
        if (historyEntities.size > 10) {
            historyEntities = historyEntities.subList(0, 10)
        }
        // An empty result removes the key, so a later read sees an empty cache rather than an
        // empty JSON list.
        if (historyEntities.isEmpty()) {
            SpUtils.remove("searchHistory")
        } else {
            SpUtils.put("searchHistory", historyEntities.toJson())
        }
        return historyEntities
    }

    /**
     * Drops every history entry whose keyword equals the given text and writes the rest back, or
     * removes the key when nothing is left.
     */
    fun removeSearchKeyWord(keyWord: String) {
        val historyEntities: MutableList<IntellectSearchHistoryEntity> = ArrayList()
        val jsonCache = SpUtils.getString("searchHistory", "")
        if (jsonCache.isNotEmpty()) {
            val oldEntities: MutableList<IntellectSearchHistoryEntity> =
                JsonUtils.fromJson(jsonCache, SearchHistoryTypeToken()) as MutableList<IntellectSearchHistoryEntity>
            if (!oldEntities.isNullOrEmpty()) {
                val iterator = oldEntities.iterator()
                while (iterator.hasNext()) {
                    if (TextUtils.equals(iterator.next().keyWord, keyWord)) {
                        iterator.remove()
                    }
                }
                historyEntities.addAll(oldEntities)
            }
        }
        if (historyEntities.isEmpty()) {
            SpUtils.remove("searchHistory")
        } else {
            SpUtils.put("searchHistory", historyEntities.toJson())
        }
    }

    /**
     * The home screen has a single row whose payload is the tab list built for the user's subjects
     * value.
     */
    fun buildHomeItems(userEntity: UserEntity): List<IntellectHomeMultiItemEntity> {
        val data = ArrayList<IntellectHomeMultiItemEntity>()
        data.add(IntellectHomeMultiItemEntity(homeTabNavs(userEntity.subjects), 1, 2, userEntity.subjects))
        return data
    }

    /**
     * Subject 8 gets no first two tabs. Subjects accepted by AppUtils.isTypeThreeSixFiftyOne get
     * six more, and other subjects get only the first two. The last argument of each entry is its
     * tab code.
     */
    private fun homeTabNavs(subjectId: Int): MutableList<IntellectHomeTabNavEntity> {
        val list = ArrayList<IntellectHomeTabNavEntity>()

        if (subjectId != 8) {
            list.add(IntellectHomeTabNavEntity(R.drawable.intellect_ic_intellect_paper, "智能组卷", 2))
            list.add(IntellectHomeTabNavEntity(R.drawable.intellect_ic_home_work, "自定义组卷", 3))
        }
        if (AppUtils.isTypeThreeSixFiftyOne(subjectId)) {
            list.add(IntellectHomeTabNavEntity(R.drawable.intellect_ic_wrong, "错题再练", 5))
            list.add(IntellectHomeTabNavEntity(R.drawable.intellect_ic_micro_topics, "微专题", 4))
            // This line only runs inside the isTypeThreeSixFiftyOne branch, so the first label is
            // always the one chosen.
            list.add(IntellectHomeTabNavEntity(R.drawable.intellect_ic_proposition_paper, if (AppUtils.isTypeThreeSixFiftyOne(subjectId)) "老师猜题" else "老师猜作文", 1))
            list.add(IntellectHomeTabNavEntity(R.drawable.intellect_ic_school_paper, "各校试卷", 6))
            list.add(IntellectHomeTabNavEntity(R.drawable.fifty_ic_home_icon, "高考50招", 8))
            list.add(IntellectHomeTabNavEntity(R.drawable.operation_ic_home_work, "精准教学", 9))
        }
        return list
    }

    /**
     * Fixed favorites screen: ids 1 to 11 in order. The second argument is the row type: 5 for
     * titles, 6 for hint text, 7 for option groups from favoriteItems, and 8 for the school group.
     * Row 9 has type -1 and an empty payload.
     */
    fun buildFavoriteItems(): MutableList<IntellectFavoriteMultiItemEntity> {
        val entities = ArrayList<IntellectFavoriteMultiItemEntity>()
        entities.add(IntellectFavoriteMultiItemEntity(1, 5, IntellectFavoriteItemTitleEntity("AI周推送")))
        entities.add(IntellectFavoriteMultiItemEntity(2, 6, "勾选想要的错题(多选)"))
        entities.add(IntellectFavoriteMultiItemEntity(3, 7, favoriteItems(0)))
        entities.add(IntellectFavoriteMultiItemEntity(4, 6, "勾选想要的变式训练题(单选)"))
        entities.add(IntellectFavoriteMultiItemEntity(5, 5, IntellectFavoriteItemTitleEntity("数量")))
        entities.add(IntellectFavoriteMultiItemEntity(6, 7, favoriteItems(1)))
        entities.add(IntellectFavoriteMultiItemEntity(7, 5, IntellectFavoriteItemTitleEntity("难度")))
        entities.add(IntellectFavoriteMultiItemEntity(8, 7, favoriteItems(2)))
        entities.add(IntellectFavoriteMultiItemEntity(9, -1, ""))
        entities.add(IntellectFavoriteMultiItemEntity(10, 5, IntellectFavoriteItemTitleEntity("本地各校", "勾选优先推荐的学校(多选)")))
        entities.add(IntellectFavoriteMultiItemEntity(11, 8, favoriteItems(3)))
        return entities
    }

    /**
     * Picks a pair of name and id array resources by group: 0, 1 and 2 are named cases, and any
     * other value falls back to the school arrays.
     */
    private fun favoriteItems(group: Int): MutableList<IntellectFavoriteItemEntity> {
        val nameArray: Array<String>
        val idArray: IntArray
        when (group) {
            0 -> {
                nameArray = AppUtils.getStringArray(R.array.intellect_favorite_week_push_name_array)
                idArray = AppUtils.getIntArray(R.array.intellect_favorite_week_push_id_array)
            }
            1 -> {
                nameArray = AppUtils.getStringArray(R.array.intellect_favorite_num_name_array)
                idArray = AppUtils.getIntArray(R.array.intellect_favorite_num_id_array)
            }
            2 -> {
                nameArray = AppUtils.getStringArray(R.array.intellect_favorite_difficulty_name_array)
                idArray = AppUtils.getIntArray(R.array.intellect_favorite_difficulty_id_array)
            }
            else -> {
                nameArray = AppUtils.getStringArray(R.array.intellect_favorite_school_name_array)
                idArray = AppUtils.getIntArray(R.array.intellect_favorite_school_id_array)
            }
        }
        val list = ArrayList<IntellectFavoriteItemEntity>()
        // Each name is paired with the id at the same index, so the id array must be at least as
        // long as the name array; otherwise the lookup throws. Each entry also records its group.
        nameArray.forEachIndexed { index, item ->
            list.add(IntellectFavoriteItemEntity(index == -1, item, idArray[index], group))
        }
        return list
    }

    /**
     * Collects one entry per topic row (item type 4), giving its difficulty level and its method
     * ids. The levels are 1 to 6, taken from where the topic's difficulty name sits in the
     * resource array.
     */
    fun buildReCreateBody(
        examGroupId: String, paper: String, grade: String, data: MutableList<PaperMultiItemEntity<Any>>
    ): ReCreateBody {
        val topicInfoResDTOS: MutableList<TopicInfoResDTO> = ArrayList()
        val difficultyArray = AppUtils.getStringArray(R.array.intellect_topic_type_difficulty_array)
        for (multiItemEntity in data) {
            if (multiItemEntity.itemTypeValue == 4) {
                // The cast throws if any type-4 row holds something other than a
                // MathReviewTopicResDTOX.
                val typeDTO: MathReviewTopicResDTOX = multiItemEntity.objectBean as MathReviewTopicResDTOX
                val degreeName = typeDTO.difficultyDegreeName
                // A name matching the array's first entry gives level 1, the second gives 2, and
                // so on. A topic whose name matches none of the six entries is left out of the
                // body.
                if (degreeName == difficultyArray[0]) {
                    topicInfoResDTOS.add(TopicInfoResDTO(1, methodIds(typeDTO.methods)))
                } else if (degreeName == difficultyArray[1]) {
                    topicInfoResDTOS.add(TopicInfoResDTO(2, methodIds(typeDTO.methods)))
                } else if (degreeName == difficultyArray[2]) {
                    topicInfoResDTOS.add(TopicInfoResDTO(3, methodIds(typeDTO.methods)))
                } else if (degreeName == difficultyArray[3]) {
                    topicInfoResDTOS.add(TopicInfoResDTO(4, methodIds(typeDTO.methods)))
                } else if (degreeName == difficultyArray[4]) {
                    topicInfoResDTOS.add(TopicInfoResDTO(5, methodIds(typeDTO.methods)))
                } else if (degreeName == difficultyArray[5]) {
                    topicInfoResDTOS.add(TopicInfoResDTO(6, methodIds(typeDTO.methods)))
                }
            }
        }
        // The body takes grade before paper, which is the reverse of this method's parameter
        // order.
        return ReCreateBody(examGroupId, grade, paper, topicInfoResDTOS)
    }

    /**
     * Method ids in the same order as the methods list; an empty list gives an empty id list.
     */
    private fun methodIds(methods: List<MethodEntity>): MutableList<String> {
        val ids = ArrayList<String>()
        methods.forEach {
            ids.add(it.methodId)
        }
        return ids
    }

    /**
     * One counter per math topic type, in the enum list's order. INT_OPTION_SELECT gets 30 as its
     * second argument, and every other type gets 15.
     */
    fun buildTopicTypeNumbers(data: MutableList<PaperTypeCount>) : ArrayList<NumberEntity>{
        val list = ArrayList<NumberEntity>()
        SubjectMathTopicTypeEnum.topicTypeEnumList.forEach {
            if (it == SubjectMathTopicTypeEnum.INT_OPTION_SELECT.type) {
                list.add(NumberEntity(0, 30, 0, SubjectMathTopicTypeEnum.INT_OPTION_SELECT.content, SubjectMathTopicTypeEnum.INT_OPTION_SELECT.type))
            } else
            list.add(NumberEntity(0, 15, 0, SubjectMathTopicTypeEnum.byType(it).content, SubjectMathTopicTypeEnum.byType(it).type))
        }
        // The counters line up with the enum list by index, so each counter's current value is set
        // from the data entry with the same topic type. If data repeats a type, the last entry
        // wins, and types missing from data stay at 0.
        SubjectMathTopicTypeEnum.topicTypeEnumList.forEachIndexed { index, i ->
            data.forEach {
                if (i == it.topicType) {
                    list[index].now = it.topicNum
                }
            }
        }
        return list
    }

    /**
     * Same as buildTopicTypeNumbers, but uses the general TopicTypeEnum list instead of the math
     * one.
     */
    fun buildTopicTypeCounts(data: MutableList<PaperTypeCount>) : ArrayList<NumberEntity>{
        val list = ArrayList<NumberEntity>()
        TopicTypeEnum.topicTypeEnumList.forEach {
            if (it == TopicTypeEnum.INT_OPTION_SELECT.type) {
                list.add(NumberEntity(0, 30, 0, TopicTypeEnum.INT_OPTION_SELECT.content, TopicTypeEnum.INT_OPTION_SELECT.type))
            } else
                list.add(NumberEntity(0, 15, 0, TopicTypeEnum.byType(it).content, TopicTypeEnum.byType(it).type))
        }
        TopicTypeEnum.topicTypeEnumList.forEachIndexed { index, i ->
            data.forEach {
                if (i == it.topicType) {
                    list[index].now = it.topicNum
                }
            }
        }
        return list
    }

    /**
     * Same counters as buildTopicTypeNumbers, but the starting value is read from a map keyed by
     * the type code as a decimal string, for example "1". Missing keys give 0.
     */
    fun buildTopicTypeNumbersFromMap(data: MutableMap<String, Int>) : ArrayList<NumberEntity>{
        val list = ArrayList<NumberEntity>()
        SubjectMathTopicTypeEnum.topicTypeEnumList.forEach {
            if (it == SubjectMathTopicTypeEnum.INT_OPTION_SELECT.type) {
                list.add(NumberEntity(0, 30, data[it.toString()] ?: 0, SubjectMathTopicTypeEnum.INT_OPTION_SELECT.content, SubjectMathTopicTypeEnum.INT_OPTION_SELECT.type))
            } else
                list.add(NumberEntity(0, 15, data[it.toString()] ?: 0, SubjectMathTopicTypeEnum.byType(it).content, SubjectMathTopicTypeEnum.byType(it).type))
        }
        return list
    }

    /**
     * Map-based variant for the general TopicTypeEnum list; keys are type codes as strings, and
     * missing keys default to 0.
     */
    fun buildTopicTypeCountsFromMap(data: MutableMap<String, Int>) : ArrayList<NumberEntity>{
        val list = ArrayList<NumberEntity>()
        TopicTypeEnum.topicTypeEnumList.forEach {
            if (it == TopicTypeEnum.INT_OPTION_SELECT.type) {
                list.add(NumberEntity(0, 30, data[it.toString()] ?: 0, TopicTypeEnum.INT_OPTION_SELECT.content, TopicTypeEnum.INT_OPTION_SELECT.type))
            } else
                list.add(NumberEntity(0, 15, data[it.toString()] ?: 0, TopicTypeEnum.byType(it).content, TopicTypeEnum.byType(it).type))
        }
        return list
    }

    /**
     * Turns a map from type-code strings to counts into PaperTypeCount entries, passing the count
     * first and the code second. A key that is not a decimal integer makes toInt throw a
     * NumberFormatException.
     */
    fun toPaperTypeCounts(data: Map<String, Int>) : ArrayList<PaperTypeCount> {
        val list = ArrayList<PaperTypeCount>()
        data.forEach {
            list.add(PaperTypeCount(it.value, it.key.toInt()))
        }
        return list
    }
}
