/*
 * Turns topic entities of several shapes into complete standalone HTML pages. Each page is a fixed
 * head, whose CSS zeroes margins, fits images to the page width and breaks long words, followed by
 * a body built from the entity's fields. Options are rendered by a shared builder only for topic
 * types 1 and 2 with a non-empty option list; otherwise an empty div takes their place. Several
 * pages put an onclick on body that calls window.JsTopicListener.onDefinitionTestPaperItemClick(),
 * so taps reach app code only if the hosting web view exposes an object under that name. Field
 * values are inserted as raw markup, so tags in them render as HTML and a null field appears as
 * the text null.
 */
package topic.ui;

import android.text.TextUtils;

import com.alnevel.library.net.entity.CollectionSelectTopicEntity;
import com.alnevel.library.net.entity.TopicDetailEntity;
import com.alnevel.library.net.entity.definition.BasketPaperReviewEntity;
import com.alnevel.library.net.entity.definition.BasketTopicsEntity;
import com.alnevel.library.net.entity.definition.ExamRalroDexEntity;
import com.alnevel.library.net.entity.definition.SchoolTopicFolderDetailEntity;

import app.util.AppUtils;

public class TopicHtmlBuilder {

    /**
     * Builds a basket-list page for one topic, prefixed with the number i and the topic ID in
     * brackets; for example i = 3, ID "T9" and title "<p>abc</p>" give "<p>3、【T9】abc</p>".
     */
    public static String buildBasketTopicHtml(BasketTopicsEntity bean, int i) {
        // The StringBuilder constructor throws on a null title, so the isEmpty check below only
        // ever skips the empty string.
        StringBuilder title = new StringBuilder(bean.getTitle());
        StringBuilder options = new StringBuilder();
        // Types 1 and 2 are the only ones whose options are rendered; the empty div keeps the
        // output shape the same for other types or a missing list.
        if (bean.getTopicType() == 1
                || bean.getTopicType() == 2) {
            if (!AppUtils.isListEmpty(bean.getOptions()))
                options = com.alnevel.library.paper.TopicHtmlBuilder.INSTANCE.optionsHtml(bean.getOptions());
            else
                options.append("<div></div>");
        } else options.append("<div></div>");

        if (!TextUtils.isEmpty(bean.getTitle())) {
            // 判断是否以<p> 开始
            if (bean.getTitle().startsWith("<p>")) {
                title.insert(3, i + "、【" + bean.getTopicId() + "】");
            } else {
                title.insert(0, i + "、【" + bean.getTopicId() + "】");
            }
        }
        // The viewport meta fixes the scale to the device width and disables zoom, and the p rule
        // uses !important to override left margins set inline in title markup.
        String head = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*" +
                "{" +
                "margin:0;padding:0" +
                "}" +
                "</style>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'>" +
                "<style>" +
                "body" +
                "{" +
                "word-break:break-all;" +
                "}" +
                "img" +
                "{" +
                "max-width: 100%;" +
                "height: auto;" +
                "width: auto/9;" +
                " -ms-interpolation-mode: bicubic;" +
                "}" +
                "p" +
                "{" +
                "margin-left:auto !important;" +
                "}" +
                "</style>" +
                "</head>" +
                "<body" +
                " " +
                "style='font-size:14px'>";
        String tail = "</body>" + "</html>";

        // Only the title sits in the 10px padded div; options follow after it, outside that
        // padding.
        return head +
                "<div" +
                " " +
                "style='word-break:break-all;padding: 10px'>" +
                title +
                "</div>" +
                options.toString() +
                tail;
    }


