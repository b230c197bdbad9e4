package com.alnevel.library.paper.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alnevel.library.paper.HomeFlow;
import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * C7, C8, C10 (physics, 陈老师): three topics of 错题分析 in the basket, 预览试卷 shows them; 编辑 takes one out, 设置分数 raises
 * the 解答题's score, 试卷分析 reads the paper's difficulty; 送印 makes the basket a paper, whose attributes are set and
 * which is sent to print for two classes; it is then in 组卷记录's lists. C11: 组卷记录's three tabs list the papers
 * and exams, and a record opens as its paper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class QxkPaperTest {

    /** Taps the choice of the attribute row with the title: its picker or list opens. */
    private static void choose(View root, String title) {
        PaperFlow.row(root, title).findViewById(R.id.item_tv_subject_setting_info_content).performClick();
        AppRun.settle();
    }

    private static JsonObject paper(String name) {
        JsonObject found = null;
        for (com.google.gson.JsonElement p : AppRun.server().table("qxkPapers")) {
            found = name.equals(p.getAsJsonObject().get("paperName").getAsString()) ? p.getAsJsonObject() : found;
        }
        return found;
    }

    @Test
    public void basketBecomesAScoredPaperSentToPrint() {
        Activity main = HomeFlow.login("13800000004", "mima1357");
        Activity home = HomeFlow.tap(HomeFlow.tap(main, "选题"), "阶段错题");
        HomeFlow.textsWith(home, "平面镜成像");
        AppRun.tap("错题分析");
        HomeFlow.textsWith(home, "ID:st1201");
        View list = home.findViewById(R.id.subjectSelectTopicRecycler);
        for (String topic : new String[]{"ID:st1203", "ID:st1202", "ID:st1201"}) {
            PaperFlow.tap(PaperFlow.shownRow(list, topic).findViewById(R.id.stage_item_basket));
        }
        HomeFlow.textsWith(home, "2填空题1解答题");
        PaperFlow.tap(home.findViewById(R.id.subjectSelectTopicBasketFrame));
        Activity preview = HomeFlow.tap(AppRun.follow(home), "预览试卷");
        assertEquals("SubjectPreviewPaperActivity", preview.getClass().getSimpleName());
        List<String> texts = HomeFlow.textsWith(preview, "满分：12分");
        assertTrue(texts.toString(), texts.contains("共3题") && !texts.contains("复用试卷") && !texts.contains("完成"));

        // 编辑: the topics have 删除; st1203 (the first) taken out, then 完成
        View rows = preview.findViewById(R.id.recyclerViewPreviewPaper);
        assertTrue(PaperFlow.all(rows, R.id.itemSubjectPreviewDelete).isEmpty());
        PaperFlow.tap("编辑");
        PaperFlow.tap(PaperFlow.all(rows, R.id.itemSubjectPreviewDelete).get(0));
        HomeFlow.textsWith(preview, "共2题");
        PaperFlow.tap("完成");
        assertTrue(PaperFlow.all(rows, R.id.itemSubjectPreviewDelete).isEmpty());

        // 设置分数 of 解答题 (8分): + twice, 确定: the paper's full score is 12
        PaperFlow.tap(PaperFlow.row(rows, "解答题（共1题，8分）").findViewById(R.id.itemSubjectPreviewModifyScoreTv));
        assertEquals("共1题", PaperFlow.text(R.id.subjectScoreSettingDrawerCount));
        HomeFlow.click(preview.findViewById(R.id.subjectScoreSettingDrawerAdd));
        HomeFlow.click(preview.findViewById(R.id.subjectScoreSettingDrawerAdd));
        assertEquals("总分：10分", PaperFlow.text(R.id.subjectScoreSettingDrawerTotalScore));
        HomeFlow.click(preview.findViewById(R.id.subjectScoreSettingDrawerConfirm));
        HomeFlow.textsWith(preview, "满分：12分");
        HomeFlow.textsWith(preview, "解答题（共1题，10分）");

        // 试卷分析: its difficulty, weighted by the scores
        Activity analysis = HomeFlow.tap(preview, "试卷分析");
        assertEquals("SubjectExamPaperAnalysisActivity", analysis.getClass().getSimpleName());
        HomeFlow.textsWith(analysis, "试卷难度：0.56（较易）");
        analysis.onBackPressed();
        PaperFlow.returnTo(analysis, preview);

        // 送印: the basket becomes a paper (the basket is empty), its attributes set, sent for 初二(1)班 and 初二(2)班
        PaperFlow.tap("送印");
        Activity attributes = AppRun.follow(preview);
        assertEquals("SubjectSettingExamPaperAttributeActivity", attributes.getClass().getSimpleName());
        assertEquals("[]", AppRun.server().data.getAsJsonObject("stage").get("baskets").toString());
        View root = attributes.getWindow().getDecorView();
        ((EditText) PaperFlow.row(root, "试卷名称").findViewById(R.id.item_edit_subject_setting_info_content)).setText("声与光小测");
        choose(root, "考试日期");
        AppRun.tap("确定");
        choose(root, "考试类型");
        AppRun.tap("月考");
        choose(root, "打印设置");
        AppRun.tap("题卡合一");
        AppRun.tap("A3答题卡");
        choose(root, "阅卷方式");
        AppRun.tap("网上班级混合阅卷");
        choose(root, "试卷加密");
        AppRun.tap("试卷下发对其他老师不保密");
        choose(root, "考试班级");
        HomeFlow.pickClasses(attributes, "初二", "初二(1)班", "初二(2)班");
        PaperFlow.tap(attributes.findViewById(R.id.subjectPaperSendPrintBtn));
        Activity done = AppRun.follow(attributes);
        assertEquals("SubjectSendPrintSuccessActivity", done.getClass().getSimpleName());
        JsonObject sent = paper("声与光小测");
        assertEquals(1, sent.get("status").getAsInt());
        assertEquals("[\"c801\",\"c802\"]", sent.get("clazzIds").toString());
        assertEquals(3, sent.get("examType").getAsInt());
        assertTrue(sent.get("types").toString(), sent.get("types").toString().contains("\"topicId\":\"st1202\",\"topicType\":7,\"basicType\":1,\"topicNo\":\"1\",\"topicScore\":10.0"));

        // 组卷记录 lists it first, and 考试记录 as an exam of two classes
        Activity again = HomeFlow.tap(done, "返回首页");
        Activity records = HomeFlow.tap(again, "组卷记录");
        assertEquals("声与光小测", HomeFlow.textsWith(records, "声与光小测").get(0));
        AppRun.tap("考试记录");
        texts = HomeFlow.textsWith(records, "声与光小测");
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("月考 · 共2个班 · 发送打印")));
    }

    @Test
    public void recordsListPapersExamsAndTheSchoolsExams() {
        Activity main = HomeFlow.login("13800000004", "mima1357");
        Activity records = HomeFlow.tap(main, "组卷记录");
        assertEquals("SubjectPaperRecordActivity", records.getClass().getSimpleName());
        List<String> texts = HomeFlow.textsWith(records, "初二物理声现象练习");
        assertTrue(texts.toString(), texts.contains("初二物理光现象测验") && texts.stream().anyMatch(t -> t.endsWith("共2题")));
        AppRun.tap("考试记录");
        texts = HomeFlow.textsWith(records, "2026-10-08 16:00 · 月考 · 共2个班 · 发送打印");
        AppRun.tap("学校记录");
        HomeFlow.layout(records);
        View school = records.findViewById(R.id.recordSchoolRecyclerView);
        texts = PaperFlow.texts(school);
        assertTrue(texts.toString(), texts.contains("初二物理光现象测验") && !texts.contains("初二物理声现象练习"));
        // a record opens as its paper, which can be reused
        PaperFlow.tapIn(school, "初二物理光现象测验");
        Activity preview = AppRun.follow(records);
        texts = HomeFlow.textsWith(preview, "满分：4分");
        assertTrue(texts.toString(), texts.contains("初二物理光现象测验") && texts.contains("复用试卷") && !texts.contains("编辑"));
    }
}
