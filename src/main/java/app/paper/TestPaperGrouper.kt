/*
 * Converts a test-paper detail entity's topic list into numbered, score-labelled groups and then
 * into a flat list of display items. Each topic's title is rewritten in place on the entity and
 * copied into one of five buckets chosen by topicType (and by isOptional for type 7). The
 * non-empty buckets become TypeBean groups in a fixed order: type 1, type 2, types 5/6,
 * non-optional type 7, then optional topics. A running count carries topic numbers across groups,
 * and buildTypeGroup adds each group's score header. buildDisplayItems groups through
 * groupTopicsByType and then emits a header item, one title item per group and one content item
 * per topic.
 */
package app.paper

import android.text.TextUtils
import com.alnevel.library.net.body.home.DownloadBody
import com.alnevel.library.net.entity.home.HomeMathTestPaperDetailEntity
import com.alnevel.library.paper.PaperMultiItemEntity
import com.alnevel.library.paper.R
import app.util.AppUtils
import app.util.NumberUtils
import java.math.BigDecimal

object TestPaperGrouper {

    // -------------------- 内部工具 --------------------

    private fun formatTitle(title: String): String {
        // Turns "<p>abc</p>" into four tabs followed by "abc"; substring(3, length - 4) removes
        // the 3-character opening tag and the 4-character closing tag. The shortest match,
        // "<p></p>", yields an empty body. Any other title, including an empty one, is kept whole
        // behind the same four tabs.
        val sb = StringBuilder()
        if (!TextUtils.isEmpty(title) && title.startsWith("<p>") && title.endsWith("</p>")) {
            sb.append("\t\t\t\t")
            sb.append(title.substring(3, title.length - 4))
        } else {
            sb.append("\t\t\t\t")
            sb.append(title)
        }
        return sb.toString()
    }

    /** 构建题型分组：计算题号（typeCode==17 的选做题用字母，其它类型用连续数字）并生成分值说明 */
    private fun buildTypeGroup(
        topics: List<DownloadBody.TypeBean.TopicBean?>,
        typeName: String,
        typeCode: Int,
        baseIndex: Int // 已累计题量（用于生成全局连续数字）
    ): DownloadBody.TypeBean {
        // Starts true and stays true only if every non-null topic's score equals the first
        // element's score; it picks which header format is used.
        var sameScore = true
        var totalScore = BigDecimal.ZERO
        var index = 0
        val tag = StringBuilder()
        val headerPrefix = StringBuilder()

        // 取第一题的分值作为比较基准
        val first = topics[0]
        // index advances for null entries too (see the end of the loop), so a null still uses up a
        // number and later topics skip past it.
        for (topic in topics) {
            if (topic != null) {
                when (typeCode) {
                    17 -> {
                        // 选做题：字母题号相对 'a' 起
                        val letter = (index + 97).toChar()
                        val no = "" + (baseIndex + 1) + letter.uppercaseChar()
                        topic.topicNo = no
                    }
                    else -> {
                        // 其它题型：题号 = 已累计影响题量 + 当前序号
                        topic.topicNo = (baseIndex + index + 1).toString()
                    }
                }
                if (first?.score != topic.score) {
                    sameScore = false
                }
                // The score is added as an exact decimal, so 2.5 + 2.5 gives a total of
                // 5. The uniform-score header instead multiplies the unrounded first score.
                totalScore += BigDecimal(topic.score.toString())
                // Collects an entry for each non-null topic, each ending in a comma; this text is
                // used only when scores differ.
                tag.append("第${topic.topicNo}题" + NumberUtils.formatScore(topic.score) + "分,")
            }
            index++
        }

        // The uniform header fills the string resource template with the per-topic score and
        // first.score times topics.size. That count includes null entries, so it can differ from
        // the BigDecimal sum kept above. When the list holds only nulls, sameScore stays true,
        // first is null, and the header is left empty.
        if (sameScore) {
            if (first != null) {
                // 分值相同：按 topicScoreFormat 模板填入每小题分值与总分
                val tpl = AppUtils.getString(R.string.selection_paper_topic_score_format)
                headerPrefix.append(
                    String.format(
                        tpl,
                        NumberUtils.formatScore(first.score),
                        NumberUtils.formatScore(first.score * topics.size)
                    )
                )
            }
        } else {
            // 分值不同：逐题分值 + 共n小题m分
            headerPrefix.append(
                tag.append("共" + topics.size + "小题" + totalScore.stripTrailingZeros().toPlainString() + "分")
            )
        }

        // The same topics list goes into the group, now holding the topicNo values set above.
        return DownloadBody.TypeBean(headerPrefix.toString(), typeName, typeCode, topics)
    }

