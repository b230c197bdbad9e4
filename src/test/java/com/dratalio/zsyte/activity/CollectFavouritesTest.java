package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * 我的 → 我的收藏 lists the teacher's collected topics, newest first; a knowledge point's pick narrows them; a topic's
 * collect mark takes it out (and opens no folder picker); a folder needs a name; a folder lists its topics, and 编辑
 * renames it; the search finds a topic by a word of it, and its folder picker moves it. On each of the three screens the
 * basket line goes with the basket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CollectFavouritesTest {

    private static JsonObject collected(String topicId) {
        for (JsonElement e : AppRun.server().data.getAsJsonObject("collect").getAsJsonArray("collects")) {
            JsonObject c = e.getAsJsonObject();
            if ("2001".equals(c.get("teacherId").getAsString()) && topicId.equals(c.get("topicId").getAsString())) {
                return c;
            }
        }
        return null;
    }

    /** The colour a row's control with the id is drawn in (its picture in its state), asserted shown with a size. */
    private static int look(String rowText, int id) {
        View control = null;
        for (View view : PaperFlow.all(AppRun.windows().get(AppRun.windows().size() - 1), id)) {
            control = AppRun.find((View) view.getParent(), rowText) != null ? view : control;
        }
        assertTrue(rowText, control != null && control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        Drawable look = ((android.widget.ImageView) control).getDrawable();
        assertTrue(String.valueOf(look), look != null && look.getCurrent() instanceof GradientDrawable);
        return ((GradientDrawable) look.getCurrent()).getColor().getDefaultColor();
    }

    /** The colour the picture of the control (a view holding one image) is drawn in. */
    private static int colour(View control) {
        return ((GradientDrawable) ((android.widget.ImageView) ((android.view.ViewGroup) control).getChildAt(0)).getDrawable().getCurrent())
                .getColor().getDefaultColor();
    }

    /**
     * The screen's basket line reads the basket (line, where given) while it holds the row's topic, and goes once the row
     * takes it out again.
     */
    private static void basketLineGoes(String rowText, String line) {
        View screen = AppRun.windows().get(AppRun.windows().size() - 1);
        if (line != null) {
            assertEquals(line, ((android.widget.TextView) screen.findViewById(R.id.subjectSelectTopicBasketInfo)).getText().toString());
        }
        PaperTabFlow.tapInRow(rowText, R.id.subject_item_select_topic_img);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the line's shadow hides after 3 s
        AppRun.settle();
        assertTrue(PaperFlow.all(screen, R.id.subjectSelectTopicBasketInfo).isEmpty());
    }

    /** Whether a folder picker (the sheet with 新建收藏夹's button) is on screen. */
    private static boolean folderPicker() {
        return !PaperFlow.all(AppRun.windows().get(AppRun.windows().size() - 1), R.id.collect_folder_create).isEmpty();
    }

    @Test
    public void collectedTopicsAndTheirCollectMark() {
        Activity main = LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
        ((BottomNavigationView) main.findViewById(com.dratalio.zsyte.R.id.main_navigation))
                .setSelectedItemId(com.dratalio.zsyte.R.id.main_mg);
        PaperTabFlow.textsWith(main, "我的收藏");
        AppRun.tap("我的收藏");
        Activity collection = AppRun.follow(main);
        assertEquals("com.alnevel.library.paper.collect.activity.MyCollectionActivity", collection.getClass().getName());
        List<String> texts = PaperTabFlow.textsWith(collection, "IDct3003");
        assertTrue(texts.toString(), texts.indexOf("IDct3004") < texts.indexOf("IDct3003") && texts.indexOf("IDct3004") >= 0);
        // 知识点: a point's pick control shows, pressed in another colour, and 一元一次方程 keeps its two topics; its bar clears it
        AppRun.tap("知识点");
        View pick = PaperFlow.shownRow(LoginFlow.view(R.id.subjectCollectionKnowledgeAll), "一元一次方程").findViewById(R.id.iv_chapter_tree_checkbox);
        int idle = colour(pick);
        pick.setPressed(true);
        assertNotEquals(idle, colour(pick));
        pick.setPressed(false);
        PaperFlow.tap(pick);
        texts = PaperTabFlow.textsWith(collection, "IDct3003");
        assertTrue(texts.toString(), texts.contains("IDct3004") && texts.contains("一元一次方程") && !texts.contains("IDct3001"));
        AppRun.tap("一元一次方程");
        PaperTabFlow.textsWith(collection, "IDct3004");
        assertFalse(AppRun.texts().contains("一元一次方程"));
        // a row's basket control is drawn, and looks chosen once its topic is in the basket
        int out = look("IDct3004", R.id.subject_item_select_topic_img);
        PaperTabFlow.tapInRow("IDct3004", R.id.subject_item_select_topic_img);
        assertNotEquals(out, look("IDct3004", R.id.subject_item_select_topic_img));
        basketLineGoes("IDct3004", "1解答题");
        look("IDct3004", R.id.collect_item_collect_img);
        // the oldest one further down; another teacher's not at all
        RecyclerView list = (RecyclerView) LoginFlow.view(R.id.subjectCollectionTopicRv);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        texts = PaperTabFlow.textsWith(collection, "IDct3001");
        assertFalse(texts.toString(), texts.contains("IDct4001"));

        // its collect mark takes it out: the stand-in no longer holds it and the list counts two
        PaperTabFlow.tapInRow("IDct3003", R.id.collect_item_collect_img);
        assertEquals(null, collected("ct3003"));
        PaperTabFlow.textsWith(collection, "(2)");
        assertFalse(folderPicker());

        // a new folder without a name is refused, and the stand-in gets no folder
        AppRun.tap("收藏夹");
        AppRun.tap("新建收藏夹");
        AppRun.tap("确定");
        assertEquals("请输入收藏夹名称", ShadowToast.getTextOfLatestToast());
        assertEquals(4, AppRun.server().data.getAsJsonObject("collect").getAsJsonArray("folders").size());

        // a folder opens to its topics
        AppRun.tap("取消");
        AppRun.tap("期中复习");
        Activity folder = AppRun.follow(collection);
        PaperTabFlow.textsWith(folder, "IDct3004");
        texts = PaperFlow.texts(folder.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("IDct3004") && !texts.contains("IDct3001"));
        PaperTabFlow.tapInRow("IDct3004", R.id.subject_item_select_topic_img);
        basketLineGoes("IDct3004", null); // the folder screen's basket is kept under subject 0 (reuseFolderId), so its line names no type
        LoginFlow.click(R.id.collect_folder_info_back);
        assertTrue(folder.isFinishing());
        PaperFlow.returnTo(folder, collection);

        // 默认文件夹 → 编辑 → 编辑 renames it: the stand-in keeps the name and the screen shows it (the picker below too)
        AppRun.tap("默认文件夹");
        folder = AppRun.follow(collection);
        PaperFlow.tap(R.id.collect_folder_info_update);
        PaperFlow.tap(R.id.collect_folder_update_edit);
        LoginFlow.type(R.id.collect_folder_create_input, "默认文件夹A");
        PaperFlow.tap(R.id.collect_folder_create_confirm);
        assertEquals("默认文件夹A", PaperFlow.text(R.id.collect_folder_info_title));
        assertEquals("默认文件夹A", AppRun.server().data.getAsJsonObject("collect").getAsJsonArray("folders").get(0).getAsJsonObject().get("folderName").getAsString());
        LoginFlow.click(R.id.collect_folder_info_back);
        PaperFlow.returnTo(folder, collection);

        // the search finds the collected topic by a word of its title; its collect mark takes it out
        AppRun.tap("搜索收藏的试题");
        Activity search = AppRun.follow(collection);
        EditText edit = search.findViewById(R.id.collectionSearchEt);
        edit.setText("解方程");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        PaperTabFlow.textsWith(search, "IDct3004");
        texts = PaperFlow.texts(search.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("IDct3004") && !texts.contains("IDct3001"));
        PaperTabFlow.tapInRow("IDct3004", R.id.subject_item_select_topic_img);
        basketLineGoes("IDct3004", "1解答题");
        // its folder picker moves it to 默认文件夹A
        PaperTabFlow.tapInRow("IDct3004", R.id.collect_item_folder_layout);
        assertTrue(folderPicker());
        PaperFlow.tap("默认文件夹A");
        assertEquals(1, collected("ct3004").get("folderId").getAsInt());
        int collectedLook = look("IDct3004", R.id.collect_item_collect_img);
        PaperTabFlow.tapInRow("IDct3004", R.id.collect_item_collect_img);
        assertEquals(null, collected("ct3004"));
        assertNotEquals(collectedLook, look("IDct3004", R.id.collect_item_collect_img));
    }
}
