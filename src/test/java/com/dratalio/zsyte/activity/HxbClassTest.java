package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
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

/**
 * I10: the HXB class statistics, opened by their ARouter path as the me tab does, list the first
 * class's students; a student's row opens that student's use of the device.
 */
@RunWith(RobolectricTestRunner.class)
public class HxbClassTest {

    /** What the screen shows once the text has come (data arrive one request after another). */
    private static List<String> textsWith(Activity screen, String text) {
        List<String> texts = AppRun.texts();
        for (int i = 0; i < 20 && !texts.contains(text); i++) {
            AppRun.settle();
            // a layout pass, so the lists bind the rows that arrived
            View root = screen.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            texts = AppRun.texts();
        }
        return texts;
    }

    @Test
    public void classPageListsItsStudentsAndOpensOne() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication(), "TEACHER");
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        SpUtils.putString("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
        ARouter.init(RuntimeEnvironment.getApplication());

        ARouter.getInstance().build("/hxb/class").navigation(RuntimeEnvironment.getApplication());
        Activity screen = AppRun.follow(null);
        assertEquals("com.alnevel.library.hxb.activity.HxbClassActivity", screen.getClass().getName());
        List<String> texts = textsWith(screen, "张一");
        assertTrue(texts.toString(), texts.contains("初一(1)班"));
        assertTrue(texts.toString(), texts.contains("张一") && texts.contains("李二") && texts.contains("王三"));
        assertFalse("another class's student", texts.contains("赵六"));

        AppRun.tap("李二");
        Activity student = AppRun.follow(screen);
        assertEquals("com.alnevel.library.hxb.activity.HxbScreenTimeActivity", student.getClass().getName());
        texts = textsWith(student, "选择题40道，非选择题20道");
        assertTrue(texts.toString(), texts.contains("李二") && texts.contains("选择题40道，非选择题20道"));
    }
}
