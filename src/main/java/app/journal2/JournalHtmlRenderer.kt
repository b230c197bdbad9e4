/*
 * Builds complete HTML documents as strings from one JournalReadDetailEntity, with one method per
 * view: keyword expansion, sentence-by-sentence syntax analysis, article detail with tags and
 * questions, and answer with explanation. Every method emits the same head, with a UTF-8 meta tag
 * and a style that zeroes all margins and padding, then lays out its content with inline styles.
 * Entity fields are concatenated verbatim, so any markup inside them is rendered as markup. The
 * object keeps no state between calls, so the methods can be called in any order.
 */
package app.journal2

import exam.options.Difficulty
import com.alnevel.library.net.entity.journal.JournalReadDetailEntity
import com.alnevel.library.net.entity.journal.SyntaxParsM

object JournalHtmlRenderer {

    /**
     * Puts keywordExpand, unchanged, inside a single div inset 10px from the top and the left.
     */
    fun buildKeywordHtml(entity: JournalReadDetailEntity): String {
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}.clearfix{}.clearfix:after{content:'.';display: block;height: 0;clear: both;visibility: hidden;}</style></head>" +
                "<body style='font-size:16px'>" +
                "<div style='margin:10px 0px 0px 10px;'>" +
                entity.keywordExpand +
                "</div>" +
                "</body></html>"
    }

    fun buildSyntaxHtml(entity: JournalReadDetailEntity): String {

        val body = StringBuilder()
        // An empty list still gives a body holding one empty div.
        if (entity.syntaxParsM.isNotEmpty()) {
            for (s: SyntaxParsM in entity.syntaxParsM) {
                // Each entry adds blocks in a fixed order: a grey badge with two rounded corners
                // showing topicNo, then the labelled sections Sentence, Meaning and Sentence
                // analysis, each followed by its field. A 5px light rule closes the entry, so two
                // entries give two badges and two rules, the last rule ending the body.
                body.append("<div style='margin:20px 0px 15px 10px;'><span style='color: #707070;background-color: #EDF0F5;border-top-left-radius: 8px;border-bottom-right-radius: 8px;padding:8px 20px;'>")
                    .append(s.topicNo).append("</span></div>")
                // The section labels are green 18px text in a vertically centred flex row.
                body.append("<div style='display:flex;align-items:center;margin:15px'><font style='font-size:18px;color:#42BE56;padding:10px 0px'>句子:</font></div>")
                body.append("<div style='margin:15px;'>").append(s.content).append("</div>")
                body.append("<div style='display:flex;align-items:center;margin:15px'><font style='font-size:18px;color:#42BE56;padding:10px 0px'>句意:</font></div>")
                body.append("<div style='margin:15px;'>").append(s.mean).append("</div>")
                body.append("<div style='display:flex;align-items:center;margin:15px'><font style='font-size:18px;color:#42BE56;padding:10px 0px'>句子分析:</font></div>")
                body.append("<div style='margin:15px;'>").append(s.analysis).append("</div><hr style='height:5px' color='#F2F2F6'>")
            }
        } else {
            body.append("<div></div>")
        }
        // body is a StringBuilder, and string concatenation uses its toString, so the accumulated
        // markup is inserted here in one piece.
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}.clearfix{}.clearfix:after{content:'.';display: block;height: 0;clear: both;visibility: hidden;}</style></head>" +
                "<body style='font-size:16px'>" +
                body + "</body>" +
                "</html>"
    }

    /**
     * 生成文章详情的html
     * @param entity JournalReadDetailEntity
     * @return String
     */
    fun buildDetailHtml(entity: JournalReadDetailEntity): String {
        // chips collects the tag row, one pill per mtalk string plus the difficulty pill, while
        // questions collects the numbered questions with their lettered options. Both are filled
        // before the document is assembled.
        val chips = StringBuilder()
        val questions = StringBuilder()
        if (entity.mtalk.isNotEmpty()) {
            for (s: String in entity.mtalk) {
                chips.append("<span style='font-size:14px;color:#42BE56;border-radius:3px;display:inline-block;word-break:keep-all;margin:5px;padding:4px 8px 4px 8px;background:#E6F5E8;'>")
                    .append(s).append("</span>")
            }
        } else {
            chips.append("<div></div>")
        }
        // The orange difficulty pill is appended whether or not mtalk is empty, so the tag row
        // always has at least this chip. Its text is the label that Difficulty.fromCode gives for
        // entity.difficulty.
        chips.append("<span style='font-size:16px;color:#FF8500;border-radius:3px;display:inline-block;word-break:keep-all;margin:5px;padding:4px 8px 4px 8px;background:#FAF3EB;'>")
            .append(Difficulty.fromCode(entity.difficulty).label).append("</span>")
        if (entity.slaveM.isNotEmpty()) {
            for (i: Int in entity.slaveM.indices) {
                // Questions are numbered from 1, and the number and title are written as plain
                // text with no wrapping element: index 0 with title Foo gives 1.Foo, right before
                // its first option row.
                questions.append((i + 1).toString() + "." + entity.slaveM[i].title)
                if (entity.slaveM[i].options.isNotEmpty()) {
                    for (optionIndex: Int in entity.slaveM[i].options.indices) {
                        // Option letters come from the option index: 'a' plus 0 is 'a', uppercased
                        // to A, and index 2 gives C. Each option is a non-wrapping flex row
                        // holding the letter, a tab, and option_content in a div that breaks long
                        // words.
                        questions.append("<div style='display:flex;flex-wrap:nowrap;margin:10px 10px'><font>")
                            .append(('a' + optionIndex).uppercaseChar()).append(".\t").append("</font>")
                        questions.append("<div style ='word-break: break-all'>").append(entity.slaveM[i]
                            .options[optionIndex].option_content).append("</div></div>")
                    }
                } else {
                    // A question with no options still gets an empty div after its title.
                    questions.append("<div></div>")
                }
            }
        } else {
            questions.append("<div></div>")
        }
        // The document order is the tag row, titleM, the questions and a 5px divider. A footer row
        // then shows createTime and the passage level from topicLevel, with a flexible spacer that
        // pushes the download count from useTime to the right edge.
        return "<!DOCTYPE html>" +
                "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                "<head>" +
                "<meta charset='utf-8'/>" +
                "<style type='text/css'>*{margin:0;padding:0}.clearfix{}.clearfix:after{content:'.';display: block;height: 0;clear: both;visibility: hidden;}</style></head>" +
                "<body style='font-size:16px'>" +
                "<div style='margin:10px 0px 0px 10px;'>" +
                chips +
                "</div>" +
                "<div style='margin:10px 0px 10px 10px;'>" + entity.titleM + "</div>" +
                "<div style='margin:10px 0px 10px 10px;'>" + questions + "</div><hr style='height:5px' color='#F2F2F6'>" +
                "<div style='display:flex;align-items:center;margin:0px 10px 0px 10px;'><font style='font-size:16px'>" + entity.createTime +
                "</font><font style='margin:12px;font-size:16px'>语篇等级:" + entity.topicLevel + "</font><div style='flex:1'></div><font style='font-size:16px;margin-right:10px'>下载次数:" +
                entity.useTime + "</font></div></body></html>"
    }

    /**
     * 生成问题详情的html
     * @param entity JournalReadDetailEntity
     * @return String
     */
    fun buildAnswerHtml(entity: JournalReadDetailEntity): String {
        // Two sections, Answer and then Explanation, each open with a short green rule and a dark
        // 18px label. answer and parse are inserted unchanged, with a 5px divider between them.
        return "<!DOCTYPE html>" +
                    "<html lang='en' xmlns='http://www.w3.org/1999/xhtml'>" +
                    "<head>" +
                    "<meta charset='utf-8'/>" +
                    "<style type='text/css'>*{margin:0;padding:0}.clearfix{}.clearfix:after{content:'.';display: block;height: 0;clear: both;visibility: hidden;}</style></head>" +
                    "<body style='font-size:16px;'>" +
                    "<div style='display:flex;align-items:center;margin:10px'><hr style='height:14px;margin:4px' color='#42BE56'><font style='font-size:18px;color:#20242E'>试题答案</font></div>" +
                    "<div style='margin:10px 0px 10px 10px;'>" + entity.answer + "</div><hr style='height:5px' color='#F2F2F6'>" +
                    "<div style='display:flex;align-items:center;margin:10px'><hr style='height:14px;margin:4px' color='#42BE56'><font style='font-size:18px;color:#20242E'>试题解析</font></div>" +
                    "<div style='margin:10px;'>" + entity.parse + "</div></body></html>"
    }
}
