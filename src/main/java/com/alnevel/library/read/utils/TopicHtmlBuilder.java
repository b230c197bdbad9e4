package com.alnevel.library.read.utils;

import com.alnevel.library.net.entity.PaperEnglishTopicDetailEntity;
import com.alnevel.library.net.entity.definition.RalroDexDetailEntity;
import com.alnevel.library.net.entity.intellect.MethodEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.subject.entity.SubjectTopicDetailEntity;

import java.util.List;

import app.util.AppUtils;
import app.util.NumberUtils;

public class TopicHtmlBuilder {

    public static String buildSubjectTopicHtml(SubjectTopicDetailEntity xRXSubjectTopicDetailEntity, String score, String questionNum) {
        StringBuilder questionNumPrefix = new StringBuilder("");
        // A numeric label becomes [第n题]: (question n), e.g. "5" gives [第5题]:; anything else is
        // wrapped as [label]:.
        if (NumberUtils.isNumeric(questionNum)) {
            questionNumPrefix.append("[第").append(questionNum).append("题]:");
        } else {
            questionNumPrefix.append("[").append(questionNum).append("]:");
        }
        StringBuilder choice = new StringBuilder();
        if (!AppUtils.isListEmpty(xRXSubjectTopicDetailEntity.getOptions())) {
            // Options are lettered from j + 97, the code for 'a', upper-cased: index 0 gives A,
            // index 2 gives C.
            for (int j = 0; j < xRXSubjectTopicDetailEntity.getOptions().size(); j++) {
                choice.append("<div style='display:flex;flex-wrap:nowrap;align-items:center;margin:10px 10px'>")
                        .append("<font>").append((char) Character.toUpperCase(j + 97));
                // A period and tab follow the letter inside the font tag, and the option text sits
                // in its own div that breaks long words.
                choice.append(".\t").append("</font>");
                // Option content is inserted as raw HTML so markup inside it renders.
                choice.append("<div style ='word-break: break-all'>").append(xRXSubjectTopicDetailEntity.getOptions().get(j).getContent()).append("</div>");
                choice.append("</div>");
            }
        } else {
            // An empty div stands in when there are no options, and likewise below for no methods.
            choice.append("<div></div>");
        }
        StringBuilder methodsBuilder = new StringBuilder();
        List<MethodEntity> methodList = xRXSubjectTopicDetailEntity.getMethods();
        if (!AppUtils.isListEmpty(methodList)) {
            for (MethodEntity methodEntity : methodList) {
                // Each method name becomes a grey rounded pill tag.
                methodsBuilder.append("<span style='color:#B4B4B4;border:1px solid #ccc;border-radius:10px;display:inline-block;word-break:keep-all;margin:4px;padding:4px'>")
                        .append(methodEntity.getMethodName())
                        .append("</span>");
            }
        } else {
            methodsBuilder.append("<div></div>");
        }
        // Difficulty comes from getDifficultyName, the score is formatted by
        // NumberUtils.formatScore, and the answer and parse content fill the 正确答案 (correct answer)
        // and 试题解析 (analysis) sections.
        String html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'><head><meta charset='utf-8'/></head>" +
                "<style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}</style>" +
                "<body>" +
                "<font color='#62B75D'> " + questionNumPrefix + "</font><font> 难度:" + xRXSubjectTopicDetailEntity.getDifficultyName()
                + "(本题满分" + NumberUtils.formatScore(score) + "分)</font>" +
                xRXSubjectTopicDetailEntity.getTitle()
                + choice +
                methodsBuilder +
                "<hr style='height:5px' color='#DCDCDC'><div style='display:flex;align-items:center'><img width=25px height=25px src='file:///android_asset/ic_paper_analysis.png'/><span>正确答案</span></div><hr style='height:0.1px' color='#DCDCDC'>" +
                xRXSubjectTopicDetailEntity.getAnswer() +
                "<hr style='height:5px'" + " color='#DCDCDC'><div style='display:flex;align-items:center'><img width=25px height=25px src='file:///android_asset/ic_paper_answer.png'/><span>试题解析</span></div><hr style='height:0.1px'" + " color='#DCDCDC'>" +
                xRXSubjectTopicDetailEntity.getParseContent() +
                "</body>" +
                "</html>";
        return html;
    }

