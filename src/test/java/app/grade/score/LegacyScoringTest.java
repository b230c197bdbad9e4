package app.grade.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.ScoreFlow;
import com.alnevel.library.grade.read.oldx.activity.OldScoreActivity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.read.review.MarkingFlow;

/**
 * The old score screen (/grade/v1/score): scoring student by student, reached from the old marking's progress,
 * at StartApp's phone size.
 */
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@RunWith(RobolectricTestRunner.class)
public class LegacyScoringTest {

    /**
     * 王老师 logged in from the login screen, 阅卷, 开始批改 on the old task 初一数学第二次月考 (eg006), then
     * 批改 on a topic of my progress: the old score screen. My papers of topic 17 are 张一 and 李二
     * (scored 8 and 5) and 赵三 (not scored); of topic 18 (fill-in) the same three, all scored.
     */
    private static ScoreActivity2 openTopic(String topic) {
        return (ScoreActivity2) openTopic(topic, null);
    }

    /** As above; with a screen class, the intent that 批改 sends (its extras) starts that screen instead. */
    private static ScoreContentActivity openTopic(String topic, Class<? extends Activity> as) {
        Activity main = MarkingFlow.markingTab(MarkingFlow.WANG);
        MarkingFlow.tapInRow(MarkingFlow.page(MarkingFlow.pager(main)), "初一数学第二次月考", "开始批改");
        Activity progress = AppRun.follow(main);
        progressRow(MarkingFlow.top(progress), topic).findViewById(com.alnevel.library.read.R.id.item_my_progress_blend_btn_read).performClick();
        if (as != null) {
            Intent sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            progress.startActivity(new Intent(sent).setClass(progress, as));
        }
        Activity screen = AppRun.follow(progress);
        assertEquals(as == null ? ScoreActivity2.class : as, screen.getClass());
        layout(screen);
        return (ScoreContentActivity) screen;
    }

    /** The row of my progress list that shows the topic (the list itself, not the pages around it). */
    private static View progressRow(View view, String topic) {
        if (view instanceof RecyclerView && !(view.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (MarkingFlow.texts(list.getChildAt(i)).contains(topic)) {
                    return list.getChildAt(i);
                }
            }
        }
        if (view instanceof android.view.ViewGroup && view.isShown()) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View row = progressRow(((android.view.ViewGroup) view).getChildAt(i), topic);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The screen laid out at the phone's screen size. */
    private static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        int w = root.getResources().getDisplayMetrics().widthPixels;
        int h = root.getResources().getDisplayMetrics().heightPixels;
        for (int i = 0; i < 3; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
            AppRun.settle();
        }
    }

    /** Whether the answer image on screen takes at least half the phone's screen height. */
    private static boolean answerReadable(Activity screen) {
        View image = ScoreFlow.answerImage();
        layout(screen);
        Rect shown = new Rect();
        return image != null && image.getGlobalVisibleRect(shown)
                && shown.height() >= screen.getResources().getDisplayMetrics().heightPixels / 2;
    }

    /**
     * The first open's guide: a veil that lets the screen show under it, with a tip and 我知道了,
     * whose taps step through the tips and close it.
     */
    private static void closeGuide(Activity screen) {
        View ok = AppRun.find(screen.getWindow().getDecorView(), "我知道了");
        assertNotNull(AppRun.texts().toString(), ok);
        View guide = (View) ok.getParent().getParent();
        assertNull(((View) ok.getParent()).getBackground());
        assertTrue(Color.alpha(((ColorDrawable) guide.getBackground()).getColor()) < 0xFF);
        assertNotNull(((ImageView) guide.findViewById(R.id.score_guide_tips)).getDrawable());
        for (int i = 0; i < 3 && guide.getVisibility() == View.VISIBLE; i++) {
            AppRun.tap("我知道了");
        }
        assertEquals(View.GONE, guide.getVisibility());
    }

    private static String onScreen(ScoreContentActivity screen) {
        return screen.getScore2() == null ? null : screen.getScore2().getStudentRalroDex().getStudentName();
    }

