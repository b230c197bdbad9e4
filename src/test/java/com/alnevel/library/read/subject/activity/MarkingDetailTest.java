package com.alnevel.library.read.subject.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.read.R;
import com.dratalio.zsyte.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/** B10 to B14: an exam group's marking detail, opened from a task of the marking tab (阅卷), and the screens it leads to. */
@Config(qualifiers = "w480dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class MarkingDetailTest {

    /** Signed in as 王老师 (teacher 2001), who marks topics 13 and 14 of exam group eg001 with 赵老师. */
    @Before
    public void signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        SpUtils.init(app, "TEACHER");
        AppRun.server().reset();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "3f6c2a9e81b4d057");
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new DefaultInterceptor()).build());
        SpUtils.put("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
    }

    /** The detail of eg001 opened on the tab, as the task list's 批卷审核 button opens it (markingType 1, not arbitration). */
    private static Activity open(int tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment list = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(list, "tasks").commitNow();
        SubjectReviewDetailActivity.Companion.start(list, false, 1, "eg001", tab, 3, false, false, false, 1);
        Activity screen = AppRun.follow(host);
        assertEquals(SubjectReviewDetailActivity.class, screen.getClass());
        return screen;
    }

    /** The texts of one list, laid out at full height so each row is bound. */
    private static List<String> texts(Activity screen, int listId) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 3200);
        return collect(screen.findViewById(listId), new ArrayList<>());
    }

    private static List<String> collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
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

    /** Clicks the view with the id in the row of the list that shows the text. */
    private static void clickInRow(Activity screen, int listId, String text, int viewId) {
        RecyclerView list = screen.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (collect(row, new ArrayList<>()).contains(text)) {
                row.findViewById(viewId).performClick();
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Types into the field with the id in the row of the list that shows the text. */
    private static void typeInRow(Activity screen, int listId, String text, int fieldId, String value) {
        texts(screen, listId);
        RecyclerView list = screen.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (collect(row, new ArrayList<>()).contains(text)) {
                ((TextView) row.findViewById(fieldId)).setText(value);
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Clicks the view with the id in the top-most window that has it shown. */
    private static void clickOnTop(int id) {
        List<View> windows = AppRun.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                view.performClick();
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no view " + id + " shown: " + AppRun.texts());
    }

    /** B11: my progress per topic; giving back the unmarked rest of topic 14 leaves me done with it. */
    @Test
    public void myProgressAndGivingBackTheRest() {
        Activity screen = open(0);
        List<String> mine = texts(screen, R.id.readRecyclerView);
        assertTrue(mine.toString(), mine.containsAll(Arrays.asList("第13题", "100%", "共4份", "第14题", "66.67%", "还剩1份")));

        clickInRow(screen, R.id.readRecyclerView, "第14题", R.id.item_my_progress_blend_return_task_iv);
        AppRun.tap("退回任务");
        AppRun.tap("确定");
        mine = texts(screen, R.id.readRecyclerView);
        assertTrue(mine.toString(), mine.contains("共2份") && !mine.contains("还剩1份") && !mine.contains("66.67%"));
        // the paper went back: the server holds 2 of topic 14's papers for 王老师
        assertEquals(2, AppRun.server().find("markingAssign", "topicId", "tp14").get("assignNum").getAsInt());
    }

    /** B11: everyone's progress: each topic's papers marked of all its papers, by every marker. */
    @Test
    public void everyonesProgressCountsAllMarkers() {
        Activity screen = open(1);
        List<String> all = texts(screen, R.id.pairs_review_progress_recycler_view);
        assertTrue(all.toString(), all.containsAll(Arrays.asList("第13题", "100%", "第14题", "83.33%")));
    }

    /** B12: the problem papers of the exam group, with their students and classes; the typical answers per topic. */
    @Test
    public void problemAndTypicalPapers() {
        Activity screen = open(2);
        ViewPager2 pager = screen.findViewById(R.id.pairs_review_view_pager2);
        assertEquals(2, pager.getCurrentItem());
        List<String> problems = texts(screen, R.id.pairs_question_volume_recycler_view);
        assertTrue(problems.toString(), problems.containsAll(Arrays.asList("赵三", "初一(2)班")));
        List<String> typical = texts(open(3), R.id.pairs_typical_volume_recycler_view);
        assertTrue(typical.toString(), typical.containsAll(Arrays.asList("第13题", "2份", "第14题", "1份")));
    }

    /** B10: topic 14's papers shared out anew between its two markers; the server keeps the new shares. */
    @Test
    public void assigningTheTopicsPapers() {
        Activity screen = open(1);
        clickInRow(screen, R.id.pairs_review_progress_recycler_view, "第14题", R.id.subject_item_review_progress_allot);
        Activity assign = AppRun.follow(screen);
        assertEquals(SubjectBriraRexActivity.class, assign.getClass());
        typeInRow(assign, R.id.allot_task_recycler_view, "王老师", R.id.item_allot_task_num_edit, "2");
        typeInRow(assign, R.id.allot_task_recycler_view, "赵老师", R.id.item_allot_task_num_edit, "4");
        assign.findViewById(R.id.allot_task_submit_btn).performClick();
        AppRun.settle();
        assertTrue(assign.isFinishing());
        List<String> shares = new ArrayList<>();
        for (com.google.gson.JsonElement e : AppRun.server().table("markingAssign")) {
            com.google.gson.JsonObject a = e.getAsJsonObject();
            if ("tp14".equals(a.get("topicId").getAsString())) {
                shares.add(a.get("teacherName").getAsString() + a.get("assignNum").getAsInt());
            }
        }
        assertEquals("[王老师2, 赵老师4]", shares.toString());
    }

    /** B14: blank answer sheets scored 0 by themselves: turned on once, for good; the blank answer gets its 0. */
    @Test
    public void blankSheetsAreScoredZero() {
        Activity screen = open(0);
        texts(screen, R.id.readRecyclerView);
        View toggle = screen.findViewById(R.id.read_blank_topic_switch_iv);
        assertFalse(toggle.isSelected());
        toggle.performClick();
        AppRun.settle();
        clickOnTop(R.id.read_popup_blank_finish);
        assertTrue(screen.findViewById(R.id.read_blank_topic_switch_iv).isSelected());
        boolean scored = false;
        for (com.google.gson.JsonElement e : AppRun.server().table("gradeScores")) {
            com.google.gson.JsonObject s = e.getAsJsonObject();
            scored |= "st06".equals(s.get("studentId").getAsString()) && "tp14".equals(s.get("topicId").getAsString())
                    && s.get("scoring").getAsInt() == 0;
        }
        assertTrue(scored);
    }

    /** B13: the machine's marks of topic 14 checked: confirming moves the answer waiting for a check to 已复核. */
    @Test
    public void checkingTheMachinesMarks() {
        Activity screen = open(0);
        texts(screen, R.id.readRecyclerView);
        clickInRow(screen, R.id.readRecyclerView, "第14题", R.id.item_my_progress_blend_read_btn);
        Activity check = AppRun.follow(screen);
        assertEquals(SubjectAutoReadActivity.class, check.getClass());
        androidx.viewpager.widget.ViewPager pages = check.findViewById(R.id.pairsAutoReadViewPager);
        pages.setCurrentItem(2, false);
        AppRun.settle();
        assertTrue(AppRun.texts().toString(), AppRun.texts().containsAll(Arrays.asList("周六", "8分")));
        AppRun.tap("完成复核");
        pages.setCurrentItem(3, false);
        AppRun.settle();
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("周六"));
        assertEquals(2, AppRun.server().find("markingAutoChecks", "studentId", "st06").get("state").getAsInt());
    }
}
