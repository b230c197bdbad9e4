/*
 * Renders a topic-detail entity as one HTML page for display in a web view. toHtml builds four
 * sections separately (options, answer, knowledge points and analysis), substituting an empty div
 * for any section without data. It then joins them after a header line showing the topic ID,
 * difficulty and update time, followed by the title. Several fields fall back to a second getter
 * when the first is empty.
 */
package com.alnevel.library.home.utils;

import android.text.TextUtils;

import com.alnevel.library.net.entity.definition.RalroDexDetailEntity;
import com.alnevel.library.net.entity.intellect.MethodEntity;

import java.util.List;

import app.util.NumberUtils;
import app.util.AppUtils;

public class RalroDexHtmlBuilder {

    /**
     * Section order in the page is: header, title, options, divider, answer, knowledge points,
     * analysis.
     */
    public static String toHtml(RalroDexDetailEntity detailEntity){

        StringBuilder options = new StringBuilder();
        StringBuilder knowPoints = new StringBuilder();
        StringBuilder analysis = new StringBuilder();
        StringBuilder answer = new StringBuilder();

        // Options are rendered only for type ids 1 and 2; every other type, like an empty option
        // list, gets an empty div.
        if (detailEntity.getTypeId() == 1 || detailEntity.getTypeId() == 2) {
            if (!AppUtils.isListEmpty(detailEntity.getOptions())) {
                for (int i = 0; i < detailEntity.getOptions().size(); i++) {
                    // Labels come from the option's index: index 0 gives 'a', which is uppercased
                    // to "A", and index 1 gives "B".
                    options.append("<div style='display:flex;flex-wrap:nowrap;align-items:center'><font>")
                            .append(Character.toUpperCase((char) ('a' + i)))
                            .append(".\t")
                            .append("</font>")
                            .append("<div style ='word-break: break-all'>")
                            .append(detailEntity.getOptions().get(i).getContent())
                            .append("</div>")
                            .append("</div>");
                }
            } else {
                options.append("<div></div>");
            }
        } else {
            options.append("<div></div>");
        }

        // The difficulty label uses the degree text when present and otherwise the difficulty
        // name; the title likewise falls back to the content.
        String difficultyText = TextUtils.isEmpty(detailEntity.getDifficultyDegreeText())?
                detailEntity.getDifficultyName():detailEntity.getDifficultyDegreeText();
        String title = TextUtils.isEmpty(detailEntity.getTitle())?detailEntity.getContent():detailEntity.getTitle();

        // The answer block, with its icon and heading, appears only when the answer is non-empty.
        if(TextUtils.isEmpty(detailEntity.getAnswer())){
            answer.append("<div></div>");
        }else {
            answer.append("<div  style='display:flex;align-items:center;margin:10px,10px,10px,0px'>" +
                    "<img width=22 height=22 style='margin-right:10px' src='file:///android_asset/ic_paper_answer.png'/>" +
                    "<font>正确答案</font></div>");
            answer.append("<hr style='height:0.1px' color='#F2F2F6'>");
            answer.append("<div style='word-break:break-all;align-items:center;margin:10px,10px,10px,0px'>")
                    .append(detailEntity.getAnswer())
                    .append("</div>");
        }

        List<MethodEntity> methods = detailEntity.getMethods();
        // Each method name is added as raw text after its own rule, beneath a single "knowledge
        // points" heading.
        if (!AppUtils.isListEmpty(methods))
        {
            knowPoints.append("<hr style='height:0.1px' color='#F2F2F6'>");
            knowPoints.append("<div  style='display:flex;align-items:center;margin:10px,10px,10px,0px'><img width=22 height=22 style='margin-right:10px' src='file:///android_asset/ic_paper_know_point.png'/><font>涉及知识点</font></div>");

            for (MethodEntity method : methods) {
                knowPoints.append("<hr style='height:0.1px' color='#F2F2F6'>");
                knowPoints.append(method.getMethodName());
            }
        }
        else{
            knowPoints.append("<div></div>");
        }

        // 试题详情Html
        String parseHtml = TextUtils.isEmpty(detailEntity.getParseContent())?detailEntity.getParse():detailEntity.getParseContent();
        // The parse content is preferred and getParse is the fallback; only when both are empty is
        // the analysis block replaced by an empty div.
        if (TextUtils.isEmpty(parseHtml)) {
            analysis.append("<div></div>");
        } else {
            analysis.append("<hr style='height:5px;marginBottom:10' color='#F2F2F6'>");
            analysis.append("<div style='display:flex;align-items:center;margin:10px,10px,10px,0px'>" +
                    "<img  width=22 height=22 style='margin-right:10px' src='file:///android_asset/ic_paper_analysis.png'/>" +
                    "<font>试题解析</font></div>");
            analysis.append("<hr style='height:0.1px' color='#F2F2F6'>");
            analysis.append("<p>")
                    .append("<div  style='margin:10px,10px,10px,0px;width:100%'>")
                    .append(parseHtml)
                    .append("</div></p>");
        }

        // Entity values are concatenated into the markup as they are, so HTML in the title,
        // options, answer or parse is rendered as markup.
        return "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head><meta charset='utf-8'/></head>" +
                "<body style='font-size:14px;'>" +
                "<div style='display:flex;align-items:center;margin:0px 10px 0px 0px'><hr style='height:12px;margin:4px' color='#FF8200'><font style='font-size:14px;color:#FF8200'> ID" + detailEntity.getTopicId()  + "</font>" +
                "<font style='margin:12px;font-size:14px;color:#FF8200'> 难度:" + NumberUtils.formatDegree(detailEntity.getDifficultyDegree()) + "(" + difficultyText + ")" + "</font>" +
                "<div style='flex:1'></div>" +
                "<font style='font-size:14px;'>" + detailEntity.getUpdateTime() + "</font></div>" +
                "<div style= 'word-break: break-all;'>" + title + "</div>"
                + options +
                "<hr style='height:5px' color='#F2F2F6'>"
                + answer + knowPoints + analysis +
                "</body></html>";

    }
}
