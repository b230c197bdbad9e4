package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** C15: 我的 → 我的收藏 lists the teacher's collected topics, newest first; a topic's collect mark takes it out; a folder needs a name. */
@RunWith(RobolectricTestRunner.class)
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
        // the oldest one further down; another teacher's not at all
        RecyclerView list = (RecyclerView) LoginFlow.view(R.id.subjectCollectionTopicRv);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        texts = PaperTabFlow.textsWith(collection, "IDct3001");
        assertFalse(texts.toString(), texts.contains("IDct4001"));

        // its collect mark takes it out: the stand-in no longer holds it and the list counts two
        PaperTabFlow.tapInRow("IDct3003", R.id.collect_item_collect_img);
        assertEquals(null, collected("ct3003"));
        PaperTabFlow.textsWith(collection, "(2)");

        // a new folder without a name is refused, and the stand-in gets no folder
        LoginFlow.click(R.id.subjectActivityCollectionLlFolderTv);
        AppRun.tap("新建收藏夹");
        AppRun.tap("确定");
        assertEquals("请输入收藏夹名称", ShadowToast.getTextOfLatestToast());
        assertEquals(4, AppRun.server().data.getAsJsonObject("collect").getAsJsonArray("folders").size());
    }
}
