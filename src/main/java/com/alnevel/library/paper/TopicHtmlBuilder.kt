/*
 * Turns topic data into HTML fragments returned as StringBuilders. That data covers solution
 * methods, knowledge points, answer options and source text. List inputs become one styled inline
 * span per entry, or one lettered flex row per option. Every list method falls back to an empty
 * div when its list is empty, so callers always receive some markup. Entry values are written into
 * the markup unchanged.
 */
package com.alnevel.library.paper

import com.alnevel.library.net.entity.definition.SchoolTopicOptionResDTOListBean
import com.alnevel.library.net.entity.intellect.IntellectKpsMethodsEntity
import com.alnevel.library.net.entity.intellect.MethodEntity
import com.alnevel.library.net.entity.intellect.TopicOptionEntity
import com.alnevel.library.paper.subject.entity.SubjectKnowledgeResDTO

object TopicHtmlBuilder {

    /**
     * Both branches give a builder with the same content as the input, an empty builder for an
     * empty tag.
     */
    private fun textOrEmpty(tag: String): StringBuilder =
        StringBuilder().apply {
            when {
                tag.isNotEmpty() -> append(tag)
                else -> append("")
            }
        }

    fun methodTagsHtml(topicMethods: List<MethodEntity>): StringBuilder =
        StringBuilder().apply {
            if (topicMethods.isNotEmpty()) {
                for (method in topicMethods) {
                    // Margin order is top 10, right 6, bottom 6, left 10.
                    append("<span style='font-size:12px;color:#B4B4B4;border:1px solid #ccc;border-radius:10px;display:inline-block;word-break:keep-all;margin:10px 6px 6px 10px;padding:4px'>${method.methodName}</span>")
                }
            } else {
                append("<div></div>")
            }
        }

    /**
     * Same chips as methodTagsHtml but with a 10px margin on every side. When divider is true a
     * grey hr follows the chips. An empty list yields only an empty div, whatever divider is.
     */
    fun methodTagsWithDivider(topicMethods: List<MethodEntity>, divider: Boolean): StringBuilder =
        StringBuilder().apply {
            if (topicMethods.isNotEmpty()) {
                for (method in topicMethods) {
                    append("<span style='font-size:12px;color:#B4B4B4;border:1px solid #ccc;border-radius:10px;display:inline-block;word-break:keep-all;margin:10px;padding:4px'>${method.methodName}</span>")
                }
                when (divider) {
                    true -> append("<hr style='height:5px' color='#F2F2F6'>")
                    false -> append("<div></div>")
                }
            } else {
                append("<div></div>")
            }
        }

    /**
     * Produces the same markup as methodTagsHtml for IntellectKpsMethodsEntity, appending the name
     * in a separate call.
     */
    fun kpsMethodTagsHtml(topicMethods: List<IntellectKpsMethodsEntity>): StringBuilder =
        StringBuilder().apply {
            if (topicMethods.isNotEmpty()) {
                for (method in topicMethods) {
                    append("<span style='font-size:12px;color:#B4B4B4;border:1px solid #ccc;border-radius:10px;display:inline-block;word-break:keep-all;margin:10px 6px 6px 10px;padding:4px'>")
                    append(method.methodName)
                    append("</span>")
                }
            } else {
                append("<div></div>")
            }
        }

    fun optionsHtml(topicTopicOptions: List<TopicOptionEntity>): StringBuilder =
        StringBuilder().apply {
            if (topicTopicOptions.isNotEmpty()) {
                for (i in topicTopicOptions.indices) {
                    append("<div style='display:flex;flex-wrap:nowrap;align-items:center;margin:10px 10px'><font>")
                    // Letters options by index: 0 gives A, 1 gives B, 2 gives C.
                    append(('a' + i).uppercaseChar())
                    // Yields labels like "A." followed by a tab, which HTML renders as ordinary
                    // whitespace.
                    append(".\t")
                    append("</font><div style ='word-break: break-all'>")
                    append(topicTopicOptions[i].content)
                    append("</div></div>")
                }
            } else {
                append("<div></div>")
            }
        }

    /**
     * Builds the same rows as optionsHtml but takes the text from optionContent.
     */
    fun schoolOptionsHtml(topicOptions: List<SchoolTopicOptionResDTOListBean>): StringBuilder =
        StringBuilder().apply {
            if (topicOptions.isNotEmpty()) {
                for (i in topicOptions.indices) {
                    append("<div style='display:flex;flex-wrap:nowrap;align-items:center;margin:10px 10px'><font>")
                    append(('a' + i).uppercaseChar())
                    append(".\t")
                    append("</font><div style ='word-break: break-all'>")
                    append(topicOptions[i].optionContent)
                    append("</div></div>")
                }
            } else {
                append("<div></div>")
            }
        }

    /**
     * Gives back the source text unchanged in a new builder.
     */
    fun sourceHtml(topicSource: String) = textOrEmpty(topicSource)

    /**
     * Renders knowledge points with the same chip style as methodTagsHtml, using knowledgeName.
     */
    fun knowledgeTagsHtml(topicMethods: List<SubjectKnowledgeResDTO>): StringBuilder =
        StringBuilder().apply {
            if (topicMethods.isNotEmpty()) {
                for (method in topicMethods) {
                    append("<span style='font-size:12px;color:#B4B4B4;border:1px solid #ccc;border-radius:10px;display:inline-block;word-break:keep-all;margin:10px 6px 6px 10px;padding:4px'>${method.knowledgeName}</span>")
                }
            } else {
                append("<div></div>")
            }
        }
}
