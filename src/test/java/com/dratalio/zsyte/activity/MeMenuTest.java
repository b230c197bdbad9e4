package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import com.alnevel.library.user.R;
import com.dratalio.zsyte.AppRun;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The me tab's menu: I8 classes and permissions, I6 push preferences, I9 live courses, I11 downloads, I12 about, I2 invite parents, I3 unbind WeChat, I5 log out. */
@RunWith(RobolectricTestRunner.class)
public class MeMenuTest {

    /** Logged in as 王老师, the me tab in front once it shows the text. */
    private static Activity meTab(String text) {
        Activity main = LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
        ((BottomNavigationView) main.findViewById(com.dratalio.zsyte.R.id.main_navigation))
                .setSelectedItemId(com.dratalio.zsyte.R.id.main_mg);
        textsWith(main, text);
        return main;
    }

    /** What the screen shows once the text has come (after at least one layout pass, so lists bind their rows). */
    private static List<String> textsWith(Activity screen, String text) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 20 && !texts.contains(text); i++) {
            AppRun.settle();
            View root = screen.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            texts = AppRun.texts();
        }
        assertTrue(text + " in " + texts, texts.contains(text));
        return texts;
    }

    private static boolean on(int id) {
        return ((CompoundButton) LoginFlow.view(id)).isChecked();
    }

    @Test
    public void permissionsListTheCallersClasses() {
        Activity main = meTab("我的班级科目");
        AppRun.tap("我的班级科目");
        Activity screen = AppRun.follow(main);
        List<String> texts = textsWith(screen, "初一(2)班");
        assertTrue(texts.toString(), texts.contains("班主任") && texts.contains("初一(1)班") && texts.contains("数学"));
        assertFalse("another teacher's class", texts.contains("初一(3)班"));
    }

    @Test
    public void pushPreferenceIsSavedAndReadBack() {
        Activity main = meTab("消息推送管理");
        AppRun.tap("消息推送管理");
        Activity screen = AppRun.follow(main);
        assertTrue("nothing saved yet: all on", on(R.id.user_push_read_switch) && on(R.id.user_push_report_switch));
        AppRun.tap("报告消息");
        assertFalse(on(R.id.user_push_report_switch));
        String saved = AppRun.server().find("pushSettings", "userId", "2001").get("setting").getAsString();
        assertFalse(saved, saved.contains("1"));

        screen.finish();
        AppRun.tap("消息推送管理");
        AppRun.follow(main);
        assertFalse("read back off", on(R.id.user_push_report_switch));
        assertTrue(on(R.id.user_push_read_switch) && on(R.id.user_push_work_switch) && on(R.id.user_push_suggest_switch));
    }

    @Test
    public void liveCoursesOpenTheirLessons() {
        Activity main = meTab("直播课程");
        // the menu is made again once the next live lesson has come (its countdown shows)
        for (int i = 0; i < 20 && AppRun.texts().stream().noneMatch(t -> t.startsWith("距开课")); i++) {
            textsWith(main, "直播课程");
        }
        AppRun.tap("直播课程");
        Activity courses = AppRun.follow(main);
        textsWith(courses, "初一数学直播课");
        LoginFlow.click(R.id.item_live_course_detail);
        Activity course = AppRun.follow(courses);
        assertEquals("com.alnevel.library.user.activity.LiveCourseDetailActivity", course.getClass().getName());
        textsWith(course, "第一章 有理数");
    }

    @Test
    public void downloadsListTheSavedAudio() throws java.io.IOException {
        Activity main = meTab("我的下载");
        java.io.File audio = new java.io.File(app.util.CacheDirUtils.getCacheDir(main, "audio"), "Unit3听力.mp3");
        assertTrue(audio.createNewFile() || audio.exists());
        AppRun.tap("我的下载");
        textsWith(AppRun.follow(main), "Unit3听力.mp3");
    }

    @Test
    public void aboutOpensTheStatement() {
        Activity main = meTab("关于");
        AppRun.tap("关于");
        Activity about = AppRun.follow(main);
        assertEquals("com.alnevel.library.user.activity.AboutActivity", about.getClass().getName());
        AppRun.tap("关于教师端");
        Activity web = AppRun.follow(about);
        assertEquals("com.alnevel.library.bridge.core.WebViewActivity", web.getClass().getName());
        assertTrue(web.getIntent().toUri(0), web.getIntent().getStringExtra("statementUrl").contains("copyRight/about"));
    }

    @Test
    public void invitingParentsShowsTheSharePoster() {
        Activity main = meTab("邀请家长绑定");
        AppRun.tap("邀请家长绑定");
        List<String> texts = AppRun.texts();
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("王老师")));
    }

    @Test
    public void unbindingWechatFreesIt() {
        Activity main = meTab("微信解绑");
        AppRun.tap("微信解绑");
        AppRun.tap("解绑");
        assertTrue(AppRun.server().find("teachers", "teacherId", "2001").get("wechatCode").isJsonNull());
        textsWith(main, "微信绑定");
    }

    @Test
    public void logoutEndsTheSession() {
        Activity main = meTab("退出登录");
        String token = app.util.SpUtils.getString("NEW_TOKEN").replace("Bearer ", "");
        AppRun.tap("退出登录");
        AppRun.tap("确定");
        Activity screen = AppRun.follow(main);
        assertEquals(LoginFlow.LOGIN, screen.getClass().getName());
        assertFalse(user.UserManager.isLogin());
        assertNull("the server refuses the token", AppRun.server().teacherOf(token));
    }

    @Test
    public void deletingTheAccountNeedsItsPasswordAndEndsIt() {
        Activity main = meTab("账号安全");
        AppRun.tap("账号安全");
        Activity safety = AppRun.follow(main);
        textsWith(safety, "注销账号");
        AppRun.tap("注销账号");
        Activity logout = AppRun.follow(safety);
        LoginFlow.type(R.id.logout_student_pw_edit, "mima1234");
        LoginFlow.click(R.id.logout_apply_btn);
        LoginFlow.click(R.id.logoutDialogConfirmTv);
        assertNull("the account is gone", AppRun.server().find("teachers", "teacherId", "2001"));
        assertEquals(LoginFlow.LOGIN, AppRun.follow(logout).getClass().getName());
    }
}