    // -------------------- 分组 --------------------

    /**
     * 由后台拿到的组卷信息转化为组卷界面需要的结构
     */
    fun groupTopicsByType(entity: HomeMathTestPaperDetailEntity): MutableList<DownloadBody.TypeBean> {
        val data = mutableListOf<DownloadBody.TypeBean>()
        // A null entity or an empty topicInfo gives an empty, mutable list.
        if (AppUtils.isNull(entity) || AppUtils.isListEmpty(entity.topicInfo)) {
            return data
        }
        val xuanze = mutableListOf<DownloadBody.TypeBean.TopicBean?>()
        val duoxuan = mutableListOf<DownloadBody.TypeBean.TopicBean?>()
        val tiankong = mutableListOf<DownloadBody.TypeBean.TopicBean?>()
        val jiedati = mutableListOf<DownloadBody.TypeBean.TopicBean?>()
        val xuanzuo = mutableListOf<DownloadBody.TypeBean.TopicBean?>()

        for (topicInfo in entity.topicInfo) {
            // This writes the formatted title back onto the entity itself. Formatting the same
            // entity a second time adds another four tabs.
            topicInfo.topicV2.title = formatTitle(topicInfo.topicV2.title)

            // These checks are separate ifs, but each topic has one topicType, so it lands in at
            // most one bucket. Types not listed here are left out of the result.
            if (topicInfo.topicType == 1) {
                xuanze.add(
                    DownloadBody.TypeBean.TopicBean(
                        topicInfo.topicId, "",
                        topicInfo.topicType, "选择题",
                        topicInfo.topicV2.title, topicInfo.topicV2.options, topicInfo.score,
                        topicInfo.isTestBasketFlag, topicInfo.isAddTopic,
                        topicInfo.isCollectTopic
                    )
                )
            }

            if (topicInfo.topicType == 2) {
                duoxuan.add(
                    DownloadBody.TypeBean.TopicBean(
                        topicInfo.topicId, "",
                        topicInfo.topicType, "多选题",
                        topicInfo.topicV2.title, topicInfo.topicV2.options, topicInfo.score,
                        topicInfo.isTestBasketFlag, topicInfo.isAddTopic,
                        topicInfo.isCollectTopic
                    )
                )
            }

            // Types 5 and 6 share one bucket, and that group is labelled with typeCode 5.
            if (topicInfo.topicType == 5 || topicInfo.topicType == 6) {
                tiankong.add(
                    DownloadBody.TypeBean.TopicBean(
                        topicInfo.topicId, "",
                        topicInfo.topicType, "填空题",
                        topicInfo.topicV2.title, topicInfo.topicV2.options, topicInfo.score,
                        topicInfo.isTestBasketFlag, topicInfo.isAddTopic,
                        topicInfo.isCollectTopic
                    )
                )
            }

            // Type 7 topics with isOptional == 1 join the type-17 bucket, so they get letter
            // numbering. All other type 7 topics go to the bucket labelled typeCode 7.
            if (topicInfo.topicType == 7) {
                if (topicInfo.isOptional == 1) {
                    xuanzuo.add(
                        DownloadBody.TypeBean.TopicBean(
                            topicInfo.topicId, "",
                            topicInfo.topicType, "选做题",
                            topicInfo.topicV2.title, topicInfo.topicV2.options, topicInfo.score,
                            topicInfo.isTestBasketFlag, topicInfo.isAddTopic,
                            topicInfo.isCollectTopic
                        )
                    )
                } else {
                    jiedati.add(
                        DownloadBody.TypeBean.TopicBean(
                            topicInfo.topicId, "",
                            topicInfo.topicType, "解答题",
                            topicInfo.topicV2.title, topicInfo.topicV2.options, topicInfo.score,
                            topicInfo.isTestBasketFlag, topicInfo.isAddTopic,
                            topicInfo.isCollectTopic
                        )
                    )
                }
            }

            if (topicInfo.topicType == 17) {
                xuanzuo.add(
                    DownloadBody.TypeBean.TopicBean(
                        topicInfo.topicId, "",
                        topicInfo.topicType, "选做题",
                        topicInfo.topicV2.title, topicInfo.topicV2.options, topicInfo.score,
                        topicInfo.isTestBasketFlag, topicInfo.isAddTopic,
                        topicInfo.isCollectTopic
                    )
                )
            }
        }

        // 已累计的题量，作为下一组的起始题号
        var baseIndex = 0

        // The order of these blocks sets the numbering. For example, 10 topics of type 1 and 2 of
        // type 2 make the fill-in group start at 13.
        if (xuanze.isNotEmpty()) {
            data.add(buildTypeGroup(xuanze, "选择题", 1, baseIndex))
            baseIndex += xuanze.size
        }
        if (duoxuan.isNotEmpty()) {
            data.add(buildTypeGroup(duoxuan, "多选题", 2, baseIndex))
            baseIndex += duoxuan.size
        }
        if (tiankong.isNotEmpty()) {
            data.add(buildTypeGroup(tiankong, "填空题", 5, baseIndex))
            baseIndex += tiankong.size
        }
        if (jiedati.isNotEmpty()) {
            data.add(buildTypeGroup(jiedati, "解答题", 7, baseIndex))
            baseIndex += jiedati.size
        }
        if (xuanzuo.isNotEmpty()) {
            // This is the last group, so baseIndex is not advanced after it.
            data.add(buildTypeGroup(xuanzuo, "选做题", 17, baseIndex))
        }
        return data
    }

