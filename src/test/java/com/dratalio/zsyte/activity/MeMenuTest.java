/*
 * Exercises the me tab's menu entries after a password login as teacher 2001, with each test
 * opening the tab through meTab and tapping entries by their labels. Screens with lists are read
 * through textsWith. It settles the looper and forces a 1080 × 1920 layout pass until an expected
 * text appears, because list rows are only bound during layout. Results are checked against the
 * screen's texts, toasts, files in the app's cache dir and the server's tables. Two tests run in a
 * sandbox of their own, with native graphics or the analytics shadow, and save and restore the
 * zsyte.baseUrl system property around their bodies.
 */
package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;

import com.alnevel.library.user.R;
import com.dratalio.zsyte.AppRun;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The me tab's menu: classes and permissions, push preferences, live-course playback, downloads, about, invite parents, unbind WeChat, log out. */
@RunWith(RobolectricTestRunner.class)
public class MeMenuTest {

    /** Logged in as 王老师, the me tab in front once it shows the text. */
    private static Activity meTab(String text) {
        // loginScreen resets the server, so each test starts from the same seeded data.
        Activity main = LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
        // The me item is looked up inside the bottom navigation, so the tap cannot land on a view
        // elsewhere with the same id.
        main.findViewById(com.dratalio.zsyte.R.id.main_navigation).findViewById(com.dratalio.zsyte.R.id.main_mg).performClick();
        textsWith(main, text);
        return main;
    }

    /** What the screen shows once the text has come (after at least one layout pass, so lists bind their rows). */
    private static List<String> textsWith(Activity screen, String text) {
        List<String> texts = new ArrayList<>();
        // The loop makes at most 20 rounds and stops early once the text is there. The final
        // assertion lists everything shown if the text never came.
        for (int i = 0; i < 20 && !texts.contains(text); i++) {
            AppRun.settle();
            View root = screen.getWindow().getDecorView();
            // Exact 1080 × 1920 specs give the decor view a real size, so the layout pass makes
            // the lists create rows for the data that arrived.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            texts = AppRun.texts();
        }
        assertTrue(text + " in " + texts, texts.contains(text));
        return texts;
    }

    private static boolean on(int id) {
        // LoginFlow.view throws when the switch is not shown, so this also asserts that the switch
        // is on screen.
        return ((CompoundButton) LoginFlow.view(id)).isChecked();
    }

    @Test
    public void permissionsListTheCallersClasses() {
        Activity main = meTab("我的班级科目");
        AppRun.tap("我的班级科目");
        Activity screen = AppRun.follow(main);
        List<String> texts = textsWith(screen, "初一(2)班");
        // All three texts must appear together with the head-teacher label, while a class taught
        // by another teacher must not.
        assertTrue(texts.toString(), texts.contains("班主任") && texts.contains("初一(1)班") && texts.contains("数学"));
        assertFalse("another teacher's class", texts.contains("初一(3)班"));
        // and 初二(1)班, where he teaches maths too (错题再练's class control and 精准教学's picker offer it him as well)
        assertEquals(java.util.Arrays.asList("初二(1)班", "数学"), TabFlow.textsOf(TabFlow.rowOf(screen, "初二(1)班")));
    }

    @Test
    public void pushPreferenceIsSavedAndReadBack() {
        Activity main = meTab("消息推送管理");
        AppRun.tap("消息推送管理");
        Activity screen = AppRun.follow(main);
        // With no pushSettings row for the teacher yet, every switch starts checked.
        assertTrue("nothing saved yet: all on", on(R.id.user_push_read_switch) && on(R.id.user_push_report_switch));
        AppRun.tap("报告消息");
        assertFalse(on(R.id.user_push_report_switch));
        // The saved setting is read from the server's pushSettings row for 2001, and after the
        // change it must contain no 1.
        String saved = AppRun.server().find("pushSettings", "userId", "2001").get("setting").getAsString();
        assertFalse(saved, saved.contains("1"));

        // The screen is finished, so the next tap opens a new one that reads the preference back
        // rather than keeping the old screen's switches.
        screen.finish();
        AppRun.tap("消息推送管理");
        AppRun.follow(main);
        assertFalse("read back off", on(R.id.user_push_report_switch));
        assertTrue(on(R.id.user_push_read_switch) && on(R.id.user_push_work_switch) && on(R.id.user_push_suggest_switch));
    }

