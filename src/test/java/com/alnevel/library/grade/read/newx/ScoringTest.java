package com.alnevel.library.grade.read.newx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.read.newx.activity.ScoreActivity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.activity.PairsReviewDetailActivity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/** B4, B5, B6: scoring subjective answers student by student, fill-in-the-blank topics and arbitration, on the v2 score screen (/grade/v2/score). */
@Config(qualifiers = "w480dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class ScoringTest {

    /** Signed in as 王老师 (teacher 2001), who has scored 4 of the 6 papers of topic 13 of exam group eg001. */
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

    /** My progress of eg001 (the task list's detail, tab 0), then 阅卷 on topic 13: the score screen on its first unscored paper. */
    private static ScoreActivity openTopic13() {
        return openTopic("eg001", "第13题");
    }

    /** My progress of the exam group (the task list's detail, tab 0), then 阅卷 on the topic's row. */
    private static ScoreActivity openTopic(String examGroupId, String topic) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment list = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(list, "tasks").commitNow();
        PairsReviewDetailActivity.startForResult(list, false, 0, examGroupId, 0, 3, false, false);
        Activity detail = AppRun.follow(host);
        assertEquals(PairsReviewDetailActivity.class, detail.getClass());
        // my progress comes from the server: laid out again until its rows are there
        for (int n = 0; n < 20; n++) {
            layout(detail);
            RecyclerView rows = detail.findViewById(R.id.read_recycler_view);
            View row = rows == null ? null : rowOf(rows, topic);
            if (row != null) {
                row.findViewById(R.id.item_my_progress_blend_read_btn).performClick();
                Activity screen = AppRun.follow(detail);
                assertEquals(ScoreActivity.class, screen.getClass());
                // the first page comes once its answer images are fetched, on the image loader's threads
                for (int k = 0; k < 20 && ((ScoreActivity) screen).getCurrentTask() == null; k++) {
                    AppRun.settle();
                }
                layout(screen);
                return (ScoreActivity) screen;
            }
        }
        throw new AssertionError("no row of " + topic + ": " + AppRun.texts());
    }

    private static View rowOf(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i), new ArrayList<>()).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    private static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 3200);
        AppRun.settle();
    }

    private static List<String> texts(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static JsonObject scoreOf(String studentId) {
        return scoreOf("tp13", studentId);
    }

    private static JsonObject scoreOf(String topicId, String studentId) {
        for (JsonElement e : AppRun.server().table("gradeScores")) {
            JsonObject s = e.getAsJsonObject();
            if (topicId.equals(s.get("topicId").getAsString()) && "2001".equals(s.get("teacherId").getAsString())
                    && studentId.equals(s.get("studentId").getAsString())) {
                return s;
            }
        }
        return null;
    }

    /** B7 from the score screen: 原卷 shows the paper of the student on screen, one page per topic of the exam. */
    @Test
    public void originalPaperOfTheStudentOnScreen() {
        ScoreActivity screen = openTopic13();
        assertEquals("查看原卷", ((TextView) screen.findViewById(com.alnevel.library.grade.R.id.score_header_original_volume)).getText().toString());
        screen.findViewById(com.alnevel.library.grade.R.id.score_header_original_volume).performClick();
        // the pages come after their images are fetched, on the image loader's threads
        androidx.viewpager.widget.ViewPager pages = null;
        for (int i = 0; i < 20 && pages == null; i++) {
            AppRun.settle();
            for (View window : AppRun.windows()) {
                View found = window.findViewById(com.alnevel.library.grade.R.id.view_pager);
                if (found != null && found.isShown()) pages = (androidx.viewpager.widget.ViewPager) found;
            }
        }
        assertNotNull("no paper shown: " + AppRun.texts(), pages);
        assertEquals(2, pages.getAdapter().getCount());
    }

    /** B4: a score from the score pad goes to the paper on screen; the server keeps it; 下一份 shows the next unscored paper. */
    @Test
    public void scoresThePaperAndMovesToTheNext() {
        ScoreActivity screen = openTopic13();
        assertEquals("st05", screen.getCurrentTask().getStudentId());
        TextView fraction = screen.getPagerAdapter().getAnswerFragment().getView().findViewById(com.alnevel.library.grade.R.id.answer_header_fraction);
        assertEquals("题目10", fraction.getText().toString());
        assertNull(scoreOf("st05"));

        // a key of the score pad hands its score to the screen's callback, as this does
        screen.getPagerAdapter2().showWarning("8");
        for (int n = 0; n < 20 && scoreOf("st05") == null; n++) {
            AppRun.settle();
        }
        AppRun.settle();
        assertNotNull(scoreOf("st05"));
        assertEquals(8.0, scoreOf("st05").get("scoring").getAsDouble(), 0);
        assertEquals("8分数", fraction.getText().toString());

        screen.getPagerAdapter().getAnswerFragment().getView().findViewById(com.alnevel.library.grade.R.id.answer_next_page).performClick();
        AppRun.settle();
        assertEquals("st06", screen.getCurrentTask().getStudentId());
        fraction = screen.getPagerAdapter().getAnswerFragment().getView().findViewById(com.alnevel.library.grade.R.id.answer_header_fraction);
        assertEquals("题目10", fraction.getText().toString());
    }

    /** B5: on the fill-in-the-blank topic 15 of eg003 a key of the score pad scores the blank on screen; the server keeps it. */
    @Test
    public void scoresABlankWithAKey() {
        ScoreActivity screen = openTopic("eg003", "第15题");
        assertNotNull(screen.getPagerAdapter().getFillFragment());
        assertEquals("st01", screen.getCurrentTask().getStudentId());
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("进度 0/6"));

        screen.getPagerAdapter2().showWarning("2");
        for (int n = 0; n < 20 && scoreOf("tp15", "st01") == null; n++) {
            AppRun.settle();
        }
        layout(screen);
        assertNotNull(scoreOf("tp15", "st01"));
        assertEquals(2.0, scoreOf("tp15", "st01").get("scoring").getAsDouble(), 0);
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("进度 1/6"));
    }

    /** B6: eg003's 仲裁卷 tab lists topic 16, whose paper of st02 got 9 and 3 (more than 3 apart); 仲裁 there and a key settles it. */
    @Test
    public void arbitratesThePaperWhoseScoresDiffer() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment list = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(list, "tasks").commitNow();
        PairsReviewDetailActivity.startForResult(list, true, 2, "eg003", 3, 3, false, false);
        Activity detail = AppRun.follow(host);
        View row = null;
        for (int n = 0; n < 20 && row == null; n++) {
            layout(detail);
            RecyclerView rows = detail.findViewById(R.id.pairs_arbitration_progress_recycler_view);
            row = rows == null ? null : rowOf(rows, "第16题");
        }
        assertNotNull("no row of topic 16: " + AppRun.texts(), row);
        row.findViewById(R.id.item_arbitration_handle_btn).performClick();
        ScoreActivity screen = (ScoreActivity) AppRun.follow(detail);
        for (int k = 0; k < 20 && screen.getCurrentTask() == null; k++) {
            AppRun.settle();
        }
        layout(screen);
        assertEquals("st02", screen.getCurrentTask().getStudentId());

        screen.getPagerAdapter2().showWarning("6");
        for (int n = 0; n < 20 && AppRun.server().table("gradeArbitrations").size() == 0; n++) {
            AppRun.settle();
        }
        assertEquals(1, AppRun.server().table("gradeArbitrations").size());
        JsonObject settled = AppRun.server().table("gradeArbitrations").get(0).getAsJsonObject();
        assertEquals("st02", settled.get("studentId").getAsString());
        assertEquals(2001, settled.get("teacherId").getAsInt());
        assertEquals(6.0, settled.get("scoring").getAsDouble(), 0);
    }
}
