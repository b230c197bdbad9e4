/*
 * Builds complete HTML pages as strings that show wrong-answer topics, their lettered options,
 * knowledge-point or method tags, and answer analysis. Each public method takes one topic entity,
 * builds option rows and tag chips in local StringBuilders, and joins them into a fixed page
 * skeleton that shares the same reset and clearfix CSS. buildOptions is the one shared helper,
 * used by largeTopicHtml and subjectTopicHtml. Entity text goes into the markup unescaped, so any
 * HTML it holds is rendered rather than shown as text. Some bodies have an onclick that calls a
 * method on window.JsTopicListener, so a tap reaches the host only if an object under that name is
 * exposed to the page.
 */
package wrong.html

import android.text.TextUtils
import app.util.AppUtils
import com.alnevel.library.net.entity.wrong.ExamTopic
import com.alnevel.library.net.entity.wrong.SubjectExamLargeTopicEntity
import com.alnevel.library.net.entity.wrong.SubjectTopicAnalysisEntity
import com.alnevel.library.net.entity.wrong.TopicOption
import com.alnevel.library.net.entity.wrong.WrongReviewTopicEntity
import com.alnevel.library.net.entity.wrong.WrongTrainingTopicEntity

/**
 * Holds no fields. Each call works only on its own local builders and returns a new string, so
 * calls do not affect one another and can come in any order.
 */
object WrongTopicHtml {

    /**
     * 试题详情
     */
    fun topicDetailHtml(entity: ExamTopic): String {
        val options = StringBuilder()
        if (entity.topicOptions.isNotEmpty()) {
            // Each option becomes a flex row. Its label is ('a' + i) uppercased, so index 0 gives
            // A and index 2 gives C. The option content sits in a block that may break long words
            // at any character. Past index 25 the label runs beyond 'z' into other characters; for
            // example, index 26 gives '{'.
            for (i in entity.topicOptions.indices) {
                options.append("<div style='display:flex;flex-wrap:nowrap;align-items:center;margin:10px 10px'>")
                options.append("<font>")
                    .append(('a' + i).uppercaseChar())
                    .append(".\t")
                    .append("</font>")
                options.append("<div style ='word-break: break-all'>")
                    .append(entity.topicOptions[i].optionContent)
                    .append("</div>")
                options.append("</div>")
            }
        } else {
            // An empty option list still yields an empty div, so the options slot always holds a
            // node.
            options.append("<div></div>")
        }
        if (entity.methods.isNotEmpty()) {
            for (bean in entity.methods) {
                bean.methodName
            }
        }
        // The float-left bracketed id sits beside the title. The clearfix rule adds a cleared
        // pseudo-element after the title, which pushes the option rows below both. Any tap on the
        // body is sent to onWrongExamDetailTopicClick.
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                ".clearfix{}" +
                ".clearfix:after{content: '.';display: block;height: 0;clear: both;visibility: hidden;}" +
                "</style>" +
                "</head>" +
                "<body onclick='window.JsTopicListener.onWrongExamDetailTopicClick()' style='font-size:14px'>" +
                "<div style='float:left'>【" + entity.topicId + "】</div>" +
                "<div style='text-align:left' class='clearfix'>" + entity.topicTitle + "</div>" +
                options +
                "</body>" +
                "</html>"
    }

    /**
     * 大题详情
     */
    fun largeTopicHtml(largeEntity: SubjectExamLargeTopicEntity): String {
        // The title and the options are chosen independently. Each prefers the large topic's own
        // field and falls back to the first entry of examTopics. Other entries of examTopics are
        // never read here.
        val contentBuild = StringBuilder()
        val optionsBuild = StringBuilder()
        largeEntity.let {
            // TextUtils.isEmpty is true for both a null and an empty title, so either one triggers
            // the fallback to the first exam topic's topicTitle. If both sources are missing, the
            // title div stays empty.
            if (!TextUtils.isEmpty(it.title)) {
                contentBuild.append(it.title)
            } else if (!it.examTopics.isNullOrEmpty()) {
                contentBuild.append(it.examTopics?.get(0)?.topicTitle)
            }
            // Options come from optionList when it has entries, otherwise from the first exam
            // topic's topicOptions. Both go through buildOptions, so the letters and the empty
            // placeholder behave as on the other pages. With neither source, optionsBuild stays
            // empty and no placeholder div is emitted.
            if (!it.optionList.isNullOrEmpty()) {
                optionsBuild.append(buildOptions(it.optionList))
            } else if (!largeEntity.examTopics.isNullOrEmpty()) {
                optionsBuild.append(buildOptions(it.examTopics?.get(0)?.topicOptions!!))
            }
        }
        // Unlike topicDetailHtml, the header shows largeTopicId and taps go to
        // onWrongSubjectExamDetailTopicClick.
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                ".clearfix{}" +
                ".clearfix:after{content: '.';display: block;height: 0;clear: both;visibility: hidden;}" +
                "</style>" +
                "</head>" +
                "<body onclick='" + "window.JsTopicListener.onWrongSubjectExamDetailTopicClick()" + "' style='font-size:14px'>" +
                "<div style='float:left'>【" + largeEntity.largeTopicId + "】</div>" +
                "<div style='text-align:left' class='clearfix'>" +
                contentBuild +
                "</div>" +
                optionsBuild +
                "</body>" +
                "</html>"
    }

