package com.alnevel.library.grade.read.newx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.PairsMyProgressEntity;
import com.dratalio.zsyte.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import interceptor.DefaultInterceptor;

import app.model.MarkingRecordParams;
import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;

/** B7 and B8: my marking records and my marking statistics, opened from the scoring screen's menu. */
/* A tall screen, so every row of the short lists is laid out. */
@Config(qualifiers = "w480dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class MarkingStatsTest {

    /**
     * Signed in as 王老师 (teacher 2001), who marks exam group eg001 with another teacher: the helpers
     * and the network set up as the app's start-up tasks do, and the token the server hands out
     * stored as a login stores it.
     */
    @Before
    public void signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        SpUtils.init(app, "TEACHER");
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        SpUtils.put("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
    }

    /** B8: the metrics list every topic of the exam group with its progress, then the summary row. */
    @Test
    public void metricsShowEachTopicsProgress() {
        ScoreMarkingMetricActivity.start("eg001", false);
        Activity screen = AppRun.follow(null);
        assertEquals(ScoreMarkingMetricActivity.class, screen.getClass());
        List<String> texts = AppRun.texts();
        assertTrue(texts.toString(), texts.contains("13") && texts.contains("100%"));
        assertTrue(texts.toString(), texts.contains("14") && texts.contains("83%"));
        assertTrue(texts.toString(), texts.contains("解答题") && texts.contains("92%"));
    }

    /** B8: an exam group the teacher does not mark in is refused; the list gives way to the error image. */
    @Test
    public void metricsOfAnotherTeachersGroupShowTheErrorImage() {
        ScoreMarkingMetricActivity.start("eg005", false);
        Activity screen = AppRun.follow(null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.marking_info_net_status).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.marking_info_recycler_view).getVisibility());
        assertFalse(AppRun.texts().toString(), AppRun.texts().contains("13"));
    }

    /** B8: the score curve of one topic counts my full and zero scores against everyone's. */
    @Test
    public void curveCountsFullAndZeroScores() {
        ScoreMarkingCurveActivity.start("tp13", "13", "eg001");
        Activity screen = AppRun.follow(null);
        assertEquals(ScoreMarkingCurveActivity.class, screen.getClass());
        String texts = AppRun.texts().toString();
        assertTrue(texts, texts.contains("得分曲线（13）"));
        assertTrue(texts, texts.contains("全对人数：1 : 2"));
        assertTrue(texts, texts.contains("全错人数：1 : 1"));
    }

    /** B7: my records of the exam group, newest first; another teacher's marks are not among them. */
    @Test
    public void recordsListMyMarksNewestFirst() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<PairsMyProgressEntity> topics = new ArrayList<>();
        MarkingRecordActivity.start(host, new MarkingRecordParams("eg001", "0", "ex03", true, topics), false);
        Activity screen = AppRun.follow(host);
        assertEquals(MarkingRecordActivity.class, screen.getClass());
        List<String> texts = AppRun.texts();
        assertTrue(texts.toString(), texts.contains("2026-12-09 09:22:10"));
        assertTrue(texts.toString(), texts.indexOf("2026-12-09 09:22:10") < texts.indexOf("2026-12-09 09:05:12"));
        assertFalse(texts.toString(), texts.contains("2026-12-09 10:01:15"));
    }
}
