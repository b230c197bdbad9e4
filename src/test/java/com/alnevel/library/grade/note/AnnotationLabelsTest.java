package com.alnevel.library.grade.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;

/** B9: the teacher's marking labels (批注) offered on the score screen: listed, added and deleted. */
@RunWith(RobolectricTestRunner.class)
public class AnnotationLabelsTest {

    /** Signed in as 王老师 (teacher 2001), set up as the app's start-up tasks and a login do. */
    @Before
    public void signedIn() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        SpUtils.init(app, "TEACHER");
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        SpUtils.put("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
    }

    @Test
    public void labelsAreListedAddedAndDeleted() {
        // The score screen opens the label list this way.
        AppUtils.startActivity2(NoteActivity.class);
        Activity screen = AppRun.follow(null);
        assertEquals(NoteActivity.class, screen.getClass());
        List<String> texts = AppRun.texts();
        assertTrue(texts.toString(), texts.contains("书写工整") && texts.contains("步骤不完整"));
        assertFalse("another teacher's label", texts.contains("注意审题"));

        AppRun.tap("添加");
        typeIntoTopWindow("字迹清楚");
        tapPositive();
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("字迹清楚"));
        assertEquals("2001", serverLabel("字迹清楚"));

        AppRun.tap("书写工整");
        tapPositive();
        assertFalse(AppRun.texts().toString(), AppRun.texts().contains("书写工整"));
        assertEquals(null, serverLabel("书写工整"));
    }

    /** The teacher the server keeps the label under, or null when it has no such label. */
    private static String serverLabel(String text) {
        for (JsonElement e : AppRun.server().table("gradeLabels")) {
            if (text.equals(e.getAsJsonObject().get("markingLabel").getAsString())) {
                return e.getAsJsonObject().get("teacherId").getAsString();
            }
        }
        return null;
    }

    /** The dialog's confirm button: the app's 确定, or the platform's OK where the dialog sets none. */
    private static void tapPositive() {
        AppRun.tap(AppRun.texts().contains("确定") ? "确定" : "OK");
    }

    private static void typeIntoTopWindow(String text) {
        List<View> windows = AppRun.windows();
        List<EditText> fields = new ArrayList<>();
        collect(windows.get(windows.size() - 1), fields);
        assertEquals(1, fields.size());
        fields.get(0).setText(text);
        AppRun.settle();
    }

    private static void collect(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
