package com.alnevel.library.grade.subject.read.newx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.subject.read.newx.activity.ScoreActivity;
import com.alnevel.library.grade.subject.read.newx.fragment.AnswerScoreFragment;
import com.alnevel.library.read.R;
import com.alnevel.library.read.subject.activity.SubjectReviewDetailActivity;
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

/** B4: scoring on the subject (qxk) score screen (/grade/subject/score), opened from my progress of a marking task. */
@Config(qualifiers = "w480dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class SubjectScoringTest {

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

    /** The marking detail of eg001 on my progress (tab 0), then 批阅 on topic 13, as the marking tab's task list leads there. */
    private static ScoreActivity openTopic13() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment list = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(list, "tasks").commitNow();
        SubjectReviewDetailActivity.Companion.start(list, false, 1, "eg001", 0, 3, false, false, false, 1);
        Activity detail = AppRun.follow(host);
        layout(detail);
        RecyclerView rows = detail.findViewById(R.id.readRecyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (texts(row, new ArrayList<>()).contains("第13题")) {
                row.findViewById(R.id.item_my_progress_blend_read_btn).performClick();
                Activity screen = AppRun.follow(detail);
                assertEquals(ScoreActivity.class, screen.getClass());
                layout(screen);
                return (ScoreActivity) screen;
            }
        }
        throw new AssertionError("no row of topic 13: " + texts(rows, new ArrayList<>()));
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
        for (JsonElement e : AppRun.server().table("gradeScores")) {
            JsonObject s = e.getAsJsonObject();
            if ("tp13".equals(s.get("topicId").getAsString()) && "2001".equals(s.get("teacherId").getAsString())
                    && studentId.equals(s.get("studentId").getAsString())) {
                return s;
            }
        }
        return null;
    }

    /**
     * B4: topic 13 is an answer topic, so the screen opens the answer page on the caller's first
     * unscored paper (st05). A key of the score pad submits its score: the server keeps it and the
     * next unscored paper (st06) shows.
     */
    @Test
    public void scoresAnAnswerWithTheScorePad() {
        ScoreActivity screen = openTopic13();
        // the page shows once the answer image is downloaded (other threads): wait for it
        for (int i = 0; i < 40 && screen.getCurrentTask() == null; i++) {
            AppRun.settle();
        }
        assertEquals("st05", screen.getCurrentTask().getStudentId());
        assertEquals(AnswerScoreFragment.class, screen.getPresenter().getCurrentFragment().getClass());
        assertNull(scoreOf("st05"));
        layout(screen);
        RecyclerView keys = screen.scorePortKeyboard.answerKeyboardLayout.findViewById(com.alnevel.library.grade.R.id.port_fraction_view);
        for (int i = 0; i < keys.getChildCount(); i++) {
            if (texts(keys.getChildAt(i), new ArrayList<>()).contains("6")) {
                keys.getChildAt(i).performClick();
            }
        }
        for (int i = 0; i < 40 && "st05".equals(screen.getCurrentTask().getStudentId()); i++) {
            AppRun.settle();
        }
        assertNotNull(texts(keys, new ArrayList<>()).toString(), scoreOf("st05"));
        assertEquals(6, scoreOf("st05").get("scoring").getAsInt());
        assertEquals("st06", screen.getCurrentTask().getStudentId());
    }
}
