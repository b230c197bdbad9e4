package com.alnevel.library.grade.read.newx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alnevel.library.bridge.edit.image.edit.EditImageView;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.ScoreFlow;
import com.alnevel.library.grade.read.newx.activity.MarkingRecordActivity;
import com.alnevel.library.grade.read.newx.activity.ScoreActivity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Scoring on the v2 score screen (/grade/v2/score), as 王老师 reaches it: log in, 阅卷, 开始批改 on his
 * old-marking task 初一数学周测（八） (exam group eg009), then 阅卷 on a topic of his progress; on StartApp's phone, where
 * the answer (or the blanks) must show at a height a teacher reads under the header, toolbar and score pad.
 */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@RunWith(RobolectricTestRunner.class)
public class ScoringTest {
    public static final String EXAM = "初一数学周测（八）";

    /** The score screen of the topic, on its first paper. */
    public static ScoreActivity open(String topic) {
        Activity detail = ScoreFlow.task(EXAM);
        ScoreActivity screen = (ScoreActivity) ScoreFlow.topic(detail, topic);
        ScoreFlow.waitFor(() -> screen.getCurrentTask() != null);
        ScoreFlow.layout();
        return screen;
    }

    /** The part of the screen a page's answer (its image, or a fill topic's blanks) shows on: most of what is left. */
    static void assertReadable(View answer) {
        float share = ScoreFlow.shownHeight(answer);
        assertTrue("the answer shows on " + share + " of the screen: " + ScoreFlow.shown(), share > 0.4f);
    }

    static String header() {
        return ((TextView) ScoreFlow.find(R.id.answer_header_fraction)).getText().toString();
    }

    private static JsonObject scoreOf(String topicId, String studentId) {
        return ScoreFlow.held("gradeScores", "topicId", topicId, "teacherId", "2001", "studentId", studentId);
    }

    /**
     * Topic 19 opens on 张一's paper under the first open's guide, a veil that lets the screen show
     * under it with a tip and 我知道了, which three taps close; the header holds the full score and the
     * standard answer is a tap away; 下一份 with no score sends nothing and says 请给分 (李二's paper comes); a key of the
     * score pad scores 李二's (the server keeps it) and 下一份 shows 赵三's.
     */
    @Test
    public void scoresStudentByStudent() {
        ScoreActivity screen = open("第19题");
        View ok = AppRun.find(screen.getWindow().getDecorView(), "我知道了");
        assertNotNull(ScoreFlow.shown().toString(), ok);
        View guide = (View) ok.getParent().getParent();
        assertNull(((View) ok.getParent()).getBackground());
        assertTrue(Color.alpha(((ColorDrawable) guide.getBackground()).getColor()) < 0xFF);
        assertNotNull(((ImageView) guide.findViewById(R.id.score_guide_tips)).getDrawable());
        for (int i = 0; i < 3; i++) {
            AppRun.tap("我知道了");
        }
        assertEquals(View.GONE, guide.getVisibility());
        assertReadable(ScoreFlow.answerImage());
        ScoreFlow.assertIcons(R.id.score_toolbar_finish, R.id.score_toolbar_more, R.id.score_annotation,
                R.id.score_annotation_scribble, R.id.score_annotation_text, R.id.score_annotation_undo,
                R.id.score_annotation_delete, R.id.score_annotation_unfold, R.id.answer_image_rotate,
                R.id.fill_image_enlarge, R.id.answer_previous_page, R.id.answer_next_page);
        assertEquals("st01", screen.getCurrentTask().getStudentId());
        assertEquals("满分6", header());

        ScoreFlow.tap(R.id.score_header_answer);
        WebView page = (WebView) ScoreFlow.find(R.id.grade_look_answer);
        assertNotNull(ShadowToast.getTextOfLatestToast(), page);
        assertTrue(Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data.contains("x = -1"));
        ScoreFlow.tap(R.id.grade_look_finish);

        ScoreFlow.tap(R.id.answer_next_page);
        assertEquals("请给分", ShadowToast.getTextOfLatestToast());
        ScoreFlow.waitFor(() -> "st02".equals(screen.getCurrentTask().getStudentId()));
        assertNull(scoreOf("tp27", "st01"));
        assertEquals("st02", screen.getCurrentTask().getStudentId());

        ScoreFlow.key("5");
        ScoreFlow.waitFor(() -> scoreOf("tp27", "st02") != null);
        assertEquals(5.0, scoreOf("tp27", "st02").get("scoring").getAsDouble(), 0);
        assertEquals("5分", header());

        ScoreFlow.tap(R.id.answer_next_page);
        ScoreFlow.waitFor(() -> "st03".equals(screen.getCurrentTask().getStudentId()));
        assertEquals("st03", screen.getCurrentTask().getStudentId());
        assertEquals("满分6", header());
    }

