package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dratalio.zsyte.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * I10 from the 我的 tab: 好学伴 lists the first class's students; a student's row opens that student's use of the
 * device. A school that does not use the device has no such entry.
 */
@RunWith(RobolectricTestRunner.class)
public class HxbClassTest {

    @Test
    public void classPageListsItsStudentsAndOpensOne() {
        Activity main = TabFlow.login();
        TabFlow.tab(main, com.dratalio.zsyte.R.id.main_mg, "好学伴");
        AppRun.tap("好学伴");
        Activity screen = AppRun.follow(main);
        assertEquals("com.alnevel.library.hxb.activity.HxbClassActivity", screen.getClass().getName());
        List<String> texts = TabFlow.textsWith(screen, "张一");
        assertTrue(texts.toString(), texts.contains("初一(1)班"));
        assertTrue("the time chart's legend: " + texts, texts.containsAll(java.util.Arrays.asList("视频", "刷题", "预习")));
        assertTrue(texts.toString(), texts.contains("李二") && texts.contains("王三"));
        assertFalse("another class's student", texts.contains("赵六"));

        AppRun.tap("李二");
        Activity student = AppRun.follow(screen);
        assertEquals("com.alnevel.library.hxb.activity.HxbScreenTimeActivity", student.getClass().getName());
        texts = TabFlow.textsWith(student, "选择题40道，非选择题20道");
        assertTrue(texts.toString(), texts.contains("李二") && texts.contains("排名情况"));
    }

    @Test
    public void aSchoolWithoutTheDeviceHasNoEntry() {
        Activity login = LoginFlow.loginScreen();
        LoginFlow.server().find("schools", "schoolId", "1001").addProperty("useHxb", 0);
        Activity main = LoginFlow.passwordLogin(login, TabFlow.WANG, "mima1234");
        List<String> texts = TabFlow.tab(main, com.dratalio.zsyte.R.id.main_mg, "意见反馈");
        assertFalse(texts.toString(), texts.contains("好学伴"));
    }
}
