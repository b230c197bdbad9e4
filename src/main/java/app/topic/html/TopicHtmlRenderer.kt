/*
 * Turns question entities into complete standalone HTML pages, returned as strings, for display in
 * a web view. Each public page builder starts with the title, or with the source title when the
 * title is empty. It then appends option markup from buildOptionsHtml and, for the subject
 * variant, sub-question markup from buildSlaveHtml, and wraps it all in a fixed head with viewport
 * and image-scaling styles. The body's click handler calls a method on a JavaScript object named
 * JsTopicListener, so that object must be exposed to the page for taps to reach app code.
 */
package app.topic.html

import android.text.TextUtils

import com.alnevel.library.net.entity.intellect.SlaveListEntity
import com.alnevel.library.net.entity.intellect.TopicOptionEntity
import com.alnevel.library.paper.aijob.entity.LayeredModeEntity
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity

import app.shared.getSubjectId
import app.settings.TopicHtmlBuilder

import ext.ResourceUtils


object TopicHtmlRenderer {

    fun subjectToHtml(entity: SubjectSelectTopicEntity): String {
        // TextUtils.isEmpty treats null and "" alike, so a null title also falls back to
        // sourceTitle.
        val topicData = StringBuilder(if (TextUtils.isEmpty(entity.title)) entity.sourceTitle else entity.title)
        val options: StringBuilder = buildOptionsHtml(
            topicOptions = entity.optionList,
            basicType = entity.basicType,
            typeId = entity.typeId
        )
        val slaveBuilder = StringBuilder()
        // For basicType 13, sub-questions are never rendered, even when slaveList has entries; an
        // empty div stands in.
        if (entity.basicType == 13) {
            slaveBuilder.append("<div></div>")
        } else {
            val slaveHtml: StringBuilder = buildSlaveHtml(
                slaveList = entity.slaveList,
                couldViewTitle = entity.noShowSlaveTitle,
                couldViewOption = entity.noShowSlaveOptions,
                typeId = entity.typeId
            )
            slaveBuilder.append(slaveHtml)
        }
        // The two page builders differ only in which listener method the body onclick invokes
        // (here onReplaceTopicItemClick) and in whether a sub-question section is added.
        return "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'><head><meta charset='utf-8'/><style type='text/css'>*{margin:0;padding:0}</style><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'><style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}</style></head><body onclick='window.JsTopicListener.onReplaceTopicItemClick()' style='font-size:14px'><div style='word-break: break-all;padding: 10px;'>" +
                "$topicData${options}${slaveBuilder}</div></body></html>"
    }

    fun layeredModeToHtml(entity: LayeredModeEntity): String {
        val topicData = StringBuilder(if (TextUtils.isEmpty(entity.title)) entity.sourceTitle else entity.title)
        val options = StringBuilder()
        // buildOptionsHtml takes a non-null list, so null and empty option lists are caught here
        // and replaced by an empty div.
        if (entity.optionList.isNullOrEmpty()) {
            options.append("<div></div>")
        } else {
            val optionHtml: StringBuilder = buildOptionsHtml(
                topicOptions = entity.optionList,
                basicType = entity.basicType,
                typeId = entity.typeId
            )
            options.append(optionHtml)
        }
        return ("<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'><head><meta charset='utf-8'/><style type='text/css'>*{margin:0;padding:0}</style><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'><style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}</style></head><body onclick='window.JsTopicListener.onAiJobTopicItemClick()' style='font-size:14px'><div style='word-break: break-all;padding: 10px;'>" +
                "$topicData$options</div></body></html>")
    }

    fun buildOptionsHtml(topicOptions: List<TopicOptionEntity>, basicType: Int, typeId: Int): StringBuilder {
        val builder = StringBuilder()
        // Options render only when the list is non-empty and basicType is 1 to 4 or 13; for
        // example, basicType 5 with three options yields just "<div></div>".
        if (topicOptions.isNotEmpty() && (1 <= basicType && basicType < 5) || (topicOptions.isNotEmpty() && basicType == 13)) {
            topicOptions.forEachIndexed { index, value ->
                if (typeId == 165) {
                    // Under typeId 165 the label comes from each option's own optionNo rather than
                    // from the index, and only when getSubjectId() returns 8; otherwise the option
                    // is dropped and an empty div is left in its place.
                    if (getSubjectId() == 8) {
                        builder.append("<div style='display:flex;flex-wrap:nowrap;align-items:center;margin:10px 10px'><font>")
                        builder.append(topicOptions[index].optionNo)
                        builder.append(".\t")
                        builder.append("</font>")
                        builder.append("<div style ='word-break: break-all'>")
                        builder.append(topicOptions[index].content)
                        builder.append("</div></div>")
                    } else {
                        builder.append("<div></div>")
                    }
                    // Every option under typeId 165 also gets this extra empty div, whichever
                    // branch ran.
                    builder.append("<div></div>")
                } else {
                    builder.append("<div style='display:flex;flex-wrap:nowrap;margin:10px 10px'><span style='margin-top: 3px'>")
                    // Option letter derived from the index: A, B, C...
                    builder.append(('a' + index).uppercaseChar())
                    builder.append(".")
                    builder.append("</span>")
                    builder.append("<div style ='word-break: break-all'>")
                    builder.append(topicOptions[index].content)
                    builder.append("</div></div>")
                }
            }
        } else {
            builder.append("<div></div>")
        }
        return builder
    }

