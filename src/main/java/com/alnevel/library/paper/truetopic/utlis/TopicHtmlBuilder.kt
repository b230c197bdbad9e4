/*
 * Builds complete HTML documents from topic entities so that a WebView can show them. There are
 * two kinds of document. The list documents put a numbered badge into the stem and make the whole
 * body clickable through a JavaScript bridge. The detail documents stack the stem, options,
 * answer, analysis and knowledge points under section headers. Each builder has a PageInfoEntity
 * variant and a SubjectDetailsEntity variant. Option markup always comes from optionsHtml on the
 * TopicHtmlBuilder object in the parent package, not from this object.
 */
package com.alnevel.library.paper.truetopic.utlis

import android.text.TextUtils
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity
import com.alnevel.library.paper.truetopic.entity.PageInfoEntity
import app.util.AppUtils

object TopicHtmlBuilder {

/**
 * 试题组装到网页代码展示用（拼接Html）
 * @param topicListEntity 试题实体类
 * @param i 试题序号
 * @return 拼接好的试题Html代码
 */
fun buildTopicListHtml(topicListEntity: PageInfoEntity, i: Int): String {
    // body collects the option markup and topic collects the stem, so the badge can be inserted
    // into the stem before the two are joined.
    val body = StringBuilder()
    val topic = StringBuilder()
    // The badge shows the index in parentheses; for example, i = 3 renders as "(3)".
    val numberBadge = "<span style='line-height:40px;font-size:12px;color:#62B75D; background-color:#EAF6EC; border-top-right-radius:15px;border-bottom-right-radius:15px; padding:7px 14px;'>($i)</span>"

    topic.append(topicListEntity.title)//添加题干
    //题型1、2拼上选项区域
    if (topicListEntity.options != null && (topicListEntity.topicType == 1 || topicListEntity.topicType == 2)) {
        // The name is fully qualified because this object has the same simple name; the call goes
        // to the parent package's builder.
        body.append(com.alnevel.library.paper.TopicHtmlBuilder.optionsHtml(topicListEntity.options))
    } else {
        body.append("<div></div>")
    }
    // If the stem opens with "<p>", the badge is inserted at index 3, just after that tag, so it
    // sits inside the first paragraph. For example, "<p>x=1</p>" with i = 1 becomes
    // "<p><span…>(1)</span>x=1</p>". Otherwise the badge is put in front. insert changes topic in
    // place and returns the same builder.
    val topicText = if (topic.startsWith("<p>")) topic.insert(3, numberBadge) else topic.insert(0, numberBadge)
    // A click anywhere in the body calls onTrueTopicItemClick on window.JsTopicListener. The
    // hosting WebView must register a JavaScript interface under that name for the click to reach
    // native code.
    return "<!DOCTYPE html>" + "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" + "<head>" + "<meta charset='utf-8'/>" + "</head>" + "<body onclick='window.JsTopicListener.onTrueTopicItemClick()'>" + topicText + body + "</body></html>"
}

/**
 * Qxk试题组装到网页代码展示用（拼接Html）
 */
fun buildQxkTopicListHtml(topicListEntity: SubjectDetailsEntity, i: Int): String {
    val body = StringBuilder()
    val topic = StringBuilder()
    val numberBadge = "<span style='line-height:40px;font-size:12px;color:#62B75D; background-color:#EAF6EC; border-top-right-radius:15px;border-bottom-right-radius:15px; padding:7px 14px;'>($i)</span>"

    topic.append(topicListEntity.title)//添加题干
    if (topicListEntity.optionList != null) {
        body.append(com.alnevel.library.paper.TopicHtmlBuilder.optionsHtml(topicListEntity.optionList))
    } else {
        body.append("<div></div>")
    }
    val topicText = if (topic.startsWith("<p>")) topic.insert(3, numberBadge) else topic.insert(0, numberBadge)
    return "<!DOCTYPE html>" + "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" + "<head>" + "<meta charset='utf-8'/>" + "</head>" + "<body onclick='window.JsTopicListener.onTrueTopicQxkItemClick()'>" + topicText + body + "</body></html>"
}

/**
 * 试题详情（题干、选项、答案、解析、知识点）拼接Html
 * @param entity 试题实体类
 * @return 拼接好的试题Html代码
 */
fun buildTopicDetailHtml(entity: PageInfoEntity?): String {
    val options = StringBuilder()
    val parseHtml = StringBuilder()
    val kpFlag = StringBuffer()

    // Options need both a topicType of 1 or 2 and a list that AppUtils.isListEmpty does not report
    // as empty.
    if ((entity?.topicType == 1 || entity?.topicType == 2) && !AppUtils.isListEmpty(entity?.options)) {
        options.append(com.alnevel.library.paper.TopicHtmlBuilder.optionsHtml(entity?.options!!))
    } else {
        options.append("<div></div>")
    }

    // TextUtils.isEmpty treats both null and "" as empty, so the analysis section and its header
    // appear only when there is analysis text.
    if (TextUtils.isEmpty(entity?.parseContent)) {
        parseHtml.append("<div></div>")
    } else {
        // The section is a thick grey rule, a header with the analysis icon from the app assets, a
        // thin rule, and then the analysis text in a padded div.
        parseHtml.append("<hr style='height:5px;marginBottom:10' color='#F2F2F6'>")
        parseHtml.append("<div style='display:flex;align-items:center;margin:10px'><img  width=22 height=22 style='margin-right:10px' src='file:///android_asset/ic_paper_analysis.png'/><font>试题解析</font></div>")
        parseHtml.append("<hr style='height:0.1px' color='#F2F2F6'>")
        parseHtml.append("<p>")
        parseHtml.append("<div  style='margin:10px;width:100%'>")
        parseHtml.append(entity?.parseContent)
        parseHtml.append("</div></p>")
    }

    val methods = entity?.methods
    // Each method adds one indented row holding its methodName, preceded by a 0.2px divider. A
    // null or empty list gives a single empty div instead.
    if (methods != null && methods.isNotEmpty()) {
        for (x in methods) {
            kpFlag.append("<div style='width: 100%;margin-left: 30px;height: 0.2px;background-color: #EEEEEE;overflow: hidden'></div>").append("<div style='padding-top: 10px;padding-bottom: 10px;margin-left: 30px;'>").append("<a style='color: #456;size: 24px;'>").append(x.methodName).append("</a></br>").append("</div>")
        }
    } else {
        kpFlag.append("<div></div>")
    }

    return StringBuilder().append("<!DOCTYPE html>").append("<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>").append("<head>").append("<meta charset='utf-8'/>").append("<style type='text/css'>").append("*{margin:0;padding:0}").append(".clearfix{}").append(".clearfix:after{content: '.';display: block;height: 0;clear: both;visibility: hidden;}").append("</style>").append("</head>").append("<body><div style='display:inline-block!important;margin:10px'>").append(entity?.title).append("</div>").append(options).append("<hr style='height:5px' color='#F2F2F6'><div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 style='margin-right:10px' src='file:///android_asset/ic_paper_answer.png'/><font>正确答案</font></div><hr style='height:0.1px' color='#F2F2F6'><div style='word-break:break-all;align-items:center;margin:10px'>").append(entity?.answer).append("</div>").append(parseHtml).append("<hr style='height:5px' color='#F2F2F6'><div style='display:flex;align-items:center;margin:10px'><img  width=22 height=22 style='margin-right:10px' src='file:///android_asset/ic_knowlede_points.png'/><font>涉及知识点</font></div>").append(kpFlag).append("</body></html>").toString()
}

/**
 * 试题详情（题干、选项、答案、解析、知识点）拼接Html
 */
fun buildSubjectDetailHtml(entity: SubjectDetailsEntity?): String {
    val optionsList = StringBuilder()
    val parseStr = StringBuilder()
    val kpStr = StringBuffer()

    if (!AppUtils.isListEmpty(entity?.optionList)) {
        optionsList.append(com.alnevel.library.paper.TopicHtmlBuilder.optionsHtml(entity?.optionList!!))
    } else {
        optionsList.append("<div></div>")
    }

    if (TextUtils.isEmpty(entity?.parseContent)) {
        parseStr.append("<div></div>")
    } else {
        parseStr.append("<hr style='height:5px;marginBottom:10' color='#F2F2F6'>")
        parseStr.append("<div style='display:flex;align-items:center;margin:10px'><img  width=22 height=22 style='margin-right:10px' src='file:///android_asset/ic_paper_analysis.png'/><font>试题解析</font></div>")
        parseStr.append("<hr style='height:0.1px' color='#F2F2F6'>")
        parseStr.append("<p>")
        parseStr.append("<div  style='margin:10px;width:100%'>")
        parseStr.append(entity?.parseContent)
        parseStr.append("</div></p>")
    }

    val kpList = entity?.kpList
    // One divider and one indented row are added per knowledge point; null or empty gives an empty
    // div.
    if (kpList != null && !kpList.isNullOrEmpty()) {
        for (x in kpList) {
            kpStr.append("<div style='width: 100%;margin-left: 30px;height: 0.2px;background-color: #EEEEEE;overflow: hidden'></div>").append("<div style='padding-top: 10px;padding-bottom: 10px;margin-left: 30px;'>").append("<a style='color: #456;size: 24px;'>").append(x.kpName).append("</a></br>").append("</div>")
        }
    } else {
        kpStr.append("<div></div>")
    }


    // The document follows the same section order as buildTopicDetailHtml, so a layout change
    // usually has to be made in both.
    return StringBuilder().append("<!DOCTYPE html>").append("<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>").append("<head>").append("<meta charset='utf-8'/>").append("<style type='text/css'>").append("*{margin:0;padding:0}").append(".clearfix{}").append(".clearfix:after{content: '.';display: block;height: 0;clear: both;visibility: hidden;}").append("</style>").append("</head>").append("<body><div style='display:inline-block!important;margin:10px'>").append(entity?.title).append("</div>").append(optionsList).append("<hr style='height:5px' color='#F2F2F6'><div  style='display:flex;align-items:center;margin:10px'><img width=22 height=22 style='margin-right:10px' src='file:///android_asset/ic_paper_answer.png'/><font>正确答案</font></div><hr style='height:0.1px' color='#F2F2F6'><div style='word-break:break-all;align-items:center;margin:10px'>").append(entity?.answer).append("</div>").append(parseStr).append("<hr style='height:5px' color='#F2F2F6'><div style='display:flex;align-items:center;margin:10px'><img  width=22 height=22 style='margin-right:10px' src='file:///android_asset/ic_knowlede_points.png'/><font>涉及知识点</font></div>").append(kpStr).append("</body></html>").toString()
}
}
