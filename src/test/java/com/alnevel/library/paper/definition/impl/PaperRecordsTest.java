package com.alnevel.library.paper.definition.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alnevel.library.bridge.entity.TopicGroupPopupChildEntity;
import com.alnevel.library.bridge.entity.TopicGroupPopupEntity;
import com.alnevel.library.bridge.popup.TopicGroupMerger;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The papers tab's 记录 page: a published record reused as the teacher's new draft (its scores set), another author's records, a
 * draft deleted; a saved paper's attributes set and the paper sent to print for two classes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PaperFlow.SCREEN)
public class PaperRecordsTest {

    private static JsonArray records() {
        return AppRun.server().data.getAsJsonObject("tabs").getAsJsonArray("paperRecords");
    }

    private static JsonObject record(String examGroupId) {
        for (JsonElement r : records()) {
            if (examGroupId.equals(r.getAsJsonObject().get("examGroupId").getAsString())) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    /** The topics (topicId, topicType, topicScore) the stand-in keeps for the record. */
    private static JsonArray topics(String examGroupId) {
        for (JsonElement r : AppRun.server().data.getAsJsonObject("definition").getAsJsonArray("recordTopics")) {
            if (examGroupId.equals(r.getAsJsonObject().get("examGroupId").getAsString())) {
                return r.getAsJsonObject().getAsJsonArray("topics");
            }
        }
        return null;
    }

    /** The template data (name, date, ...) the stand-in keeps for the record. */
    private static JsonObject tplData(String examGroupId) {
        for (JsonElement r : AppRun.server().data.getAsJsonObject("definition").getAsJsonArray("recordTopics")) {
            if (examGroupId.equals(r.getAsJsonObject().get("examGroupId").getAsString())) {
                return r.getAsJsonObject().getAsJsonObject("tplData");
            }
        }
        return null;
    }

    /** Taps the choice of the attribute row with the title: its picker or list opens. */
    private static void choose(View root, String title) {
        PaperFlow.row(root, title).findViewById(R.id.item_tv_definition_setting_info_content).performClick();
        AppRun.settle();
    }

    /** The 记录 page of the papers tab. */
    private static Activity recordsPage() {
        Activity main = PaperFlow.paperPage();
        AppRun.tap("记录");
        return main;
    }

    /** A published record opens as a paper; 查看试卷 copies it into a new draft of the teacher, previewed. */
    @Test
    public void publishedRecordReusedAsANewDraft() {
        Activity main = recordsPage();
        View list = main.findViewById(R.id.recycler_view_test_paper_record_content);
        assertTrue(PaperFlow.texts(list).contains("初一数学期中模拟卷"));
        PaperFlow.tapIn(list, "初一数学期中模拟卷");
        Activity reuse = AppRun.follow(main);
        List<String> shown = PaperFlow.texts(reuse.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("1单选1填空") && shown.contains("满分10分"));

        Activity preview = PaperFlow.clickTo(reuse, R.id.btn_definition_review_edit_paper_info);
        String copy = preview.getIntent().getStringExtra("examGroupId");
        assertEquals("初一数学期中模拟卷", record(copy).get("examName").getAsString());
        assertEquals(0, record(copy).get("status").getAsInt());
        assertTrue(PaperFlow.texts(preview.getWindow().getDecorView()).contains("1单选1填空"));

        // the draft's score setting: the single-choice topic raised to 6 is kept on the record
        Activity score = PaperFlow.clickTo(preview, R.id.tv_preview_paper_setting_score);
        assertEquals("单选题5分,填空题5分,总分10分", PaperFlow.text(R.id.paper_score_setting_header_tips));
        PaperFlow.tapIn(score.getWindow().getDecorView(), "＋");
        score.findViewById(R.id.paper_score_setting_save).performClick();
        AppRun.settle();
        PaperFlow.returnTo(score, preview);
        assertEquals(6.0, topics(copy).get(0).getAsJsonObject().get("topicScore").getAsDouble(), 0);
        assertTrue(PaperFlow.texts(preview.getWindow().getDecorView()).contains("满分11分"));
    }

    /**
     * The topic-group sheet of a published record's parallel paper offers every 选做题 group's topics under 解答题. The
     * stand-in groups a record's topics by type, so it never serves two 选做题 groups; the sheet's merge is run directly.
     */
    @Test
    public void everyOptionalGroupMergedIntoAnswers() {
        ArrayList<TopicGroupPopupEntity> groups = new ArrayList<>();
        for (String[] group : new String[][]{{"解答题", "21"}, {"选做题", "22"}, {"选做题", "23"}}) {
            groups.add(new TopicGroupPopupEntity(group[0], new ArrayList<>(Arrays.asList(new TopicGroupPopupChildEntity(group[1], "t" + group[1], false)))));
        }
        List<TopicGroupPopupEntity> merged = TopicGroupMerger.INSTANCE.merge(groups);
        assertEquals(1, merged.size());
        assertEquals("[21, 22, 23]", merged.get(0).getTopicList().stream().map(TopicGroupPopupChildEntity::getTopicNo).collect(java.util.stream.Collectors.toList()).toString());
    }

    /** Numbers written out (第21题) stay as they are when merged: the last 解答题 number ends in no digits to count on from. */
    @Test
    public void writtenOutNumbersKeptWhenMerged() {
        ArrayList<TopicGroupPopupEntity> groups = new ArrayList<>();
        for (String[] group : new String[][]{{"解答题", "第21题"}, {"选做题", "第22题"}}) {
            groups.add(new TopicGroupPopupEntity(group[0], new ArrayList<>(Arrays.asList(new TopicGroupPopupChildEntity(group[1], "t" + group[1], false)))));
        }
        List<TopicGroupPopupEntity> merged = TopicGroupMerger.INSTANCE.merge(groups);
        assertEquals("[第21题, 第22题]", merged.get(0).getTopicList().stream().map(TopicGroupPopupChildEntity::getTopicNo).collect(java.util.stream.Collectors.toList()).toString());
    }

    /** The author filter lists the school's math authors; 赵老师 picked, the page lists her records alone. */
    @Test
    public void anotherAuthorsRecords() {
        Activity main = recordsPage();
        View list = main.findViewById(R.id.recycler_view_test_paper_record_content);
        PaperFlow.view(R.id.tv_test_paper_record_teacher).performClick();
        AppRun.settle();
        List<View> windows = AppRun.windows();
        assertEquals("[所有命卷人, 王老师, 赵老师]", PaperFlow.texts(windows.get(windows.size() - 1)).toString());
        AppRun.tap("赵老师");
        PaperFlow.layout(main);
        assertEquals("赵老师", PaperFlow.text(R.id.tv_test_paper_record_teacher));
        List<String> shown = PaperFlow.texts(list);
        assertTrue(shown.toString(), shown.contains("初一数学有理数的乘除练习") && !shown.contains("初一数学期中模拟卷"));
    }

    /** Only the teacher's draft has a delete button; deleted, it is gone from the page and the server. */
    @Test
    public void draftDeleted() {
        Activity main = recordsPage();
        View list = main.findViewById(R.id.recycler_view_test_paper_record_content);
        assertFalse(PaperFlow.row(list, "初一数学期中模拟卷").findViewById(R.id.item_organize_paper_record_delete).isShown());
        PaperFlow.row(list, "初一数学整式的加减练习").findViewById(R.id.item_organize_paper_record_delete).performClick();
        AppRun.settle();
        assertEquals(null, record("r103"));
        assertFalse(PaperFlow.texts(list).contains("初一数学整式的加减练习"));
    }

    /** The saved paper's attributes, checked in order (no date first), then sent to print for the teacher's two classes. */
    @Test
    public void savedPaperSentToPrint() {
        Activity topics = PaperFlow.fullBasket();
        Activity preview = PaperFlow.clickTo(topics, R.id.btn_select_topic_organize_paper);
        Activity attributes = PaperFlow.clickTo(preview, R.id.btn_save_edit_paper_info);
        String examGroupId = attributes.getIntent().getStringExtra("examGroupId");
        View root = attributes.getWindow().getDecorView();
        ((EditText) PaperFlow.row(root, "试卷名称").findViewById(R.id.item_edit_definition_setting_info_content)).setText("第一章有理数小测");
        AppRun.settle();
        AppRun.tap("下一步");
        assertEquals("请选择考试日期", ShadowToast.getTextOfLatestToast());
        // a choice row has no input box
        assertFalse(PaperFlow.row(root, "考试日期").findViewById(R.id.item_edit_definition_setting_info_content).isShown());

        choose(root, "考试日期");
        AppRun.tap("确定");
        choose(root, "打印设置");
        AppRun.tap("线下考试（普通卷）");
        AppRun.tap("答题卡和试卷");
        choose(root, "阅卷方式");
        AppRun.tap("网上阅卷");
        ((EditText) PaperFlow.row(root, "时间").findViewById(R.id.item_edit_definition_setting_info_content)).setText("90");
        ((EditText) PaperFlow.row(root, "命卷人").findViewById(R.id.item_edit_definition_setting_info_content)).setText("王老师");
        AppRun.settle();
        AppRun.tap("下一步");
        assertEquals("第一章有理数小测", tplData(examGroupId).get("examName").getAsString());
        assertEquals("初一", PaperFlow.text(R.id.tv_definition_setting_object_grade));
        PaperFlow.tapIn(root, "初一(1)班");
        PaperFlow.tapIn(root, "初一(2)班");
        AppRun.tap("送印");
        assertEquals(1, record(examGroupId).get("status").getAsInt());
        assertEquals(2, record(examGroupId).get("clazzNum").getAsInt());
        assertEquals("第一章有理数小测", record(examGroupId).get("examName").getAsString());
    }
}
