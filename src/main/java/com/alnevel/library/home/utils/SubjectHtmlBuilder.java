/*
 * Renders a subject topic as an HTML page containing its title, its lettered options and a closing
 * divider. Clicking anywhere in the body calls onSubjectSelectTopicItemClick on the object that
 * JavaScript sees as JsTopicListener, which is the name of a method in TopicJsBridge.
 */
package com.alnevel.library.home.utils;

import com.alnevel.library.home.entity.SubjectDetailsEntity;
import com.alnevel.library.net.entity.intellect.TopicOptionEntity;

import ext.ResourceUtils;

import java.util.ArrayList;

import app.util.AppUtils;

public class SubjectHtmlBuilder {
    /**
     * Options are left out when the answer matches "T" or "F" under ResourceUtils.isEqual; the
     * title is inserted as raw HTML.
     */
    public static String toHtml(SubjectDetailsEntity detailEntity){

        StringBuilder options = new StringBuilder();
        if (!ResourceUtils.isEqual(detailEntity.getAnswer(),"T") && !ResourceUtils.isEqual(detailEntity.getAnswer(),"F")) {
            options = buildOptionsHtml(detailEntity.getOptionList());
        }

        // 试题详情Html
        return "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'><head><meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}.clearfix{}.clearfix:after{content: '.';display: block;height: 0;clear: both;visibility: hidden;}" +
                "</style>" +
                "<style>" +
                "body{word-break:break-all;}" +
                "img{" +
                "max-width: 100%;" +
                "height: auto;" +
                "width: auto/9;" +
                " -ms-interpolation-mode: bicubic;" +
                "}" +
                "</style>" +
                "</head>" +
                "<body onclick='window.JsTopicListener.onSubjectSelectTopicItemClick()'" +
                " style='font-size:14px;'>" +
                "<div style= 'word-break: break-all;margin:10px 10px 10px 10px' >" +
                detailEntity.getTitle() +
                "</div>" +
                options +
                "<hr style='height:5px' color='#F5F5F6'>" +
                "</body></html>";

    }

    /**
     * A null or empty list yields an empty div; otherwise each option becomes a flex row labelled
     * A, B, C and so on by its index.
     */
    public static StringBuilder buildOptionsHtml(ArrayList<TopicOptionEntity> options){
        StringBuilder builder = new StringBuilder();
        if (!AppUtils.isListEmpty(options)) {
            for (int i = 0; i < options.size(); i++) {
                builder.append("<div style='display:flex;flex-wrap:nowrap;margin:10px 10px'><span style='margin-top: 3px'>")
                        .append(Character.toUpperCase((char) ('a' + i)))
                        .append(".")
                        .append("</span>")
                        .append("<div style ='word-break: break-all'>")
                        .append(options.get(i).getContent())
                        .append("</div>")
                        .append("</div>");
            }
        } else {
            builder.append("<div></div>");
        }
        return builder;
    }
}
