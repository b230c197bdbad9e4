package com.alnevel.library.paper.definition.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 自定义组卷 from the papers tab: topics picked by the methods ticked in the chapter tree go into the basket. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PaperFlow.SCREEN)
public class SelectTopicsTest {

    /**
     * The two methods list their three topics (their union); the two single-choice ones added show in the basket's count
     * and on the server; one collected into the folder picked goes there; 筛选's year keeps one; the 适中 difficulty
     * keeps one; their intersection lists none.
     */
    @Test
    public void topicsOfTheTickedMethodsGoIntoTheBasket() {
        Activity topics = PaperFlow.customTopics();
        List<View> adds = PaperFlow.all(topics.getWindow().getDecorView(), R.id.item_tv_select_topic_organize_paper);
        assertEquals(3, adds.size());

        adds.get(0).performClick();
        AppRun.settle();
        adds.get(1).performClick();
        AppRun.settle();
        assertEquals("[{\"topicId\":\"5001\",\"topicType\":1,\"topicScore\":0.0},{\"topicId\":\"5002\",\"topicType\":1,\"topicScore\":0.0}]",
                PaperFlow.basketTopics().toString());
        // the 单选题 count row shows the two; the list stays on screen with it
        assertEquals("2", PaperFlow.text(R.id.tv_select_topic_num));
        assertTrue(topics.findViewById(R.id.recycler_view_select_topic_content).isShown());
        assertTrue(topics.findViewById(R.id.btn_select_topic_organize_paper).isEnabled());

        // the first topic's 收藏 offers the teacher's folders; 期中复习 picked, the server keeps the topic in that folder
        PaperFlow.tap(PaperFlow.all(topics.getWindow().getDecorView(), R.id.item_ll_layout_select_topic_collection).get(0));
        PaperFlow.tap("期中复习");
        assertEquals("[2]", folderOf("5001").toString());

        // 筛选 → 年份 2024 keeps the one topic of that year (5009, the one not in the basket); 重置 brings all back
        AppRun.tap("筛选");
        AppRun.tap("2024");
        AppRun.tap("确定");
        List<View> ofTheYear = PaperFlow.all(topics.getWindow().getDecorView(), R.id.item_tv_select_topic_organize_paper);
        assertEquals(1, ofTheYear.size());
        assertFalse(ofTheYear.get(0).isSelected());
        AppRun.tap("筛选");
        AppRun.tap("重置");
        AppRun.tap("确定");
        assertEquals(3, PaperFlow.all(topics.getWindow().getDecorView(), R.id.item_tv_select_topic_organize_paper).size());

        // 难度 → 适中 keeps the one topic of that level
        AppRun.tap("难度");
        AppRun.tap("适中");
        AppRun.tap("确定");
        assertEquals(1, PaperFlow.all(topics.getWindow().getDecorView(), R.id.item_tv_select_topic_organize_paper).size());

        // 交集 asks for the topics on both methods: none of the three is
        AppRun.tap("交集");
        assertTrue(PaperFlow.all(topics.getWindow().getDecorView(), R.id.item_tv_select_topic_organize_paper).isEmpty());
    }

    /** The folders the server keeps the teacher's collect of the topic in. */
    private static List<Integer> folderOf(String topicId) {
        List<Integer> folders = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : AppRun.server().data.getAsJsonObject("collect").getAsJsonArray("collects")) {
            com.google.gson.JsonObject c = e.getAsJsonObject();
            if ("2001".equals(c.get("teacherId").getAsString()) && topicId.equals(c.get("topicId").getAsString())) {
                folders.add(c.get("folderId").getAsInt());
            }
        }
        return folders;
    }

    /** The chosen-points view with no method ticked says so and opens nothing. */
    @Test
    public void noMethodTicked() {
        Activity main = PaperFlow.paperPage();
        AppRun.tap("自定义组卷");
        Activity select = AppRun.follow(main);
        select.findViewById(R.id.ll_layout_select_test_paper_child_exam_point).performClick();
        AppRun.settle();
        assertEquals("未选考点", ShadowToast.getTextOfLatestToast());
        assertEquals(select, AppRun.follow(select));
    }
}
