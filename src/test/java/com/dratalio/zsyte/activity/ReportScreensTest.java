package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.report.R;
import com.alnevel.library.report.ui.activity.ReportSettingActivity;
import com.dratalio.zsyte.AppRun;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Report screens past the reports tab: H2 the teaching reports (web), H3 the single-subject exam list, H4 the joint exams, H6 the score-ranking settings. */
@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest {

    private static Activity loggedIn() {
        return LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
    }

    /** What the screen itself shows once the text has come (with layout passes, so lists bind their rows). */
    private static List<String> textsWith(Activity screen, String text) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 20 && !texts.contains(text); i++) {
            AppRun.settle();
            View root = screen.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            texts = collect(root, new ArrayList<>());
        }
        assertTrue(text + " in " + texts, texts.contains(text));
        return texts;
    }

    private static List<String> collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Logged in as 王老师, the reports tab in front once it shows the entry. */
    private static Activity reportsTab(String entry) {
        Activity main = loggedIn();
        ((BottomNavigationView) main.findViewById(com.dratalio.zsyte.R.id.main_navigation))
                .setSelectedItemId(com.dratalio.zsyte.R.id.main_wl);
        textsWith(main, entry);
        return main;
    }

    @Test
    public void singleReportListsTheFinishedExamsOfTheSemester() {
        Activity main = reportsTab("单科考试");
        AppRun.tap("单科考试");
        Activity screen = AppRun.follow(main);
        assertEquals("com.alnevel.library.report.ui.activity.SingleReportActivity", screen.getClass().getName());
        List<String> texts = textsWith(screen, "初一数学第二次月考");
        assertTrue(texts.toString(), texts.contains("初一数学期中考试"));
        assertFalse("not finished yet", texts.contains("初一数学第三次月考"));
    }

    @Test
    public void unifiedReportsListTheGradesJointExams() {
        Activity main = reportsTab("年级统考");
        AppRun.tap("年级统考");
        Activity screen = AppRun.follow(main);
        assertEquals("com.alnevel.library.report.ui.activity.UnifiedReportActivity", screen.getClass().getName());
        List<String> texts = textsWith(screen, "初一十二月联考");
        assertTrue(texts.toString(), texts.contains("初一上学期期中联考"));
        assertFalse("another grade", texts.contains("初二上学期期中联考"));
        assertFalse("another semester", texts.contains("六年级下学期期末联考"));
    }

    @Test
    public void teacherReportsOpenTheWebPagesInTheSession() {
        Activity main = loggedIn();
        String token = app.util.SpUtils.getString("NEW_TOKEN").split(" ")[1];
        com.alnevel.library.report.ui.activity.TeacherReportActivity.Companion.start(0, false);
        Activity screen = AppRun.follow(main);
        // a layout pass, so the pager makes both pages
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AppRun.settle();
        List<String> urls = new java.util.ArrayList<>();
        webUrls(screen.getWindow().getDecorView(), urls);
        assertEquals(urls.toString(), 2, urls.size());
        assertTrue(urls.toString(), urls.get(0).contains("token=" + token) && urls.get(0).contains("teaching%2Fstudy"));
        assertTrue(urls.toString(), urls.get(1).contains("token=" + token) && urls.get(1).contains("teaching%2FTeacher"));
    }

    private static void webUrls(View view, List<String> urls) {
        if (view instanceof android.webkit.WebView) {
            urls.add(org.robolectric.Shadows.shadowOf((android.webkit.WebView) view).getLastLoadedUrl());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                webUrls(((android.view.ViewGroup) view).getChildAt(i), urls);
            }
        }
    }

    @Test
    public void rankingSettingsAreSaved() {
        Activity main = loggedIn();
        ReportSettingActivity.Companion.start();
        Activity screen = AppRun.follow(main);
        List<String> texts = textsWith(screen, "班级排名");
        assertTrue(texts.toString(), texts.contains("能力等级模式"));
        RecyclerView rows = screen.findViewById(R.id.report_setting_recycler);
        // show the class ranking (row 3), switch to the exact ranking mode, save
        TextView see = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.report_setting_item_see);
        assertEquals("显示", see.getText().toString());
        see.performClick();
        LoginFlow.click(R.id.repost_setting_change);
        AppRun.tap("确定");
        AppRun.tap("保存");
        AppRun.tap("确定");
        JsonObject saved = AppRun.server().find("schoolReportSettings", "schoolId", "1001");
        assertEquals(1, saved.get("isShowClazzRanking").getAsInt());
        assertEquals(0, saved.get("rankingDisplayMode").getAsInt());
        assertEquals(1, saved.get("isShowClazzAvgScore").getAsInt());
    }
}
