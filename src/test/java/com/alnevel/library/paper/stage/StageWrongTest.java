package com.alnevel.library.paper.stage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alnevel.library.net.entity.UserEntity;
import com.alnevel.library.paper.stage.activity.StageWrongHomeActivity;
import com.dratalio.zsyte.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import user.UserManager;

/**
 * E3: the stage wrong-question home (阶段错题) takes the current semester and the teacher's own class
 * of its grade, and lists the exam points (考点) whose score rate there is within the default 0~20%;
 * the topics got wrong in a picked point are listed next, and one is put in the topic basket.
 */
@RunWith(RobolectricTestRunner.class)
public class StageWrongTest {

    private static List<String> textsWith(Activity screen, String text) {
        List<String> texts = AppRun.texts();
        for (int i = 0; i < 20 && !texts.contains(text); i++) {
            AppRun.settle();
            View root = screen.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            texts = AppRun.texts();
        }
        return texts;
    }

    @Test
    public void homeListsLowScoringExamPointsOfOwnClassInSemester() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication(), "TEACHER");
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new DefaultInterceptor()).build());
        SpUtils.putString("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
        UserEntity user = new UserEntity();
        user.setTeacherId("2001");
        user.setSubjects(3);
        user.setGrade("7");
        UserManager.INSTANCE.saveUser(user);

        StageWrongHomeActivity.Companion.launch(false, "");
        Activity home = AppRun.follow(null);
        List<String> texts = textsWith(home, "一元一次方程的解法");
        assertTrue(texts.toString(), texts.contains("合并同类项"));
        // 56% is above the range; another teacher's class and last semester's exam don't count
        assertFalse(texts.toString(), texts.contains("有理数的乘方") || texts.contains("数轴与绝对值")
                || texts.contains("平面直角坐标系"));

        // one exam point picked: the next screen lists the class's wrong topics of that point only
        AppRun.tap("合并同类项");
        home.findViewById(com.alnevel.library.paper.R.id.stage_select_site_submit).performClick();
        Activity select = AppRun.follow(home);
        texts = textsWith(select, "ID:st3001");
        assertTrue(texts.toString(), texts.contains("考点: 合并同类项") && !texts.contains("ID:st3002"));

        // the topic goes into the teacher's basket of the subject, and the badge counts it
        select.findViewById(com.alnevel.library.paper.R.id.stage_item_basket).performClick();
        texts = textsWith(select, "1单空题");
        String basket = AppRun.server().data.getAsJsonObject("stage").get("baskets").toString();
        assertTrue(texts + basket, texts.contains("1单空题") && basket.contains("\"topicId\":\"st3001\""));
    }
}
