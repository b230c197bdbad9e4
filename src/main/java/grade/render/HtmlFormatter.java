/*
 * Builds HTML strings for display in the grading screens. One method joins teacher names and
 * scores into a single inline line with coloured scores; the other assembles a full HTML document
 * for one topic with its tag, difficulty, full score, title, lettered options, method chips,
 * correct answer and analysis. Both read only the entity getters and use NumberUtils for score
 * text.
 */
package grade.render;

import com.alnevel.library.net.entity.definition.RalroDexDetailEntity;
import com.alnevel.library.net.entity.TeacherScoresEntity;
import com.alnevel.library.net.entity.intellect.MethodEntity;
import com.alnevel.library.net.entity.intellect.TopicOptionEntity;

import java.util.List;

import app.util.AppUtils;
import app.util.NumberUtils;

public class HtmlFormatter {

    /**
     * Returns an empty string whenever AppUtils.isListEmpty reports the list empty.
     */
    public static String formatTeacherScores(List<TeacherScoresEntity> details) {
        if (AppUtils.isListEmpty(details)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < details.size(); i++) {
            String teacherName = details.get(i).getTeacherName();
            // Names longer than four characters keep their first four plus "...", so a
            // six-character name shows four characters then the ellipsis; a name of exactly four
            // is kept whole.
            if (teacherName.length() > 4) {
                teacherName = teacherName.substring(0, 4) + "...";
            }
            builder.append(teacherName);
            builder.append("<font color='#c55555'>");
            builder.append(NumberUtils.formatScore(details.get(i).getScore()));
            builder.append("</font>");
            builder.append("分");
            // Separator goes only between entries, so two teachers give "A 90分 B 85分" style output
            // with no trailing space.
            if (i != details.size() - 1) {
                builder.append(" ");
            }
        }
        return builder.toString();
    }

    public static String buildTopicHtml(RalroDexDetailEntity topic, String topicScore, String topicNumber) {
        StringBuilder tagBuilder = new StringBuilder();
        // A numeric topicNumber such as 3 becomes "[第3题]:"; any other text is wrapped as
        // "[text]:".
        if (NumberUtils.isNumeric(topicNumber)) {
            tagBuilder.append("[第").append(topicNumber).append("题]:");
        } else {
            tagBuilder.append("[").append(topicNumber).append("]:");
        }

        StringBuilder optionBuilder = new StringBuilder();
        // When AppUtils.isListEmpty reports no options, an empty div takes the options' place.
        if (!AppUtils.isListEmpty(topic.getOptions())) {
            for (int i = 0; i < topic.getOptions().size(); i++) {
                // Option letters come from i + 97, the code of 'a', upper-cased: index 0 gives
                // "A.", index 2 gives "C.". Each element is cast to TopicOptionEntity to read its
                // content.
                optionBuilder.append("<div style='display:flex;flex-wrap:nowrap;align-items:center;margin:10px 10px'>")
                        .append("<font>")
                        .append((char) Character.toUpperCase(i + 97))
                        .append(".\t")
                        .append("</font>")
                        .append("<div style ='word-break: break-all'>")
                        .append(((TopicOptionEntity) topic.getOptions().get(i)).getContent())
                        .append("</div>")
                        .append("</div>");
            }
        } else {
            optionBuilder.append("<div></div>");
        }

        StringBuilder methodBuilder = new StringBuilder();
        List<MethodEntity> methods = topic.getMethods();
        if (!AppUtils.isListEmpty(methods)) {
            // Each method name becomes a grey, rounded, inline chip that does not break inside
            // words.
            for (MethodEntity method : methods) {
                methodBuilder.append("<span")
                        .append(" style='")
                        .append("color:#B4B4B4;border:1px solid #ccc;border-radius:10px;")
                        .append("display:inline-block;")
                        .append("word-break:keep-all;margin:4px;padding:4px'")
                        .append(">")
                        .append(method.getMethodName())
                        .append("</span>");
            }
        } else {
            methodBuilder.append("<div></div>");
        }

        return "<!DOCTYPE html><html lang='en' xmlns='http://www.w3.org/1999/xhtml'><head><meta charset='utf-8'/></head>" +
                "<style>body{word-break:break-all;}" +
                "img{max-width: 100%;height: auto;width: auto/9; -ms-interpolation-mode: bicubic;}</style>" +
                "<body><font color='#62B75D'> " + tagBuilder +
                "</font>" +
                "<font> 难度:" + topic.getDifficultyName() + "(本题满分" + NumberUtils.formatScoreString(topicScore) + "分)</font>" +
                topic.getTitle() +
                optionBuilder +
                methodBuilder +
                "<hr style='height:5px' color='#DCDCDC'>" +
                "<div style='display:flex;align-items:center'>" +
                "<img width=25px height=25px src='file:///android_asset/ic_paper_analysis.png'/>" +
                "<span>正确答案</span>" +
                "</div><hr style='height:0.1px' color='#DCDCDC'>" +
                topic.getAnswer() +
                "<hr style='height:5px' color='#DCDCDC'>" +
                "<div style='display:flex;align-items:center'>" +
                "<img width=25px height=25px src='file:///android_asset/ic_paper_answer.png'/>" +
                "<span>试题解析</span>" +
                "</div><hr style='height:0.1px' color='#DCDCDC'>" +
                topic.getParseContent() +
                "</body></html>";
    }
}