    /**
     * Builds a collection-list card with a header row and then the raw title and options. The
     * header holds an orange marker, the ID on a tinted background, the difficulty value and text,
     * and the update time pushed to the right edge by a flex:1 spacer. Unlike the basket page, the
     * title is not numbered and the head has no viewport meta.
     */
    public static String buildCollectionSelectHtml(CollectionSelectTopicEntity bean) {
        StringBuilder options = new StringBuilder();
        if (bean.getTopicType() == 1
                || bean.getTopicType() == 2) {
            if (!AppUtils.isListEmpty(bean.getOptions()))
                options = com.alnevel.library.paper.TopicHtmlBuilder.INSTANCE.optionsHtml(bean.getOptions());
            else
                options.append("<div></div>");
        } else options.append("<div></div>");

        // The body carries only the click handler and no font size; the .clearfix:after rule
        // clears floats inside any element given that class.
        String head = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*" +
                "{" +
                "margin:0;padding:0" +
                "}" +
                ".clearfix" +
                "{" +
                "" +
                "}" +
                ".clearfix:after" +
                "{" +
                "content: '.';" +
                "display: block;" +
                "height: 0;" +
                "clear: both;" +
                "visibility: hidden;}" +
                "</style>" +
                "<style>" +
                "body" +
                "{" +
                "word-break:break-all;" +
                "}" +
                "img" +
                "{" +
                "max-width: 100%;" +
                "height: auto;" +
                "width: auto/9;" +
                " -ms-interpolation-mode: bicubic;" +
                "}" +
                "p" +
                "{" +
                "margin-left:auto !important;" +
                "}" +
                "</style>" +
                "</head>" +
                "<body" +
                " " +
                "onclick='window.JsTopicListener.onDefinitionTestPaperItemClick()'>";
        String tail = "</body>" + "</html>";
        // Difficulty is an int here, so it prints without a decimal part.
        int difficultyDegree = bean.getDifficultyDegree();
        String topicId = bean.getTopicId();
        String updateTime = bean.getUpdateTime();
        String title = bean.getTitle();

        // With ID "12", difficulty 3 and text "mid", the header reads " ID12" and " 难度:3(mid)";
        // the ID follows its label with no separator.
        String htmlString = head +
                "<div style='display:flex;align-items:center;margin:0px 10px 0px 0px'>" +
                "<hr style='height:12px;margin:4px' color='#FF8200'>" +
                "<font" +
                " style='font-size:14px;color:#FF8200;background:#FCF4EA;'>" +
                " ID" + topicId +
                "</font>" +
                "<font style='font-size:14px;margin:10px;color:#FF8200'> 难度:" + difficultyDegree + "(" + bean.getDifficultyDegreeText() + ")</font>" +
                "<div style='flex:1'></div>" +
                "<font" +
                " style='font-size:14px;'>" + updateTime + "</font>" +
                "</div>" +
                title +
                options.toString() +
                tail;

        return htmlString;
    }

    /**
     * Review page variant that numbers the title with the topic number and 、 instead of an ID,
     * e.g. topicNo 5 and "<p>x</p>" give "<p>5、x</p>"; the body is clickable and uses a 14px font.
     */
    public static String buildReviewTopicHtml(BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean bean) {
        // As in the basket builder, a null title throws here before any check runs.
        StringBuilder title = new StringBuilder(bean.getTitle());
        StringBuilder options = new StringBuilder();
        if (bean.getTopicType() == 1
                || bean.getTopicType() == 2) {
            if (!AppUtils.isListEmpty(bean.getOptions()))
                options = com.alnevel.library.paper.TopicHtmlBuilder.INSTANCE.optionsHtml(bean.getOptions());
            else
                options.append("<div></div>");
        } else options.append("<div></div>");

        if (!TextUtils.isEmpty(bean.getTitle())) {
            // 判断是否以<p> 开始
            if (bean.getTitle().startsWith("<p>")) {
                // Offset 3 places the number inside the opening paragraph tag, matching the basket
                // builder.
                title.insert(3, bean.getTopicNo() + "、");
            } else {
                title.insert(0, bean.getTopicNo() + "、");
            }
        }
        String head = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*" +
                "{" +
                "margin:0;padding:0" +
                "}" +
                "</style>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'>" +
                "<style>" +
                "body" +
                "{" +
                "word-break:break-all;" +
                "}" +
                "img" +
                "{" +
                "max-width: 100%;" +
                "height: auto;" +
                "width: auto/9;" +
                " -ms-interpolation-mode: bicubic;" +
                "}" +
                "p" +
                "{" +
                "margin-left:auto !important;" +
                "}" +
                "</style>" +
                "</head>" +
                "<body" +
                " " +
                "onclick='window.JsTopicListener.onDefinitionTestPaperItemClick()' style='font-size:14px'>";
        String tail = "</body>" + "</html>";

        return head +
                "<div" +
                " " +
                "style='word-break: break-all;padding:10px'>" +
                title +
                "</div>" +
                options.toString() +
                tail;
    }