    /**
     * 训练详情
     */
    fun trainingTopicHtml(entity: WrongTrainingTopicEntity): String {
        // Option rows and knowledge-point chips are built separately and appended one after the
        // other below the title.
        val options = StringBuilder()
        val knowledgePoints = StringBuilder()
        // Reads the content field of optionList entries; the other pages read optionContent of
        // TopicOption.
        if (entity.optionList.isNotEmpty()) {
            for (i in entity.optionList.indices) {
                options.append("<div style='display:flex;flex-wrap:nowrap;align-items:center;margin:10px 10px'>")
                options.append("<font>")
                    .append(('a' + i).uppercaseChar())
                    .append(".\t")
                    .append("</font>")
                options.append("<div style ='word-break: break-all'>")
                    .append(entity.optionList[i].content)
                    .append("</div>")
                options.append("</div>")
            }
        } else {
            options.append("<div></div>")
        }
        // Each knowledge point becomes a small grey rounded chip. keep-all stops a chip's text
        // from breaking inside words.
        if (entity.kpList.isNotEmpty()) {
            for (bean in entity.kpList) {
                var s: String = bean.kpName
                // Names longer than 15 characters are cut to their first 15 characters, since the
                // closed range 0..14 covers 15 indices, and "..." is added. A 20-character name
                // shows 15 characters plus the ellipsis; a name of exactly 15 characters is kept
                // whole.
                if (bean.kpName.length > 15) {
                    s = bean.kpName.substring(0..14) + "..."
                }
                knowledgePoints.append("<span style='font-size:12px;color:#B4B4B4;border:1px solid #ccc;border-radius:10px;display:inline-block;word-break:keep-all;margin:10px 6px 6px 10px;padding:4px'>")
                    .append(s)
                    .append("</span>")
            }
        } else {
            knowledgePoints.append("<div></div>")
        }
        // The content is wrapped in a div with a 30px top margin. There is no onclick, so taps on
        // this page are not forwarded.
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                ".clearfix{}" +
                ".clearfix:after{content: '.';display: block;height: 0;clear: both;visibility: hidden;}" +
                "</style>" +
                "</head>" +
                "<body style='font-size:14px'>" +
                "<div style='margin:30px 10px 0px 10px'>" +
                "<div style='float:left'>【" + entity.topicId + "】</div>" +
                "<div style='text-align:left' class='clearfix'>" + entity.title + "</div>" +
                options +
                knowledgePoints +
                "</body>" +
                "</html>"

    }

    /**
     * Renders a TopicOption list as the same lettered rows used elsewhere, reading optionContent;
     * an empty list gives a single empty div. It returns the builder itself, which callers' string
     * concatenation turns into text.
     */
    private fun buildOptions(list: ArrayList<TopicOption>): java.lang.StringBuilder {
        val option = java.lang.StringBuilder()
        if (list.isNotEmpty()) {
            for (i in list.indices) {
                option.append("<div style='display:flex;flex-wrap:nowrap;align-items:center;margin:10px 10px'>")
                option.append("<font>")
                    .append(('a' + i).uppercaseChar())
                    .append(".\t")
                    .append("</font>")
                option.append("<div style ='word-break: break-all'>")
                    .append(list[i].optionContent)
                    .append("</div>")
                option.append("</div>")
            }
        } else {
            option.append("<div></div>")
        }
        return option
    }