    /** In landscape the answer keyboard stands beside 李二's paper; its 取消 clears the score and leaves his paper on screen. */
    @Test
    @Config(qualifiers = "w720dp-h360dp-land-xhdpi")
    public void landscapeCancelKeepsThePaper() {
        ScoreActivity screen = open("第19题");
        ScoreFlow.tap(R.id.answer_next_page);
        ScoreFlow.waitFor(() -> "st02".equals(screen.getCurrentTask().getStudentId()));
        assertEquals("st02", screen.getCurrentTask().getStudentId());
        ScoreFlow.tap(R.id.land_fraction_cancel);
        ScoreFlow.layout();
        assertEquals("st02", screen.getCurrentTask().getStudentId());
    }

    /**
     * The fill-in-the-blank topic 20, five blanks a page: a key scores the blank on screen; the server
     * keeps it and the progress counts it. 全对 gives the page (张一 to 孙五) full marks, one 下一页 loads
     * the next page, 周六's alone, whose key scores him and leaves the first page as it was, and 上一页
     * brings back the page before it.
     */
    @Test
    public void scoresABlank() {
        ScoreActivity screen = open("第20题");
        assertNotNull(ScoreFlow.shown().toString(), screen.getPagerAdapter().getFillFragment());
        assertReadable(screen.getPagerAdapter().getFillFragment().getView().findViewById(R.id.score_child_viewpager));
        assertTrue(ScoreFlow.shown().toString(), ScoreFlow.shown().contains("进度 0/6"));

        ScoreFlow.key("1");
        ScoreFlow.waitFor(() -> scoreOf("tp25", "st01") != null);
        ScoreFlow.layout();
        assertEquals(1.0, scoreOf("tp25", "st01").get("scoring").getAsDouble(), 0);
        assertTrue(ScoreFlow.shown().toString(), ScoreFlow.shown().contains("进度 1/6"));

        AppRun.tap("全对");
        ScoreFlow.waitFor(() -> scoreOf("tp25", "st05") != null);
        assertEquals(2.0, scoreOf("tp25", "st01").get("scoring").getAsDouble(), 0);
        assertNull(scoreOf("tp25", "st06"));
        ScoreFlow.tap(R.id.fill_next_page);
        ScoreFlow.waitFor(() -> "st06".equals(screen.getCurrentTask().getStudentId()));
        assertEquals("st06", screen.getCurrentTask().getStudentId());
        assertEquals(1, screen.getTaskList().size());

        ScoreFlow.key("1");
        ScoreFlow.waitFor(() -> scoreOf("tp25", "st06") != null);
        assertEquals(1.0, scoreOf("tp25", "st06").get("scoring").getAsDouble(), 0);
        assertEquals(2.0, scoreOf("tp25", "st01").get("scoring").getAsDouble(), 0);

        ScoreFlow.assertIcons(R.id.fill_previous_page, R.id.fill_next_page);
        ScoreFlow.tap(R.id.fill_previous_page);
        ScoreFlow.waitFor(() -> screen.getTaskList().size() == 5);
        assertEquals("st01", screen.getTaskList().get(0).getStudentId());
        assertEquals("st05", screen.getTaskList().get(4).getStudentId());
    }

