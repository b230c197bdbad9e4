package com.alnevel.library.paper.definition.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The basket by type and the basket's paper (previewed, its scores set, saved as a paper record), by taps from the papers tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PaperFlow.SCREEN)
public class DefinitionPreviewTest {

    private static String ids(JsonArray topics) {
        StringBuilder s = new StringBuilder();
        for (JsonElement t : topics) {
            s.append(t.getAsJsonObject().get("topicId").getAsString()).append('=').append(t.getAsJsonObject().get("topicScore").getAsDouble()).append(' ');
        }
        return s.toString().trim();
    }

    /** The 单选题 count row opens the basket's single-choice topics; one deleted is gone from the server's basket. */
    @Test
    public void basketTabRemovesATopic() {
        Activity topics = PaperFlow.fullBasket();
        Activity basket = PaperFlow.clickTo(topics, R.id.ll_layout_select_topic);
        // the single-choice page's list (the pages are the basket's types)
        View singles = PaperFlow.all(basket.getWindow().getDecorView(), R.id.item_rlv_definition_basket).get(0);
        List<View> deletes = PaperFlow.all(singles, R.id.item_tv_delete_definition_basket);
        assertEquals(2, deletes.size());
        deletes.get(0).performClick();
        AppRun.settle();
        AppRun.tap("确定");
        assertEquals("5002=0.0 5009=0.0", ids(PaperFlow.basketTopics()));
        assertEquals(1, PaperFlow.all(singles, R.id.item_tv_delete_definition_basket).size());
    }

    /** The preview's score setting raises the first topic to 6, the preview's total follows, and 保存 makes a draft record of the paper. */
    @Test
    public void previewScoresAndSave() {
        Activity topics = PaperFlow.fullBasket();
        Activity preview = PaperFlow.clickTo(topics, R.id.btn_select_topic_organize_paper);
        assertTrue(PaperFlow.texts(preview.getWindow().getDecorView()).contains("2单选1填空"));
        // unscored topics count the score setting's default on the preview too
        assertTrue(PaperFlow.texts(preview.getWindow().getDecorView()).contains("满分15分"));
        // both single-choice topics show under their type
        View singles = PaperFlow.all(preview.findViewById(R.id.recycler_view_preview_paper), R.id.item_recycler_view_order_adjust_topic).get(0);
        assertEquals(2, PaperFlow.all(singles, R.id.child_tv_order_adjust_topic_difficulty).size());

        Activity score = PaperFlow.clickTo(preview, R.id.tv_preview_paper_setting_score);
        assertEquals("单选题10分,填空题5分,总分15分", PaperFlow.text(R.id.paper_score_setting_header_tips));
        assertTrue(PaperFlow.texts(score.getWindow().getDecorView()).contains("第1题"));
        PaperFlow.tapIn(score.getWindow().getDecorView(), "＋");
        score.findViewById(R.id.paper_score_setting_save).performClick();
        AppRun.settle();
        PaperFlow.returnTo(score, preview);
        assertEquals("5001=6.0 5002=5.0 5009=5.0", ids(PaperFlow.basketTopics()));
        assertTrue(PaperFlow.texts(preview.getWindow().getDecorView()).contains("满分16分"));

        Activity attributes = PaperFlow.clickTo(preview, R.id.btn_save_edit_paper_info);
        assertEquals("com.alnevel.library.paper.definition.activity.DefinitionSettingExamPaperAttributeActivity", attributes.getClass().getName());
        String examGroupId = attributes.getIntent().getStringExtra("examGroupId");
        JsonObject record = null;
        for (JsonElement r : AppRun.server().data.getAsJsonObject("tabs").getAsJsonArray("paperRecords")) {
            if (examGroupId.equals(r.getAsJsonObject().get("examGroupId").getAsString())) {
                record = r.getAsJsonObject();
            }
        }
        assertEquals(0, record.get("status").getAsInt());
        assertEquals(0, PaperFlow.basketTopics().size());
    }

    /** A topic deleted on the preview leaves the paper and the basket; the preview then lists one single-choice topic. */
    @Test
    public void previewDeletesATopic() {
        Activity topics = PaperFlow.fullBasket();
        Activity preview = PaperFlow.clickTo(topics, R.id.btn_select_topic_organize_paper);
        PaperFlow.tapIn(preview.findViewById(R.id.recycler_view_preview_paper), "删除");
        assertEquals("5002=0.0 5009=0.0", ids(PaperFlow.basketTopics()));
        assertTrue(PaperFlow.texts(preview.getWindow().getDecorView()).toString(),
                PaperFlow.texts(preview.getWindow().getDecorView()).contains("一、单选题（共1题，5分）"));
    }
}
