/*
 * Drives the report screens reached from the main screen's main_wl tab through taps under
 * Robolectric, then checks the activity opened, the texts it shows, the web URLs it loads and the
 * values the server holds after a save. Each test logs in through TabFlow, brings up the tab with
 * the entry's text on it, and uses open to tap that entry and follow to the started activity. look
 * reduces an option to its text colour and background colour, so a test can compare a chosen
 * option with an unchosen one without knowing either colour. settings is a shared path of edits
 * that two tests finish differently, one confirming and one cancelling, before reading the stored
 * settings.
 */
package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.report.R;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Report screens reached from the 报告 tab by taps: the teaching reports (web), the single-subject exams,
 * the joint exams, class and student tracking (web), the school's score-ranking settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest {
    /**
     * Login phone shared by the tests that pass 2 or 3 as the third argument to TabFlow.login;
     * with 3 the tab shows the settings link and no tracking entries.
     */
    private static final String ZHAO = "13800000003";

    /** Taps the entry on the screen and follows to the screen it opens. */
    private static Activity open(Activity from, String entry) {
        AppRun.tap(entry);
        return AppRun.follow(from);
    }

    /** How an option looks: its text colour and its background's colour in the state it is in. */
    private static String look(View option) {
        // getCurrent returns the drawable for the view's present state, so a state-list background
        // gives the selected or unselected colour; a missing background becomes null.
        Drawable background = option.getBackground() == null ? null : option.getBackground().getCurrent();
        // Only a GradientDrawable's colour is read; any other drawable is described by
        // String.valueOf. Example: black text on a white gradient gives "ff000000 on ffffffff".
        return Integer.toHexString(((TextView) option).getCurrentTextColor()) + " on " + (background instanceof GradientDrawable
                ? Integer.toHexString(((GradientDrawable) background).getColor().getDefaultColor()) : String.valueOf(background));
    }

    /**
     * Asserts the screen loaded exactly one URL and returns it; the list's text is the failure
     * message, so a mismatch shows every URL that was loaded.
     */
    private static String webUrl(Activity screen) {
        List<String> urls = TabFlow.webUrls(screen);
        assertEquals(urls.toString(), 1, urls.size());
        return urls.get(0);
    }

    @Test
    public void gradeManagerOpensTheTeachingReports() {
        // The third argument 2 is what sets this login apart from settings and
        // aSchoolManagerHasNoTracking, which pass 3 with the same phone.
        Activity main = TabFlow.login(ZHAO, "mima3456", 2);
        TabFlow.tab(main, com.dratalio.zsyte.R.id.main_wl, "教学监管");
        Activity screen = open(main, "教学监管");
        assertEquals("com.alnevel.library.report.ui.activity.TeacherReportActivity", screen.getClass().getName());
        List<String> urls = TabFlow.webUrls(screen);
        // Two URLs, one per tab, each carrying the session token; decoded, their paths end in
        // teaching/study and teaching/Teacher.
        assertEquals(urls.toString(), 2, urls.size());
        assertTrue(urls.toString(), urls.get(0).contains("token=" + TabFlow.token()) && urls.get(0).endsWith("teaching%2Fstudy"));
        assertTrue(urls.toString(), urls.get(1).contains("token=" + TabFlow.token()) && urls.get(1).endsWith("teaching%2FTeacher"));
        // the chosen tab looks chosen, the other not; a tap on the other swaps them
        View teacher = screen.findViewById(R.id.report_teacher_center_left);
        View research = screen.findViewById(R.id.report_teacher_center_right);
        // Both looks are captured before any tap, so the assertions below check that the tap swaps
        // them rather than matching fixed colours.
        String chosen = look(teacher);
        String other = look(research);
        assertNotEquals("教师分析 and 教研分析 look the same", chosen, other);
        AppRun.tap("教研分析");
        assertEquals(chosen, look(research));
        assertEquals(other, look(teacher));
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void singleReportsShowTheFiguresOfFinishedExamsOnly() {
        Activity main = TabFlow.login();
        TabFlow.tab(main, com.dratalio.zsyte.R.id.main_wl, "单科考试");
        Activity screen = open(main, "单科考试");
        assertEquals("com.alnevel.library.report.ui.activity.SingleReportActivity", screen.getClass().getName());
        // the newest finished exam opens with its class figures; 第二次月考 is still being marked (eg006)
        List<String> texts = TabFlow.textsWith(screen, "89.5");
        assertTrue(texts.toString(), texts.contains("初一数学期中考试") && texts.contains("初一数学第一次月考") && texts.contains("105.0"));
        assertFalse("not finished yet", texts.contains("初一数学第三次月考") || texts.contains("初一数学第二次月考"));
        // his classes are of 初一: the grade tab reads it
        assertEquals(texts.toString(), "初一", texts.get(texts.indexOf("2026-2027学年第一学期") + 1));
        // the semester's tab, one of five on the phone's width, holds its title on one line and its arrow whole
        View root = screen.getWindow().getDecorView();
        DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
        // Measured and laid out by hand at the display's exact pixel size so that getWidth,
        // getLeft and getRight below read real bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        TextView semester = (TextView) AppRun.find(root, "2026-2027学年第一学期");
        View tab = (View) semester.getParent();
        View arrow = tab.findViewById(R.id.pops_tab_img);
        // 720 px / 5 = 144 px per tab, allowing 5 px either way.
        assertEquals(metrics.widthPixels / 5, tab.getWidth(), 5);
        // One line with an end ellipsis keeps a long semester title from wrapping under the arrow.
        assertTrue("one line: " + semester.getMaxLines(), semester.getMaxLines() == 1 && semester.getEllipsize() == TextUtils.TruncateAt.END);
        // The title must end at or before the arrow's left edge and start inside the tab.
        assertTrue(semester.getRight() + " " + arrow.getLeft(), semester.getRight() <= arrow.getLeft() && semester.getLeft() >= 0);
        // The arrow keeps its declared layout size and lies wholly inside the tab, so it is
        // neither squeezed nor clipped.
        assertTrue(arrow.getWidth() + "x" + arrow.getHeight() + " at " + arrow.getTop(), arrow.getWidth() == arrow.getLayoutParams().width
                && arrow.getHeight() == arrow.getLayoutParams().height && arrow.getTop() >= 0
                && arrow.getBottom() <= tab.getHeight() && arrow.getRight() <= tab.getWidth());

        // the unfinished ones: the exam not yet marked has no figures, not the row's earlier ones
        AppRun.tap("已完成");
        AppRun.tap("未完成");
        texts = TabFlow.textsWith(screen, "初一数学第三次月考");
        assertTrue(texts.toString(), texts.contains("初一数学第二次月考"));
        assertFalse(texts.toString(), texts.contains("89.5") || texts.contains("105.0") || texts.contains("初一数学期中考试"));

        // its report opens on the page of its wrong topics
        Activity web = open(screen, "初一数学第三次月考");
        // Decoded, the route is report/errortopic?examId=ex03&isComplete=0; webUrl also asserts
        // that only one URL was loaded.
        assertTrue(webUrl(web), webUrl(web).contains("report%2Ferrortopic%3FexamId%3Dex03%26isComplete%3D0"));

        // 初一(2)班 picked: the exams it sat, each opening on its own figures (期中考试: 99, 110 and 61; 初一(1)班 89.5)
        web.finish();
        AppRun.settle();
        AppRun.tap("班级");
        AppRun.tap("初一(2)班");
        // With 初一(2)班 picked the list still shows unfinished exams, and 初一数学第三次月考 must be gone
        // from it.
        texts = TabFlow.textsWith(screen, "初一数学第二次月考");
        assertFalse(texts.toString(), texts.contains("初一数学第三次月考"));
        AppRun.tap("未完成");
        AppRun.tap("已完成");
        texts = TabFlow.textsWith(screen, "90.0");
        // rowOf narrows the check to the row holding that exam, so 110.0 and the class name are
        // checked within that one row, where 89.5 of the other class must not appear.
        List<String> row = TabFlow.textsOf(TabFlow.rowOf(screen, "初一数学期中考试"));
        assertTrue(row.toString(), row.contains("初一(2)班") && row.contains("110.0") && !row.contains("89.5"));
        assertTrue(texts.toString(), texts.contains("初一数学第一次月考"));
    }

    /** 李老师 (初二's manager): the grade picked sets the classes and exams; 初三 has none. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void singleReportsOfTheGradePicked() {
        // Another teacher's phone, again with 2 as the third argument.
        Activity main = TabFlow.login("13800000002", "mima5678", 2);
        TabFlow.tab(main, com.dratalio.zsyte.R.id.main_wl, "单科考试");
        Activity screen = open(main, "单科考试");
        // 初二: its three classes (the class tab's popup), and not 初一's finished exams
        List<String> texts = TabFlow.textsWith(screen, "暂无数据");
        assertFalse(texts.toString(), texts.contains("初一数学期中考试") || texts.contains("初一数学第一次月考"));
        AppRun.tap("班级");
        texts = TabFlow.textsWith(screen, "初二(3)班");
        assertTrue(texts.toString(), texts.contains("初二(1)班") && texts.contains("初二(2)班") && !texts.contains("初一(1)班"));
        // 全部 closes the class popup with no class chosen; the status is then switched to
        // unfinished as in the test above.
        AppRun.tap("全部");
        AppRun.tap("已完成");
        AppRun.tap("未完成");
        texts = TabFlow.textsWith(screen, "初二英语第三次月考");
        assertFalse(texts.toString(), texts.contains("初一数学第三次月考") || texts.contains("初一数学第二次月考"));
        // Tapping the current grade 初二 brings up the grade choices; once 初三 is picked, none of
        // 初二's exams or classes may remain.
        AppRun.tap("初二");
        AppRun.tap("初三");
        texts = TabFlow.textsWith(screen, "初三");
        assertFalse(texts.toString(), texts.contains("初二英语第三次月考") || texts.contains("初一数学第三次月考")
                || texts.contains("初二(3)班"));
    }

    @Test
    public void unifiedReportsListTheGradesJointExamsAndOpenOne() {
        Activity main = TabFlow.login();
        TabFlow.tab(main, com.dratalio.zsyte.R.id.main_wl, "年级统考");
        Activity screen = open(main, "年级统考");
        assertEquals("com.alnevel.library.report.ui.activity.UnifiedReportActivity", screen.getClass().getName());
        // The list must hold the teacher's grade's joint exams of the current semester only.
        List<String> texts = TabFlow.textsWith(screen, "初一十二月联考");
        assertTrue(texts.toString(), texts.contains("初一上学期期中联考"));
        assertFalse("another grade", texts.contains("初二上学期期中联考"));
        assertFalse("another semester", texts.contains("六年级下学期期末联考"));

        Activity web = open(screen, "初一十二月联考");
        // Decoded, the route is report/examgroup/ue02/grade, the id of the exam that was tapped.
        assertTrue(webUrl(web), webUrl(web).contains("report%2Fexamgroup%2Fue02%2Fgrade"));
    }

    @Test
    public void unifiedReportsOfAnotherGrade() {
        Activity main = TabFlow.login();
        TabFlow.tab(main, com.dratalio.zsyte.R.id.main_wl, "年级统考");
        Activity screen = open(main, "年级统考");
        // The first grade's list is waited for before switching, so the 初一 tap hits a loaded grade
        // tab.
        TabFlow.textsWith(screen, "初一十二月联考");
        AppRun.tap("初一");
        AppRun.tap("初二");
        List<String> texts = TabFlow.textsWith(screen, "初二上学期期中联考");
        assertFalse(texts.toString(), texts.contains("初一十二月联考") || texts.contains("初一上学期期中联考"));
    }

    @Test
    public void unifiedReportsOfATeacherWithNoGrade() {
        Activity login = LoginFlow.loginScreen();
        // The grade field is removed from the teacher's server record before login, so the session
        // starts without a grade.
        LoginFlow.server().find("teachers", "phone", TabFlow.WANG).remove("grade");
        Activity main = TabFlow.onThisApp(LoginFlow.passwordLogin(login, TabFlow.WANG, "mima1234"));
        TabFlow.tab(main, com.dratalio.zsyte.R.id.main_wl, "年级统考");
        // The toast count is read before opening, so any toast the screen raises would change it;
        // the latest toast's text serves as the failure message.
        int toasts = ShadowToast.shownToastCount();
        Activity screen = open(main, "年级统考");
        // the teacher has no grade: the joint exams of every grade, and no error
        List<String> texts = TabFlow.textsWith(screen, "初一十二月联考");
        assertTrue(texts.toString(), texts.contains("初二上学期期中联考"));
        assertEquals(ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void trackingOpensTheClassAndStudentPages() {
        Activity main = TabFlow.login();
        TabFlow.tab(main, com.dratalio.zsyte.R.id.main_wl, "班级追踪");
        Activity clazz = open(main, "班级追踪");
        // Class tracking opens ReportWebActivity with the token and TabId 2 in its encoded query;
        // student tracking below is checked for TabId 3.
        assertEquals("com.alnevel.library.report.ui.activity.ReportWebActivity", clazz.getClass().getName());
        TabFlow.textsWith(clazz, "班级追踪");
        assertTrue(webUrl(clazz), webUrl(clazz).contains("token=" + TabFlow.token())
                && webUrl(clazz).contains("reportIndex%3FindexTab%3Dfirst%26TabId%3D2"));
        // Finished so the next open taps 学生追踪 on the main screen again.
        clazz.finish();

        Activity student = open(main, "学生追踪");
        TabFlow.textsWith(student, "学生追踪");
        assertTrue(webUrl(student), webUrl(student).contains("TabId%3D3"));
    }

    @Test
    public void aSchoolManagerHasNoTracking() {
        // With 3 as the third argument the reports tab shows joint exams but neither tracking
        // entry.
        Activity main = TabFlow.login(ZHAO, "mima3456", 3);
        List<String> texts = TabFlow.tab(main, com.dratalio.zsyte.R.id.main_wl, "年级统考");
        assertFalse(texts.toString(), texts.contains("班级追踪") || texts.contains("学生追踪"));
    }

    /** 赵老师 as the school's manager: the reports tab's settings link opens the ranking settings. */
    private static Activity settings() {
        // With 3, the reports tab carries the 成绩报告设置> link, opened like the other entries.
        Activity main = TabFlow.login(ZHAO, "mima3456", 3);
        TabFlow.tab(main, com.dratalio.zsyte.R.id.main_wl, "成绩报告设置>");
        Activity screen = open(main, "成绩报告设置>");
        List<String> texts = TabFlow.textsWith(screen, "班级排名");
        assertTrue(texts.toString(), texts.contains("排名显示模式") && texts.contains("能力等级模式") && texts.contains("成绩查看设置"));
        // show the class ranking (row 3), switch to the exact ranking mode
        RecyclerView rows = screen.findViewById(R.id.report_setting_recycler);
        // Adapter position 2 is the third row; findViewHolderForAdapterPosition gives a holder
        // only for a bound row, which is why the texts are awaited first.
        TextView see = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.report_setting_item_see);
        assertEquals("显示", see.getText().toString());
        // the class ranking is hidden: 隐藏 looks chosen, 显示 not; the tap swaps them
        View unSee = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.report_setting_item_un_see);
        String chosen = look(unSee);
        String other = look(see);
        assertNotEquals("显示 and 隐藏 look the same", chosen, other);
        see.performClick();
        // Laid out again after the click, and the holder fetched anew, since the row's item view
        // may have been rebound.
        TabFlow.laidOut(screen);
        View row = rows.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(chosen, look(row.findViewById(R.id.report_setting_item_see)));
        assertEquals(other, look(row.findViewById(R.id.report_setting_item_un_see)));
        // repost_setting_change changes the ranking mode, confirmed by 确定; 保存 then asks a question
        // that each caller answers with 确定 or 取消.
        LoginFlow.click(R.id.repost_setting_change);
        AppRun.tap("确定");
        AppRun.tap("保存");
        return screen;
    }

    @Test
    public void rankingSettingsAreSaved() {
        settings();
        AppRun.tap("确定");
        JsonObject saved = AppRun.server().find("schoolReportSettings", "schoolId", "1001");
        // Confirming stores the class ranking shown (1) and ranking mode 0 for school 1001;
        // isShowClazzAvgScore, which settings does not touch, is expected at 1.
        assertEquals(1, saved.get("isShowClazzRanking").getAsInt());
        assertEquals(0, saved.get("rankingDisplayMode").getAsInt());
        assertEquals(1, saved.get("isShowClazzAvgScore").getAsInt());
    }

    @Test
    public void cancelledSettingsAreNotSaved() {
        settings();
        AppRun.tap("取消");
        JsonObject saved = AppRun.server().find("schoolReportSettings", "schoolId", "1001");
        // Cancelling leaves the stored values as they were: ranking hidden (0) and mode 1.
        assertEquals(0, saved.get("isShowClazzRanking").getAsInt());
        assertEquals(1, saved.get("rankingDisplayMode").getAsInt());
    }
}