    /**
     * The 仲裁卷 tab lists topic 21, whose papers of 李二 (9 and 3) and 钱四 (10 and 2) were scored
     * more than 3 apart; 仲裁 opens 李二's with both markers' scores, a key settles it and 下一份 shows
     * 钱四's with his two; his key settles the last, and the progress reads 2/2. Back on 仲裁卷, its 提交 is
     * on; completing is refused while 王老师's own papers of topics 19 and 20 wait to be marked.
     */
    @Test
    public void arbitratesThePapersWhoseScoresDiffer() {
        Activity detail = ScoreFlow.task(EXAM);
        // papers wait for arbitration: the 仲裁卷 tab shows its red dot
        com.google.android.material.tabs.TabLayout tabs = detail.findViewById(com.alnevel.library.read.R.id.pairs_review_tab_layout);
        View arbitration = null;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View tab = tabs.getTabAt(i).getCustomView();
            if ("仲裁卷".contentEquals(((TextView) tab.findViewById(com.alnevel.library.read.R.id.tv_tab_title)).getText())) {
                arbitration = tab;
            }
        }
        assertEquals(View.VISIBLE, arbitration.findViewById(com.alnevel.library.read.R.id.iv_tab_red).getVisibility());
        AppRun.tap("仲裁卷");
        ScoreFlow.tapInRow("第21题", com.alnevel.library.read.R.id.item_arbitration_handle_btn);
        ScoreActivity screen = (ScoreActivity) ScoreFlow.next(detail);
        ScoreFlow.waitFor(() -> screen.getCurrentTask() != null);
        ScoreFlow.layout();
        assertEquals("st02", screen.getCurrentTask().getStudentId());
        assertTrue(ScoreFlow.shown().toString(), ScoreFlow.shown().contains("李老师9分 赵老师3分"));
        assertReadable(ScoreFlow.answerImage());

        ScoreFlow.key("6");
        ScoreFlow.waitFor(() -> ScoreFlow.held("gradeArbitrations", "studentId", "st02") != null);
        JsonObject settled = ScoreFlow.held("gradeArbitrations", "topicId", "tp26", "studentId", "st02");
        assertNotNull(settled);
        assertEquals(2001, settled.get("teacherId").getAsInt());
        assertEquals(6.0, settled.get("scoring").getAsDouble(), 0);
        assertNull(ScoreFlow.held("gradeArbitrations", "topicId", "tp26", "studentId", "st04"));
        ScoreFlow.tap(R.id.answer_next_page);
        ScoreFlow.waitFor(() -> "st04".equals(screen.getCurrentTask().getStudentId()));
        assertEquals("st04", screen.getCurrentTask().getStudentId());
        ScoreFlow.layout();
        assertTrue(ScoreFlow.shown().toString(), ScoreFlow.shown().contains("李老师10分 赵老师2分"));

        ScoreFlow.key("6");
        ScoreFlow.waitFor(() -> ScoreFlow.held("gradeArbitrations", "studentId", "st04") != null);
        ScoreFlow.layout();
        assertTrue(ScoreFlow.shown().toString(), ScoreFlow.shown().contains("进度 2/2"));

