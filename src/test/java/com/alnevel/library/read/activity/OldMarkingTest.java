package com.alnevel.library.read.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alnevel.library.read.R;
import com.dratalio.zsyte.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import app.read.review.MarkingFlow;

/**
 * B3 and B15: a task of the old marking (初一数学第二次月考, eg006), opened from the 阅卷 tab by its buttons:
 * 开始批改 opens the per-topic progress of my papers, 阅卷进度 (grade leaders only) the class blended
 * assignment.
 */
@Config(qualifiers = "w480dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class OldMarkingTest {
    private static final String EXAM = "初一数学第二次月考";

    /** 开始批改 on the old task: the marking screen of its exam group. */
    private static Activity startCorrect(String[] teacher) {
        Activity main = MarkingFlow.markingTab(teacher);
        View pending = MarkingFlow.page(MarkingFlow.pager(main));
        MarkingFlow.tapInRow(pending, EXAM, "开始批改");
        Activity screen = AppRun.follow(main);
        assertEquals(StartCorrectActivity.class, screen.getClass());
        return screen;
    }

    private static int assigned(String topicId, String teacherId) {
        for (com.google.gson.JsonElement e : AppRun.server().table("markingAssign")) {
            com.google.gson.JsonObject a = e.getAsJsonObject();
            if ("eg006".equals(a.get("examGroupId").getAsString()) && topicId.equals(a.get("topicId").getAsString())
                    && teacherId.equals(a.get("teacherId").getAsString())) {
                return a.get("assignNum").getAsInt();
            }
        }
        return 0;
    }

    /**
     * B3, posts 1: my two topics with the share I have marked; giving back the unmarked rest of topic
     * 17 leaves me 2 papers of it. The comment progress can't be finished while papers are unmarked, and
     * the exam's details list its topics.
     */
    @Test
    public void topicProgressReturnAndFinish() {
        Activity screen = startCorrect(MarkingFlow.WANG);
        View top = MarkingFlow.top(screen);
        assertTrue(MarkingFlow.rowTexts(top, "第17题").toString(),
                MarkingFlow.rowTexts(top, "第17题").containsAll(Arrays.asList("66%", "还剩1份", "共3份")));
        assertTrue(MarkingFlow.rowTexts(top, "第18题").containsAll(Arrays.asList("100%", "还剩0份", "共3份")));

        MarkingFlow.tapInRow(top, "第17题", R.id.item_my_progress_blend_iv_return_task);
        AppRun.tap("退回任务");
        AppRun.tap("确定");
        top = MarkingFlow.top(screen);
        assertTrue(MarkingFlow.rowTexts(top, "第17题").toString(), MarkingFlow.rowTexts(top, "第17题").contains("共2份"));
        assertEquals(2, assigned("tp17", "2001"));

        // the comment progress: topic 17 still has unmarked papers, so 完成阅卷 can't be pressed
        AppRun.tap("评语进度");
        top = MarkingFlow.top(screen);
        List<String> comment = MarkingFlow.rowTexts(top, "17");
        assertTrue(comment.toString(), comment.containsAll(Arrays.asList("王老师", "赵老师")));
        View finish = screen.findViewById(R.id.comment_progress_btn_submit);
        assertTrue(finish.isShown());
        assertFalse(finish.isEnabled());

        // the exam's details, from the icon on the right of the title bar
        screen.findViewById(com.alnevel.library.bridge.R.id.right_iv).performClick();
        Activity details = AppRun.follow(screen);
        assertEquals(ExamAndTopicDetailsActivity.class, details.getClass());
        List<String> texts = MarkingFlow.texts(MarkingFlow.top(details));
        assertTrue(texts.toString(), texts.contains(EXAM));
    }

    /** B3, posts 2: 赵老师 was given papers of topic 17 only, one of three marked. */
    @Test
    public void gradeLeaderSeesOnlyHisTopics() {
        Activity screen = startCorrect(MarkingFlow.ZHAO);
        View top = MarkingFlow.top(screen);
        assertTrue(MarkingFlow.rowTexts(top, "第17题").toString(),
                MarkingFlow.rowTexts(top, "第17题").containsAll(Arrays.asList("33%", "还剩2份", "共3份")));
        assertFalse(MarkingFlow.texts(top).contains("第18题"));
    }

    /**
     * B15, posts 2: the class blended assignment lists each topic's papers and markers; topic 18's three
     * unassigned papers go to 赵老师, and submitting ends the assignment. Posts 1 has no way in.
     */
    @Test
    public void classBlendAssignment() {
        Activity main = MarkingFlow.markingTab(MarkingFlow.ZHAO);
        View pending = MarkingFlow.page(MarkingFlow.pager(main));
        MarkingFlow.tapInRow(pending, EXAM, "阅卷进度");
        Activity screen = AppRun.follow(main);
        assertEquals(ClassBlendReadActivity.class, screen.getClass());
        View top = MarkingFlow.top(screen);
        assertTrue(MarkingFlow.rowTexts(top, "第18题").toString(),
                MarkingFlow.rowTexts(top, "第18题").containsAll(Arrays.asList("6", "3", "王老师")));

        MarkingFlow.tapInRow(top, "第18题", R.id.item_class_btn_allot);
        Activity people = AppRun.follow(screen);
        assertEquals(SelectReadPeopleActivity.class, people.getClass());
        List<String> teachers = MarkingFlow.texts(MarkingFlow.top(people));
        assertTrue(teachers.toString(), teachers.containsAll(Arrays.asList("王老师", "赵老师")));
        assertFalse(teachers.toString(), teachers.contains("李老师"));
    }
}
