package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A grade manager's report home adds the teachers' workload and the top students of the grade
 * (none reach the school's line in 初二 here) above the latest exams of the manager's own subject; an exam still
 * being marked reads 未结束 and opens on no figures. Each workload card's change against last month sits on its picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportManagerHomeTest {

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void gradeManagerSeesWorkloadAndTopStudents() {
        Activity login = LoginFlow.loginScreen();
        // 李老师 heads 初二 and teaches English; no forced password change for this run
        LoginFlow.server().find("teachers", "phone", "13800000002").addProperty("updatePassword", 0);
        Activity main = LoginFlow.passwordLogin(login, "13800000002", "mima5678");
        assertEquals(LoginFlow.MAIN, main.getClass().getName());
        main.findViewById(R.id.main_navigation).findViewById(R.id.main_wl).performClick();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 20 && !texts.contains("初二英语第三次月考"); i++) {
            AppRun.settle();
            View root = main.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // section 2 has no papers page: the reports page is the second
            Fragment page = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f1");
            texts = collect(page == null ? null : page.getView(), new ArrayList<>());
        }
        assertTrue(texts.toString(), texts.contains("初二英语第三次月考"));
        assertFalse(texts.toString(), texts.contains("初一数学第一次月考"));
        assertTrue(texts.toString(), texts.contains("组卷份数") && texts.contains("阅卷题量"));
        assertTrue(texts.toString(), texts.contains("暂无优生信息"));
        assertTrue(texts.toString(), texts.contains("初二"));
        // the workload is 初二's (阅卷题量 830 this month), not the school's (1760)
        assertTrue(texts.toString(), texts.contains("830") && !texts.contains("1760"));

        // 阅卷份数 fell by 14 (190 last month): the change is drawn on its picture, not below it on the white card
        View card = TabFlow.rowOf(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f1").getView(), "阅卷份数");
        TextView change = card.findViewById(com.alnevel.library.report.R.id.report_home_teacher_item_img_value);
        View picture = card.findViewById(com.alnevel.library.report.R.id.report_home_teacher_item_img);
        int[] at = new int[2];
        int[] on = new int[2];
        change.getLocationInWindow(at);
        picture.getLocationInWindow(on);
        assertEquals("14", change.getText().toString());
        assertTrue(at[0] + "," + at[1] + " " + change.getWidth() + "x" + change.getHeight() + " on " + on[0] + "," + on[1] + " "
                + picture.getWidth() + "x" + picture.getHeight(), at[0] >= on[0] && at[1] >= on[1]
                && at[0] + change.getWidth() <= on[0] + picture.getWidth() && at[1] + change.getHeight() <= on[1] + picture.getHeight());

        // 第三次月考 is still being marked (eg005, 已阅6/共12): its row reads 未结束 and opens on no figures
        View home = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f1").getView();
        List<String> row = TabFlow.textsOf(TabFlow.rowOf(home, "初二英语第三次月考"));
        assertTrue(row.toString(), row.contains("未结束"));
        TabFlow.rowOf(home, "初二英语第三次月考").findViewById(com.alnevel.library.report.R.id.report_home_single_look_info).performClick();
        AppRun.settle();
        TabFlow.laidOut(main);
        row = TabFlow.textsOf(TabFlow.rowOf(home, "初二英语第三次月考"));
        assertTrue(row.toString(), row.contains("考试尚未结束") && row.stream().noneMatch(t -> t.matches("/?[0-9.]+")));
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
}