        screen.onBackPressed();
        ScoreFlow.back(screen, detail);
        ScoreFlow.layout();
        View submit = ScoreFlow.find(com.alnevel.library.read.R.id.pairs_arbitration_progress_submit_btn);
        assertTrue(ScoreFlow.shown().toString(), submit.isEnabled());
        ScoreFlow.tap(com.alnevel.library.read.R.id.pairs_arbitration_progress_submit_btn);
        AppRun.tap("确定");
        assertEquals("还有未批阅的试卷，不能完成阅卷", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ScoreFlow.held("markingTasks", "examGroupId", "eg009").get("status").getAsInt());
    }

    /**
     * 回评 lists the papers I scored; picking 张一's opens it again on the score screen and a new
     * key replaces its score. 原卷 shows the paper of the student on screen, one page per topic.
     */
    @Test
    public void rescoresFromTheRecordsAndShowsTheOriginalPaper() {
        ScoreActivity screen = open("第19题");
        ScoreFlow.key("5");
        ScoreFlow.waitFor(() -> scoreOf("tp27", "st01") != null);
        ScoreFlow.tap(R.id.answer_next_page);
        ScoreFlow.waitFor(() -> "st02".equals(screen.getCurrentTask().getStudentId()));

        ScoreFlow.tap(R.id.score_header_mark_review);
        Activity records = ScoreFlow.next(screen);
        assertEquals(MarkingRecordActivity.class, records.getClass());
        ScoreFlow.tapRow(scoreOf("tp27", "st01").get("markingTime").getAsString());
        ScoreFlow.back(records, screen);
        ScoreFlow.waitFor(() -> screen.getCurrentTask() != null && "st01".equals(screen.getCurrentTask().getStudentId()));
        assertEquals("st01", screen.getCurrentTask().getStudentId());
        ScoreFlow.layout();
        assertEquals("5分", header());

        ScoreFlow.key("3");
        ScoreFlow.waitFor(() -> scoreOf("tp27", "st01").get("scoring").getAsDouble() == 3.0);
        assertEquals(3.0, scoreOf("tp27", "st01").get("scoring").getAsDouble(), 0);

        assertEquals("查看原卷", ((TextView) ScoreFlow.find(R.id.score_header_original_volume)).getText().toString());
        ScoreFlow.tap(R.id.score_header_original_volume);
        ScoreFlow.waitFor(() -> ScoreFlow.find(R.id.view_pager) != null);
        ViewPager pages = (ViewPager) ScoreFlow.find(R.id.view_pager);
        assertNotNull("no paper shown: " + AppRun.texts(), pages);
        assertEquals(3, pages.getAdapter().getCount());
    }

    /**
     * A level stroke (an underline) drawn on 张一's answer draws, and his page stays (the answer pager does not take
     * it as a swipe); the stroke goes with his score, the server keeps the image as sent, and 李二's stays unscored.
     * 还原 in the 批注 bar then takes the note off his scored paper: the server drops it, keeps the score, and the plain
     * answer comes back with no error.
     */
    @Test
    public void annotatesTheAnswer() {
        ScoreActivity screen = open("第19题");
        for (int i = 0; i < 3; i++) {
            AppRun.tap("我知道了");
        }
        assertReadable(ScoreFlow.answerImage());
        ScoreFlow.tap(R.id.score_annotation_unfold);
        ScoreFlow.tap(R.id.score_annotation_scribble);
        ViewPager pages = (ViewPager) ScoreFlow.find(R.id.score_child_viewpager);
        int page = pages.getCurrentItem();
        EditImageView image = ScoreFlow.draw();
        assertEquals(page, pages.getCurrentItem());
        assertEquals("st01", screen.getCurrentTask().getStudentId());
        assertEquals(1, image.getCacheArrayList().size());
        ScoreFlow.key("5");
        ScoreFlow.waitFor(() -> scoreOf("tp27", "st01") != null);
        JsonObject held = scoreOf("tp27", "st01");
        assertNotNull(held);
        assertTrue(held.toString(), held.has("img") && held.get("img").getAsString().length() > 0);
        assertNull(scoreOf("tp27", "st02"));

        int toasts = ShadowToast.shownToastCount();
        ScoreFlow.tap(R.id.score_annotation_reduction);
        ScoreFlow.waitFor(() -> !scoreOf("tp27", "st01").has("img"));
        assertFalse("the note is still held", scoreOf("tp27", "st01").has("img"));
        assertEquals(5.0, scoreOf("tp27", "st01").get("scoring").getAsDouble(), 0);
        assertEquals(ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount());
    }
}