    /**
     * Renders each sub-question as a number plus title, followed by either its own sub-questions,
     * rendered recursively, or its options. The couldViewTitle and couldViewOption flags suppress
     * output when equal to "1", while addEndIndex and parentTopicType only shape the numbering.
     */
    private fun buildSlaveHtml(
        slaveList: List<SlaveListEntity>?,
        couldViewTitle: String?,
        couldViewOption: String?,
        typeId: Int,
        fromMultiChooseJobPaper: Boolean = false,
        addEndIndex: Boolean = false,
        parentTopicType: Int = 1
    ): StringBuilder {
        val builder = StringBuilder()
        if (slaveList.isNullOrEmpty()) {
            builder.append("<div></div>")
        } else {
            slaveList.forEachIndexed { index, value ->
                val slaveBuilder = StringBuilder()
                // When topicNo is empty, the number is built from the 1-based index. In recursive
                // calls (fromMultiChooseJobPaper) or when parentTopicType is 0, it is wrapped in
                // full-width parentheses, so index 1 gives "（2）"; otherwise it gets a trailing
                // "、", giving "2、".
                val topicNo = if (TextUtils.isEmpty(value.topicNo)) {
                    if (fromMultiChooseJobPaper) {
                        "（${index + 1}）"
                    } else {
                        if (parentTopicType == 0) {
                            "（${index + 1}）"
                        } else {
                            "${index + 1}、"
                        }
                    }
                } else {
                    if (fromMultiChooseJobPaper) {
                        value.topicNo
                    } else if (addEndIndex) {
                        if (parentTopicType == 0) {
                            value.topicNo
                        } else {
                            value.topicNo + "、"
                        }
                    } else {
                        value.topicNo
                    }
                }
                // An empty title is replaced by two non-breaking spaces, so the floated number
                // still has a neighbouring block.
                slaveBuilder.append("<div style='float:left'>$topicNo</div><div style='text-align:left' class='clearfix'>${if (TextUtils.isEmpty(value.title)) "&nbsp;&nbsp;" else value.title}</div>")
                // The number and title are dropped when couldViewTitle is "1", except when typeId
                // is 183; in recursive calls, typeId is the parent entry's answerType.
                if (!ResourceUtils.isEqual(couldViewTitle, "1") || typeId == 183) {
                    builder.append(slaveBuilder)
                }
                // With couldViewOption "1", nothing below the title is emitted: neither nested
                // sub-questions nor options.
                if (!ResourceUtils.isEqual(couldViewOption, "1")) {
                    if (!(value.slaveList.isNullOrEmpty())) {
                        // The recursive call passes fromMultiChooseJobPaper = true, so nested
                        // numbers use the parenthesised form, while addEndIndex and
                        // parentTopicType fall back to their defaults.
                        val childBuilder = buildSlaveHtml(
                            slaveList = value.slaveList,
                            couldViewTitle = couldViewTitle,
                            couldViewOption = couldViewOption,
                            typeId = value.answerType,
                            fromMultiChooseJobPaper = true
                        )
                        builder.append(childBuilder)
                    } else {
                        // Leaf sub-questions whose answer is "T" or "F" get no option list.
                        if (!ResourceUtils.isEqual(value.answer, "F") && !ResourceUtils.isEqual(value.answer, "T")) {
                            // This is TopicHtmlBuilder's option renderer, not buildOptionsHtml
                            // above; it is called with only the options and isShowTopicNo, with no
                            // basicType or typeId.
                            val optionBuilder = TopicHtmlBuilder.buildOptionsHtml(
                                topicOptions = value.options,
                                isShowTopicNo = true
                            )
                            builder.append(optionBuilder)
                        }
                    }
                }
            }
        }
        return builder
    }

}