    /**
     * School-folder card with the same layout as the collection card, but it reads the
     * school-specific getters, renders options with schoolOptionsHtml and gives the ID label no
     * background.
     */
    public static String buildSchoolFolderTopicHtml(SchoolTopicFolderDetailEntity bean) {
        StringBuilder options = new StringBuilder();
        if (bean.getTopicType() == 1
                || bean.getTopicType() == 2) {
            if (!AppUtils.isListEmpty(bean.getSchoolTopicOptionResDTOList()))
                options = com.alnevel.library.paper.TopicHtmlBuilder.INSTANCE.schoolOptionsHtml(bean.getSchoolTopicOptionResDTOList());
            else
                options.append("<div></div>");
        } else options.append("<div></div>");

        String head = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*" +
                "{" +
                "margin:0;padding:0" +
                "}" +
                ".clearfix" +
                "{" +
                "" +
                "}" +
                ".clearfix:after" +
                "{" +
                "content: '.';" +
                "display: block;" +
                "height: 0;" +
                "clear: both;" +
                "visibility: hidden;}" +
                "</style>" +
                "<style>" +
                "body" +
                "{" +
                "word-break:break-all;" +
                "}" +
                "img" +
                "{" +
                "max-width: 100%;" +
                "height: auto;" +
                "width: auto/9;" +
                " -ms-interpolation-mode: bicubic;" +
                "}" +
                "p" +
                "{" +
                "margin-left:auto !important;" +
                "}" +
                "</style>" +
                "</head>" +
                "<body" +
                " " +
                "onclick='window.JsTopicListener.onDefinitionTestPaperItemClick()' style='font-size:14px;'>";
        String tail = "</body>" + "</html>";
        // Difficulty is a double here, so a degree of 3 prints as "3.0".
        double difficultyDegree = bean.getTopicDifficultyDegree();
        String updateTime = bean.getUpdateTime();
        String title = bean.getTopicTitle();
        String topicId = bean.getTopicId();

        String htmlString = head +
                "<div style='display:flex;align-items:center;margin:0px 10px 0px 0px'>" +
                "<hr style='height:12px;margin:4px' color='#FF8200'>" +
                "<font" +
                " style='font-size:14px;color:#FF8200'>" +
                " ID" + topicId +
                "</font>" +
                "<font style='font-size:14px;margin:10px;color:#FF8200'> 难度:" + difficultyDegree + "(" + bean.getTopicDifficultyDegreeName() + ")</font>" +
                "<div style='flex:1'></div>" +
                "<font" +
                " style='font-size:14px;'>" + updateTime + "</font>" +
                "</div>" +
                title +
                options.toString() +
                tail;

        return htmlString;
    }

