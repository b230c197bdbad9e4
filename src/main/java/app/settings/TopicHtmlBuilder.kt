/*
 * Builds complete HTML page strings for showing exam topics. Each public builder takes one topic
 * entity and assembles fragments: a title, lettered options, nested sub-topics and, on the detail
 * page, answers and analyses. It then wraps them in a fixed head with a viewport and image-scaling
 * CSS. Most builders share buildOptionsHtml and the recursive buildSlaveListHtml, which calls
 * itself for nested sub-topic lists and calls buildOptionsHtml for leaf options. The object keeps
 * no fields, but some branches read the current subject through getSubjectId(). Most bodies call a
 * window.JsTopicListener method when the page is clicked.
 */
package app.settings

import com.alnevel.library.net.entity.intellect.SearchTopicEntity
import android.annotation.SuppressLint
import android.text.TextUtils
import com.alnevel.library.net.entity.intellect.MathReviewTopicResDTOX
import com.alnevel.library.net.entity.intellect.SearcherTopicSubjectEntity
import com.alnevel.library.net.entity.intellect.SlaveListEntity
import com.alnevel.library.net.entity.intellect.TopicOptionEntity
import com.alnevel.library.paper.collect.entity.TopicEntity
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity
import com.alnevel.library.paper.subject.entity.TopicDetailResDTOL
import com.alnevel.library.net.body.home.DownloadBody
import ext.ResourceUtils
import app.shared.getSubjectId
import app.util.AppUtils

/**
 * Calls can run in any order and share nothing, because every method builds fresh StringBuilders
 * or strings from its arguments plus the AppUtils and getSubjectId() checks.
 */
object TopicHtmlBuilder {

