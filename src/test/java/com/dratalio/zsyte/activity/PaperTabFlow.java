package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Steps the paper-library tests share: logged in as 王老师, a tile of the 组卷 tab's grid tapped, screens read once their rows are bound. */
final class PaperTabFlow {
    private PaperTabFlow() {
    }

    /** A layout pass at phone size, so lists bind the rows that arrived. */
    static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Logged in, the 组卷 tab on screen once it shows the text. */
    static Activity papersTabWith(String text) {
        Activity main = LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
        textsWith(main, text);
        return main;
    }

    /** Logged in, the grid's tile tapped: the screen it opens. */
    static Activity tile(String name) {
        Activity main = papersTabWith(name);
        AppRun.tap(name);
        return AppRun.follow(main);
    }

    /** What the screens show once the text has come. */
    static List<String> textsWith(Activity screen, String text) {
        List<String> texts = AppRun.texts();
        for (int i = 0; i < 20 && !texts.contains(text); i++) {
            AppRun.settle();
            layout(screen);
            texts = AppRun.texts();
        }
        assertTrue(text + " in " + texts, texts.contains(text));
        return texts;
    }

    /**
     * On the 试卷属性 screen that a fine-quality paper's 使用试卷 or 立即使用 opens: the name typed, the date, print
     * setting and marking way picked, 90 minutes typed, then 下一步, 初一(1)班
     * (a 送印 after the grade was changed to 初二 is refused) and 送印. The send goes on to the main
     * screen; it and the screens between it and the one under them are closed, so that screen is on top again. The
     * stand-in keeps the send of that paper, with the name and the class.
     */
    static void sendToPrint(Activity attributes, String paperId, String name, Activity... between) {
        View root = attributes.getWindow().getDecorView();
        layout(attributes);
        ((EditText) PaperFlow.row(root, "试卷名称").findViewById(R.id.item_edit_definition_setting_info_content)).setText(name);
        for (String[] pick : new String[][]{{"考试日期", "确定"}, {"打印设置", "线下考试（普通卷）", "答题卡和试卷"}, {"阅卷方式", "网上阅卷"}}) {
            layout(attributes);
            PaperFlow.row(root, pick[0]).findViewById(R.id.item_tv_definition_setting_info_content).performClick();
            AppRun.settle();
            for (int i = 1; i < pick.length; i++) {
                AppRun.tap(pick[i]);
            }
        }
        layout(attributes);
        ((EditText) PaperFlow.row(root, "时间").findViewById(R.id.item_edit_definition_setting_info_content)).setText("90");
        AppRun.settle();
        AppRun.tap("下一步");
        layout(attributes);
        // 初一(1)班 ticked, then 年级 changed to 初二: no class is ticked on screen, so 送印 sends none and is refused
        PaperFlow.tapIn(root, "初一(1)班");
        pickGrade(attributes, "初二");
        int sent = AppRun.server().table("qualitySends").size();
        AppRun.tap("送印");
        assertEquals(sent, AppRun.server().table("qualitySends").size());
        pickGrade(attributes, "初一");
        PaperFlow.tapIn(root, "初一(1)班");
        AppRun.tap("送印");
        com.google.gson.JsonArray sends = AppRun.server().table("qualitySends");
        com.google.gson.JsonObject send = sends.get(sends.size() - 1).getAsJsonObject();
        assertEquals(paperId, send.get("paperId").getAsString());
        assertEquals(name, send.get("paperName").getAsString());
        assertEquals("[\"c701\"]", send.get("clazzIds").toString());
        Activity main = AppRun.follow(attributes);
        List<Activity> closed = new ArrayList<>(Arrays.asList(between));
        closed.add(0, attributes);
        closed.add(0, main);
        for (Activity shown : closed) {
            shown.finish();
            if (shown.getWindow().getDecorView().isAttachedToWindow()) {
                shown.getWindowManager().removeViewImmediate(shown.getWindow().getDecorView());
            }
        }
        AppRun.settle();
    }

    /** The class step's 年级 tapped and the grade picked: its classes listed. */
    private static void pickGrade(Activity attributes, String grade) {
        PaperFlow.view(R.id.tv_definition_setting_object_grade).performClick();
        AppRun.settle();
        AppRun.tap(grade);
        textsWith(attributes, grade + "(1)班");
    }

    /** Taps the view with the id in the list row that shows the text. */
    static void tapInRow(String rowText, int id) {
        List<View> windows = AppRun.windows();
        for (int w = windows.size() - 1; w >= 0; w--) {
            View row = rowOf(windows.get(w), rowText, id);
            if (row != null) {
                row.findViewById(id).performClick();
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no row shows \"" + rowText + "\" with view " + id + " in " + AppRun.texts());
    }

    private static View rowOf(View view, String text, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowOf(group.getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
            View target = view.findViewById(id);
            if (target != null && target != view && shows(view, text)) {
                return view;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
