package com.alnevel.library.paper.operation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.HomeFlow;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.intellect.activity.IntellectPaperActivity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeSet;

/**
 * From the papers tab's 精准教学, 智能个性化学习宝 makes a homework paper set for a class, either of the current
 * semester's days the teacher keeps (阶段性作业套卷) or of a textbook unit (单元套卷); the smart paper it opens
 * holds the subject's bank topics of those days or of that unit's methods.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendHomeworkTest {

    /** The recommend screen, reached by taps after login. */
    private static Activity recommend() {
        Activity main = HomeFlow.login("13800000001", "mima1234");
        Activity home = HomeFlow.tap(main, "精准教学");
        assertEquals("OperationHomeActivity", home.getClass().getSimpleName());
        Activity screen = HomeFlow.tap(home, "智能个性化学习宝");
        assertEquals("OperationRecommendActivity", screen.getClass().getSimpleName());
        HomeFlow.layout(screen);
        assertEquals("2026-2027学年第一学期", ((TextView) screen.findViewById(R.id.operationSubjectText)).getText().toString());
        return screen;
    }

    /** The class picker (精准教学's: the classes of the semester, grade and subject) opens on 初一: two of its classes are ticked. */
    private static void pickClasses(Activity screen) {
        screen.findViewById(R.id.operationClassLayout).performClick();
        HomeFlow.pickClasses(screen, null, "初一(1)班", "初一(2)班");
    }

    /** Submits; the smart paper opened, made for the two classes picked, and the topic ids of its paper A in the stand-in. */
    private static String submit(Activity screen) {
        assertEquals("发布", ((TextView) screen.findViewById(R.id.operationSubmit)).getText().toString());
        screen.findViewById(R.id.operationSubmit).performClick();
        AppRun.settle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IntellectPaperActivity.class.getName(), opened.getComponent().getClassName());
        JsonArray made = AppRun.server().table("intellectPapers");
        JsonObject paper = made.get(made.size() - 1).getAsJsonObject();
        assertEquals(opened.getStringExtra("examGroupId"), paper.get("examGroupId").getAsString());
        TreeSet<String> classes = new TreeSet<>();
        paper.getAsJsonArray("clazzReqDTOList").forEach(c -> classes.add(c.getAsJsonObject().get("id").getAsString()));
        assertEquals("[c701, c702]", classes.toString());
        TreeSet<String> ids = new TreeSet<>();
        paper.getAsJsonArray("A").forEach(group -> group.getAsJsonObject().getAsJsonArray("topicIds").forEach(id -> ids.add(id.getAsString())));
        return ids.toString();
    }

    @Test
    public void stageHomeworkFromTheChosenDays() {
        Activity screen = recommend();
        // 初二's maths class is 初二(1)班, 王老师's (as 我的班级科目 and 错题再练's class control have it); then 初一's two instead
        screen.findViewById(R.id.operationClassLayout).performClick();
        HomeFlow.pickClasses(screen, "初二", "初二(1)班");
        assertEquals("初二(1)班", ((TextView) screen.findViewById(R.id.operationClassTextContent)).getText().toString().trim());
        screen.findViewById(R.id.operationClassLayout).performClick();
        HomeFlow.pickClasses(screen, "初一", "初一(1)班", "初一(2)班");
        ((TextView) screen.findViewById(R.id.operationTimeStart)).setText("2026-09-11"); // what the start picker writes
        // 5001, 5002 (09-10) fall before the kept days; 5011 is English
        assertEquals("[5003, 5009, 5010]", submit(screen));
    }

    @Test
    public void unitHomeworkFromTheUnitsMethods() {
        Activity screen = recommend();
        AppRun.tap("单元套卷");
        screen.findViewById(R.id.operationUnitLayout).performClick();
        AppRun.settle();
        HomeFlow.layout(screen);
        RecyclerView units = (RecyclerView) HomeFlow.inWindows(R.id.operation_popup_moudle_recyclerview_right);
        HomeFlow.layout(screen);
        units.getChildAt(0).performClick();
        AppRun.settle();
        assertEquals("第一章 有理数", ((TextView) screen.findViewById(R.id.operationUnitTextContent)).getText().toString());

        // no class yet: nothing is made
        screen.findViewById(R.id.operationSubmit).performClick();
        AppRun.settle();
        assertEquals("请选择考试班级", ShadowToast.getTextOfLatestToast());

        pickClasses(screen);
        // the unit's methods hold knowledge points 101 to 103: 5009 (104) is of chapter two
        assertEquals("[5001, 5002, 5003, 5010]", submit(screen));
    }
}