    /**
     * 套卷试题详情
     */
    fun subjectTopicHtml(entity: SubjectTopicAnalysisEntity): String {
        // Method names become chips as they are, without the 15-character cut that the training
        // pages apply.
        val knowledgePoints = StringBuilder()
        if (entity.methods.isNotEmpty()) {
            for (bean in entity.methods) {
                knowledgePoints.append("<span style='font-size:12px;color:#B4B4B4;border:1px solid #ccc;border-radius:10px;display:inline-block;word-break:keep-all;margin:10px 6px 6px 10px;padding:4px'>")
                    .append(bean.methodName)
                    .append("</span>")
            }
        } else {
            knowledgePoints.append("<div></div>")
        }
        // A green pill holding topicNo is floated left before the bracketed id, so both sit on the
        // title's first line. Options from buildOptions over topicOptions follow, then the method
        // chips. There is no onclick on this page.
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                ".clearfix{}" +
                ".clearfix:after{content: '.';display: block;height: 0;clear: both;visibility: hidden;}" +
                "</style>" +
                "</head>" +
                "<body style='font-size:14px'>" +
                "<div style='margin:30px 10px 0px 10px'>" +
                "<div style='float:left'><span style='font-size:12px;color:#62B75D; background-color:#EAF6EC; border-top-right-radius:15px;border-bottom-right-radius:15px; padding:7px 14px;'>" + entity.topicNo + "</span></div>" +
                "<div style='float:left'>【" + entity.topicId + "】</div>" +
                "<div style='text-align:left' class='clearfix'>" + entity.topicTitle + "</div>" +
                buildOptions(entity.topicOptions) + knowledgePoints +
                "</body>" +
                "</html>"
    }

    /**
     * 试题答案解析
     */
    fun examAnswerHtml(entity: ExamTopic): String {
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<hr style='height:5px' color='#F2F2F6'>" +
                "<div style='display:flex;align-items:center;margin:10px'>" +
                "<img width=22 height=22 src='file:///android_asset/ic_paper_answer.png'/>" +
                "<font>正确答案</font>" +
                "</div>" +
                "<hr style='height:0.1px' color='#F2F2F6'>" +
                "<div style='word-break:break-all;align-items:center;margin:10px'>" +
                entity.answer +
                "</div>" +
                "<hr style='height:5px;marginBottom:10' color='#F2F2F6'>" +
                "<div style='display:flex;align-items:center;margin:10px'>" +
                "<img  width=22 height=22 src='file:///android_asset/ic_paper_analysis.png'/>" +
                "<font>试题解析</font>" +
                "</div>" +
                "<hr style='height:0.1px' color='#F2F2F6'>" +
                "<p>" +
                "<div style='margin:10px;width:100%'>" + entity.answerParsing + "</div>" +
                "</p>" +
                "</body>" +
                "</html>"
    }

    /**
     * 套卷详情解析
     */
    fun subjectAnswerHtml(entity: SubjectTopicAnalysisEntity): String {
        // Same layout and labels as examAnswerHtml, filled from the answer and answerParsing
        // fields of a SubjectTopicAnalysisEntity.
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<hr style='height:5px' color='#F2F2F6'>" +
                "<div style='display:flex;align-items:center;margin:10px'>" +
                "<img width=22 height=22 src='file:///android_asset/ic_paper_answer.png'/>" +
                "<font>正确答案</font>" +
                "</div>" +
                "<hr style='height:0.1px' color='#F2F2F6'>" +
                "<div style='word-break:break-all;align-items:center;margin:10px'>" +
                entity.answer +
                "</div>" +
                "<hr style='height:5px;marginBottom:10' color='#F2F2F6'>" +
                "<div style='display:flex;align-items:center;margin:10px'>" +
                "<img  width=22 height=22 src='file:///android_asset/ic_paper_analysis.png'/>" +
                "<font>试题解析</font>" +
                "</div>" +
                "<hr style='height:0.1px' color='#F2F2F6'>" +
                "<p>" +
                "<div style='margin:10px;width:100%'>" + entity.answerParsing + "</div>" +
                "</p>" +
                "</body>" +
                "</html>"
    }