    /** 由后台拿到的组卷信息转化为组卷界面需要的结构（组名取各组第一题的 typeName） */
    fun groupTopicsByTypeName(entity: HomeMathTestPaperDetailEntity): MutableList<DownloadBody.TypeBean> {
        val data = mutableListOf<DownloadBody.TypeBean>()
        if (AppUtils.isNull(entity) || AppUtils.isListEmpty(entity.topicInfo)) {
            return data
        }
        val xuanze = mutableListOf<DownloadBody.TypeBean.TopicBean?>()
        val duoxuan = mutableListOf<DownloadBody.TypeBean.TopicBean?>()
        val tiankong = mutableListOf<DownloadBody.TypeBean.TopicBean?>()
        val jiedati = mutableListOf<DownloadBody.TypeBean.TopicBean?>()
        val xuanzuo = mutableListOf<DownloadBody.TypeBean.TopicBean?>()

        for (topicInfo in entity.topicInfo) {
            topicInfo.topicV2.title = formatTitle(topicInfo.topicV2.title)

            if (topicInfo.topicType == 1) {
                // Uses the shorter TopicBean constructor, which takes the server-side typeName
                // from topicV2 instead of a fixed label.
                xuanze.add(
                    DownloadBody.TypeBean.TopicBean(
                        topicInfo.topicId, "",
                        topicInfo.topicV2.typeName, topicInfo.score
                    )
                )
            }
            if (topicInfo.topicType == 2) {
                duoxuan.add(
                    DownloadBody.TypeBean.TopicBean(
                        topicInfo.topicId, "",
                        topicInfo.topicV2.typeName, topicInfo.score
                    )
                )
            }
            if (topicInfo.topicType == 5 || topicInfo.topicType == 6) {
                tiankong.add(
                    DownloadBody.TypeBean.TopicBean(
                        topicInfo.topicId, "",
                        topicInfo.topicV2.typeName, topicInfo.score
                    )
                )
            }
            if (topicInfo.topicType == 7) {
                if (topicInfo.isOptional == 1) {
                    xuanzuo.add(
                        DownloadBody.TypeBean.TopicBean(
                            topicInfo.topicId, "",
                            topicInfo.topicV2.typeName, topicInfo.score
                        )
                    )
                } else {
                    jiedati.add(
                        DownloadBody.TypeBean.TopicBean(
                            topicInfo.topicId, "",
                            topicInfo.topicV2.typeName, topicInfo.score
                        )
                    )
                }
            }
            if (topicInfo.topicType == 17) {
                xuanzuo.add(
                    DownloadBody.TypeBean.TopicBean(
                        topicInfo.topicId, "",
                        topicInfo.topicV2.typeName, topicInfo.score
                    )
                )
            }
        }

        var baseIndex = 0

        if (xuanze.isNotEmpty()) {
            // The !! cannot fail here, because the buckets only receive TopicBean objects built
            // just above. The group name comes from the first topic's typeName.
            data.add(buildTypeGroup(xuanze, xuanze[0]!!.typeName, 1, baseIndex))
            baseIndex += xuanze.size
        }
        if (duoxuan.isNotEmpty()) {
            data.add(buildTypeGroup(duoxuan, duoxuan[0]!!.typeName, 2, baseIndex))
            baseIndex += duoxuan.size
        }
        if (tiankong.isNotEmpty()) {
            data.add(buildTypeGroup(tiankong, tiankong[0]!!.typeName, 5, baseIndex))
            baseIndex += tiankong.size
        }
        if (jiedati.isNotEmpty()) {
            data.add(buildTypeGroup(jiedati, jiedati[0]!!.typeName, 7, baseIndex))
            baseIndex += jiedati.size
        }
        if (xuanzuo.isNotEmpty()) {
            // The optional group keeps the fixed name "选做题" rather than a topic's typeName.
            data.add(buildTypeGroup(xuanzuo, "选做题", 17, baseIndex))
        }
        return data
    }

