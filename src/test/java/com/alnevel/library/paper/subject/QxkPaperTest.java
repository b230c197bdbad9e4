package com.alnevel.library.paper.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevel.library.paper.HomeFlow;
import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Physics, 陈老师: three topics of 错题分析 in the basket, 预览试卷 shows them (no 复用 for a basket); 编辑 shows
 * 删除, which takes one out, and 完成 hides it; 试卷分析 of the two left, by type and by knowledge point.
 * 组卷记录's three tabs list the papers and exams, and a record opens as its paper. 选卷's library, a category's
 * papers and its year filter, a paper's topics, its 试题篮 and its 试卷分析.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class QxkPaperTest {

    @Test
    public void basketPreviewEditsItsTopics() {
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

        // 试卷分析 of the two left (st1201 填空题 2分, st1202 解答题 8分, both 较易): shares in percent
        Activity analysis = HomeFlow.tap(preview, "试卷分析");
        HomeFlow.textsWith(analysis, "题型难度");
        View types = analysis.findViewById(R.id.recycler_view_topic_type_difficulty_type);
        for (String[] type : new String[][]{{"填空题", "分值：2\u00a0\u00a0占比：20%)"}, {"解答题", "分值：8\u00a0\u00a0占比：80%)"}}) {
            String info = ((TextView) PaperFlow.shownRow(types, type[0]).findViewById(R.id.tv_topic_type_difficulty_info)).getText().toString();
            assertTrue(info, info.endsWith(type[1]));
        }
        assertEquals("较易(2道)100.0%", pieLabel(analysis, R.id.pie_chart_topic_type_difficulty));
        assertEquals("较易(10分)100.0%", pieLabel(analysis, R.id.pie_chart_topic_type_difficulty_score));
        // 知识点: each point's topics and score under 分值, its topic numbers under 题量
        PaperFlow.tap("知识点");
        // the frames drawn scroll the pager on to the page
        for (int frame = 0; frame < 3; frame++) {
            AppRun.settle();
            analysis.findViewById(R.id.subjectExamPaperAnalysisViewPager).computeScroll();
        }
        HomeFlow.textsWith(analysis, "知识点（2）");
        View points = analysis.findViewById(R.id.recycler_view_knowledge_points_content);
        List<String> byScore = List.of("声音的产生与传播", "共1题,8分", "平面镜成像", "共1题,2分");
        assertEquals(byScore, PaperFlow.texts(points));
        PaperFlow.tap("题量");
        assertEquals(List.of("声音的产生与传播", "1", "平面镜成像", "2"), PaperFlow.texts(points));
        // the chosen tab shows in its own colour
        TextView scoreTab = analysis.findViewById(R.id.tv_knowledge_points_tab_score);
        int chosen = ((TextView) analysis.findViewById(R.id.tv_knowledge_points_tab_topic)).getCurrentTextColor();
        assertNotEquals(chosen, scoreTab.getCurrentTextColor());
        PaperFlow.tap("分值");
        assertEquals(byScore, PaperFlow.texts(points));
        assertEquals(chosen, scoreTab.getCurrentTextColor());
    }

    @Test
    public void libraryPaperShowsItsTopicsAndAnalysis() {
        Activity library = HomeFlow.tap(HomeFlow.login("13800000004", "mima1357"), "选卷");
        assertEquals("SubjectNewSelectionPaperActivity", library.getClass().getSimpleName());
        List<String> texts = HomeFlow.textsWith(library, "单元测试");
        assertTrue(texts.toString(), texts.contains("2份") && texts.contains("0份"));
        Activity papers = HomeFlow.tap(library, "单元测试");
        HomeFlow.textsWith(papers, "八年级上册第二章声现象单元测试");
        View list = null;
        for (View page : PaperFlow.all(papers.getWindow().getDecorView(), R.id.selectionChildRecycler)) {
            list = AppRun.find(page, "共6题") != null ? page : list;
        }
        // the filter rows are as tall as their chips: the first paper's row is on the first screen, before any swipe
        View first = PaperFlow.row(list, "八年级上册第二章声现象单元测试");
        int[] at = new int[2];
        first.getLocationOnScreen(at);
        assertTrue("first paper at y " + at[1], at[1] < papers.getResources().getDisplayMetrics().heightPixels);
        texts = PaperFlow.swipedTexts(list);
        assertTrue(texts.toString(), texts.contains("声音的特性单元小测") && texts.contains("共3题") && !texts.contains("初二物理上学期期中考试"));
        // 年份: a year lists its own papers alone (the list starts afresh on a filter)
        for (String[] year : new String[][]{{"2025", "声音的特性单元小测", "八年级上册第二章声现象单元测试"}, {"2026", "八年级上册第二章声现象单元测试", "声音的特性单元小测"}}) {
            PaperFlow.tapIn(list, year[0]);
            texts = PaperFlow.swipedTexts(list);
            assertTrue(texts.toString(), texts.contains(year[1]) && !texts.contains(year[2]));
        }
        PaperFlow.tapIn(PaperFlow.shownRow(list, "八年级上册第二章声现象单元测试"), "八年级上册第二章声现象单元测试");
        Activity detail = AppRun.follow(papers);
        texts = HomeFlow.textsWith(detail, "试卷编号pl1201 | 总分20 | 共6题");
        assertTrue(texts.toString(), texts.containsAll(List.of("一、单选题 （4小题，12分）", "难度：0.85（容易）", "难度：0.78（容易）")));

        // 试题篮: empty, it asks for a topic; a topic's add control shows it chosen, the count reads 1, the basket holds it
        PaperFlow.tap(R.id.flSelectBasketFrame);
        assertEquals("请先添加试题", ShadowToast.getTextOfLatestToast());
        ImageView add = (ImageView) PaperFlow.all(detail.getWindow().getDecorView(), R.id.itemSubjectPreviewAddTopic).get(0);
        assertNotNull("the add control shows nothing", add.getDrawable());
        Drawable unchosen = add.getDrawable().getCurrent();
        PaperFlow.tap(add);
        add = (ImageView) PaperFlow.all(detail.getWindow().getDecorView(), R.id.itemSubjectPreviewAddTopic).get(0);
        assertTrue(add.isSelected() && add.getDrawable().getCurrent() != unchosen);
        assertEquals("1", PaperFlow.text(R.id.tvSelectBasketText));
        Activity basket = PaperFlow.clickTo(detail, R.id.flSelectBasketFrame);
        assertEquals("SubjectBasketActivity", basket.getClass().getSimpleName());
        HomeFlow.textsWith(basket, "单选题(1)");
        List<View> topics = PaperFlow.all(basket.getWindow().getDecorView(), R.id.item_web_view_subject_basket);
        assertEquals(1, topics.size());
        assertTrue(Shadows.shadowOf((WebView) topics.get(0)).getLastLoadDataWithBaseURL().data.contains("下列声音中，由物体振动产生的是"));
        basket.finish();
        PaperFlow.returnTo(basket, detail);

        // 试卷分析: 单选题 4×3分, 填空题 2×4分 of 20; six topics on two points of 声现象
        Activity analysis = HomeFlow.tap(detail, "试卷分析");
        HomeFlow.textsWith(analysis, "题型难度");
        View types = analysis.findViewById(R.id.recycler_view_topic_type_difficulty_type);
        for (String[] type : new String[][]{{"单选题", "分值：12\u00a0\u00a0占比：60%)"}, {"填空题", "分值：8\u00a0\u00a0占比：40%)"}}) {
            String info = ((TextView) PaperFlow.shownRow(types, type[0]).findViewById(R.id.tv_topic_type_difficulty_info)).getText().toString();
            assertTrue(info, info.endsWith(type[1]));
        }
        PaperFlow.tap("知识点");
        for (int frame = 0; frame < 3; frame++) {
            AppRun.settle();
            analysis.findViewById(R.id.subjectExamPaperAnalysisViewPager).computeScroll();
        }
        HomeFlow.textsWith(analysis, "知识点（2）");
        assertEquals(List.of("声音的产生与传播", "共3题,10分", "声音的特性", "共3题,10分"),
                PaperFlow.texts(analysis.findViewById(R.id.recycler_view_knowledge_points_content)));
    }

    private static String pieLabel(Activity screen, int id) {
        return ((PieChart) screen.findViewById(id)).getData().getDataSet().getEntryForIndex(0).getLabel();
    }

    /** Taps the row that shows the text in the tab popup just opened (the last list of that layout on the screen). */
    private static void tapInPopup(Activity screen, String text) {
        HomeFlow.layout(screen);
        List<View> lists = PaperFlow.all(screen.getWindow().getDecorView(), R.id.subject_semester_recyclerview);
        PaperFlow.tapIn(lists.get(lists.size() - 1), text);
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

        // back to the list, 学期 picked away and back, then 考试 in the exam-type tab: the school's exam still lists
        PaperFlow.returnTo(preview, records);
        View tabs = records.findViewById(R.id.recordSchoolTab);
        HomeFlow.click(tabs.findViewWithTag(1));
        tapInPopup(records, "2025-2026学年第二学期");
        HomeFlow.click(tabs.findViewWithTag(1));
        tapInPopup(records, "2026-2027学年第一学期");
        HomeFlow.click(tabs.findViewWithTag(4));
        tapInPopup(records, "考试");
        HomeFlow.layout(records);
        texts = PaperFlow.texts(school);
        assertTrue(texts.toString(), texts.contains("初二物理光现象测验"));
    }
}
