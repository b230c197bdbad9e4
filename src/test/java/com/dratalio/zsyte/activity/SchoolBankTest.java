package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义组卷's 校本题库 page shows the knowledge points of the teacher's textbook; its 自定义目录 shows the school's
 * folders, and a folder opens the school topics filed in it and below it, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolBankTest {

    /** The topics' HTML, in the order the list shows them. */
    private static List<String> topicRows(Activity screen) {
        PaperTabFlow.layout(screen);
        List<String> rows = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), rows);
        return rows;
    }

    private static void collect(View view, List<String> rows) {
        if (view instanceof WebView && view.getId() == R.id.item_web_view) {
            rows.add(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    /** The 校本题库 page (the pager keeps the 章节选题 page, with rows of the same ids, beside it). */
    private static View schoolBankPage() {
        View page = LoginFlow.view(R.id.tv_sqb_select_topic_left_content);
        while (page.findViewById(R.id.ll_layout_select_test_paper_child_exam_point) == null) {
            page = (View) page.getParent();
        }
        return page;
    }

    private static View textIn(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void knowledgePointsThenAFolderOpensItsTopics() {
        Activity select = PaperTabFlow.tile("自定义组卷");
        AppRun.tap("校本题库");
        // the textbook 七年级上册's chapters, sections and points
        List<String> texts = PaperTabFlow.textsWith(select, "1.2 相反数与绝对值");
        assertTrue(texts.toString(), texts.contains("知识点目录") && texts.contains("第二章 整式的加减"));
        assertFalse("another textbook's unit", texts.contains("第五章 相交线与平行线"));
        // nothing ticked yet
        schoolBankPage().findViewById(R.id.ll_layout_select_test_paper_child_exam_point).performClick();
        AppRun.settle();
        assertEquals("未选知识点", ShadowToast.getTextOfLatestToast());

        AppRun.tap("自定义目录");
        PaperTabFlow.textsWith(select, "默认文件夹");
        // 七年级上册 opens to its chapter folder, which holds the topics
        View folder = textIn(schoolBankPage(), "第一章 有理数");
        while (folder.getId() != R.id.ll_layout_tree) {
            folder = (View) folder.getParent();
        }
        folder.performClick();
        AppRun.settle();
        Activity topics = AppRun.follow(select);
        assertEquals("com.alnevel.library.paper.definition.activity.DefinitionSQBSelectTopicDetailActivity", topics.getClass().getName());
        List<String> rows = topicRows(topics);
        for (int i = 0; i < 20 && rows.size() < 2; i++) {
            AppRun.settle();
            rows = topicRows(topics);
        }
        // both topics sit in its subfolder 第一章 有理数
        assertEquals(rows.toString(), 2, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("比 -2 大 5 的数是"));
        assertTrue(rows.get(1), rows.get(1).contains("下列各数中，是负数的是"));
    }
}
