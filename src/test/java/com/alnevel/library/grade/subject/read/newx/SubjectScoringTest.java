package com.alnevel.library.grade.subject.read.newx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.ScoreFlow;
import com.alnevel.library.grade.read.newx.activity.OriginalVolumeActivity;
import com.alnevel.library.grade.subject.read.newx.activity.MarkingRecordActivity;
import com.alnevel.library.grade.subject.read.newx.activity.ScoreActivity;
import com.alnevel.library.grade.subject.read.newx.activity.ScoreMarkingCurveActivity;
import com.alnevel.library.grade.subject.read.newx.activity.ScoreMarkingMetricActivity;
import com.alnevel.library.grade.subject.read.newx.fragment.FillScoreFragment;
import com.alnevel.library.grade.subject.topic.RalroDexDetailActivity;
import com.alnevel.library.grade.ui.activity.ScoreKeyboardActivity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonObject;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Scoring and the drawer menu on the subject (qxk) score screen (/grade/subject/score), as 王老师
 * reaches it: log in, 阅卷, 开始批改 on 初一数学第三次月考 (exam group eg001), then 阅卷 on a topic of
 * his progress. Of topic 22 his share is the papers of 张一, 李二 and 赵三. It runs at StartApp's
 * phone size, where the header, toolbar and score pad leave the answer most of the screen.
 */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@RunWith(RobolectricTestRunner.class)
public class SubjectScoringTest {
    static final String EXAM = "初一数学第三次月考";

    public static ScoreActivity open(String topic) {
        Activity detail = ScoreFlow.task(EXAM);
        ScoreActivity screen = (ScoreActivity) ScoreFlow.topic(detail, topic);
        ScoreFlow.waitFor(() -> screen.getCurrentTask() != null);
        ScoreFlow.layout();
        return screen;
    }

    private static String student(ScoreActivity screen) {
        return screen.getCurrentTask() == null ? null : screen.getCurrentTask().getStudentId();
    }

    /**
     * Frames of every window at the phone's screen size: each is laid out, and its views scroll on as a
     * drawn frame lets them (a pager to the page it turned to).
     */
    private static void phone() {
        for (int i = 0; i < 3; i++) {
            ScoreFlow.layout();
            for (View root : AppRun.windows()) {
                scroll(root);
            }
            AppRun.settle();
        }
    }

    private static void scroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Asserts that the answer image on screen takes at least half the phone's screen height. */
    private static void assertAnswerReadable() {
        View image = ScoreFlow.answerImage();
        assertNotNull(image);
        phone();
        int[] at = new int[2];
        image.getLocationInWindow(at);
        assertTrue(image.getWidth() + "x" + image.getHeight() + " at " + at[0] + "," + at[1],
                ScoreFlow.shownHeight(image) >= 0.5f);
    }

    /** How many px of the student's blank answer on the fill-in page show on the phone's screen. */
    private static int blankShown(String student) {
        phone();
        int most = 0;
        for (View window : AppRun.windows()) {
            most = Math.max(most, blankShown(window, student));
        }
        return most;
    }

