package com.alnevel.library.read.activity;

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

/** B3 and B15: the screens a task of the old marking opens from the marking tab (阅卷). */
@Config(qualifiers = "w480dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class OldMarkingTest {

    /** Signed in as 王老师 (teacher 2001), who marks topics 13 and 14 of exam group eg001 with 赵老师. */
    @Before
    public void signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        SpUtils.init(app, "TEACHER");
        AppRun.server().reset();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "3f6c2a9e81b4d057");
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        SpUtils.put("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
    }

    /** The task list the screens are started from (they are started for a result). */
    private static Fragment taskList() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment list = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(list, "tasks").commitNow();
        return list;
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

    /** B3: per-topic progress of my papers; returning the unmarked rest of topic 14 reloads it as done. */
    @Test
    public void topicProgressAndReturningTheRest() {
        Fragment list = taskList();
        // not a paper-set reader: start type 1; per-topic progress (markType 0)
        StartCorrectActivity.start(list, 0, "eg001", 1, 3);
        Activity screen = AppRun.follow(list.getActivity());
        assertEquals(StartCorrectActivity.class, screen.getClass());
        List<String> texts = AppRun.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("第13题", "100%", "共4份", "第14题", "66%", "还剩1份")));

        clickInRow(screen, R.id.fragment_recycler_view_base, "第14题", R.id.item_my_progress_blend_iv_return_task);
        AppRun.tap("退回任务");
        AppRun.tap("确定");
        texts = AppRun.texts();
        assertTrue(texts.toString(), texts.contains("共2份") && !texts.contains("还剩1份"));
    }

    /** B15: class blended marking lists each topic's papers and markers; submitting ends the assignment. */
    @Test
    public void classBlendAssignmentIsSubmitted() {
        Fragment list = taskList();
        ClassBlendReadActivity.start(list, "eg001", 3);
        Activity screen = AppRun.follow(list.getActivity());
        assertEquals(ClassBlendReadActivity.class, screen.getClass());
        List<String> texts = AppRun.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("第13题", "王老师", "4", "赵老师", "2")));

        screen.findViewById(R.id.class_btn_submit).performClick();
        AppRun.settle();
        assertTrue(screen.isFinishing());
        ClassBlendReadActivity.start(list, "eg001", 3);
        screen = AppRun.follow(list.getActivity());
        assertFalse(screen.findViewById(R.id.class_btn_submit).isShown());
    }
}