    /**
     * 错题练习
     */
    fun reviewTopicHtml(index: Int, entity: WrongReviewTopicEntity): String {
        // Builds the page from the entity's options and methods. The header shows only topicId and
        // title.
        val options = StringBuilder()
        val knowledgePoints = StringBuilder()
        // Options here read the content field, as on the training pages, and get the same letter
        // labels.
        if (entity.options.isNotEmpty()) {
            for (i in entity.options.indices) {
                options.append("<div style='display:flex;flex-wrap:nowrap;align-items:center;margin:10px 10px'>")
                options.append("<font>")
                    .append(('a' + i).uppercaseChar())
                    .append(".\t")
                    .append("</font>")
                options.append("<div style ='word-break: break-all'>")
                    .append(entity.options[i].content)
                    .append("</div>")
                options.append("</div>")
            }
        } else {
            options.append("<div></div>")
        }
        // Method chips are added untruncated, as in subjectTopicHtml.
        if (entity.methods.isNotEmpty()) {
            for (bean in entity.methods) {
                knowledgePoints.append("<span style='font-size:12px;color:#B4B4B4;border:1px solid #ccc;border-radius:10px;display:inline-block;word-break:keep-all;margin:10px 6px 6px 10px;padding:4px'>")
                    .append(bean.methodName)
                    .append("</span>")
            }
        } else {
            knowledgePoints.append("<div></div>")
        }
        // Taps on this page go to onWrongPaperItemClick; it is the only page in this object that
        // uses that callback.
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                ".clearfix{}" +
                ".clearfix:after{content: '.';display: block;height: 0;clear: both;visibility: hidden;}" +
                "</style>" +
                "</head>" +
                "<body onclick='window.JsTopicListener.onWrongPaperItemClick()' style='font-size:14px'>" +
                "<div style='float:left'>【" + entity.topicId + "】</div>" +
                "<div style='text-align:left' class='clearfix'>" + entity.title + "</div>" +
                options +
                knowledgePoints +
                "</body>" +
                "</html>"
    }

    /*答案*/
    fun trainingAnswerHtml(entity: WrongTrainingTopicEntity): String {
        // The answer text depends on the option count. With several options it is the letters of
        // every option whose correct flag is set, in list order; for example, B and C flagged out
        // of four gives "BC". With exactly one option, that option's content is shown as the
        // answer itself. With none, the literal 无 is shown.
        val builder = java.lang.StringBuilder()
        if (entity.optionList.isNotEmpty() && entity.optionList.size > 0) {
            if (entity.optionList.size > 1) {
                for (i in 0 until entity.optionList.size) {
                    val item = entity.optionList[i]
                    // Letters use the same index-based labels as the option rows, so they match
                    // what the question page showed. If no option is flagged, the builder stays
                    // empty and the answer div is blank.
                    if (item.correct) {
                        builder.append(('a' + i).uppercaseChar())
                    }
                }
            } else {
                builder.append(entity.optionList[0].content)
            }
        } else {
            builder.append("无")
        }
        // The analysis section shows entity.answer, while the answer section above shows the
        // builder text. White rules are used where examAnswerHtml uses grey ones. Taps are
        // forwarded to onWrongSubjectExamDetailTopicClick.
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                ".clearfix{}" +
                ".clearfix:after{content: '.';display: block;height: 0;clear: both;visibility: hidden;}" +
                "</style>" +
                "</head>" +
                "<body onclick='" + "window.JsTopicListener.onWrongSubjectExamDetailTopicClick()" + "' style='font-size:14px'>" +
                "<div style='display:flex;align-items:center;margin:10px'>" +
                "<img width=22 height=22 src='file:///android_asset/ic_paper_answer.png'/>" +
                "<font>正确答案</font>" +
                "</div>" +
                "<div style='word-break:break-all;align-items:center;margin:1px'>" +
                builder +
                "</div>" +
                "<hr style='height:5px;marginBottom:10' color='#FFFFFF'>" +
                "<div style='display:flex;align-items:center;margin:10px'>" +
                "<img  width=22 height=22 src='file:///android_asset/ic_paper_analysis.png'/>" +
                "<font>试题解析</font>" +
                "</div>" +
                "<p>" +
                "<div style='margin:10px;width:100%'>" +
                entity.answer +
                "</div>" +
                "</p>" +
                "</body>" +
                "</html>"

    }