    private static int blankShown(View view, String student) {
        View name = view.findViewById(R.id.fill_score_student_name);
        if (view.getId() == R.id.cl_fill_score && name instanceof TextView && student.contentEquals(((TextView) name).getText())) {
            return (int) (ScoreFlow.shownHeight(view.findViewById(R.id.fill_score_iv)) * view.getResources().getDisplayMetrics().heightPixels);
        }
        int most = 0;
        if (view instanceof ViewGroup && view.isShown()) {
            // the pages beside the one on show hold rows too
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                most = Math.max(most, blankShown(((ViewGroup) view).getChildAt(i), student));
            }
        }
        return most;
    }

    private static JsonObject scoreOf(String topicId, String studentId) {
        return ScoreFlow.held("gradeScores", "topicId", topicId, "teacherId", "2001", "studentId", studentId);
    }

    /**
     * Topic 22 opens on 张一's paper with its full score in the header and his answer over half
     * the screen; a key of the score pad scores it (the server keeps it) and 李二's comes, whose key
     * brings 赵三's. The progress counts his share: 进度 0/3, then 2/3.
     */
    @Test
    public void scoresStudentByStudent() {
        ScoreActivity screen = open("第22题");
        assertEquals("st01", student(screen));
        assertEquals("满分8", ((TextView) ScoreFlow.find(R.id.answer_header_fraction)).getText().toString());
        assertTrue(ScoreFlow.shown().toString(), ScoreFlow.shown().contains("进度 0/3"));
        assertAnswerReadable();
        // the page arrows show only while the pages can be turned or the image is zoomed (updatePageButtons)
        ScoreFlow.assertIcons(R.id.score_toolbar_finish, R.id.score_toolbar_more, R.id.score_annotation,
                R.id.score_annotation_scribble, R.id.score_annotation_text, R.id.score_annotation_undo,
                R.id.score_annotation_delete, R.id.score_annotation_unfold, R.id.answer_image_rotate,
                R.id.fill_image_enlarge);

        ScoreFlow.key("6");
        ScoreFlow.waitFor(() -> "st02".equals(student(screen)));
        assertEquals(6.0, scoreOf("tp28", "st01").get("scoring").getAsDouble(), 0);
        assertEquals("st02", student(screen));

        ScoreFlow.key("3");
        ScoreFlow.waitFor(() -> "st03".equals(student(screen)));
        assertEquals(3.0, scoreOf("tp28", "st02").get("scoring").getAsDouble(), 0);
        assertEquals("st03", student(screen));
        ScoreFlow.layout();
        assertTrue(ScoreFlow.shown().toString(), ScoreFlow.shown().contains("进度 2/3"));
    }

    /**
     * The fill-in-the-blank topic 23 is scored a page of blanks at a time, the answers of 张一,
     * 李二 and 赵三 on screen at once: 全对 gives every blank of the page (张一 to 孙五) its full
     * score, and the server keeps the five.
     */
    @Test
    public void scoresABlankPage() {
        ScoreActivity screen = open("第23题");
        assertEquals(FillScoreFragment.class, screen.getPresenter().getCurrentFragment().getClass());
        for (String name : new String[]{"张一", "李二", "赵三"}) {
            int shown = blankShown(name);
            assertTrue(name + " " + shown, shown >= 200);
        }
        assertNull(scoreOf("tp29", "st01"));
        ScoreFlow.tap(R.id.fill_score_bottom_all_true);
        ScoreFlow.waitFor(() -> scoreOf("tp29", "st05") != null);
        for (String student : new String[]{"st01", "st02", "st03", "st04", "st05"}) {
            assertEquals(student, 2.0, scoreOf("tp29", student).get("scoring").getAsDouble(), 0);
        }
        assertNull(scoreOf("tp29", "st06"));
    }

    /**
     * The 仲裁卷 tab lists topic 24, whose papers of 李二 (9 and 3) and 钱四 (10 and 2) were scored
     * more than 3 apart; 仲裁 opens 李二's with the two scores and his answer over half the screen,
     * a key settles it and 钱四's comes next.
     */
    @Test
    public void arbitratesThePapersWhoseScoresDiffer() {
        Activity detail = ScoreFlow.task(EXAM);
        AppRun.tap("仲裁卷");
        ScoreFlow.tapInRow("第24题", com.alnevel.library.read.R.id.item_arbitration_handle_btn);
        ScoreActivity screen = (ScoreActivity) ScoreFlow.next(detail);
        ScoreFlow.waitFor(() -> screen.getCurrentTask() != null);
        ScoreFlow.layout();
        assertEquals("st02", student(screen));
        assertTrue(ScoreFlow.shown().toString(), ScoreFlow.shown().toString().contains("9分"));
        assertAnswerReadable();

        ScoreFlow.key("6");
        ScoreFlow.waitFor(() -> ScoreFlow.held("gradeArbitrations", "studentId", "st02") != null);
        JsonObject settled = ScoreFlow.held("gradeArbitrations", "topicId", "tp30", "studentId", "st02");
        assertNotNull(settled);
        assertEquals(6.0, settled.get("scoring").getAsDouble(), 0);
        assertNull(ScoreFlow.held("gradeArbitrations", "topicId", "tp30", "studentId", "st04"));
        ScoreFlow.waitFor(() -> "st04".equals(student(screen)));
        assertEquals("st04", student(screen));
    }

    /**
     * 阅卷记录 in the drawer lists my papers of the topic; picking 张一's opens it again and a new key
     * replaces its score. The screen stays on topic 22 (赵三's paper is still to score), so 阅卷记录
     * still lists its records and 李二's can be re-scored the same way.
     */
    @Test
    public void rescoresFromTheRecords() {
        ScoreActivity screen = open("第22题");
        ScoreFlow.key("5");
        ScoreFlow.waitFor(() -> "st02".equals(student(screen)));
        assertEquals(5.0, scoreOf("tp28", "st01").get("scoring").getAsDouble(), 0);
        ScoreFlow.key("3");
        ScoreFlow.waitFor(() -> "st03".equals(student(screen)));

        rescore(screen, "st01", "5.0", "7");
        ScoreFlow.waitFor(() -> scoreOf("tp28", "st01").get("scoring").getAsDouble() == 7.0);
        assertEquals(7.0, scoreOf("tp28", "st01").get("scoring").getAsDouble(), 0);
        ScoreFlow.waitFor(() -> !"st01".equals(student(screen)));
        assertEquals("tp28", screen.getCurrentTask().getTopicId());

        rescore(screen, "st02", "3.0", "4");
        ScoreFlow.waitFor(() -> scoreOf("tp28", "st02").get("scoring").getAsDouble() == 4.0);
        assertEquals(4.0, scoreOf("tp28", "st02").get("scoring").getAsDouble(), 0);
        assertNull(scoreOf("tp28", "st03"));
    }

    /** 阅卷记录 from the drawer, the student's record (the row with his score) picked, and the key given to his paper shown again. */
    private static void rescore(ScoreActivity screen, String studentId, String score, String key) {
        assertTrue(ScoreFlow.menu().contains("阅卷记录"));
        ScoreFlow.tapRow("阅卷记录");
        Activity records = ScoreFlow.next(screen);
        assertEquals(MarkingRecordActivity.class, records.getClass());
        ScoreFlow.tapRow(score);
        ScoreFlow.back(records, screen);
        ScoreFlow.waitFor(() -> studentId.equals(student(screen)));
        assertEquals(studentId, student(screen));
        ScoreFlow.key(key);
    }

    /**
     * 阅卷信息 in the drawer: every topic of the exam group with its progress, counted as 阅卷进度 counts it (赵三's
     * problem paper of topic 13, still open, is not marked: 5 of 6); 得分曲线 of topic 13 counts my full and zero scores.
     */
    @Test
    public void statisticsFromTheDrawer() {
        ScoreActivity screen = open("第22题");
        ScoreFlow.menu();
        ScoreFlow.tapRow("阅卷信息");
        Activity metrics = ScoreFlow.next(screen);
        assertEquals(ScoreMarkingMetricActivity.class, metrics.getClass());
        ScoreFlow.layout();
        List<String> topic13 = ScoreFlow.texts(ScoreFlow.row("13", R.id.item_marking_info_topic_progress_tv), new ArrayList<>());
        assertTrue(topic13.toString(), topic13.contains("83.33%"));
        List<String> topic22 = ScoreFlow.texts(ScoreFlow.row("22", R.id.item_marking_info_topic_progress_tv), new ArrayList<>());
        assertTrue(topic22.toString(), topic22.contains("0%"));

        ScoreFlow.tapInRow("13", R.id.item_marking_info_score_curve_tv);
        Activity curve = ScoreFlow.next(metrics);
        assertEquals(ScoreMarkingCurveActivity.class, curve.getClass());
        String shown = ScoreFlow.shown().toString();
        assertTrue(shown, shown.contains("全对人数：1 : 2") && shown.contains("全错人数：0 : 0"));
    }

    /**
     * The drawer's rows open what they name (原卷 the student's paper, a page per topic of
     * the exam group; 打分栏设置 the score pad's keys, 0 to topic 22's full 8; 题目设置 and 试题详情 the
     * topic with its answer; 阅卷记录 and 阅卷信息 are the ones tested above), and so do those of the menu a
     * tap on the answer image shows (阅卷记录, 原卷, and 阅卷信息 below them).
     */
    @Test
    public void menuRowsOpenWhatTheyName() {
        ScoreActivity screen = open("第22题");
        List<String> rows = ScoreFlow.menu();
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("阅卷记录", "原卷", "设置", "显示未阅卷", "分步打分", "自动翻页", "自动提交",
                "书写方向", "打分栏设置", "阅卷信息", "题目设置", "试题详情")));
        assertFalse(rows.toString(), rows.contains("发布设置") || rows.contains("每屏显示数量") || rows.contains("批量填充"));

        ScoreFlow.tapRow("原卷");
        Activity paper = ScoreFlow.next(screen);
        assertEquals(OriginalVolumeActivity.class, paper.getClass());
        androidx.viewpager.widget.ViewPager pages = paper.findViewById(R.id.view_pager);
        ScoreFlow.waitFor(() -> pages.getAdapter() != null);
        assertEquals(5, pages.getAdapter().getCount());
        ScoreFlow.back(paper, screen);

        ScoreFlow.menu();
        ScoreFlow.tapRow("打分栏设置");
        Activity keys = ScoreFlow.next(screen);
        assertEquals(ScoreKeyboardActivity.class, keys.getClass());
        ScoreFlow.layout();
        assertTrue(ScoreFlow.shown().toString(), ScoreFlow.shown().containsAll(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8"))
                && !ScoreFlow.shown().contains("9"));
        ScoreFlow.back(keys, screen);

        for (String row : new String[]{"题目设置", "试题详情"}) {
            ScoreFlow.menu();
            ScoreFlow.tapRow(row);
            Activity detail = ScoreFlow.next(screen);
            assertEquals(row, RalroDexDetailActivity.class, detail.getClass());
            WebView page = detail.findViewById(R.id.webView);
            ScoreFlow.waitFor(() -> Shadows.shadowOf(page).getLastLoadDataWithBaseURL() != null);
            String html = Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data;
            assertTrue(html, html.contains("本题满分8分") && html.contains("a = 2"));
            ScoreFlow.back(detail, screen);
        }

        ScoreFlow.answerImage().performClick();
        AppRun.settle();
        assertTrue(ScoreFlow.shown().toString(), ScoreFlow.shown().containsAll(Arrays.asList("阅卷记录", "原卷")));
        ScoreFlow.tapRow("原卷");
        Activity original = ScoreFlow.next(screen);
        assertEquals(OriginalVolumeActivity.class, original.getClass());
        ScoreFlow.back(original, screen);

        ScoreFlow.answerImage().performClick();
        AppRun.settle();
        ScoreFlow.tapRow("阅卷记录");
        Activity records = ScoreFlow.next(screen);
        assertEquals(MarkingRecordActivity.class, records.getClass());
        ScoreFlow.back(records, screen);

        // the third row is below the popup's fold: the list is scrolled to it
        ScoreFlow.answerImage().performClick();
        AppRun.settle();
        ((RecyclerView) ScoreFlow.find(R.id.popup_recyclerView)).scrollToPosition(2);
        ScoreFlow.tapRow("阅卷信息");
        assertEquals(ScoreMarkingMetricActivity.class, ScoreFlow.next(screen).getClass());
    }

    /**
     * On the fill-in topic 23 the drawer's 每屏显示数量 asks how many blanks a page shows
     * (1 to 20, 5 at first): 30 is refused, 3 loads a page of three.
     */
    @Test
    public void fillMenuRowSetsTheBlanksPerPage() {
        ScoreActivity screen = open("第23题");
        ScoreFlow.waitFor(() -> blanks(screen) == 5);
        assertEquals(5, blanks(screen));
        List<String> rows = ScoreFlow.menu();
        assertTrue(rows.toString(), rows.contains("每屏显示数量") && !rows.contains("分步打分"));
        ScoreFlow.tapRow("每屏显示数量");
        EditText count = (EditText) ScoreFlow.find(android.R.id.input);
        assertEquals("5", count.getText().toString());
        View ok = ScoreFlow.find(com.afollestad.materialdialogs.R.id.md_buttonDefaultPositive);
        count.setText("30");
        AppRun.settle();
        assertFalse(ok.isEnabled());
        count.setText("3");
        AppRun.settle();
        ok.performClick();
        AppRun.settle();
        ScoreFlow.waitFor(() -> blanks(screen) == 3);
        assertEquals(3, blanks(screen));
    }

    private static int blanks(ScoreActivity screen) {
        ScoreFlow.layout();
        List<?> page = ((FillScoreFragment) screen.getPresenter().getCurrentFragment()).getPagerAdapter3().getAllData();
        return page == null ? -1 : page.size();
    }

    /** A stroke drawn on 张一's answer goes with his score; the server keeps the note as sent. */
    @Test
    public void annotatesTheAnswer() {
        ScoreActivity screen = open("第22题");
        ScoreFlow.tap(R.id.score_annotation_unfold);
        ScoreFlow.tap(R.id.score_annotation_scribble);
        ScoreFlow.draw();
        ScoreFlow.key("4");
        ScoreFlow.waitFor(() -> scoreOf("tp28", "st01") != null);
        JsonObject held = scoreOf("tp28", "st01");
        assertNotNull(held);
        assertTrue(held.toString(), held.has("trace") && held.get("trace").getAsString().length() > 0);
    }
}