    /** The course list once the next live lesson has come (its countdown shows in the menu, which is made again then). */
    private static Activity liveCourses() {
        Activity main = meTab("直播课程");
        // Each round is a full textsWith call, itself up to 20 settles. The menu must be redrawn
        // with a countdown text starting with 距开课 before the entry is tapped.
        for (int i = 0; i < 20 && AppRun.texts().stream().noneMatch(t -> t.startsWith("距开课")); i++) {
            textsWith(main, "直播课程");
        }
        AppRun.tap("直播课程");
        Activity courses = AppRun.follow(main);
        textsWith(courses, "初一数学直播课");
        // LoginFlow.click takes the first shown view with this id in the top-most window, so the
        // first course's detail button opens.
        LoginFlow.click(R.id.item_live_course_detail);
        Activity course = AppRun.follow(courses);
        assertEquals("com.alnevel.library.user.activity.LiveCourseDetailActivity", course.getClass().getName());
        return course;
    }

    @Test
    public void liveCoursePlaybackIsNotOpenYet() {
        Activity course = liveCourses();
        // 第一章 has one recording: its row plays it; 第二章 has two, one row each
        List<String> texts = textsWith(course, "第一章 有理数");
        assertTrue(texts.toString(), texts.contains("第二章 整式的加减") && texts.contains("第1节") && texts.contains("第2节"));
        // The count is 3: one playback row for 第一章's single recording and one each for 第二章's two.
        assertEquals(texts.toString(), 3, texts.stream().filter("观看回放"::equals).count());
        AppRun.tap("观看回放");
        assertEquals("暂未开放,敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLessonStillToComeOffersNoPlayback() {
        Activity course = liveCourses();
        textsWith(course, "第三章 一元一次方程");
        List<String> row = TabFlow.textsOf(TabFlow.rowOf(course, "第三章 一元一次方程"));
        // Only this chapter's row is checked, since the other rows do carry the playback button.
        assertFalse(row.toString(), row.contains("观看回放"));
    }

    /** Two saved audio files, then the downloads screen from the me tab. */
    private static Activity downloads() throws java.io.IOException {
        Activity main = meTab("我的下载");
        // The files are made straight in the app's audio cache dir. createNewFile returns false if
        // a file is already there, so the assertion also requires a fresh start.
        java.io.File dir = app.util.CacheDirUtils.getCacheDir(main, "audio");
        assertTrue(new java.io.File(dir, "Unit3听力.mp3").createNewFile());
        assertTrue(new java.io.File(dir, "Unit4听力.mp3").createNewFile());
        AppRun.tap("我的下载");
        Activity screen = AppRun.follow(main);
        textsWith(screen, "Unit4听力.mp3");
        return screen;
    }

    @Test
    public void aDownloadIsDeleted() throws java.io.IOException {
        Activity screen = downloads();
        // The delete button is looked up inside the Unit3 row, not the first one on screen.
        TabFlow.rowOf(screen, "Unit3听力.mp3").findViewById(R.id.my_download_item_delete).performClick();
        AppRun.settle();
        AppRun.tap("确定");
        List<String> texts = TabFlow.textsWith(screen, "Unit4听力.mp3");
        assertFalse(texts.toString(), texts.contains("Unit3听力.mp3"));
        // Deletion is checked on disk too, not only in the list.
        assertFalse(new java.io.File(app.util.CacheDirUtils.getCacheDir(screen, "audio"), "Unit3听力.mp3").exists());
    }

    @Test
    public void aCancelledDeleteKeepsTheFile() throws java.io.IOException {
        Activity screen = downloads();
        TabFlow.rowOf(screen, "Unit3听力.mp3").findViewById(R.id.my_download_item_delete).performClick();
        AppRun.settle();
        AppRun.tap("取消");
        assertTrue(TabFlow.textsWith(screen, "Unit4听力.mp3").contains("Unit3听力.mp3"));
        // After a cancel, both the row and the file must still be there.
        assertTrue(new java.io.File(app.util.CacheDirUtils.getCacheDir(screen, "audio"), "Unit3听力.mp3").exists());
    }

    @Test
    public void aboutOpensTheStatements() {
        Activity main = meTab("关于");
        AppRun.tap("关于");
        Activity about = AppRun.follow(main);
        assertEquals("com.alnevel.library.user.activity.AboutActivity", about.getClass().getName());
        // 升级: up to date it says so; with 1.1.0 out, its dialog comes up
        AppRun.tap("升级");
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // The server's first appVersions entry is changed in place. The next check then finds
        // version 1.1.0 without a restart.
        AppRun.server().data.getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("versionCode", 2);
        AppRun.server().data.getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("versionName", "1.1.0");
        AppRun.tap("升级");
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("发现新版本 1.1.0"));
        // The update dialog is dismissed, so the next label tap reaches the about screen under it.
        AppRun.tap("以后再说");
        AppRun.tap("关于教师");
        Activity web = AppRun.follow(about);
        assertEquals("com.alnevel.library.bridge.core.WebViewActivity", web.getClass().getName());
        TabFlow.textsWith(web, "关于教师");
        assertEquals(java.util.Arrays.asList("https://www.site.example/copyRight/about.html"), TabFlow.webUrls(web));
        // The web screen is finished, so the next follow from the about screen finds the newly
        // opened one.
        web.finish();

        AppRun.tap("关于我们");
        web = AppRun.follow(about);
        TabFlow.textsWith(web, "关于我们");
        assertEquals(java.util.Arrays.asList("https://www.site.example/copyRight/company.html"), TabFlow.webUrls(web));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void invitingParentsShowsTheSharePoster() {
        // drawn for real, in a sandbox of its own whose stand-in the address setting must not keep naming after it
        String address = System.getProperty("zsyte.baseUrl");
        try {
            savesThePoster();
        } finally {
            // If the property was unset before, it is cleared rather than set back, since
            // System.setProperty throws on a null value.
            if (address == null) {
                System.clearProperty("zsyte.baseUrl");
            } else {
                System.setProperty("zsyte.baseUrl", address);
            }
        }
    }

    private static void savesThePoster() {
        Activity main = meTab("邀请家长绑定");
        AppRun.tap("邀请家长绑定");
        List<String> texts = AppRun.texts();
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("王老师")));
        // 保存图片 saves what the poster view draws: its background's size, with the QR code on it
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The content resolver's shadow sends whatever the app writes to that image URI into the
        // byte stream, which is decoded below.
        Shadows.shadowOf(main.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        // The storage permissions are granted beforehand, so the save is not held up by a
        // permission request.
        Shadows.shadowOf(main.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppRun.tap("保存图片");
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        Bitmap poster = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        View background = LoginFlow.view(R.id.user_ic_share_bg);
        // The saved image must have exactly the background view's laid-out size.
        assertEquals(background.getWidth() + "x" + background.getHeight(), poster.getWidth() + "x" + poster.getHeight());
        assertTrue(poster.getWidth() + "x" + poster.getHeight(), poster.getHeight() > 100);
        java.util.Set<Integer> colours = new java.util.HashSet<>();
        for (int x = 0; x < poster.getWidth(); x += 4) {
            // Every fourth pixel of the middle row is sampled. The 0xF0F0F0 mask keeps only the
            // top four bits of each channel, so near shades count as one colour, and the row must
            // show at least three.
            colours.add(poster.getPixel(x, poster.getHeight() / 2) & 0xF0F0F0);
        }
        assertTrue("poster, frame and QR code: " + colours.size(), colours.size() >= 3);
        // the name (its own colour) and the lines after it read on what lies under them, corners included
        android.widget.TextView name = (android.widget.TextView) LoginFlow.view(R.id.user_share_name);
        // The pixel at x = 1 on the middle row is taken as the background reference.
        int under = poster.getPixel(1, poster.getHeight() / 2);
        for (int at : new int[]{poster.getPixel(name.getLeft() + 1, name.getTop() + 1), poster.getPixel(0, 0),
                poster.getPixel(poster.getWidth() - 1, 0), poster.getPixel(0, poster.getHeight() - 1),
                poster.getPixel(poster.getWidth() - 1, poster.getHeight() - 1)}) {
            // A ratio under 1.1 means the pixel is nearly the reference colour itself; identical
            // colours give exactly 1. The checked pixels are the corner where the name view starts
            // and the poster's four corners.
            assertTrue(Integer.toHexString(at) + " on " + Integer.toHexString(under), contrast(at, under) < 1.1);
        }
        int nameColour = main.getColor(R.color.colorLightYellow);
        // 4.5 is WCAG's minimum ratio for normal text, required here for both the name colour and
        // the text colour of the lines.
        assertTrue("name: " + contrast(nameColour, under), contrast(nameColour, under) >= 4.5);
        assertTrue("lines: " + contrast(name.getCurrentTextColor(), under), contrast(name.getCurrentTextColor(), under) >= 4.5);
    }

    /** The contrast ratio of two colours (WCAG's, 1 to 21). */
    private static double contrast(int a, int b) {
        double la = luminance(a);
        double lb = luminance(b);
        // Examples: white has luminance 1 and black 0, which gives 1.05 / 0.05 = 21. Two equal
        // colours give 1 whatever their luminance.
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int colour) {
        // The three 8-bit channels are taken out of the ARGB int and scaled to 0–1; alpha is
        // ignored.
        double[] rgb = {(colour >> 16 & 0xFF) / 255.0, (colour >> 8 & 0xFF) / 255.0, (colour & 0xFF) / 255.0};
        for (int i = 0; i < 3; i++) {
            // Each channel goes from sRGB to linear light. For example, 128 becomes 0.502, and
            // ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216.
            rgb[i] = rgb[i] <= 0.03928 ? rgb[i] / 12.92 : Math.pow((rgb[i] + 0.055) / 1.055, 2.4);
        }
        // The channels are weighted by the eye's sensitivity, with green counting most.
        return 0.2126 * rgb[0] + 0.7152 * rgb[1] + 0.0722 * rgb[2];
    }

    @Test
    public void unbindingWechatFreesIt() {
        Activity main = meTab("微信解绑");
        AppRun.tap("微信解绑");
        AppRun.tap("解绑");
        // isJsonNull requires the row to keep a wechatCode key holding JSON null; a missing key
        // would make get return null.
        assertTrue(AppRun.server().find("teachers", "teacherId", "2001").get("wechatCode").isJsonNull());
        // Once unbound, the menu entry must change to the one for binding.
        textsWith(main, "微信绑定");
    }

    /** The events the app hands Umeng's analytics, each event's map (in the sandbox of a test that names this shadow). */
    @Implements(MobclickAgent.class)
    public static class ReportedEvents {
        /**
         * The list is static and never cleared, so the test always reads its last entry.
         */
        static final List<Map<String, Object>> EVENTS = new ArrayList<>();

        @Implementation
        protected static void onEventObject(Context context, String eventId, Map<String, Object> map) {
            // Only the event's map is kept; the context and the event id are dropped.
            EVENTS.add(map);
        }
    }

    /** Logging out ends the session; the next teacher's events name him, not the one before. */
    @Test
    @Config(shadows = ReportedEvents.class)
    public void logoutEndsTheSession() {
        // a sandbox of its own (the shadow), whose stand-in the address setting must not keep naming after it
        String address = System.getProperty("zsyte.baseUrl");
        try {
            endsTheSession();
        } finally {
            if (address == null) {
                System.clearProperty("zsyte.baseUrl");
            } else {
                System.setProperty("zsyte.baseUrl", address);
            }
        }
    }

    private static void endsTheSession() {
        Activity main = meTab("退出登录");
        // The token is kept without its Bearer prefix, so the server can be asked about it after
        // the logout.
        String token = app.util.SpUtils.getString("NEW_TOKEN").replace("Bearer ", "");
        AppRun.tap("退出登录");
        // The event is reported on the first tap, before the confirm dialog is answered.
        assertEquals("2001", String.valueOf(ReportedEvents.EVENTS.get(ReportedEvents.EVENTS.size() - 1).get("userId")));
        AppRun.tap("确定");
        Activity screen = AppRun.follow(main);
        assertEquals(LoginFlow.LOGIN, screen.getClass().getName());
        assertFalse(user.UserManager.isLogin());
        // A null teacher for the old token means the server dropped the session, not only the app.
        assertNull("the server refuses the token", AppRun.server().teacherOf(token));

        // 赵老师 logs in in the same process: 退出登录's event is his
        main = LoginFlow.passwordLogin(screen, "13800000003", "mima3456");
        main.findViewById(com.dratalio.zsyte.R.id.main_navigation).findViewById(com.dratalio.zsyte.R.id.main_mg).performClick();
        textsWith(main, "退出登录");
        AppRun.tap("退出登录");
        // Teacher 2003's event must carry his own id, not that of the teacher who logged out
        // before him in the same process.
        assertEquals("2003", String.valueOf(ReportedEvents.EVENTS.get(ReportedEvents.EVENTS.size() - 1).get("userId")));
    }

    @Test
    public void deletingTheAccountNeedsItsPasswordAndEndsIt() {
        Activity main = meTab("账号安全");
        AppRun.tap("账号安全");
        Activity safety = AppRun.follow(main);
        textsWith(safety, "注销账号");
        AppRun.tap("注销账号");
        Activity logout = AppRun.follow(safety);
        // The account's current password is typed, which the deletion asks for before it goes
        // ahead.
        LoginFlow.type(R.id.logout_student_pw_edit, "mima1234");
        LoginFlow.click(R.id.logout_apply_btn);
        LoginFlow.click(R.id.logoutDialogConfirmTv);
        // The teacher row is gone from the server, and the app returns to the login screen.
        assertNull("the account is gone", AppRun.server().find("teachers", "teacherId", "2001"));
        assertEquals(LoginFlow.LOGIN, AppRun.follow(logout).getClass().getName());
    }
}