    /**
     * Full detail page in this order: an optional source banner, a header row with ID, difficulty
     * name and degree and update time, the title, options, method tags, the correct-answer
     * section, and an optional analysis section.
     */
    public static String buildTopicDetailHtml(TopicDetailEntity bean) {
        StringBuilder source = new StringBuilder();
        StringBuilder options = new StringBuilder();
        // Method tags come from the shared builder for every topic type and are placed right after
        // the options.
        StringBuilder methods = com.alnevel.library.paper.TopicHtmlBuilder.INSTANCE.methodTagsWithDivider(bean.getMethods(), false);
        StringBuilder analysis = new StringBuilder();

        // The source banner appears only for a non-empty source, and nowrap, overflow:hidden and
        // text-overflow clip its text to one line ending in an ellipsis.
        if (!TextUtils.isEmpty(bean.getSource())) {
            source.append("<div style='display:flex;align-items:center;margin:10px'>" +
                    "<hr style='width:2px;height:25px' color='#F08759'>" +
                    "<div style='width:100%;color:#FF8500; background-color:#FFEDCF;padding:4px 10px;word-break:keep-all;white-space:nowrap;overflow:hidden;text-overflow:ellipsis;'>" +
                    "来源：" +
                    bean.getSource() +
                    "</div>" +
                    "</div>");

        } else {
            source.append("<div></div>");
        }

        if (bean.getTopicType() == 1
                || bean.getTopicType() == 2) {
            if (!AppUtils.isListEmpty(bean.getOptions()))
                options = com.alnevel.library.paper.TopicHtmlBuilder.INSTANCE.optionsHtml(bean.getOptions());
            else
                options.append("<div></div>");
        } else options.append("<div></div>");

        // The analysis section, with a heading icon loaded from the app's assets, is added only
        // for non-empty parse content; otherwise an empty div holds its place.
        if (TextUtils.isEmpty(bean.getParseContent()))
            analysis.append("<div></div>");
        else {
            analysis.append("<hr style='height:5px;marginBottom:10' color='#F2F2F6'>")
                    .append("<div style='display:flex;align-items:center;margin:10px'>")
                    .append("<img" + " " + " width=22 height=22 style='margin-right:10px' src='file:///android_asset/ic_paper_analysis.png'/>")
                    .append("<font>试题解析</font>")
                    .append("</div>")
                    .append("<hr style='height:0.1px' color='#F2F2F6'>")
                    .append("<p>")
                    .append("<div" + " " + " style='margin:10px;width:100%'>")
                    .append(bean.getParseContent())
                    .append("</div></p>");
        }

        if (TextUtils.isEmpty(bean.getParseVideoUrl())) {

        }

        String head = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*" +
                "{" +
                "margin:0;padding:0" +
                "}" +
                "</style>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'>" +
                "<style>" +
                "body" +
                "{" +
                "word-break:break-all;" +
                "}" +
                "img" +
                "{" +
                "max-width: 100%;" +
                "height: auto;" +
                "width: auto/9;" +
                " -ms-interpolation-mode: bicubic;" +
                "}" +
                "p" +
                "{" +
                "margin-left:auto !important;" +
                "}" +
                "</style>" +
                "</head>" +
                "<body" +
                " " +
                "style='font-size:14px;'>";
        String tail = "</body>" +
                "</html>";
        String difficultyName = bean.getDifficultyName();
        // A boxed Double, so a null degree prints as "(null)" and 3.0 as "(3.0)"; here the name
        // comes first and the degree sits in parentheses, the reverse of the card builders.
        Double difficultyDegree = bean.getDifficultyDegree();
        String updateTime = bean.getUpdateTime();
        String title = bean.getTitle();
        String topicId = bean.getTopicId();

        // The correct-answer heading and body are always emitted, while the source and analysis
        // blocks fall back to empty divs.
        String htmlString = head +
                source.toString() +
                "<div style='display:flex;align-items:center;margin:0px 10px'>" +
                "<hr style='height:12px;margin:4px' color='#FF8200'>" +
                "<font" +
                " style='font-size:14px;color:#FF8200'>" +
                " ID:" + topicId + "</font>" +
                "<font style='margin:12px;font-size:14px;color:#FF8200'> 难度:" + difficultyName + "(" + difficultyDegree + ")</font>" +
                "<div style='flex:1'></div>" +
                "<font" +
                " style='font-size:14px;'>" + updateTime + "</font>" +
                "</div>" +
                "<div" +
                " " +
                "style='display:inline-block!important;margin:0px 10px'>" +
                title +
                "</div>" +
                options.toString() +
                methods.toString() +
                "<hr style='height:5px' color='#F2F2F6'>" +
                "<div" +
                " " +
                " style='display:flex;align-items:center;margin:10px'>" +
                "<img" +
                " " +
                "width=22 height=22 style='margin-right:10px' src='file:///android_asset/ic_paper_answer.png'/>" +
                "<font>正确答案</font>" +
                "</div>" +
                "<hr style='height:0.1px' color='#F2F2F6'>" +
                "<div" +
                " " +
                "style='word-break:break-all;align-items:center;margin:10px'>" +
                bean.getAnswer() +
                "</div>" +
                analysis.toString() +
                tail;
        return htmlString;

    }


