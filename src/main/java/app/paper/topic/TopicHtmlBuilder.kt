/*
 * Builds the HTML shown for a stage wrong-answer topic: its title, lettered options and numbered
 * sub-questions. buildTopicHtml wraps the parts in a full page with reset CSS and a click hook.
 * buildOptionHtml renders one option list, and buildSalveListHtml renders the sub-questions,
 * calling buildOptionHtml for each one's options. Titles and option contents from the entities are
 * appended as-is, so any markup in them is rendered rather than shown as text.
 */
package app.paper.topic

import android.text.TextUtils

import com.alnevel.library.paper.stage.entity.StageWrongOption
import com.alnevel.library.paper.stage.entity.StageWrongSalveList
import com.alnevel.library.paper.stage.entity.StageWrongTopicEntity

import ext.ResourceUtils

/**
 * 题目 HTML 渲染工具。
 */
object TopicHtmlBuilder {

    /**
     * 构建题目的完整 HTML 文档（含样式和点击回调）。
     */
    fun buildTopicHtml(entity: StageWrongTopicEntity): String {
        // A tap anywhere in the body calls window.JsTopicListener.onSubjectSelectTopicItemClick(),
        // so the page expects an object with that name to be exposed to its scripts. The img rule
        // scales images down to the page width.
        return StringBuilder()
            .append("<!DOCTYPE html>")
            .append("<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>")
            //头标签
            .append("<head><meta charset='utf-8'/>")
            .append("<style type='text/css'>")
            .append("*{margin:0;padding:0}.clearfix{}.clearfix:after{content: '.';display: block;height: 0;clear: both;visibility: hidden;}")
            .append("</style>")
            //样式定义标签
            .append("<style>")
            .append("body{word-break:break-all;}")
            .append("img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}")
            .append("</style>")
            .append("</head>")
            //body标签
            .append("<body onclick='window.JsTopicListener.onSubjectSelectTopicItemClick()' style='font-size:14px'>")
            .append("<div style='word-break:break-all;padding:10px 5px;'>")
            // 1.题目
            .append("<div style='text-align:left' class='clearfix'>")
            .append(entity.title)
            .append("</div>")
            .append(buildOptionHtml(entity.options, entity.basicType))
            .append(buildSalveListHtml(entity.slaveList, "1", "1", entity.typeId))
            .append("</div>")
            .append("</body>")
            .append("</html>")
            .toString()
    }

    /**
     * 解析选项 HTML。
     *
     * @param options 选项列表
     * @param basicType 题目基础类型（1~4 有效）
     * @param mode 为 165 时每个选项只输出空 div
     */
    fun buildOptionHtml(
        options: List<StageWrongOption>?,
        basicType: Int = 0,
        mode: Int = 0
    ): StringBuilder {
        val builder = StringBuilder()
        // Null or empty options, or a basicType outside 1 to 4, yield a single empty div instead
        // of any option markup.
        if (options.isNullOrEmpty() || basicType < 1 || basicType >= 5) {
            builder.append("<div></div>")
        } else {
            for ((count, option) in options.withIndex()) {
                // With mode 165 every option becomes an empty div, so the output has as many divs
                // as there are options but no content.
                if (mode == 165) {
                    builder.append("<div></div>")
                } else {
                    // Labels come from the index, so 0 gives A and 1 gives B. Past the 26th option
                    // the character runs beyond z, so the labels are no longer letters.
                    builder.append("<div style='display:flex;flex-wrap:nowrap;margin:10px 10px'>")
                        .append("<span style='margin-top: 3px'>")
                        .append(('a' + count).uppercaseChar())
                        .append(".")
                        .append("</span>")
                        .append("<div style ='word-break: break-all'>")
                        .append(option.content)
                        .append("</div>")
                        .append("</div>")
                }
            }
        }
        return builder
    }

    /**
     * Renders each sub-question as a floated number followed by its title, then its options.
     * buildTopicHtml passes "1" for both hide flags, so on that path titles appear only when
     * typeId is 183 and options are never added.
     */
    private fun buildSalveListHtml(
        list: List<StageWrongSalveList>?,
        hideTitle: String,
        hideOptions: String,
        typeId: Int,
        useBracket: Boolean = false,
        unusedFlag: Boolean = false,
        numberStyle: Int = 1
    ): StringBuilder {
        val builder = StringBuilder()
        if (list.isNullOrEmpty()) {
            builder.append("<div></div>")
        } else {
            for ((count, it) in list.withIndex()) {
                // Numbering is full-width （n） when useBracket is true or numberStyle is 0, and n、
                // otherwise, so with the defaults the second sub-question is labelled 2、.
                val titleSort = StringBuilder()
                    .append("<div style='float:left'>")
                    .append(if (useBracket) "（${count + 1}）" else if (numberStyle == 0) "（${count + 1}）" else "${count + 1}、")
                    .append("</div>")
                    .append("<div style='text-align:left' class='clearfix'>")
                    .apply {
                        // An empty title is replaced by two non-breaking spaces, so the title div
                        // is never empty beside the floated number.
                        if (TextUtils.isEmpty(it.title)) {
                            append("&nbsp;&nbsp;")
                        } else {
                            append(it.title)
                        }
                    }
                    .append("</div>")
                // 类型 183 的小题标题始终显示
                if (!ResourceUtils.isEqual(hideTitle, "1") || typeId == 183) {
                    builder.append(titleSort)
                }
                if (!ResourceUtils.isEqual(hideOptions, "1")) {
                    builder.append(buildOptionHtml(it.options))
                }
            }
        }
        return builder
    }
}