    /** Taps the key of the portrait score pad that shows the score. */
    private static void key(ScoreContentActivity screen, String score) {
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

    private static void tap(ScoreContentActivity screen, int id) {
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
     * The screen opens on the first paper not scored, under the first open's guide, which 我知道了
     * closes, and shows the answer over half the screen; 下一份 without a score is refused; a key of
     * the score pad scores the paper (the server keeps it); 上一份 goes back to a scored paper, whose
     * score a key changes.
     */
    @Test
    public void scoresTwoStudentsWithOneMistake() {
        ScoreActivity2 screen = openTopic("第17题");
        assertEquals("赵三", onScreen(screen));
        assertTrue(AppRun.texts().toString(), AppRun.texts().containsAll(Arrays.asList("第17题", "2/3")));
        closeGuide(screen);
        assertTrue(answerReadable(screen));
        ScoreFlow.assertIcons(R.id.score_toolbar_finish, R.id.score_toolbar_more, R.id.score_annotation,
                R.id.score_annotation_scribble, R.id.score_annotation_text, R.id.score_annotation_undo,
                R.id.score_annotation_delete, R.id.score_annotation_unfold, R.id.answer_previous_page, R.id.answer_next_page);

        // back to 李二, whose 5 a key changes to 7; the screen moves on to 赵三
        tap(screen, R.id.answer_previous_page);
        assertEquals("李二", onScreen(screen));
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("5分"));
        key(screen, "7");
        assertEquals(7.0, scoreOf("tp17", "st02").get("scoring").getAsDouble(), 0);
        assertEquals("赵三", onScreen(screen));

        // 下一份 without a score is refused
        tap(screen, R.id.answer_next_page);
        assertEquals("请给分", ShadowToast.getTextOfLatestToast());
        assertNull(scoreOf("tp17", "st03"));

        // 赵三 was my last paper of topic 17: once scored, the screen goes on to topic 18 of my progress
        key(screen, "6");
        assertEquals(6.0, scoreOf("tp17", "st03").get("scoring").getAsDouble(), 0);
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("第18题"));
    }

    /**
     * 查卷 (OldScoreActivity, no route of its own) started with the extras that 批改 on my progress
     * sends: it opens on 赵三; 上一份 goes back to 李二, whose 5 a key changes to 7; a key scores 赵三.
     */
    @Test
    public void oldScoreActivityScoresTwoStudents() {
        ScoreContentActivity screen = openTopic("第17题", OldScoreActivity.class);
        assertEquals("赵三", onScreen(screen));
        tap(screen, R.id.answer_previous_page);
        assertEquals("李二", onScreen(screen));
        key(screen, "7");
        assertEquals("赵三", onScreen(screen));
        key(screen, "6");
        assertEquals(7.0, scoreOf("tp17", "st02").get("scoring").getAsDouble(), 0);
        assertEquals(6.0, scoreOf("tp17", "st03").get("scoring").getAsDouble(), 0);
    }

    /**
     * On the old score screen: topic 18 (fill-in) lists my three answers, each blank's answer image on screen;
     * 全对 and 下一页 send the full score for each.
     */
    @Test
    public void fillInTopicAllRight() {
        ScoreActivity2 screen = openTopic("第18题");
        assertTrue(AppRun.texts().toString(), AppRun.texts().containsAll(Arrays.asList("第18题", "张一", "李二", "赵三")));
        for (String name : Arrays.asList("张一", "李二", "赵三")) {
            ScoreFlow.waitFor(() -> ScoreFlow.blankShows(name));
            assertTrue(name, ScoreFlow.blankShows(name));
        }
        assertEquals(0.0, scoreOf("tp18", "st02").get("scoring").getAsDouble(), 0);

        assertEquals("全对", ((TextView) screen.findViewById(R.id.fill_score_bottom_all_true)).getText().toString());
        tap(screen, R.id.fill_score_bottom_all_true);
        tap(screen, R.id.fill_next_page);
        for (String student : Arrays.asList("st01", "st02", "st03")) {
            assertEquals(student, 4.0, scoreOf("tp18", student).get("scoring").getAsDouble(), 0);
        }
    }
}
