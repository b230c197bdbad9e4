package app.read.marking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.read.R;
import com.alnevel.library.read.subject.entity.BatchProgressesEntity;
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity;
import com.dratalio.zsyte.AppRun;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.read.review.MarkingFlow;
import app.read.review.TopicProgressAdapter;

/**
 * My marking tasks (pending, completed, hidden; hide and unhide; the subject filter) and progress
 * supervision of the school's exams (grade leaders only), from the login screen through the 阅卷 tab.
 */
@Config(qualifiers = "w480dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class MarkingTasksTest {

    private static List<String> tabs(Activity main) {
        return MarkingFlow.texts(MarkingFlow.inTab(main, R.id.read_tab_layout));
    }

    private static void pullDown(View page) {
        ((SmartRefreshLayout) page.findViewById(R.id.readSmartRefresh)).autoRefresh();
        AppRun.settle();
    }

    /**
     * As a teacher of posts 1: the unfinished tasks of both markings, 开始批改 only on the one in progress; a hidden
     * task leaves 待完成 for 已隐藏 and comes back when shown again. A finished card counts its papers, all marked.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void pendingCompletedAndHidden() {
        Activity main = MarkingFlow.markingTab(MarkingFlow.WANG);
        assertEquals("[待完成, 已完成, 已隐藏]", tabs(main).toString());
        View pending = MarkingFlow.page(MarkingFlow.pager(main));
        List<String> texts = MarkingFlow.shown(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("初一数学第三次月考", "初一数学周测（十）", "初一数学第二次月考", "初一数学周测（九）")));
        assertFalse(texts.toString(), texts.contains("初一数学期中考试") || texts.contains("初一数学单元测试（二）"));
        // in progress (2) it can be marked, not started (0) not yet
        assertTrue(MarkingFlow.rowTexts(pending, "初一数学第三次月考").contains("开始批改"));
        assertFalse(MarkingFlow.rowTexts(pending, "初一数学周测（十）").contains("开始批改"));
        // 周测（九） (old list): of my six papers three are scored, two of them problem papers not handled yet
        assertTrue(MarkingFlow.rowTexts(pending, "初一数学周测（九）").toString(),
                MarkingFlow.rowTexts(pending, "初一数学周测（九）").contains("已阅1/共6"));

        MarkingFlow.tapInRow(pending, "初一数学周测（十）", "隐藏任务");
        assertFalse(MarkingFlow.shown(main).contains("初一数学周测（十）"));

        // finished groups: every paper given out is marked (期中考试 12 of two topics, 单元测试（二） 6 of one)
        assertTrue(MarkingFlow.rowTexts(MarkingFlow.tab(main, "已完成"), "初一数学期中考试").contains("已阅12/共12"));

        View hidden = MarkingFlow.tab(main, "已隐藏");
        pullDown(hidden);
        texts = MarkingFlow.shown(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("初一数学周测（十）", "初一数学单元测试（二）")));
        assertTrue(MarkingFlow.rowTexts(hidden, "初一数学单元测试（二）").contains("已阅6/共6"));
        MarkingFlow.tapInRow(hidden, "初一数学周测（十）", "取消隐藏");
        assertFalse(MarkingFlow.shown(main).contains("初一数学周测（十）"));
        assertTrue(MarkingFlow.texts(MarkingFlow.tab(main, "待完成")).contains("初一数学周测（十）"));

        // 查看 on a finished card: everyone's progress, each topic all marked
        MarkingFlow.tapInRow(MarkingFlow.tab(main, "已完成"), "初一数学期中考试", "查看");
        Activity see = AppRun.follow(main);
        View progress = MarkingFlow.top(see);
        for (String topic : new String[]{"第17题", "第18题"}) {
            assertTrue(topic, MarkingFlow.rowTexts(progress, topic).contains("100%"));
        }

        // 第17题 marked small topic by small topic (the stand-in serves no finished group split so): a tap on the second
        // small topic's batch shows that small topic in the popup
        RecyclerView small = MarkingFlow.row(progress, "第17题").findViewById(R.id.subject_item_review_small_topic);
        List<SubjectReviewProgressEntity.AssignTopicsBean> smalls = new ArrayList<>();
        for (String alias : new String[]{"17(1)", "17(2)"}) {
            SubjectReviewProgressEntity.AssignTopicsBean topic = new SubjectReviewProgressEntity.AssignTopicsBean();
            topic.setTopicAlias(alias);
            topic.setTopicType(8);
            topic.setTopicTypeName("解答题");
            topic.setMarkingForm(0);
            topic.setBatchProgresses(new ArrayList<>(Arrays.asList(new BatchProgressesEntity(1, 6, 0, 6, 6, new ArrayList<>()))));
            smalls.add(topic);
        }
        ((TopicProgressAdapter) small.getAdapter()).setList(smalls);
        MarkingFlow.layout(see);
        // the small topics' list is 240dp high: the second row is scrolled to
        small.scrollToPosition(1);
        MarkingFlow.layout(see);
        MarkingFlow.tapInRow(progress, "第17(2)题", R.id.child_review_progress_detail_ll_layout);
        List<View> windows = AppRun.windows();
        assertFalse(windows.get(windows.size() - 1) == see.getWindow().getDecorView());
        List<String> popup = MarkingFlow.texts(windows.get(windows.size() - 1));
        assertTrue(popup.toString(), popup.contains("第17(2)题"));
    }

    /**
     * As a teacher of posts 1: the subject over the lists filters them: under 英语 none of 王老师's mathematics tasks is
     * listed, under 数学 they are back.
     */
    @Test
    public void subjectFilter() {
        Activity main = MarkingFlow.markingTab(MarkingFlow.WANG);
        TextView subject = (TextView) MarkingFlow.inTab(main, R.id.readFragmentSubjectTv);
        assertEquals("数学", subject.getText().toString());
        subject.performClick();
        MarkingFlow.layout(main);
        MarkingFlow.tapView(R.id.dialogItemTrueTopicTv, "英语");
        assertEquals("英语", subject.getText().toString());
        List<String> texts = MarkingFlow.shown(main);
        assertFalse(texts.toString(), texts.contains("初一数学第三次月考") || texts.contains("初一数学第二次月考"));

        subject.performClick();
        MarkingFlow.layout(main);
        MarkingFlow.tapView(R.id.dialogItemTrueTopicTv, "数学");
        texts = MarkingFlow.shown(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("初一数学第三次月考", "初一数学第二次月考")));
    }

    /**
     * As a teacher of posts 2: the grade leader gets 进度监管; it lists each exam of his grade once, the old
     * marking's too, each over all the marks its topics take; the 已完成 filter keeps the finished ones, all their papers
     * marked; a paper set can be hidden from it.
     */
    @Test
    public void progressSupervision() {
        Activity main = MarkingFlow.markingTab(MarkingFlow.ZHAO);
        assertEquals("[待完成, 已完成, 已隐藏, 进度监管]", tabs(main).toString());
        List<String> mine = MarkingFlow.shown(main);
        assertTrue(mine.toString(), mine.containsAll(Arrays.asList("初一数学第三次月考", "初一数学第二次月考")));
        assertFalse(mine.contains("初一数学周测（十）"));

        View monitor = MarkingFlow.tab(main, "进度监管");
        List<String> all = MarkingFlow.texts(monitor);
        // the old marking's 初一数学周测（九） is 王老师's only
        assertTrue(all.toString(), all.containsAll(Arrays.asList("初一数学第三次月考", "初一数学期中考试", "初一数学周测（十）", "初一数学周测（九）")));
        assertEquals(1, all.stream().filter("初一数学第三次月考"::equals).count());
        // 周测（九）: one of its six papers marked (two more wait as problem papers), 100 / 6 = 16
        assertTrue(MarkingFlow.rowTexts(monitor, "初一数学周测（九）").toString(),
                MarkingFlow.rowTexts(monitor, "初一数学周测（九）").contains("已完成16%"));
        assertFalse(all.contains("初二英语第三次月考"));
        // 第二次月考 over the 12 marks of its two topics: 6 made (as its 评语进度 reads 50% a topic), 9 given out
        assertTrue(MarkingFlow.rowTexts(monitor, "初一数学第二次月考").toString(),
                MarkingFlow.rowTexts(monitor, "初一数学第二次月考").contains("已完成50%"));
        android.widget.ProgressBar bar = MarkingFlow.row(monitor, "初一数学第二次月考").findViewById(R.id.itemProgressMonitoringBar);
        assertEquals(12, bar.getMax());
        assertEquals(9, bar.getProgress());

        MarkingFlow.inTab(main, R.id.readFragmentScreenIv).performClick();
        MarkingFlow.layout(main);
        MarkingFlow.tapView(R.id.dialogItemTrueTopicTv, "已完成");
        MarkingFlow.tapView(R.id.dialogTopSubjectAscertainTv, null);
        all = MarkingFlow.shown(main);
        assertTrue(all.toString(), all.containsAll(Arrays.asList("初一数学期中考试", "初一数学单元测试（二）")));
        assertFalse(all.toString(), all.contains("初一数学第三次月考") || all.contains("初一数学周测（十）"));
        for (String exam : new String[]{"初一数学期中考试", "初一数学单元测试（二）"}) {
            assertTrue(exam, MarkingFlow.rowTexts(monitor, exam).contains("已完成100%"));
        }
    }

    /**
     * A leader opens every group he supervises, his own counts being none: 赵老师 marks nothing of 初一数学周测（九）
     * (eg007, the old list) nor of the finished 初一数学期中考试 (eg002), and each opens on everyone's progress.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void supervisedGroupsWithoutATaskOpen() {
        Activity main = MarkingFlow.markingTab(MarkingFlow.ZHAO);
        MarkingFlow.tapInRow(MarkingFlow.tab(main, "进度监管"), "初一数学周测（九）", "初一数学周测（九）");
        Activity detail = AppRun.follow(main);
        List<String> texts = MarkingFlow.texts(MarkingFlow.top(detail));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("初一(1)班", "50%")) && !texts.contains("网络错误，请稍后重试"));
        detail.onBackPressed();
        com.alnevel.library.grade.ScoreFlow.back(detail, main);
        MarkingFlow.inTab(main, R.id.readFragmentScreenIv).performClick();
        MarkingFlow.layout(main);
        MarkingFlow.tapView(R.id.dialogItemTrueTopicTv, "已完成");
        MarkingFlow.tapView(R.id.dialogTopSubjectAscertainTv, null);
        MarkingFlow.layout(main);
        MarkingFlow.tapInRow(MarkingFlow.page(MarkingFlow.pager(main)), "初一数学期中考试", "初一数学期中考试");
        detail = AppRun.follow(main);
        texts = MarkingFlow.texts(MarkingFlow.top(detail));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("阅卷进度", "第17题", "100%")) && !texts.contains("网络错误，请稍后重试"));
    }

    /** Hiding the paper set eg001 from supervision (its 隐藏 asks first) takes it off the list. */
    @Test
    public void hidingAPaperSetFromSupervision() {
        Activity main = MarkingFlow.markingTab(MarkingFlow.ZHAO);
        View monitor = MarkingFlow.tab(main, "进度监管");
        assertFalse(MarkingFlow.rowTexts(monitor, "初一数学周测（十）").contains("隐藏"));
        MarkingFlow.tapInRow(monitor, "初一数学第三次月考", "隐藏");
        MarkingFlow.tapView(R.id.dialogDeleteMonitoringAscertainTv, null);
        assertFalse(MarkingFlow.shown(main).contains("初一数学第三次月考"));
    }
}