    /*方法体*/
    fun trainingMethodsHtml(entity: WrongTrainingTopicEntity): String {
        // Draws the question again with method chips instead of knowledge-point chips.
        val options = StringBuilder()
        val knowledgePoints = StringBuilder()

        // Option rows are drawn only when there are at least two options. trainingAnswerHtml
        // treats a single option as the answer text itself, so here a single option gets the empty
        // placeholder instead.
        if (entity.optionList.isNotEmpty() && entity.optionList.size > 1) {
            for (i in entity.optionList.indices) {
                options.append("<div style='display:flex;flex-wrap:nowrap;align-items:center;margin:10px 10px'>")
                options.append("<font>")
                    .append(('a' + i).uppercaseChar())
                    .append(".\t")
                    .append("</font>")
                options.append("<div style ='word-break: break-all'>")
                    .append(entity.optionList[i].content)
                    .append("</div>")
                options.append("</div>")
            }
        } else {
            options.append("<div></div>")
        }
        // Chips are drawn when AppUtils.isListEmpty reports false for methods. Method names over
        // 15 characters are shortened with "..." exactly as the knowledge points in
        // trainingTopicHtml are.
        if (!AppUtils.isListEmpty(entity.methods)) {
            for (bean in entity.methods) {
                var s: String = bean.methodName
                if (bean.methodName.length > 15) {
                    s = bean.methodName.substring(0..14) + "..."
                }
                knowledgePoints.append("<span style='font-size:12px;color:#B4B4B4;border:1px solid #ccc;border-radius:10px;display:inline-block;word-break:keep-all;margin:10px 6px 6px 10px;padding:4px'>")
                    .append(s)
                    .append("</span>")
            }
        } else {
            knowledgePoints.append("<div></div>")
        }
        // Same header, clearfix layout and tap callback as largeTopicHtml, but with topicId and
        // the training title.
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                ".clearfix{}" +
                ".clearfix:after{content: '.';display: block;height: 0;clear: both;visibility: hidden;}" +
                "</style>" +
                "</head>" +
                "<body onclick='" + "window.JsTopicListener.onWrongSubjectExamDetailTopicClick()" + "' style='font-size:14px'>" +
                "<div style='float:left'>【" + entity.topicId + "】</div>" +
                "<div style='text-align:left' class='clearfix'>" + entity.title + "</div>" +
                options +
                knowledgePoints +
                "</body>" +
                "</html>"

    }

    /**
     * 试题详情（带题号与方法）
     */
    fun examTopicHtml(entity: ExamTopic): String {
        // Combines the topicNo pill and layout of subjectTopicHtml with an ExamTopic, adding a
        // topic-type check for options.
        val options = StringBuilder()
        val knowledgePoints = StringBuilder()
        // 仅题型 1、2 显示选项
        if (entity.topicOptions.isNotEmpty() && (entity.topicType == 1 || entity.topicType == 2)) {
            for (i in entity.topicOptions.indices) {
                options.append("<div style='display:flex;flex-wrap:nowrap;align-items:center;margin:10px 10px'>")
                options.append("<font>")
                    .append(('a' + i).uppercaseChar())
                    .append(".\t")
                    .append("</font>")
                options.append("<div style ='word-break: break-all'>")
                    .append(entity.topicOptions[i].optionContent)
                    .append("</div>")
                options.append("</div>")
            }
        } else {
            // This branch is also reached for other topic types. A topic whose type is not 1 or 2
            // therefore shows no options even when topicOptions has entries.
            options.append("<div></div>")
        }
        // Every method becomes an untruncated chip; an empty list leaves a single empty div.
        if (entity.methods.isNotEmpty()) {
            for (bean in entity.methods) {
                knowledgePoints.append("<span style='font-size:12px;color:#B4B4B4;border:1px solid #ccc;border-radius:10px;display:inline-block;word-break:keep-all;margin:10px 6px 6px 10px;padding:4px'>")
                    .append(bean.methodName)
                    .append("</span>")
            }
        } else {
            knowledgePoints.append("<div></div>")
        }
        // Layout matches subjectTopicHtml: topicNo pill, bracketed id, title, then options and
        // method chips. There is no onclick, so taps are not forwarded.
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*{margin:0;padding:0}" +
                ".clearfix{}" +
                ".clearfix:after{content: '.';display: block;height: 0;clear: both;visibility: hidden;}" +
                "</style>" +
                "</head>" +
                "<body style='font-size:14px'>" +
                "<div style='margin:30px 10px 0px 10px'>" +
                "<div style='float:left'><span style='font-size:12px;color:#62B75D; background-color:#EAF6EC; border-top-right-radius:15px;border-bottom-right-radius:15px; padding:7px 14px;'>" + entity.topicNo + "</span></div>" +
                "<div style='float:left'>【" + entity.topicId + "】</div>" +
                "<div style='text-align:left' class='clearfix'>" + entity.topicTitle + "</div>" +
                options +
                knowledgePoints +
                "</body>" +
                "</html>"
    }

}
