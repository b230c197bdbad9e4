package com.alnevel.library.grade.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.ScoreFlow;
import com.alnevel.library.grade.subject.read.newx.SubjectScoringTest;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The teacher's marking labels (批注) offered on the score screen: listed, added and deleted. */
@Config(qualifiers = "w480dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class AnnotationLabelsTest {

    /**
     * On the qxk score screen of topic 22, 批注 of the annotation bar lists 王老师's labels; its
     * 阅卷设置 opens the label list, where a label is added and one deleted (the server keeps both).
     */
    @Test
    public void labelsAreListedAddedAndDeleted() {
        Activity score = SubjectScoringTest.open("第22题");
        ScoreFlow.tap(R.id.score_annotation_unfold);
        ScoreFlow.tap(R.id.score_annotation);
        ScoreFlow.layout();
        List<String> texts = ScoreFlow.shown();
        assertTrue(texts.toString(), texts.contains("书写工整") && texts.contains("步骤不完整"));
        assertFalse("another teacher's label", texts.contains("注意审题"));
        AppRun.tap("阅卷设置");
        Activity screen = ScoreFlow.next(score);
        assertEquals(NoteActivity.class, screen.getClass());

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
