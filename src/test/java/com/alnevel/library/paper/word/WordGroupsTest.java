package com.alnevel.library.paper.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.bridge.entity.TabNavEntity;
import com.alnevel.library.net.entity.UserEntity;
import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.shared.JumpDispatchKt;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import kotlin.Unit;
import user.UserManager;

/**
 * F1: the word home (opened from the CMS grid by class name) lists the teacher's own word groups;
 * a group made from picked words shows in the list, and a saved group is edited.
 */
@RunWith(RobolectricTestRunner.class)
public class WordGroupsTest {

    private static List<String> textsWith(Activity screen, String text) {
        List<String> texts = AppRun.texts();
        for (int i = 0; i < 20 && !texts.contains(text); i++) {
            layout(screen);
            texts = AppRun.texts();
        }
        return texts;
    }

    /** A layout pass, as the next frame would make it (lists bind their rows then). */
    private static void layout(Activity screen) {
        AppRun.settle();
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The teacher's groups in the stand-in: name and word ids. */
    private static List<String> groups(String teacherId) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : AppRun.server().data.getAsJsonObject("word").getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("teacherId").getAsString().equals(teacherId)) {
                StringBuilder words = new StringBuilder();
                for (JsonElement w : g.getAsJsonArray("words")) {
                    words.append(w.getAsJsonObject().get("singleWordId").getAsString()).append(' ');
                }
                out.add(g.get("name").getAsString() + "|" + words.toString().trim());
            }
        }
        return out;
    }

    /** Clicks the view [id] inside the list row that shows [text]. */
    private static void tapInRow(Activity screen, int listId, String text, int id) {
        layout(screen);
        RecyclerView list = screen.findViewById(listId);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(text + " not in " + AppRun.texts(), found.isEmpty());
        View row = found.get(0);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.findViewById(id).performClick();
        AppRun.settle();
    }

    @Test
    public void groupIsMadeFromPickedWordsAndEdited() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication(), "TEACHER");
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        // 李老师 (teacher 2002, 初二 English), as a login stores her
        SpUtils.putString("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2002"));
        UserEntity user = new UserEntity();
        user.setTeacherId("2002");
        user.setSchoolId("1001");
        user.setGrade("8");
        user.setSubjects(4);
        UserManager.saveUser(user);

        // the grid entry as the CMS sends it: open the class by name
        TabNavEntity entry = new Gson().fromJson("{\"name\": \"词汇宝\", \"configs\": [{\"configType\": 1, "
                + "\"value\": \"com.alnevel.library.paper.word.activity.WordHomeActivity\", "
                + "\"parameter\": \"{\\\"jumpType\\\": -1}\"}]}", TabNavEntity.class);
        JumpDispatchKt.handleTabNav(entry, i -> Unit.INSTANCE);
        Activity home = AppRun.follow(null);
        List<String> texts = textsWith(home, "期中复习词汇");
        assertTrue(texts.toString(), texts.contains("Unit 1 核心词汇") && texts.contains("期中复习词汇"));
        assertFalse("another teacher's group", texts.contains("初一拓展词汇"));

        // create: pick two words from the word list, look at the picked words, save them
        home.findViewById(R.id.word_home_bottom_create_word_group).performClick();
        Activity create = AppRun.follow(home);
        assertEquals("WordCreateWordGroupActivity", create.getClass().getSimpleName());
        textsWith(create, "borrow");
        tapInRow(create, R.id.word_add_word_rv, "apple", R.id.item_word_add_join);
        tapInRow(create, R.id.word_add_word_rv, "borrow", R.id.item_word_add_join);
        assertEquals("查看已选单词", ((android.widget.TextView) create.findViewById(R.id.word_group_see_select_word_tv)).getText().toString());
        create.findViewById(R.id.word_group_see_select_word_tv).performClick();
        Activity edit = AppRun.follow(create);
        assertEquals("WordEditWordGroupActivity", edit.getClass().getSimpleName());
        texts = textsWith(edit, "borrow");
        assertTrue(texts.toString(), texts.contains("apple") && texts.contains("已选2个"));
        edit.findViewById(R.id.word_selected_create).performClick();
        Activity complete = AppRun.follow(edit);
        assertEquals("WordCompleteWordGroupActivity", complete.getClass().getSimpleName());
        List<String> saved = groups("2002");
        assertEquals(saved.toString(), 3, saved.size());
        assertTrue(saved.get(2), saved.get(2).endsWith("词汇组|w1001 w1002"));
        String created = saved.get(2).split("\\|")[0];

        // back on the list the new group shows first; editing a group drops a word and saves
        assertEquals("返回单词组列表", ((android.widget.TextView) complete.findViewById(R.id.word_complete_return_word_group_list)).getText().toString());
        complete.findViewById(R.id.word_complete_return_word_group_list).performClick();
        AppRun.settle();
        texts = textsWith(home, created);
        assertTrue(texts.toString(), texts.contains(created));
        tapInRow(home, R.id.word_home_rv, "期中复习词汇", R.id.item_word_edit_word_group_tv);
        edit = AppRun.follow(home);
        texts = textsWith(edit, "look after");
        assertTrue(texts.toString(), texts.contains("期中复习词汇") && texts.contains("已选3个"));
        tapInRow(edit, R.id.word_selected_rv, "environment", R.id.item_word_add_join);
        edit.findViewById(R.id.word_selected_create).performClick();
        AppRun.follow(edit);
        assertEquals("[Unit 1 核心词汇|w1001 w1002 w1003, 期中复习词汇|w1004 w1006, " + saved.get(2) + "]",
                groups("2002").toString());
    }
}
