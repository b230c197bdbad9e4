/*
 * Checks that an end time picked on the homework release screen's wheel picker is the deadline the
 * server stores. The test sets up the app singletons, the network client and a token for teacher
 * 2001, then launches the release screen with one topic. It hands back a class picker result
 * instead of driving that picker and writes the start and end times straight into their text
 * views. It then turns the end picker's hour wheel by one, confirms, and submits. turnWheel is
 * package-visible so HomeworkReleaseTest can reuse it on its settings popup.
 */
package com.alnevel.library.paper.homework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnevel.library.net.entity.UserEntity;
import com.alnevel.library.net.entity.intellect.ClazzReqDTO;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.homework.activity.HomeWorkReleaseActivity;
import com.alnevel.library.paper.homework.entity.HomeWorkTopicEntity;
import com.contrarywind.view.WheelView;
import com.dratalio.zsyte.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import user.UserManager;

/** The end time picked on the time picker's wheels (发布作业) is the deadline the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkDeadlineTest {

    /**
     * Walks the view tree depth-first in child order and keeps only shown wheels, so an index
     * counts the open picker's wheels in layout order and skips hidden ones.
     */
    private static void wheels(View view, List<WheelView> out) {
        if (view instanceof WheelView && view.isShown()) out.add((WheelView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the item under the middle one of the shown picker's wheel at index (0 the year, 3 the hour). */
    static void turnWheel(View root, int index) {
        // A fixed measure and layout gives every wheel a real size; without it getHeight is 0 and
        // the tap would land at the wheel's top edge.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<WheelView> shown = new ArrayList<>();
        wheels(root, shown);
        WheelView wheel = shown.get(index);
        long t = SystemClock.uptimeMillis();
        // The touch lands one seventh of the wheel's height below its centre.
        float below = wheel.getHeight() / 2f + wheel.getHeight() / 7f;  // the item under the middle one
        // DOWN and UP at the same point 50 ms apart read as a tap rather than a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, below, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, below, 0));
        AppRun.settle();
    }

    @Test
    public void pickedDeadlineReachesTheServer() {
        // SpUtils must be initialised before the token is written to it.
        AppUtils.init(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication(), "TEACHER");
        // Resetting the server leaves this homework as the only entry in settings, which is what
        // get(0) below relies on.
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new DefaultInterceptor()).build());
        SpUtils.putString("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
        UserEntity user = new UserEntity();
        user.setTeacherId("2001");
        user.setTeacherName("王老师");
        UserManager.INSTANCE.saveUser(user);

        ArrayList<HomeWorkTopicEntity> topics = new ArrayList<>();
        HomeWorkTopicEntity topic = new HomeWorkTopicEntity();
        topic.setNo(1);
        topic.setType(1);
        topic.setAnswer("A");
        topic.setScore(5.0);
        topics.add(topic);
        HomeWorkReleaseActivity.Companion.launch(topics, "hp901", "初一数学周末作业", "3");
        Activity screen = AppRun.follow(null);
        screen.findViewById(R.id.home_work_release_class_cl).performClick();
        // The activity started for a result is taken from the screen so that receiveResult can
        // answer it.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the class picker is not driven: its answer is handed back
        ArrayList<ClazzReqDTO> classes = new ArrayList<>();
        classes.add(new ClazzReqDTO(0, "c701", "初一(1)班", 1));
        // One class, c701, comes back as an OK result, as if the picker had returned it.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("clazzList", classes));

        // the pickers open on the times already written: start in 3 days, end in 10, both at 08:00
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 8);
        day.set(Calendar.MINUTE, 0);
        // The hour and minute are set before the days are added. If today is the 5th, the start is
        // the 8th at 08:00 and the end is the 15th at 08:00. Seconds are left as they are, but the
        // pattern drops them.
        day.add(Calendar.DAY_OF_MONTH, 3);
        ((TextView) screen.findViewById(R.id.home_work_release_start_time_text)).setText(format.format(day.getTime()));
        // day is changed in place, so from here on it holds the end time, and the hour step below
        // builds on it.
        day.add(Calendar.DAY_OF_MONTH, 7);
        ((TextView) screen.findViewById(R.id.home_work_release_end_time_text)).setText(format.format(day.getTime()));

        // the end picker: the hour wheel turned on by one, then 确定
        screen.findViewById(R.id.home_work_release_end_time_cl).performClick();
        AppRun.settle();
        turnWheel(screen.getWindow().getDecorView(), 3);
        AppRun.tap(screen.getString(R.string.ok));
        // Turning the wheel by one gives the expected end: the 15th at 08:00 becomes the 15th at
        // 09:00.
        day.add(Calendar.HOUR_OF_DAY, 1);
        String deadline = format.format(day.getTime());
        assertEquals(deadline, ((TextView) screen.findViewById(R.id.home_work_release_end_time_text)).getText().toString());

        assertEquals("发布", ((TextView) screen.findViewById(R.id.home_work_release_submit)).getText().toString());
        screen.findViewById(R.id.home_work_release_submit).performClick();
        AppRun.settle();
        // The stored deadline must match the same formatted string shown on screen.
        assertEquals(deadline, AppRun.server().data.getAsJsonObject("homework").getAsJsonArray("settings").get(0).getAsJsonObject()
                .get("deadline").getAsString());
    }
}