    /**
     * 构造题目子题html
     */
    private fun buildSlaveListHtml(
        slaveList: List<SlaveListEntity>?,
        noShowSlaveTitle: String?,
        noShowSlaveOptions: String?,
        topicType: Int,
        isNumberAdd: Boolean,
        isShowTopicNo: Boolean,
        subjectType: Int,
        baseType: Int
    ): StringBuilder {
        // For each sub-topic this emits a number label, optionally the label plus title, then
        // either a recursive rendering of its own slaveList or its options. Here topicType is only
        // compared with 183. subjectType, isNumberAdd and isShowTopicNo only affect the label
        // text, and baseType is passed on to buildOptionsHtml unchanged.
        val html = StringBuilder()
        // A null or empty list yields one empty div rather than an empty builder, so the caller's
        // page still gets a placeholder element.
        if (!slaveList.isNullOrEmpty()) {
            // 子题列表
            slaveList.forEachIndexed { index, slave ->
                // 题号
                val topicNo = (index + 1)
                // 序号
                val no = StringBuilder()
                // 构造题号
                no.append(
                    if (TextUtils.isEmpty(slave.topicNo)) {
                        // This branch runs when the sub-topic has no number of its own and the
                        // label comes from its position. For index 1, isNumberAdd true gives
                        // "（2）". With isNumberAdd false, subjectType 0 also gives "（2）" and any
                        // other subjectType gives "2、". Recursive calls pass isNumberAdd true, so
                        // unnumbered nested items always get the full-width parentheses.
                        if (isNumberAdd)
                            "（$topicNo）"
                        else {
                            if (subjectType == 0)
                                "（$topicNo）"
                            else
                                "$topicNo、"
                        }
                    } else {
                        // This branch runs when the sub-topic has its own number, which is used as
                        // is. The one exception is isShowTopicNo true with a non-zero subjectType,
                        // which appends "、", so "3" becomes "3、". Only buildSubjectDetailsHtml
                        // passes isShowTopicNo true, with its slaveAloneNo as subjectType.
                        if (isNumberAdd)
                            slave.topicNo
                        else if (isShowTopicNo) {
                            if (subjectType == 0) slave.topicNo else slave.topicNo + "、"
                        } else {
                            slave.topicNo
                        }
                    }
                )

                // 构造序号+子题题干内容
                val topicAndSource = StringBuilder()
                // The number floats left and the title block beside it carries class clearfix. An
                // empty title is rendered as two non-breaking spaces instead of an empty div.
                topicAndSource.append("<div style='float:left'>${no}</div>")

                topicAndSource.append(
                    "<div style='text-align:left' class='clearfix'>${
                        if (TextUtils.isEmpty(slave.title)) {
                            "&nbsp;&nbsp;"
                        } else {
                            slave.title
                        }
                    }</div>"
                )
                // The two branches differ in when the number-plus-title block is added. In the
                // isTypeEight branch the title must not be hidden (unless topicType is 183). The
                // sub-topic must also have content: either nested sub-topics, or a non-empty
                // option list in which every option content is non-empty.
                if (AppUtils.isTypeEight(getSubjectId())) {
                    // A noShowSlaveTitle of "1" hides titles. Take options A with content "x" and
                    // B with empty content: the filter finds one empty content, so the content
                    // test fails. Control then drops to the bare-number path below, even when
                    // titles are not hidden.
                    if ((!ResourceUtils.isEqual(noShowSlaveTitle, "1") || topicType == 183)
                        && (slave.slaveList?.isNotEmpty() == true || (slave.options.isNotEmpty() && slave.options.filter { TextUtils.isEmpty(it.content) }
                            .isEmpty()))
                    ) {
                        html.append(topicAndSource)
                    } else {
                        if (noShowSlaveOptions != "1") {
                            // This is the same content test as above, rewritten. Either the nested
                            // list is non-null and non-empty, or options are non-empty and none
                            // has empty content.
                            if (slave.slaveList?.isEmpty() == false
                                || !(slave.options.isEmpty() || slave.options.filter { TextUtils.isEmpty(it.content) }
                                    .isNotEmpty())
                            ) {
                                // Only the number is written, without the title block, and only
                                // while options are not hidden.
                                html.append("<div>${no}</div>")
                            }
                        }
                    }
                    // 如果未设置不显示题干选项
                    if (!ResourceUtils.isEqual(noShowSlaveOptions, "1")) {
                        // Nested sub-topics recurse using the child's answerType as topicType,
                        // with isNumberAdd true, isShowTopicNo false and subjectType 1. The hide
                        // flags and baseType stay the same, so rendering depth follows the data's
                        // nesting depth.
                        if (!slave.slaveList.isNullOrEmpty()) {
                            // 构造子题+题型html
                            html.append(
                                buildSlaveListHtml(
                                    slave.slaveList,
                                    noShowSlaveTitle,
                                    noShowSlaveOptions,
                                    slave.answerType,
                                    true,
                                    false,
                                    1,
                                    baseType
                                )
                            )
                        } else {
                            // 答案为T或F时不显示选项，选项内容为空也不显示
                            if (!ResourceUtils.isEqual(slave.answer, "F") && !ResourceUtils.isEqual(slave.answer, "T")) {
                                // A single option with empty content suppresses every option of
                                // this sub-topic. isShowTopicNo is passed through and decides
                                // whether buildOptionsHtml applies its baseType check.
                                if (slave.options.filter { TextUtils.isEmpty(it.content) }
                                        .isEmpty()) {
                                    // 构造子选项html
                                    html.append(
                                        buildOptionsHtml(
                                            slave.options,
                                            baseType,
                                            0,
                                            isShowTopicNo
                                        )
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // 设置了不显示题干时
                    if (ResourceUtils.isEqual(noShowSlaveTitle, "1") && topicType != 183) {
                        // 选项内容为空也不显示
                        if (noShowSlaveOptions != "1") {
                            // Outside isTypeEight, the title-hidden case shows the bare number
                            // under the same content test as the other branch. When titles are
                            // visible, though, the full block is added without any content check.
                            if (slave.slaveList?.isEmpty() == false
                                || !(slave.options.isEmpty() || slave.options.filter { TextUtils.isEmpty(it.content) }
                                    .isNotEmpty())
                            ) {
                                html.append("<div>${no}</div>")
                            }
                        }
                    } else {
                        // Unlike the isTypeEight branch, no option-content check guards this
                        // append.
                        html.append(topicAndSource)
                    }
                    // 如果未设置不显示题干选项
                    if (!ResourceUtils.isEqual(noShowSlaveOptions, "1")) {
                        // The recursion and the option rules below are the same as in the
                        // isTypeEight branch above.
                        if (!slave.slaveList.isNullOrEmpty()) {
                            // 构造子题+题型html
                            html.append(
                                buildSlaveListHtml(
                                    slave.slaveList,
                                    noShowSlaveTitle,
                                    noShowSlaveOptions,
                                    slave.answerType,
                                    true,
                                    false,
                                    1,
                                    baseType
                                )
                            )
                        } else {
                            // 答案为T或F时不显示选项，选项内容为空也不显示
                            if (!ResourceUtils.isEqual(slave.answer, "F") && !ResourceUtils.isEqual(slave.answer, "T")) {
                                if (slave.options.filter { TextUtils.isEmpty(it.content) }
                                        .isEmpty()) {
                                    // 构造子选项html
                                    html.append(
                                        buildOptionsHtml(
                                            slave.options,
                                            baseType,
                                            0,
                                            isShowTopicNo
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

            }
        } else {
            html.append("<div></div>")
        }
        // The builder itself is returned. Callers either append it or interpolate it into a string
        // template, which calls toString.
        return html
    }

    /**
     * 构造选项html
     */
    fun buildOptionsHtml(
        topicOptions: List<TopicOptionEntity>,
        baseType: Int = 0,
        topicType: Int = 0,
        isShowTopicNo: Boolean
    ): StringBuilder {
        // When isShowTopicNo is false, options render only for a non-empty list with baseType in
        // 1..4 or equal to 13; anything else yields one empty div. When isShowTopicNo is true that
        // check is skipped. Labels come from list position, so option.optionNo is used only on the
        // topicType 165 path.
        val html = StringBuilder()
        if (!isShowTopicNo) {
            // 是否有选项内容，如果有选项，并且基础题型在1到4或为13，显示选项
            if (!((topicOptions.isNotEmpty() && 1 <= baseType && baseType < 5)
                        || (topicOptions.isNotEmpty() && baseType == 13))
            ) {
                html.append("<div></div>")
            } else {
                // With topicType 165, each option shows its optionNo, a tab and its content when
                // the subject id is 8. Otherwise each option becomes an empty div. In both cases
                // one extra empty div follows each option.
                topicOptions.forEachIndexed { index, option ->
                    if (topicType == 165) {
                        if (getSubjectId() == 8) {
                            html.append("<div style='display:flex;flex-wrap:nowrap;align-items:center;margin:10px 10px'><font>${option.optionNo}.\t</font><div style ='word-break: break-all'>${option.content}</div></div>")
                        } else {
                            html.append("<div></div>")
                        }
                        html.append("<div></div>")
                    } else {
                        // The letter is computed from the index: 'a' plus 0 gives "A." and 'a'
                        // plus 2 gives "C.". Index 26 steps past 'z' to '{', which toUpperCase
                        // leaves unchanged.
                        html.append("<div style='display:flex;flex-wrap:nowrap;margin:10px 10px'><span style='margin-top: 3px'>${Character.toUpperCase('a'.plus(index))}.</span><div style ='word-break: break-all'>${option.content}</div></div>")
                    }
                }
            }
        } else {
            // This branch has no baseType check and no placeholder, so an empty option list
            // returns an empty builder.
            topicOptions.forEachIndexed { index, option ->
                if (topicType == 165) {
                    if (getSubjectId() == 8) {
                        html.append("<div style='display:flex;flex-wrap:nowrap;align-items:center;margin:10px 10px'><font>${option.optionNo}.\t</font><div style ='word-break: break-all'>${option.content}</div></div>")
                    } else {
                        html.append("<div></div>")
                    }
                    html.append("<div></div>")
                } else {
                    html.append("<div style='display:flex;flex-wrap:nowrap;margin:10px 10px'><span style='margin-top: 3px'>${Character.toUpperCase('a'.plus(index))}.</span><div style ='word-break: break-all'>${option.content}</div></div>")
                }
            }
        }
        return html
    }

    /**
     * 构造题目html
     */
    @SuppressLint("DefaultLocale")
    fun buildSubjectDetailsHtml(entity: SubjectDetailsEntity): String {
        // The detail page lays out, top to bottom: a source bar, tags, the title, options and
        // sub-topics, then a usage and difficulty strip, knowledge points, the answer and the
        // analysis. numberAdd is passed to buildSlaveListHtml as subjectType. In the answer and
        // analysis sections, 0 selects "（n）" labels and any other value selects "n." labels.
        val numberAdd = entity.slaveAloneNo

        // 来源信息+时间
        val source = StringBuilder()
        // The source bar appears only when source is non-empty. It caps the source at 65% width
        // with an ellipsis and right-aligns updateTime. The tags that follow turn a null or empty
        // audioUrl into "", so no audio icon is drawn.
        if (!TextUtils.isEmpty(entity.source)) {
            source.apply {
                append("<div style='display:flex;align-items:center;margin:5px'>")
                append("<div style='width:2px;height:30px;background-color: #F08759;'></div>")
                append("<div style='max-width:65%;height:30px;line-height:30px;text-align:center;padding:0 8px;color:#FD8230;background-color: #FAF1EB;overflow: hidden;white-space: nowrap;text-overflow: ellipsis;'>${entity.source}</div>")
                append("<div style='flex:1;text-align: right'>${entity.updateTime}</div>")
                append("</div>")
            }
        } else {
            source.append("<div></div>")
        }

        // 构造tags【题型、题号、音频】
        val tags = buildTagsHtml(
            entity.typeName,
            entity.slaveList,
            entity.topicId,
            if (TextUtils.isEmpty(entity.audioUrl)) "" else entity.audioUrl!!
        )

        // 题目+来源
        val topicAndSource =
            StringBuilder(if (TextUtils.isEmpty(entity.title)) entity.sourceTitle else entity.title)

        // 答案为T或F时，不显示选项
        val options = if (ResourceUtils.isEqual(entity.answer, "T") || (ResourceUtils.isEqual(entity.answer, "F")))
            // A "T" or "F" answer leaves options out entirely. Otherwise options are built with
            // isShowTopicNo true, so basicType does not gate them and a typeId of 165 switches to
            // optionNo labels.
            StringBuilder()
        else
            buildOptionsHtml(entity.optionList, entity.basicType, entity.typeId, true)

        // 子题列表
        val slaveList = buildSlaveListHtml(
            entity.slaveList,
            entity.noShowSlaveTitle ?: "",
            entity.noShowSlaveOptions ?: "",
            entity.typeId,
            false,
            true,
            numberAdd,
            entity.basicType
        )


        // 考点title
        val kpTitle = StringBuilder()
        // 考点content
        val kpContent = StringBuilder()
        // The knowledge-point header appears only when kpList is non-empty. A single point has no
        // divider, while with several points every entry, the first included, is preceded by a
        // thin rule.
        if (!entity.kpList.isNullOrEmpty()) {
            // 考点title
            kpTitle.append("<div style='display:flex;align-items:center;margin:10px'><img width=22 height=22 style='margin-right:10px' src='file:///android_asset/ic_selection_details_examination_site.png'/><span style='color:#62B75E;'>考点</span></div>")
            // 考点content
            entity.kpList?.forEach {
                // kpList is re-read inside the loop; the isNullOrEmpty check above guarantees it
                // is non-empty here.
                if (entity.kpList!!.size == 1) {
                    kpContent.append("<div style='padding:10px;'>${it.kpName}</br></div>")
                } else {
                    kpContent.append("<hr style='height:0.5px;' color='#EEEEEE'>")
                    kpContent.append("<div style='padding:10px;'>${it.kpName}</br></div>")
                }
            }
        } else {
            kpTitle.append("<div></div>")
            kpContent.append("<div></div>")
        }

        // 题目答案
        val html = StringBuilder()
        // A topic without sub-topics shows its own answer. Because && binds tighter than ||, the
        // raw answer is kept when it is neither "T" nor "F", or when the subject isTypeEight.
        // Otherwise "T" becomes ✔ and "F" becomes ✕; for example, "T" on a subject that is not
        // type eight prints ✔.
        if (!TextUtils.isEmpty(entity.answer) && entity.slaveList.isNullOrEmpty()) {
            html.append(
                if (entity.answer != "T" && entity.answer != "F" || AppUtils.isTypeEight(entity.subjectId)) {
                    entity.answer
                } else if (ResourceUtils.isEqual(entity.answer, "T")) {
                    "✔"
                } else {
                    "✕"
                }
            )
        } else if (!entity.slaveList.isNullOrEmpty()) {
            // 含有子题
            StringBuilder().apply {
                // Only two levels are walked. A sub-topic with nested items prints its own number
                // line, then each nested answer indented by four non-breaking spaces with an "（k）"
                // label when it lacks a number. Deeper levels are not read. A leaf at index 1 is
                // labelled "（2）" when numberAdd is 0 and "2." otherwise.
                entity.slaveList.forEachIndexed { index, slaveListEntity ->
                    if (!slaveListEntity.slaveList.isNullOrEmpty()) {
                        append("<div style='display:flex;flex-wrap:nowrap'><span>")
                        append(if (TextUtils.isEmpty(slaveListEntity.topicNo)) "${index + 1}." else slaveListEntity.topicNo)
                        append("</span></div>")

                        slaveListEntity.slaveList.forEachIndexed { slaveIndex, slave ->
                            append("<div style='display:flex;flex-wrap:nowrap'><span>")
                            append(if (TextUtils.isEmpty(slave.topicNo)) "&nbsp;&nbsp;&nbsp;&nbsp;（${slaveIndex + 1}）" else slave.topicNo)
                            append("</span><div style ='word-break: break-all'>")
                            // Nested answers get the same ✔ and ✕ mapping as the top-level answer,
                            // including the isTypeEight exception.
                            if (!AppUtils.isTypeEight(entity.subjectId) && ResourceUtils.isEqual(slave.answer, "T")) {
                                append("✔")
                            } else if (!AppUtils.isTypeEight(entity.subjectId) && ResourceUtils.isEqual(slave.answer, 
                                    "F"
                                )
                            ) {
                                append("✕")
                            } else {
                                append(slave.answer)
                            }
                            append("</div></div>")
                        }
                    } else {
                        append("<div style='display:flex;flex-wrap:nowrap'><span style='margin-top: 3px'>")
                        append(
                            if (TextUtils.isEmpty(slaveListEntity.topicNo)) {
                                if (numberAdd == 0)
                                    "（${index + 1}）"
                                else
                                    "${index + 1}."
                            } else {
                                slaveListEntity.topicNo
                            }
                        )
                        append("</span><div style ='word-break: break-all'>")
                        if (!AppUtils.isTypeEight(entity.subjectId) && ResourceUtils.isEqual(slaveListEntity.answer, "T")) {
                            append("✔")
                        } else if (!AppUtils.isTypeEight(entity.subjectId) && ResourceUtils.isEqual(slaveListEntity.answer, 
                                "F"
                            )
                        ) {
                            append("✕")
                        } else {
                            append(slaveListEntity.answer)
                        }
                        append("</div></div>")
                    }
                }
            }.run {
                // If the topic has no answer and no sub-topics, html stays empty and the answer
                // section renders blank.
                html.append(this)
            }
        }


        // 题目解析
        val parseContent = StringBuilder()
        // 判断是否含有子题
        if (!entity.slaveList.isNullOrEmpty() && (TextUtils.isEmpty(entity.noShowSlaveParse) || entity.noShowSlaveParse == "0")) {
            // Sub-topic analyses are listed only when noShowSlaveParse is empty or "0". Entries
            // with empty parseContent are skipped. A parent's number line is still printed even
            // when all of its nested analyses are empty.
            StringBuilder().apply {
                entity.slaveList!!.forEachIndexed { index, slaveListEntity ->
                    if (!slaveListEntity.slaveList.isNullOrEmpty()) {
                        append("<div style='display:flex;flex-wrap:nowrap'><span style='margin-top: 3px'>")
                        append(if (TextUtils.isEmpty(slaveListEntity.topicNo)) "${index + 1}." else slaveListEntity.topicNo)
                        append("</span></div>")

                        slaveListEntity.slaveList.forEachIndexed { slaveIndex, slave ->
                            if (slave.parseContent.isNotEmpty()) {
                                append("<div style='display:flex;flex-wrap:nowrap'><font>")
                                append(if (TextUtils.isEmpty(slave.topicNo)) {
                                    "&nbsp;&nbsp;&nbsp;&nbsp;（${slaveIndex + 1}）"
                                } else {
                                    slave.topicNo
                                })
                                append("</font><div style ='word-break: break-all'>")
                                append(slave.parseContent)
                                append("</div></div>")
                            }
                        }
                    } else {
                        if (slaveListEntity.parseContent.isNotEmpty()) {
                            append("<div style='display:flex;flex-wrap:nowrap'><span style='margin-top: 3px'>")
                            append(
                                if (TextUtils.isEmpty(slaveListEntity.topicNo)) {
                                    if (numberAdd == 0)
                                        "（${index + 1}）"
                                    else
                                        "${index + 1}."
                                } else {
                                    slaveListEntity.topicNo
                                }
                            )
                            append("</span><div style ='word-break: break-all'>")
                            append(slaveListEntity.parseContent)
                            append("</div></div>")
                        }
                    }
                }
            }.run {
                parseContent.append(this)
            }
        }

        // The topic's own analysis is appended after the sub-topic entries, so when both exist the
        // sub-topic analyses appear first.
        if (!TextUtils.isEmpty(entity.parseContent)) {
            parseContent.append(entity.parseContent)
        }

        // 题目+选项+子题 + 解析
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head><meta charset='utf-8'/><style type='text/css'>*{margin:0;padding:0}</style><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'><style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}</style></head>" +
                "<body style='font-size:14px;'>" +
                "<div style='word-break: break-all;padding: 10px'>" +
                "${source}" + tags +
                "${topicAndSource}${options}${slaveList}" +
                "</div>" +
                "<div style='background-color: #F0F7F3; padding: 10px;align-items:center;'>" +
                "<span style='margin-right: 10px'>组卷：${entity.totalUseNum}</span>" +
                "<span style='margin-right: 10px'>本校使用：${entity.schoolUseNum}</span>" +
                "难度：<span style='color: #FF8200;'>${entity.difficultyName}</span>" +
                "</div>" +
                "<hr style='height:10px;' color='#F8F8F8'>" +
                "${kpTitle}<div style='margin-left: 30px;'>${kpContent}</div>"+
                "<hr style='height:0.5px;' color='#F2F2F6'>" +
                "<div style='display:flex;align-items:center;margin:10px'><img width=22 height=22 style='margin-right:10px' src='file:///android_asset/ic_selection_details_answer.png'/><span style='color:#62B75E;'>答案</span></div>" +
                "<div style='word-break: break-all;margin-left: 30px;margin-bottom: 10px;'>${html}</div>" +
                "<hr style='height:0.5px;' color='#F2F2F6'>" +
                "<div style='display:flex;align-items:center;margin:10px'><img width=22 height=22 style='margin-right:10px' src='file:///android_asset/ic_selection_details_analysis.png'/><span style='color:#62B75E;'>解析</span></div>" +
                "<div style='word-break: break-all;padding: 10px'>${parseContent}</div>" +
                "</body>" +
                "</html>"
    }

    /**
     * 构造题目html
     */
    @SuppressLint("DefaultLocale")
    fun buildTopicHtml(entity: TopicEntity): String {
        // This builds the list card for a topic. The title falls back to sourceTitle, options are
        // gated by basicType with typeId 0, and basicType 13 suppresses sub-topics. When
        // isTypeEight(entity.subjectId) holds, the content box is capped at 500px with overflow
        // hidden.
        val sourceTitle =
            StringBuilder(if (TextUtils.isEmpty(entity.title)) entity.sourceTitle else entity.title)

        val options =
            buildOptionsHtml(entity.optionList, entity.basicType, 0, false)

        // 子题列表
        val slaveList = if (entity.basicType == 13) {
            "<div></div>"
        } else {
            // These arguments label unnumbered sub-topics as "1、", "2、" and so on, and use a
            // sub-topic's own number unchanged.
            buildSlaveListHtml(
                entity.slaveList,
                entity.noShowSlaveTitle,
                entity.noShowSlaveOptions,
                entity.typeId,
                false,
                false,
                1,
                entity.basicType
            )
        }

        // No <html> start tag is written; HTML parsers infer it from the head element.
        return "<!DOCTYPE html>" +
                "<head><meta charset='utf-8'/><style type='text/css'>*{margin:0;padding:0}</style><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'><style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}</style></head>" +
                "<body onclick='window.JsTopicListener.onSubjectSelectTopicItemClick()' style='font-size:14px'>" +
                "<div style='word-break: break-all;padding: 10px;${if (AppUtils.isTypeEight(entity.subjectId)) "max-height:500px;display: -webkit-box;-webkit-box-orient: vertical;overflow: hidden;" else ""}'>" +
                "${sourceTitle}${options}${slaveList}" +
                "</div>" +
                "</body>" +
                "</html>"
    }

    /**
     * 构造精选试卷试题html：题干后按位置列出选项（A. B. ...）；点击页面交给 JsTopicListener.onSelectionPaperItemClick。
     */
    fun buildTopicHtml(entity: DownloadBody.TypeBean.TopicBean): String {
        // Options are lettered by position through the same character arithmetic as
        // buildOptionsHtml. Null options produce no option markup, and a null title becomes "".
        val options = StringBuilder()
        entity.options?.forEachIndexed { index, option ->
            options.append("<div style='display:flex;flex-wrap:nowrap;margin:10px 10px'><span style='margin-top: 3px'>${Character.toUpperCase('a'.plus(index))}.</span><div style ='word-break: break-all'>${option.content}</div></div>")
        }
        return "<!DOCTYPE html>" +
                "<head><meta charset='utf-8'/><style type='text/css'>*{margin:0;padding:0}</style><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'><style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}</style></head>" +
                "<body onclick='window.JsTopicListener.onSelectionPaperItemClick()' style='font-size:14px'>" +
                "<div style='word-break: break-all;padding: 10px;'>${entity.title ?: ""}${options}</div>" +
                "</body>" +
                "</html>"
    }

    /**
     * 构造智能组卷试题html：number 是题号；单选、多选题（topicType 1、2）带选项，题后列出方法标签。
     * A tap on the page goes to JsTopicListener.onIntellectPaperItemClick with the row's fields.
     */
    fun buildTopicHtml(number: Int, entity: MathReviewTopicResDTOX): String {
        // entity.options is preferred when non-empty, otherwise topicOptions is used. Options and
        // method tags come from the library object com.alnevel.library.paper.TopicHtmlBuilder. The
        // full qualification is required because inside this object the simple name
        // TopicHtmlBuilder resolves to itself.
        val optionList = if (entity.options.isNotEmpty()) entity.options else entity.topicOptions
        val options = if ((entity.topicType == 1 || entity.topicType == 2) && optionList.isNotEmpty())
            com.alnevel.library.paper.TopicHtmlBuilder.optionsHtml(optionList) else StringBuilder("<div></div>")
        val methods = com.alnevel.library.paper.TopicHtmlBuilder.methodTagsHtml(entity.methods)
        // The number is printed straight before the title with a period, so number 3 gives "3."
        // followed by the title markup.
        return "<!DOCTYPE html>" +
                "<head><meta charset='utf-8'/><style type='text/css'>*{margin:0;padding:0}</style><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'><style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}</style></head>" +
                "<body onclick='window.JsTopicListener.onIntellectPaperItemClick()' style='font-size:14px'>" +
                "<div style='word-break: break-all;padding: 10px;'>" +
                "${number}.${entity.title}${options}${methods}" +
                "</div>" +
                "</body>" +
                "</html>"
    }

    /**
     * 构造试题搜索结果html：题干，单选、多选题（topicType 1、2）带选项，题后列出方法标签。
     * A tap on the page goes to JsTopicListener.onIntellectPaperItemClick with the row's fields.
     */
    fun buildHtml(entity: SearchTopicEntity): String {
        // The flow matches the numbered overload above, except that only topicOptions is checked
        // and no number prefix is added.
        val options = if ((entity.topicType == 1 || entity.topicType == 2) && entity.topicOptions.isNotEmpty())
            com.alnevel.library.paper.TopicHtmlBuilder.optionsHtml(entity.topicOptions) else StringBuilder("<div></div>")
        val methods = com.alnevel.library.paper.TopicHtmlBuilder.methodTagsHtml(entity.methods)
        return "<!DOCTYPE html>" +
                "<head><meta charset='utf-8'/><style type='text/css'>*{margin:0;padding:0}</style><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'><style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}</style></head>" +
                "<body onclick='window.JsTopicListener.onIntellectPaperItemClick()' style='font-size:14px'>" +
                "<div style='word-break: break-all;padding: 10px;'>" +
                "${entity.title}${options}${methods}" +
                "</div>" +
                "</body>" +
                "</html>"
    }

    /**
     * 构造搜索题目html
     */
    @SuppressLint("DefaultLocale")
    fun buildSearchTopicHtml(entity: SearcherTopicSubjectEntity): String {
        // 题目+来源
        val sourceTitle =
            StringBuilder(if (TextUtils.isEmpty(entity.title)) entity.sourceTitle else entity.title)

        // 选项内容
        val options = StringBuilder(
            buildOptionsHtml(entity.optionList, entity.basicType, entity.typeId, false)
        )

        // 子题列表
        val slaveList = if (entity.basicType == 13) {
            "<div></div>"
        } else {
            // The flow matches buildTopicHtml(TopicEntity), except that options receive
            // entity.typeId. A typeId of 165 therefore switches to optionNo labels, but only after
            // the basicType check passes.
            buildSlaveListHtml(
                entity.slaveList,
                entity.noShowSlaveTitle,
                entity.noShowSlaveOptions,
                entity.typeId,
                false,
                false,
                1,
                entity.basicType
            )
        }

        // 题目+选项+子题
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head><meta charset='utf-8'/><style type='text/css'>*{margin:0;padding:0}</style><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'><style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}</style></head>" +
                "<body onclick='window.JsTopicListener.onSubjectSelectTopicItemClick()' style='font-size:14px'>" +
                "<div style='word-break: break-all;padding: 10px;${if (AppUtils.isTypeEight(entity.subjectId)) "max-height:500px;display: -webkit-box;-webkit-box-orient: vertical;overflow: hidden;" else ""}'>" +
                "${sourceTitle}${options}${slaveList}" +
                "</div>" +
                "</body>" +
                "</html>"
    }

    /**
     * 构造选题html
     */
    @SuppressLint("DefaultLocale")
    fun buildSelectTopicHtml(entity: SubjectSelectTopicEntity): String {
        // 题目+来源
        val sourceTitle =
            StringBuilder(if (TextUtils.isEmpty(entity.title)) entity.sourceTitle else entity.title)

        // 选项内容
        val options = StringBuilder(
            buildOptionsHtml(entity.optionList, entity.basicType, entity.typeId, false)
        )

        // 子题列表
        val slaveList = if (entity.basicType == 13) {
            "<div></div>"
        } else {
            // The assembly is identical to buildSearchTopicHtml; only the entity type differs.
            buildSlaveListHtml(
                entity.slaveList,
                entity.noShowSlaveTitle,
                entity.noShowSlaveOptions,
                entity.typeId,
                false,
                false,
                1,
                entity.basicType
            )
        }

        // 题目+选项+子题
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head><meta charset='utf-8'/><style type='text/css'>*{margin:0;padding:0}</style><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'><style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}</style></head>" +
                "<body onclick='window.JsTopicListener.onSubjectSelectTopicItemClick()' style='font-size:14px'>" +
                "<div style='word-break: break-all;padding: 10px;${if (AppUtils.isTypeEight(entity.subjectId)) "max-height:500px;display: -webkit-box;-webkit-box-orient: vertical;overflow: hidden;" else ""}'>" +
                "${sourceTitle}${options}${slaveList}" +
                "</div>" +
                "</body>" +
                "</html>"
    }

    /**
     * 构造关键字高亮的搜索题目html
     */
    @SuppressLint("DefaultLocale")
    fun buildKeywordTopicHtml(entity: TopicEntity, keyword: String): String {
        // 题目+来源
        val sourceTitle =
            if (TextUtils.isEmpty(entity.title)) entity.sourceTitle else entity.title
        // Without a keyword the title is used unmodified. Take the title "<p>area</p>" with
        // keyword "a": it splits into "<p>", "area" and "</p>", and only "area" changes, with both
        // of its "a" characters replaced by the mark.
        var highLightSourceTitle = sourceTitle
        // 是否有关键字内容
        if (!TextUtils.isEmpty(keyword)) {
            // replace is case-sensitive and literal, and it skips text inside tags, so markup
            // and attributes are left as they are. Only the inserted copy is HTML-encoded.
            highLightSourceTitle =
                highlightOutsideTags(
                    sourceTitle,
                    keyword,
                    "<a style='color: #F25643;size: 24px;'>${TextUtils.htmlEncode(keyword)}</a>"
                )
        }

        // Topic options are gated by basicType and built with typeId 0. The sub-topics below reuse
        // the same basicType for their own options.
        val options = buildOptionsHtml(entity.optionList, entity.basicType, 0, false)

        // 子题列表
        val slaveList = StringBuilder()
        // Sub-topics are rendered inline here rather than through buildSlaveListHtml. Labels are
        // always position-based "n、", ignoring slave.topicNo, nested lists are not rendered, and
        // options are not filtered for empty content. This page's head is the only one that
        // defines the clearfix rule, and it omits the viewport meta.
        if (!entity.slaveList.isNullOrEmpty()) {
            // 子题列表
            entity.slaveList!!.forEachIndexed { index, slave ->
                // 题号
                val topicNo = (index + 1)

                // 构造序号+子题题干内容
                val slaveTitle = StringBuilder()
                slaveTitle.append("<div style='float:left'>${topicNo}、</div>")

                slaveTitle.append(
                    "<div style='text-align:left' class='clearfix'>${slave.title}</div>"
                )

                // 如果未设置不显示题干，有关键字时显示高亮内容
                if (!ResourceUtils.isEqual(entity.noShowSlaveTitle, "1")) {
                    // Highlighting runs over the assembled HTML outside its tags, including the
                    // number, so a numeric keyword such as "1" also marks the number itself.
                    if (!TextUtils.isEmpty(keyword)) {
                        slaveList.append(
                            highlightOutsideTags(
                                slaveTitle.toString(),
                                keyword,
                                "<a style='color: #F25643;size: 24px;'>${TextUtils.htmlEncode(keyword)}</a>"
                            )
                        )
                    } else {
                        slaveList.append(slaveTitle)
                    }
                }

                // 如果未设置不显示题干选项
                if (!ResourceUtils.isEqual(entity.noShowSlaveOptions, "1")) {
                    // 构造子选项html
                    val subOptions = buildOptionsHtml(slave.options, entity.basicType, 0, false)
                    // This is appended whenever options are not hidden. An empty option list or a
                    // basicType outside the gate adds one empty div.
                    slaveList.append(subOptions)
                }
            }
        } else {
            slaveList.append("<div></div>")
        }

        // 题目+选项+子题
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head><meta charset='utf-8'/><style type='text/css'>*{margin:0;padding:0}.clearfix{}.clearfix:after{content: '.';display: block;height: 0;clear: both;visibility: hidden;}</style><style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}</style></head>" +
                "<body onclick='window.JsTopicListener.onSubjectSelectTopicItemClick()' style='font-size:14px'>" +
                "<div style='margin:10px 0px 0px 10px;'>" +
                "${highLightSourceTitle}${options}${slaveList}" +
                "</div>" +
                "</body>" +
                "</html>"
    }

    /**
     * 构造题目列表html
     */
    @SuppressLint("DefaultLocale")
    fun buildTopicListHtml(entity: TopicDetailResDTOL, position: Int): String {
        // 题号等信息
        val topicNumber = StringBuilder()
        // The badge shows entity.topicNo, or position plus one when topicNo is empty; position 0
        // gives "1". The title sits beside the badge in a clearfix block.
        topicNumber.append(
            "<div style='float:left'><span style='line-height:40px;font-size:12px;color:#62B75D; background-color:#EAF6EC; border-top-right-radius:15px;border-bottom-right-radius:15px; padding:7px 14px;margin-right:10px;'>${
                if (TextUtils.isEmpty(entity.topicNo))
                    position.plus(1)
                else
                    entity.topicNo
            }</span></div>" +
                    "<div style='text-align:left' class='clearfix'>${entity.title}</div>"
        )

        // Unlike buildTopicDetailHtml, sub-topics here are not skipped for basicType 13, and the
        // height cap follows the global getSubjectId() rather than a field of the entity.
        val options = buildOptionsHtml(entity.topicOptionList, entity.basicType, 0, false)

        // 子题html
        val slaveList = buildSlaveListHtml(
            entity.slaveList,
            entity.noShowSlaveTitle,
            entity.noShowSlaveOptions,
            entity.topicType,
            false,
            false,
            1,
            entity.basicType
        )

        // html
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head><meta charset='utf-8'/><style type='text/css'>*{margin:0;padding:0}</style><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'><style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}</style></head>" +
                "<body onclick='window.JsTopicListener.onSubjectSelectTopicItemClick()' style='font-size:14px'>" +
                "<div style='word-break: break-all;padding: 10px;${if (AppUtils.isTypeEight(getSubjectId())) "max-height:500px;display: -webkit-box;-webkit-box-orient: vertical;overflow: hidden;" else ""}'>" +
                "${topicNumber}${options}${slaveList}" +
                "</div>" +
                "</body>" +
                "</html>"
    }

    /**
     * 构造题目列表html
     */
    @SuppressLint("DefaultLocale")
    fun buildTopicDetailHtml(entity: TopicDetailResDTOL, position: Int): String {
        // 题号等信息
        val topicNumber = StringBuilder()
        // The label reads "position+1、【topicId】", so position 4 with topicId 77 gives "5、【77】".
        // When the title contains the exact substring "<table>", the label is not floated and so
        // sits above the table instead of beside it. A tag with attributes, such as "<table
        // border=1>", does not match and gets the floated label.
        if (!TextUtils.isEmpty(entity.title)) {
            if (entity.title.contains("<table>")) {
                topicNumber.append(
                    "<div >${position.plus(1)}、【${entity.topicId}】</div>" +
                            "<div style='text-align:left' class='clearfix'>${entity.title}</div>"
                )
            } else {
                topicNumber.append(
                    "<div style='float:left'>${position.plus(1)}、【${entity.topicId}】</div>" +
                            "<div style='text-align:left' class='clearfix'>${entity.title}</div>"
                )
            }
        } else {
            // An empty title leaves only the floated label.
            topicNumber.append("<div style='float:left'>${position.plus(1)}、【${entity.topicId}】</div>")
        }

        val options = buildOptionsHtml(entity.topicOptionList, entity.basicType, 0, false)

        // 子题html
        val slaveList =
            if (entity.basicType == 13) {
                "<div></div>"
            } else {
                // basicType 13 drops sub-topics. This page's body click goes to
                // onSubjectBasketItemClick instead of the select-topic handler.
                buildSlaveListHtml(
                    entity.slaveList,
                    entity.noShowSlaveTitle,
                    entity.noShowSlaveOptions,
                    entity.topicType,
                    false,
                    false,
                    1,
                    entity.basicType
                )
            }

        // html
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head><meta charset='utf-8'/><style type='text/css'>*{margin:0;padding:0}</style><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'><style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}</style></head>" +
                "<body onclick='window.JsTopicListener.onSubjectBasketItemClick()' style='font-size:14px'>" +
                "<div style='word-break:break-all;padding: 10px;${if (AppUtils.isTypeEight(getSubjectId())) "max-height:500px;display: -webkit-box;-webkit-box-orient: vertical;overflow: hidden;" else ""}'>" +
                "${topicNumber}${options}${slaveList}" +
                "</div>" +
                "</body>" +
                "</html>"
    }

    /**
     * The regex splits before every '<' and after every '>', so each piece is either a whole tag
     * or plain text; "a<b>c" gives "a", "<b>" and "c". Tag pieces are kept, and every literal
     * occurrence of the keyword in a text piece is replaced by the mark.
     */
    private fun highlightOutsideTags(html: String, keyword: String, mark: String): String =
        html.split(Regex("(?=<)|(?<=>)"))
            .joinToString("") { if (it.startsWith("<")) it else it.replace(keyword, mark) }

    /**
     *  构造tags
     *  题型、题号、音频
     */
    private fun buildTagsHtml(
        typeName: String,
        slaveList: List<SlaveListEntity>?,
        topicId: String,
        audioUrl: String
    ): StringBuilder {
        // The first badge shows typeName plus "：N小题" when sub-topics exist, so three sub-topics
        // give "：3小题". The second badge shows the topic id in 【】. The audio icon, which calls
        // onSubjectSelectionDetailsAudio on click, is added only for a non-empty audioUrl.
        return StringBuilder().apply {
            append(
                "<div style='display:flex;align-items:center;margin-top:10px;margin-bottom:10px;font-size: 12px'>"
            )
            append("<div style='max-width:50%;height:20px;line-height:20px;text-align:center;padding:2px 5px;background-color: #E2EAFD;overflow: hidden;white-space: nowrap;text-overflow: ellipsis;'>")
            append(
                "<span style='color:#6B93E5;'>${typeName}</span>${if (!slaveList.isNullOrEmpty()) "：${slaveList?.size}小题" else ""}"
            )
            append("</div>")
            append("<div style='max-width:50%;margin-left:10px;height:20px;line-height:20px;text-align:center;padding:2px 5px;background-color: #EAF6EC;overflow: hidden;white-space: nowrap;text-overflow: ellipsis;'>")
            append(
                "<span style='color:#62B75D;'>【${topicId}】</span>"
            )
            append("</div>")
            if (!TextUtils.isEmpty(audioUrl)) {
                append("<div style='flex:1;text-align: right' onclick='window.JsTopicListener.onSubjectSelectionDetailsAudio()'><img width=22 height=22 style='margin-right:10px' src='file:///android_asset/ic_selection_details_audio.png'/></div>")
            }
            append("</div>")
        }
    }
}
