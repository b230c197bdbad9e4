package com.alnevel.library.paper.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alnevel.library.paper.write.activity.WriteHomeActivity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ext.CacheManager;
import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;

/**
 * F2: the writing home (opened by class name, as the CMS grid opens it) lists the teacher's own
 * writing groups; a new 写作宝 group is made by picking a topic and saving its sections.
 */
@RunWith(RobolectricTestRunner.class)
public class WritingGroupsTest {

    private static List<String> textsWith(Activity screen, String text) {
        List<String> texts = AppRun.texts();
        for (int i = 0; i < 20 && !texts.contains(text); i++) {
            AppRun.settle();
            View root = screen.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            texts = AppRun.texts();
        }
        return texts;
    }

    private static List<String> groupNames(String teacherId) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : AppRun.server().data.getAsJsonObject("english").getAsJsonArray("writeGroups")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("teacherId").getAsString().equals(teacherId)) {
                names.add(g.get("name").getAsString() + "|" + g.get("content").getAsString());
            }
        }
        return names;
    }

    /** Taps the pick box on the tree row that shows the text. */
    private static void pick(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).findViewById(com.alnevel.library.paper.R.id.iv_chapter_tree_checkbox).performClick();
        AppRun.settle();
    }

    @Test
    public void homeListsOwnGroupsAndATopicGroupIsCreated() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication(), "TEACHER");
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        SpUtils.putString("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
        // the school ordered 写作宝 (product 32): the home then offers 写作宝 topics
        CacheManager.getInstance().putBoolean("WRITE_TYPE", true);

        AppUtils.startActivityWithExtras(WriteHomeActivity.class, new Bundle());
        Activity home = AppRun.follow(null);
        List<String> texts = textsWith(home, "一封感谢信");
        assertTrue(texts.toString(), texts.contains("一封感谢信") && texts.contains("2026-11-02 10:00:00-写作组"));
        assertTrue(texts.toString(), texts.contains("第三方作文-应用文"));
        assertFalse("another teacher's group", texts.contains("My Hometown"));

        AppRun.tap("创建写作宝专题");
        Activity site = AppRun.follow(home);
        textsWith(site, "人与自我");
        AppRun.tap("人与自我");
        textsWith(site, "校园生活");
        pick(site, "校园生活");
        Activity group = AppRun.follow(site);
        assertEquals("com.alnevel.library.paper.write.activity.WriteWriteGroupActivity", group.getClass().getName());
        texts = textsWith(group, "写作要点");
        assertTrue(texts.toString(), texts.contains("常用句型"));

        AppRun.tap("保存写作组");
        AppRun.settle();
        List<String> names = groupNames("2001");
        assertEquals(names.toString(), 3, names.size());
        String created = names.get(2);
        // named by the time it was made; the picked topic and its required section are kept, the
        // section left unpicked is not
        assertTrue(created, created.split("\\|")[0].endsWith("-写作组")
                && created.contains("\"sr_id\":\"sr11\"") && created.contains("写作要点") && !created.contains("常用句型"));
        assertTrue(group.isFinishing());
    }
}
