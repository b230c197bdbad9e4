package com.alnevel.library.paper.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.HomeFlow;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.word.activity.WordHomeActivity;
import com.alnevel.library.paper.word.entity.WordGroupEntity;
import com.alnevel.library.paper.word.viewmodel.WordWordGroupViewModel;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;


/**
 * The word home, opened from the papers tab's 词汇宝 module, lists the teacher's own word groups;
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
        // 孙老师 teaches English (初二): her papers tab offers the school's word module
        Activity main = HomeFlow.login("13800000005", "mima2468");
        Activity home = HomeFlow.tap(main, "词汇宝");
        assertEquals("WordHomeActivity", home.getClass().getSimpleName());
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
        List<String> saved = groups("2005");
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
                groups("2005").toString());

        // a new search by name, after the pages the home has loaded, starts from the first page
        WordWordGroupViewModel model = ((WordHomeActivity) home).getMViewModel();
        model.getWordGroupList(false, false, "", "", "期中", true);
        AppRun.settle();
        List<WordGroupEntity> found = model.getWordGroupPage().getValue().getList();
        assertEquals(1, found.size());
        assertEquals("期中复习词汇", found.get(0).getName());
    }
}
