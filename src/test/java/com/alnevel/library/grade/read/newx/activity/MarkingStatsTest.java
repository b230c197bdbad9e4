package com.alnevel.library.grade.read.newx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.ScoreFlow;
import com.alnevel.library.grade.read.newx.ScoringTest;
import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.activity.LoginFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** My marking statistics, opened from the v2 score screen's menu (更多, then 阅卷信息). */
/* A tall screen, so every row of the short lists is laid out. */
@Config(qualifiers = "w480dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class MarkingStatsTest {

    /**
     * The metrics list every topic of 周测（八） with how far its marking is (topic 21, marked twice, half: 6 of its 12
     * marks, as 阅卷进度 counts them), then a summary row per topic type (解答题 6 of 18); 得分曲线 of topic 21 counts
     * my full and zero scores against everyone's.
     */
    @Test
    public void metricsAndCurveFromTheMenu() {
        Activity score = ScoringTest.open("第19题");
        ScoreFlow.menu();
        ScoreFlow.tapRow("阅卷信息");
        Activity screen = ScoreFlow.next(score);
        assertEquals(ScoreMarkingMetricActivity.class, screen.getClass());
        ScoreFlow.layout();
        List<String> texts = ScoreFlow.shown();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("19", "20", "21", "50%", "解答题", "33.33%", "填空题")) && !texts.contains("100%"));

        ScoreFlow.tapInRow("21", R.id.item_marking_info_score_curve_tv);
        Activity curve = ScoreFlow.next(screen);
        assertEquals(ScoreMarkingCurveActivity.class, curve.getClass());
        String shown = ScoreFlow.shown().toString();
        assertTrue(shown, shown.contains("得分曲线（21）"));
        assertTrue(shown, shown.contains("全对人数：0 : 1"));
        assertTrue(shown, shown.contains("全错人数：0 : 0"));
    }

    /** An exam group the teacher does not mark in is refused: the list gives way to the error image. */
    @Test
    public void metricsOfAnotherTeachersGroupShowTheErrorImage() {
        LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
        // as the score screen's menu opens it (AnswerScoreBase.openScoreMetric), for a group of 李老师
        ScoreMarkingMetricActivity.start("eg005", false);
        Activity screen = AppRun.follow(null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.marking_info_net_status).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.marking_info_recycler_view).getVisibility());
        assertFalse(AppRun.texts().toString(), AppRun.texts().contains("13"));
    }
}
