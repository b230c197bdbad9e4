package com.alnevel.library.paper.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alnevel.library.paper.HomeFlow;
import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A physics teacher (subject 12, the one subject the topic-choice screen offers 阶段错题 to) goes from the
 * papers tab's 选题 to the stage wrong-question home, which takes the current semester and the teacher's own
 * class of the grade and lists the exam points (考点) whose score rate there is within the default 0~20%; the
 * topics got wrong in a picked point are listed next, and one is put in the topic basket; its 变式 lists its variant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StageWrongTest {

    @Test
    public void lowScoringExamPointGivesTopicsForTheBasket() {
        Activity main = HomeFlow.login("13800000004", "mima1357");
        Activity choice = HomeFlow.tap(main, "选题");
        assertEquals("SubjectSelectionTopicActivity", choice.getClass().getSimpleName());
        Activity home = HomeFlow.tap(choice, "阶段错题");
        assertEquals("StageWrongHomeActivity", home.getClass().getSimpleName());
        List<String> texts = HomeFlow.textsWith(home, "声音的产生与传播");
        assertTrue(texts.toString(), texts.contains("平面镜成像"));
        // 56% is above the range; another teacher's class and last semester's exam don't count
        assertFalse(texts.toString(), texts.contains("光的反射") || texts.contains("凸透镜成像")
                || texts.contains("温度与温度计"));

        // nothing picked: the next step stays off and the picked list is refused
        assertFalse(home.findViewById(R.id.stage_select_site_submit).isEnabled());
        home.findViewById(R.id.stage_select_site_linear).performClick();
        AppRun.settle();
        assertEquals("请选择考点", ShadowToast.getTextOfLatestToast());

        // one exam point picked: the next screen lists the class's wrong topics of that point only
        AppRun.tap("平面镜成像");
        home.findViewById(R.id.stage_select_site_submit).performClick();
        Activity select = AppRun.follow(home);
        texts = HomeFlow.textsWith(select, "ID:st1201");
        assertTrue(texts.toString(), texts.contains("考点: 平面镜成像") && !texts.contains("ID:st1202"));

        // the topic goes into the teacher's basket of the subject, and the badge counts it
        select.findViewById(R.id.stage_item_basket).performClick();
        texts = HomeFlow.textsWith(select, "1填空题");
        String basket = AppRun.server().data.getAsJsonObject("stage").get("baskets").toString();
        assertTrue(basket, basket.contains("\"topicId\":\"st1201\"") && basket.contains("\"subjectId\":\"12\""));

        // 变式: the row's variant topic, and the basket entry counts the topic in the basket
        PaperFlow.tap(select.findViewById(R.id.stage_item_change));
        Activity variant = AppRun.follow(select);
        assertEquals("StageWrongVariantActivity", variant.getClass().getSimpleName());
        assertEquals("1", ((TextView) variant.findViewById(R.id.subjectSelectTopicBasketText)).getText().toString());
        texts = HomeFlow.textsWith(variant, "ID:st3101");
        assertTrue(texts.toString(), texts.contains("变式 1") && texts.contains("考点: 平面镜成像"));
    }

    /** 错题分析: the topics of the lowest score rate of the teacher's class, of every exam point, lowest first; one goes into the basket. */
    @Test
    public void wrongAnalysisListsTheLowestScoringTopics() {
        Activity main = HomeFlow.login("13800000004", "mima1357");
        Activity home = HomeFlow.tap(HomeFlow.tap(main, "选题"), "阶段错题");
        HomeFlow.textsWith(home, "平面镜成像");
        AppRun.tap("错题分析");
        HomeFlow.textsWith(home, "ID:st1201");
        View list = home.findViewById(R.id.subjectSelectTopicRecycler);
        List<String> texts = PaperFlow.swipedTexts(list);
        assertTrue(texts.toString(), texts.indexOf("ID:st1201") >= 0 && texts.indexOf("ID:st1201") < texts.indexOf("ID:st1202")
                && texts.indexOf("ID:st1202") < texts.indexOf("ID:st1203"));
        assertTrue(texts.toString(), texts.contains("班级得分率:13.3%") && texts.contains("考点: 声音的产生与传播"));

        PaperFlow.tap(PaperFlow.shownRow(list, "ID:st1202").findViewById(R.id.stage_item_basket));
        HomeFlow.textsWith(home, "1解答题");
        String basket = AppRun.server().data.getAsJsonObject("stage").get("baskets").toString();
        assertTrue(basket, basket.contains("\"topicId\":\"st1202\"") && !basket.contains("st1201"));
    }

    /**
     * 设置: it opens on the teacher's class of his grade (初二(1)班), in its class picker 初二 (its tab) lists 初二(2)班 too, ticked, the
     * exam points are those of both classes (凸透镜成像 is 初二(2)班's).
     */
    @Test
    public void settingPicksTheClassesOfTheTest() {
        Activity main = HomeFlow.login("13800000004", "mima1357");
        Activity home = HomeFlow.tap(HomeFlow.tap(main, "选题"), "阶段错题");
        assertFalse(HomeFlow.textsWith(home, "平面镜成像").contains("凸透镜成像"));
        HomeFlow.click(HomeFlow.inWindows(R.id.stage_select_setting));
        Activity setting = AppRun.follow(home);
        assertEquals("StageWrongSettingActivity", setting.getClass().getSimpleName());
        TextView classes = setting.findViewById(R.id.stage_setting_clazz);
        assertEquals("初二(1)班", classes.getText().toString());

        HomeFlow.click(classes);
        HomeFlow.pickClasses(setting, "初二", "初二(2)班");
        assertEquals("初二(1)班、初二(2)班", classes.getText().toString());
        HomeFlow.click(setting.findViewById(R.id.stage_setting_confirm));
        assertTrue(setting.isFinishing());
        HomeFlow.textsWith(home, "凸透镜成像");

        // 初一(1)班 picked in last semester: back on this one the classes follow 初一 (none has physics now), not his 初二
        HomeFlow.click(HomeFlow.inWindows(R.id.stage_select_setting));
        Activity again = AppRun.follow(home);
        TextView semester = again.findViewById(R.id.stage_setting_semester);
        classes = again.findViewById(R.id.stage_setting_clazz);
        HomeFlow.click(semester);
        pickSemester(again, 1);
        assertEquals("2025-2026学年第二学期", semester.getText().toString());
        HomeFlow.click(classes);
        HomeFlow.pickClasses(again, "初一", "初一(1)班");
        assertEquals("初一(1)班", classes.getText().toString());
        HomeFlow.click(semester);
        pickSemester(again, -1);
        assertEquals("2026-2027学年第一学期", semester.getText().toString());
        assertEquals("", classes.getText().toString());
    }

    /** Taps the item steps below (above, when negative) the middle one on the shown semester picker's wheel, then its 确定. */
    private static void pickSemester(Activity screen, int steps) {
        View picker = HomeFlow.turnWheel(screen, 0, steps);
        // the picker's own 确定 (the screen below has one too)
        while (AppRun.find(picker, "确定") == null) {
            picker = (View) picker.getParent();
        }
        HomeFlow.click(AppRun.find(picker, "确定"));
    }
}