    public static String buildRalroDexHtml(RalroDexDetailEntity data, String score, String questionNumber) {
        StringBuilder questionNumPrefix = new StringBuilder("");
        if (NumberUtils.isNumeric(questionNumber)) {
            questionNumPrefix.append("[第").append(questionNumber).append("题]:");
        } else {
            questionNumPrefix.append("[").append(questionNumber).append("]:");
        }
        StringBuilder choiceAnswer = new StringBuilder();
        StringBuilder choice;
        // Types 1 and 2 render labelled options and collect the labels of correct ones as the
        // answer, e.g. correct options 0 and 2 give the first and third labels joined; this branch
        // needs non-null options and no more options than option_array has labels.
        if (data.getTypeId() == 1 || data.getTypeId() == 2) {
            choice = new StringBuilder();
            for (int i = 0; i < data.getOptions().size(); i++) {
                choice.append("<div style='display:flex;flex-wrap:nowrap;align-items:center'>").append(AppUtils.getStringArray(R.array.option_array)[i]).append(data.getOptions().get(i).getContent()).append("</div>");
                if (data.getOptions().get(i).getCorrect()) {
                    choiceAnswer.append(AppUtils.getStringArray(R.array.option_array)[i]);
                }
            }
        } else {
            // Other types show no options; their option contents are concatenated to form the
            // answer text, and null options leave it empty.
            choice = new StringBuilder();
            choice.append("<div></div>");
            if ((data.getOptions() != null)) {
                for (int i = 0; i < data.getOptions().size(); i++) {
                    choiceAnswer.append(data.getOptions().get(i).getContent());
                }
            }
        }
        List<MethodEntity> methodList = data.getMethods();
        StringBuilder methodsBuilder = new StringBuilder();
        // Only null is checked here, so an empty or missing list adds nothing rather than a
        // placeholder div.
        if (methodList != null) {
            for (MethodEntity methodEntity : methodList) {
                methodsBuilder.append("<span style='color:#B4B4B4;border:1px solid #ccc;border-radius:10px;display:inline-block;word-break:keep-all;margin:4px;padding:4px'>")
                        .append(methodEntity.getMethodName())
                        .append("</span>");
            }
        }
        // Unlike the subject builder, the correct-answer section shows the collected choiceAnswer
        // and the analysis section shows getAnswer(); the difficulty text is followed by a space
        // before the score.
        String html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'><head><meta charset='utf-8'/></head>" +
                "<style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}</style>" +
                "<body>" +
                "<font color='#62B75D'> " + questionNumPrefix + "</font><font> 难度:" + data.getDifficultyDegreeText() + " (本题满分" + NumberUtils.formatScore(score) + "分)</font>" +
                data.getTitle()
                + choice
                + methodsBuilder +
                "<hr style='height:5px' color='#DCDCDC'><div style='display:flex;align-items:center'><img width=25px height=25px src='file:///android_asset/ic_paper_analysis.png'/><span>正确答案</span></div><hr style='height:0.1px' color='#DCDCDC'>" +
                choiceAnswer +
                "<hr style='height:5px'" + " color='#DCDCDC'><div style='display:flex;align-items:center'><img width=25px height=25px src='file:///android_asset/ic_paper_answer.png'/><span>试题解析</span></div><hr style='height:0.1px'" + " color='#DCDCDC'>" +
                data.getAnswer() +
                "</body>" +
                "</html>";
        return html;
    }

    public static String buildEnglishTopicHtml(PaperEnglishTopicDetailEntity data) {
        data.getSlaves();
        // Only the title goes into the body, wrapped in the shared head and style.
        String html = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'><head><meta charset='utf-8'/></head>" +
                "<style>body{word-break:break-all;}img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}</style>" +
                "<body>" + data.getTitle()
                + "</body>" +
                "</html>";
        return html;
    }
}