    /**
     * 由后台拿到的组卷信息转化为组卷界面需要的结构（多类型兼容：选择/多选/填空/解答/选做）
     */
    fun buildDisplayItems(entity: HomeMathTestPaperDetailEntity): MutableList<PaperMultiItemEntity<Any>> {
        val data = mutableListOf<PaperMultiItemEntity<Any>>()
        // Grouping rewrites titles on entity before it is stored in the header item below.
        val groupList = groupTopicsByType(entity)

        // 头部项（试卷信息）
        data.add(PaperMultiItemEntity(-1, 0, entity))

        // The header item is already in the list, so even an entity with no topics returns one
        // item.
        if (groupList.isEmpty()) {
            return data
        }

        for ((titleIndex, typeGroup) in groupList.withIndex()) {
            val list = typeGroup.topics
            // 题型标题（第n类）
            val groupTitle = "${NumberUtils.toChineseNumber(titleIndex + 1)}、${typeGroup.typeName}(${list.size}小题)"
            // Title items carry their group position as the first argument, while the header and
            // content items use -1.
            data.add(PaperMultiItemEntity(titleIndex, /* TYPE_TITLE */ 3, groupTitle))

            // 该题型下的题目
            for (index in list.indices) {
                // Content items keep the TopicBean exactly as grouped, with its assigned topicNo,
                // and may be null if the group held a null entry.
                data.add(PaperMultiItemEntity(-1, /* TYPE_CONTENT */ 4, list[index]))
            }
        }
        return data
    }
}
