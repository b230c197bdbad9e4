package com.alnevel.library.paper.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alnevel.library.net.entity.intellect.ClazzReqDTO;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.homework.activity.HomeWorkCreateCardActivity;
import com.alnevel.library.paper.homework.activity.HomeWorkCreateScoreActivity;
import com.alnevel.library.paper.homework.activity.HomeWorkCreteAnswerActivity;
import com.alnevel.library.paper.homework.activity.HomeWorkReleaseActivity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.net.UrlConfig;
import com.alnevel.library.net.entity.UserEntity;
import user.UserManager;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/**
 * D2: an uploaded paper gets its answer card: two single-choice questions (4 options, 3 points
 * each) are set up (创建答题卡), the score page sums them (分数设置), their answers are picked
 * (设置题目答案解析) and the homework is sent; the server keeps the card's answers and scores.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkAnswerCardTest {

    /** Lays the screen out (lists bind their rows) until the text shows. */
    private static List<String> textsWith(Activity screen, String text) {
        List<String> texts = AppRun.texts();
        for (int i = 0; i < 20 && !texts.toString().contains(text); i++) {
            AppRun.settle();
            layout(screen);
            texts = AppRun.texts();
        }
        return texts;
    }

    private static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static void views(View view, String text, List<View> out) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), text, out);
        }
    }

    /** Taps the n-th view showing the text (or its clickable parent). */
    private static void tapNth(Activity screen, String text, int n) {
        layout(screen);
        List<View> found = new ArrayList<>();
        views(screen.getWindow().getDecorView(), text, found);
        View target = found.get(n);
        while (!target.isClickable()) target = (View) target.getParent();
        target.performClick();
        AppRun.settle();
    }

    @Test
    public void answerCardIsSavedWithThePaper() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication(), "TEACHER");
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new DefaultInterceptor()).build());
        SpUtils.putString("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
        UserEntity user = new UserEntity();
        user.setTeacherId("2001");
        user.setTeacherName("王老师");
        UserManager.INSTANCE.saveUser(user);

        HomeWorkCreateCardActivity.Companion.start("hp901", "初一数学周末作业", "3");
        Activity card = AppRun.follow(null);
        assertEquals(HomeWorkCreateCardActivity.class, card.getClass());
        textsWith(card, "单选题");
        tapNth(card, "单选题", 0);
        textsWith(card, "一、单选题");
        ((EditText) card.findViewById(R.id.home_work_item_topic_start)).setText("1");
        ((EditText) card.findViewById(R.id.home_work_item_topic_end)).setText("2");
        ((EditText) card.findViewById(R.id.home_work_item_select_number)).setText("4");
        ((EditText) card.findViewById(R.id.home_work_item_score)).setText("3");
        assertEquals("下一步", ((TextView) card.findViewById(R.id.home_work_data_next)).getText().toString());
        card.findViewById(R.id.home_work_data_next).performClick();

        Activity score = AppRun.follow(card);
        assertEquals(HomeWorkCreateScoreActivity.class, score.getClass());
        List<String> texts = textsWith(score, "总分");
        assertTrue(texts.toString(), texts.contains("2单选题") && texts.contains("总分：6.0"));
        score.findViewById(R.id.home_work_score_next).performClick();

        Activity answer = AppRun.follow(score);
        assertEquals(HomeWorkCreteAnswerActivity.class, answer.getClass());
        textsWith(answer, "第 2 题");
        tapNth(answer, "B", 0);
        tapNth(answer, "D", 1);
        answer.findViewById(R.id.home_work_answer_next).performClick();

        Activity release = AppRun.follow(answer);
        assertEquals(HomeWorkReleaseActivity.class, release.getClass());
        release.findViewById(R.id.home_work_release_class_cl).performClick();
        Intent picker = shadowOf(release).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the picker is not driven: its answer is handed back
        ArrayList<ClazzReqDTO> classes = new ArrayList<>();
        classes.add(new ClazzReqDTO(0, "c701", "初一(1)班", 1));
        shadowOf(release).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("clazzList", classes));
        ((TextView) release.findViewById(R.id.home_work_release_start_time_text)).setText("2026-12-15 08:00");
        ((TextView) release.findViewById(R.id.home_work_release_end_time_text)).setText("2026-12-16 20:00");
        assertEquals("发布", ((TextView) release.findViewById(R.id.home_work_release_submit)).getText().toString());
        release.findViewById(R.id.home_work_release_submit).performClick();
        AppRun.settle();

        JsonArray topics = null;
        for (JsonElement e : AppRun.server().data.getAsJsonObject("homework").getAsJsonArray("papers")) {
            if ("hp901".equals(e.getAsJsonObject().get("paperId").getAsString())) topics = e.getAsJsonObject().getAsJsonArray("topics");
        }
        assertEquals(2, topics.size());
        assertEquals("B", topics.get(0).getAsJsonObject().get("answer").getAsString());
        assertEquals("D", topics.get(1).getAsJsonObject().get("answer").getAsString());
        assertEquals(3.0, topics.get(1).getAsJsonObject().get("score").getAsDouble(), 0.001);
        assertEquals(4, topics.get(1).getAsJsonObject().get("optionCount").getAsInt());
    }
}
