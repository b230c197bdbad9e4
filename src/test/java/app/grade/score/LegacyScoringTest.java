package app.grade.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.ScoreParameterEntity;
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
import org.robolectric.shadows.ShadowToast;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/** B8: scoring on the old score screen (/grade/v1/score), student by student. */
@Config(qualifiers = "w480dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class LegacyScoringTest {

    /** Signed in as 王老师 (teacher 2001), whose papers of topic 14 of eg001 are 张一, 李二 (scored) and 赵三. */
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

    /** The score screen as the progress list's 批改 opens it: its row's topic, the list's rows as the value. */
    private static ScoreActivity2 open(String topicId) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String value = "[{\"examGroupId\":\"eg001\",\"markingGroupId\":\"tp13\",\"topicId\":\"tp13\",\"topicType\":8},"
                + "{\"examGroupId\":\"eg001\",\"markingGroupId\":\"tp14\",\"topicId\":\"tp14\",\"topicType\":8}]";
        ARouter.getInstance().build("/grade/v1/score").withParcelable("GRADE_SCORE_ENTITY",
                ScoreParameterEntity.newCorrectProgressV1(7, "eg001", topicId, "0", value, 3, false, 1, topicId, 3)).navigation(host, 300);
        Activity screen = AppRun.follow(host);
        layout(screen);
        return (ScoreActivity2) screen;
    }

    private static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3200, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 3200);
            AppRun.settle();
        }
    }

    private static String onScreen(ScoreActivity2 screen) {
        return screen.getScore2() == null ? null : screen.getScore2().getStudentRalroDex().getStudentName();
    }

    /** Taps the key of the portrait score pad that shows the score. */
    private static void key(ScoreActivity2 screen, String score) {
        RecyclerView keys = screen.keyboard.answerKeyboardLayout.findViewById(R.id.port_fraction_view);
        for (int i = 0; i < keys.getChildCount(); i++) {
            TextView text = keys.getChildAt(i).findViewById(R.id.answer_score_bottom_recycler_text);
            if (text != null && text.isShown() && score.contentEquals(text.getText())) {
                keys.getChildAt(i).performClick();
                layout(screen);
                return;
            }
        }
        throw new AssertionError("no key " + score + " in " + AppRun.texts());
    }

    private static void tap(ScoreActivity2 screen, int id) {
        for (View window : AppRun.windows()) {
            View view = window.findViewById(id);
            if (view != null && view.isShown()) {
                view.performClick();
                layout(screen);
                return;
            }
        }
        throw new AssertionError("nothing to tap: " + AppRun.texts());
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

    /**
     * The screen opens on the first paper not scored; 下一份 without a score is refused; a key of the
     * score pad scores the paper (the server keeps it); 上一份 goes back to a scored paper, whose
     * score a key changes.
     */
    @Test
    public void scoresTwoStudentsWithOneMistake() {
        ScoreActivity2 screen = open("tp14");
        assertEquals("赵三", onScreen(screen));
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("第14题"));

        tap(screen, R.id.answer_next_page);
        assertEquals("请给分", ShadowToast.getTextOfLatestToast());
        assertNull(scoreOf("tp14", "st03"));

        key(screen, "5");
        assertEquals(5.0, scoreOf("tp14", "st03").get("scoring").getAsDouble(), 0);
        // 赵三 was the last paper, and topic 14 the last of the list
        assertEquals("已经是最后一份了", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("3/3"));

        tap(screen, R.id.answer_previous_page);
        assertEquals("李二", onScreen(screen));
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("9分"));
        key(screen, "7");
        assertEquals(7.0, scoreOf("tp14", "st02").get("scoring").getAsDouble(), 0);
        assertEquals("赵三", onScreen(screen));
    }
}
