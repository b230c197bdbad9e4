package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alnevel.library.paper.wrong.activity.WrongCreateDetailActivity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.status.ErrorLayout;
import app.status.ProgressLayout;

/**
 * The MVVM base's page states, on the practice review of 错题再练 (a BaseVbActivity whose page load shows
 * its state views): a refused load gives the error view, and a tap on it loads again, with the loading
 * view up while the request is out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingStatesTest {

    private static LoadLayout states(View view) {
        if (view instanceof LoadLayout) {
            return (LoadLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LoadLayout found = states(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void refusedLoadShowsTheErrorViewAndATapLoadsAgain() {
        Activity main = LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
        // no practice of this exam group yet: the server refuses the review
        WrongCreateDetailActivity.Companion.start("eg-practice", false);
        Activity detail = AppRun.follow(main);
        LoadLayout states = states(detail.getWindow().getDecorView());
        assertEquals(ErrorLayout.class, states.getCurrentCallback());

        // the practice is made meanwhile (topic et101 and et102, which has one variant); a tap asks again
        JsonObject training = new JsonObject();
        training.addProperty("examGroupId", "eg-practice");
        training.addProperty("examId", "ex04");
        training.addProperty("teacherId", "2001");
        JsonArray topics = new JsonArray();
        for (String id : new String[] {"et101", "et102"}) {
            JsonObject topic = new JsonObject();
            topic.addProperty("topicId", id);
            topics.add(topic);
        }
        training.add("topicList", topics);
        AppRun.server().data.getAsJsonObject("training").getAsJsonArray("trainings").add(training);
        // the state view stands over the content, as the last child
        states.getChildAt(states.getChildCount() - 1).performClick();
        // the answer comes on the main looper, which has not run yet: meanwhile the loading view shows
        assertEquals(ProgressLayout.class, states.getCurrentCallback());
        assertTrue(states.getChildAt(states.getChildCount() - 1).isShown());
        AppRun.settle();
        assertEquals(SuccessCallback.class, states.getCurrentCallback());
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("共3题（原题2题，训练题1题）"));
    }
}