    /**
     * Renders an exam entity that carries either of two field sets. With isDefinition true it
     * reads title, options, difficulty degree and text from the plain getters and renders options
     * with optionsHtml. With false it reads the topic-prefixed school getters and uses
     * schoolOptionsHtml. The ID and update time come from the same getters in both cases.
     */
    public static String buildExamRalroDexHtml(ExamRalroDexEntity ralroDex, boolean isDefinition) {
        StringBuilder options = new StringBuilder();
        StringBuilder title = new StringBuilder();
        // Difficulty parts go into StringBuilders so either getter's type is appended the same
        // way; a null value appends the text null.
        StringBuilder difficultyDegree = new StringBuilder();
        StringBuilder difficultyDegreeText = new StringBuilder();
        if (isDefinition) {
            title.append(ralroDex.getTitle());
            if (ralroDex.getTopicType() == 1
                    || ralroDex.getTopicType() == 2) {
                if (!AppUtils.isListEmpty(ralroDex.getOptions()))
                    options = com.alnevel.library.paper.TopicHtmlBuilder.INSTANCE.optionsHtml(ralroDex.getOptions());
                else
                    options.append("<div></div>");
            } else options.append("<div></div>");
            difficultyDegree.append(ralroDex.getDifficultyDegree());
            difficultyDegreeText.append(ralroDex.getDifficultyDegreeText());
        } else {
            title.append(ralroDex.getTopicTitle());

            if (ralroDex.getTopicType() == 1
                    || ralroDex.getTopicType() == 2) {
                if (!AppUtils.isListEmpty(ralroDex.getSchoolTopicOptionResDTOList()))
                    options = com.alnevel.library.paper.TopicHtmlBuilder.INSTANCE.schoolOptionsHtml(ralroDex.getSchoolTopicOptionResDTOList());
                else
                    options.append("<div></div>");
            } else options.append("<div></div>");
            difficultyDegree.append(ralroDex.getTopicDifficultyDegree());
            difficultyDegreeText.append(ralroDex.getTopicDifficultyDegreeName());
        }


        // Same head as the collection card, except the body also sets a 14px font.
        String head = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*" +
                "{" +
                "margin:0;padding:0" +
                "}" +
                ".clearfix" +
                "{" +
                "" +
                "}" +
                ".clearfix:after" +
                "{" +
                "content: '.';" +
                "display: block;" +
                "height: 0;" +
                "clear: both;" +
                "visibility: hidden;}" +
                "</style>" +
                "<style>" +
                "body" +
                "{" +
                "word-break:break-all;" +
                "}" +
                "img" +
                "{" +
                "max-width: 100%;" +
                "height: auto;" +
                "width: auto/9;" +
                " -ms-interpolation-mode: bicubic;" +
                "}" +
                "p" +
                "{" +
                "margin-left:auto !important;" +
                "}" +
                "</style>" +
                "</head>" +
                "<body" +
                " " +
                "onclick='window.JsTopicListener.onDefinitionTestPaperItemClick()' style='font-size:14px'>";
        String tail = "</body>" + "</html>";

        String updateTime = ralroDex.getUpdateTime();
        String topicId = ralroDex.getTopicId();

        // The title sits in a div with 10px side and bottom margins, which the collection and
        // school cards do not give it.
        String htmlString = head +
                "<div style='display:flex;align-items:center;margin:0px 10px 0px 0px'>" +
                "<hr style='height:12px;margin:4px' color='#FF8200'>" +
                "<font" +
                " style='font-size:14px;color:#FF8200;background:#FCF4EA;'>" +
                " ID" + topicId +
                "</font>" +
                "<font style='font-size:14px;margin:10px;color:#FF8200'> 难度:"
                + difficultyDegree + "(" + difficultyDegreeText + ")" + "</font>" +
                "<div style='flex:1'></div>" +
                "<font" +
                " style='font-size:14px;'>" + updateTime + "</font>" +
                "</div>" +
                "<div style='margin:0px 10px 10px 10px'>" +
                title +
                "</div>" +
                options.toString() +
                tail;
        return htmlString;


    }


    /**
     * Wraps any HTML fragment in the shared head and a div padded by 10px, with no click handler
     * on the body; a null argument shows as the text null.
     */
    public static String wrapHtml(String title) {
        String head = "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>" +
                "*" +
                "{" +
                "margin:0;padding:0" +
                "}" +
                ".clearfix" +
                "{" +
                "" +
                "}" +
                ".clearfix:after" +
                "{" +
                "content: '.';" +
                "display: block;" +
                "height: 0;" +
                "clear: both;" +
                "visibility: hidden;}" +
                "</style>" +
                "<style>" +
                "body" +
                "{" +
                "word-break:break-all;" +
                "}" +
                "img" +
                "{" +
                "max-width: 100%;" +
                "height: auto;" +
                "width: auto/9;" +
                " -ms-interpolation-mode: bicubic;" +
                "}" +
                "p" +
                "{" +
                "margin-left:auto !important;" +
                "}" +
                "</style>" +
                "</head>" +
                "<body" +
                " " +
                "style='font-size:14px'>";
        String tail = "</body>" + "</html>";

        String htmlString = head +
                "<div" +
                " " +
                "style='word-break:break-all;padding: 10px'>" +
                title +
                "</div>" +
                tail;
        return htmlString;
    }

}
