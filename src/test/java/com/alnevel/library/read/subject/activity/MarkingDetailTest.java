package com.alnevel.library.read.subject.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.alnevel.library.grade.ScoreFlow;
import com.alnevel.library.grade.subject.read.newx.activity.ScoreActivity;
import com.alnevel.library.read.activity.PairsBlankTopicActivity;
import com.alnevel.library.read.R;
import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.activity.LoginFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.read.review.MarkingFlow;

/**
 * An exam group's marking detail, opened from the 阅卷 tab after a login, by the task's
 * 开始批改 (my progress first) or 阅卷进度 (everyone's progress first) button, and the screens it leads to.
 * eg001 is a paper set, so 阅卷进度 shows to its posts-1 marker 王老师 too.
 */
@Config(qualifiers = "w480dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class MarkingDetailTest {
    private static final String EXAM = "初一数学第三次月考";

    /** The detail of eg001 as the teacher's task row opens it with the button. */
    private static Activity open(String[] teacher, String button) {
        return open(teacher, EXAM, button);
    }

    /** The detail of the exam as the teacher's task row opens it with the button. */
    private static Activity open(String[] teacher, String exam, String button) {
        return open(MarkingFlow.markingTab(teacher), exam, button);
    }

    /** The detail of the exam as its task row on the main screen's 阅卷 tab opens it with the button. */
    private static Activity open(Activity main, String exam, String button) {
        MarkingFlow.tapInRow(MarkingFlow.page(MarkingFlow.pager(main)), exam, button);
        Activity screen = AppRun.follow(main);
        assertEquals(SubjectReviewDetailActivity.class, screen.getClass());
        return screen;
    }

    private static void tab(Activity screen, String title) {
        AppRun.tap(title);
        texts(screen, R.id.pairs_review_view_pager2);
    }

    /** The texts of one list, laid out at full height so each row is bound. */
    private static List<String> texts(Activity screen, int listId) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 3200);
        return collect(screen.findViewById(listId), new ArrayList<>());
    }

    private static List<String> collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Clicks the view with the id in the row of the list that shows the text. */
    private static void clickInRow(Activity screen, int listId, String text, int viewId) {
        RecyclerView list = screen.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (collect(row, new ArrayList<>()).contains(text)) {
                row.findViewById(viewId).performClick();
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Types into the field with the id in the row of the list that shows the text. */
    private static void typeInRow(Activity screen, int listId, String text, int fieldId, String value) {
        texts(screen, listId);
        RecyclerView list = screen.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (collect(row, new ArrayList<>()).contains(text)) {
                ((TextView) row.findViewById(fieldId)).setText(value);
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Clicks the view with the id in the top-most window that has it shown. */
    private static void clickOnTop(int id) {
        List<View> windows = AppRun.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                view.performClick();
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no view " + id + " shown: " + AppRun.texts());
    }

    /** Posts 1: my progress per topic; giving back the unmarked rest of topic 14 leaves me done with it. */
    @Test
    public void myProgressAndGivingBackTheRest() {
        Activity screen = open(MarkingFlow.WANG, "开始批改");
        List<String> mine = texts(screen, R.id.readRecyclerView);
        assertTrue(mine.toString(), mine.containsAll(Arrays.asList("第13题", "共4份", "第14题", "66.67%", "还剩1份")));

        assertTrue(((android.widget.ImageView) MarkingFlow.row(screen.findViewById(R.id.readRecyclerView), "第14题")
                .findViewById(R.id.item_my_progress_blend_return_task_iv)).getDrawable() != null);
        clickInRow(screen, R.id.readRecyclerView, "第14题", R.id.item_my_progress_blend_return_task_iv);
        AppRun.tap("退回任务");
        AppRun.tap("确定");
        texts(screen, R.id.readRecyclerView);
        mine = MarkingFlow.rowTexts(screen.findViewById(R.id.readRecyclerView), "第14题");
        assertTrue(mine.toString(), mine.contains("共2份") && !mine.contains("还剩1份") && !mine.contains("66.67%"));
        // the paper went back: the server holds 2 of topic 14's papers for 王老师
        assertEquals(2, assigned("tp14", "2001"));
    }

    /**
     * As a teacher of posts 2: 赵老师's own papers are all marked; everyone's progress counts both markers, 赵三's problem paper of
     * 第13题 not yet, and a topic's markers read 已完成 or 未完成. He may not handle problem papers in this exam group, so he
     * has no 问题卷 tab. His card counts his three marks of 第24题 (marked twice, with 李老师: 6 of its 12 marks); 周测（八）,
     * whose 第21题 he marks, is on his list.
     */
    @Test
    public void gradeLeadersProgressAndEveryones() {
        Activity main = MarkingFlow.markingTab(MarkingFlow.ZHAO);
        assertTrue(card(main).toString(), card(main).contains("已阅8/共11"));
        List<String> eighth = MarkingFlow.rowTexts(MarkingFlow.page(MarkingFlow.pager(main)), "初一数学周测（八）");
        assertTrue(eighth.toString(), eighth.contains("已阅3/共3"));
        Activity screen = open(main, EXAM, "开始批改");
        assertTrue(AppRun.texts().toString(), AppRun.texts().containsAll(Arrays.asList("我的进度", "典型卷")) && !AppRun.texts().contains("问题卷"));
        List<String> mine = texts(screen, R.id.readRecyclerView);
        assertTrue(mine.toString(), mine.containsAll(Arrays.asList("第13题", "共2份", "第14题", "共3份")));
        assertFalse(mine.toString(), mine.contains("66.67%"));
        tab(screen, "阅卷进度");
        texts(screen, R.id.pairs_review_progress_recycler_view);
        View all = screen.findViewById(R.id.pairs_review_progress_recycler_view);
        // 5 of 6 each: 第13题 王老师 3 of 4 and 赵老师 2 of 2, 第14题 王老师 2 of 3 and 赵老师 3 of 3
        assertTrue(MarkingFlow.rowTexts(all, "第13题").toString(), MarkingFlow.rowTexts(all, "第13题").contains("83.33%"));
        assertTrue(MarkingFlow.rowTexts(all, "第14题").toString(), MarkingFlow.rowTexts(all, "第14题").contains("83.33%"));
        assertTrue(MarkingFlow.rowTexts(all, "第24题").toString(), MarkingFlow.rowTexts(all, "第24题").contains("50%"));
        // 第13题's markers, in the popup of its bar, swiped through: 王老师 has one paper left, 赵老师 none
        ScoreFlow.tapInRow("第13题", R.id.child_review_progress_detail_ll_layout);
        ScoreFlow.layout();
        View markers = ScoreFlow.find(R.id.popup_marking_progress_recycler_view);
        assertTrue(MarkingFlow.rowTexts(markers, "王老师").toString(), MarkingFlow.rowTexts(markers, "王老师").contains("未完成"));
        markers.scrollBy(0, markers.getHeight());
        ScoreFlow.layout();
        assertTrue(MarkingFlow.rowTexts(markers, "赵老师").toString(), MarkingFlow.rowTexts(markers, "赵老师").contains("已完成"));
    }

    /**
     * The problem papers of the exam group (王老师 may handle them), with their students and classes; the typical
     * answers per topic, each tagged with its topic's type in that type's colour.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void problemAndTypicalPapers() {
        Activity screen = open(MarkingFlow.WANG, "开始批改");
        tab(screen, "问题卷");
        List<String> problems = texts(screen, R.id.pairs_question_volume_recycler_view);
        assertTrue(problems.toString(), problems.containsAll(Arrays.asList("赵三", "初一(2)班")));
        tab(screen, "典型卷");
        List<String> typical = texts(screen, R.id.pairs_typical_volume_recycler_view);
        assertTrue(typical.toString(), typical.containsAll(Arrays.asList("第13题", "2份", "第14题", "1份")));
        // 13 and 14 are 解答题 (type 8): blue tags, as the type sets them (fill-in types are orange)
        int blue = ((android.graphics.drawable.GradientDrawable) screen.getDrawable(R.drawable.shape_btn_blue)).getColor().getDefaultColor();
        for (String topic : new String[]{"第13题", "第14题"}) {
            TextView tag = MarkingFlow.row(screen.findViewById(R.id.pairs_typical_volume_recycler_view), topic)
                    .findViewById(R.id.item_typical_volume_topic_type_tv);
            assertEquals(topic, "解答题", tag.getText().toString());
            assertEquals(topic, blue, ((android.graphics.drawable.GradientDrawable) tag.getBackground()).getColor().getDefaultColor());
        }
    }

    /**
     * 赵三's problem paper of topic 13, scored 8 from its 问题卷 row, is handled: the row offers 修改
     * then, and the tab's badge goes. Topic 24's two disputed papers badge 仲裁卷. It counts as marked only then:
     * in 赵老师's 进度监管 (16 of the 36 marks its topics take, 第24题 twice, then 17), on 王老师's task card (5 of his 16,
     * then 6) and in
     * his 我的进度 (3 of 4 of 第13题, then 4).
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void scoringAProblemPaperHandlesIt() {
        List<String> supervised = supervised(LoginFlow.loginScreen());
        assertTrue(supervised.toString(), supervised.contains("已完成44%"));
        Activity main = MarkingFlow.markingTab(LoginFlow.relaunch(), MarkingFlow.WANG);
        assertTrue(card(main).toString(), card(main).contains("已阅5/共16"));
        Activity screen = open(main, EXAM, "开始批改");
        assertTrue(myRow(screen).toString(), myRow(screen).containsAll(Arrays.asList("75%", "还剩1份")));
        tab(screen, "问题卷");
        assertTrue(badged(screen, "问题卷") && badged(screen, "仲裁卷"));
        assertTrue(texts(screen, R.id.pairs_question_volume_recycler_view).contains("提交分数"));
        clickInRow(screen, R.id.pairs_question_volume_recycler_view, "赵三", R.id.item_question_volume_submit_btn);
        ScoreActivity score = (ScoreActivity) ScoreFlow.next(screen);
        ScoreFlow.waitFor(() -> score.getCurrentTask() != null);
        ScoreFlow.key("8");
        ScoreFlow.waitFor(() -> ScoreFlow.held("gradeScores", "topicId", "tp13", "studentId", "st03").has("problemHandled"));
        assertEquals(8, ScoreFlow.held("gradeScores", "topicId", "tp13", "studentId", "st03").get("scoring").getAsInt());
        ScoreFlow.back(score, screen);
        List<String> problems = texts(screen, R.id.pairs_question_volume_recycler_view);
        assertTrue(problems.toString(), problems.containsAll(Arrays.asList("赵三", "修改")) && !problems.contains("提交分数"));
        assertFalse(badged(screen, "问题卷"));
        tab(screen, "我的进度");
        pullDown(screen, screen.getWindow().getDecorView());
        assertTrue(myRow(screen).toString(), myRow(screen).containsAll(Arrays.asList("100%", "还剩0份")));

        screen.onBackPressed();
        ScoreFlow.back(screen, main);
        pullDown(main, MarkingFlow.page(MarkingFlow.pager(main)));
        assertTrue(card(main).toString(), card(main).contains("已阅6/共16"));
        supervised = supervised(LoginFlow.relaunch());
        assertTrue(supervised.toString(), supervised.contains("已完成47%"));
    }

    /**
     * 李老师 alone marks 初二英语第三次月考 (eg005, in progress): 6 of her 12 papers are marked (第61题 4 of
     * 6, 第71题 2 of 6). Her card reads so, with 开始批改, her 进度监管 50%; 开始批改 opens her progress per topic, and 阅卷
     * on 第71题 the score screen on her first unmarked paper, 赵三's; once scored, her card reads 已阅7/共12. 阅卷进度's 添加阅卷老师 lists her grade's
     * teachers.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void englishGroupInProgress() {
        String exam = "初二英语第三次月考";
        Activity login = LoginFlow.loginScreen();
        // no forced password change for this run
        AppRun.server().find("teachers", "phone", MarkingFlow.LI[0]).addProperty("updatePassword", 0);
        Activity main = MarkingFlow.markingTab(login, MarkingFlow.LI);
        List<String> card = MarkingFlow.rowTexts(MarkingFlow.page(MarkingFlow.pager(main)), exam);
        assertTrue(card.toString(), card.containsAll(Arrays.asList("已阅6/共12", "开始批改")));
        assertTrue(MarkingFlow.rowTexts(MarkingFlow.tab(main, "进度监管"), exam).contains("已完成50%"));
        MarkingFlow.tab(main, "待完成");
        Activity screen = open(main, exam, "开始批改");
        List<String> mine = texts(screen, R.id.readRecyclerView);
        assertTrue(mine.toString(), mine.containsAll(Arrays.asList("第61题", "66.67%", "还剩2份", "第71题", "33.33%", "还剩4份")));
        clickInRow(screen, R.id.readRecyclerView, "第71题", R.id.item_my_progress_blend_read_btn);
        ScoreActivity score = (ScoreActivity) ScoreFlow.next(screen);
        ScoreFlow.waitFor(() -> score.getCurrentTask() != null);
        assertEquals("st03", score.getCurrentTask().getStudentId());

        // a key scores it: back on the 阅卷 tab, a pull reloads her card, 已阅7/共12
        ScoreFlow.key("9");
        ScoreFlow.waitFor(() -> ScoreFlow.held("gradeScores", "topicId", "tp55", "studentId", "st03") != null);
        ScoreFlow.back(score, screen);
        screen.onBackPressed();
        ScoreFlow.back(screen, main);
        pullDown(main, MarkingFlow.page(MarkingFlow.pager(main)));
        card = MarkingFlow.rowTexts(MarkingFlow.page(MarkingFlow.pager(main)), exam);
        assertTrue(card.toString(), card.contains("已阅7/共12"));

        // 添加阅卷老师 on 第61题: the picker lists the English teachers of her grade 初二 (not the school's first, 初一)
        Activity progress = open(main, exam, "阅卷进度");
        texts(progress, R.id.pairs_review_progress_recycler_view);
        clickInRow(progress, R.id.pairs_review_progress_recycler_view, "第61题", R.id.subject_item_review_progress_allot);
        Activity assign = AppRun.follow(progress);
        clickOnTop(R.id.allot_task_add_teacher_tv);
        Activity people = AppRun.follow(assign);
        List<String> teachers = MarkingFlow.texts(MarkingFlow.top(people));
        assertTrue(teachers.toString(), teachers.containsAll(Arrays.asList("初二英语", "李老师")));
    }

    /** A pull on the screen's list under the view (its readSmartRefresh), then a layout pass. */
    private static void pullDown(Activity screen, View view) {
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) view.findViewById(R.id.readSmartRefresh)).autoRefresh();
        MarkingFlow.layout(screen);
    }

    /** The texts of 第13题's row in 我的进度. */
    private static List<String> myRow(Activity screen) {
        texts(screen, R.id.readRecyclerView);
        return MarkingFlow.rowTexts(screen.findViewById(R.id.readRecyclerView), "第13题");
    }

    /** The texts of eg001's task card in the 阅卷 tab's 待完成. */
    private static List<String> card(Activity main) {
        return MarkingFlow.rowTexts(MarkingFlow.page(MarkingFlow.pager(main)), EXAM);
    }

    /** 赵老师 logged in on the login screen: the texts of eg001's row in his 进度监管. */
    private static List<String> supervised(Activity login) {
        return MarkingFlow.rowTexts(MarkingFlow.tab(MarkingFlow.markingTab(login, MarkingFlow.ZHAO), "进度监管"), EXAM);
    }

    /** Whether the tab with the title shows its badge. */
    private static boolean badged(Activity screen, String title) {
        TabLayout tabs = screen.findViewById(R.id.pairs_review_tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View tab = tabs.getTabAt(i).getCustomView();
            if (title.equals(((TextView) tab.findViewById(R.id.tv_tab_title)).getText().toString())) {
                return tab.findViewById(R.id.iv_tab_red).getVisibility() == View.VISIBLE;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /**
     * Posts 1 (a paper set, handed out already): topic 14's six papers are all given out; the header
     * says so. Taking back 王老师's one unmarked paper frees it; 赵老师 then gets it on top of his three,
     * while two more are refused.
     */
    @Test
    public void takingBackAndGivingMore() {
        Activity screen = open(MarkingFlow.WANG, "阅卷进度");
        texts(screen, R.id.pairs_review_progress_recycler_view);
        clickInRow(screen, R.id.pairs_review_progress_recycler_view, "第14题", R.id.subject_item_review_progress_allot);
        Activity assign = AppRun.follow(screen);
        assertEquals(SubjectBriraRexActivity.class, assign.getClass());
        texts(assign, R.id.allot_task_recycler_view);
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("分配阅卷任务"));
        assertEquals("任务总数6份，未分配0份",
                ((android.widget.TextView) assign.findViewById(R.id.allot_task_review_progress_tv)).getText().toString());

        clickInRow(assign, R.id.allot_task_recycler_view, "王老师", R.id.item_allot_task_take_back_iv);
        // 王老师 holds 3 and has marked 2: 1 is unmarked
        assertTrue(AppRun.texts().toString(), AppRun.texts().toString().contains("份任务吗？（未阅1份）"));
        AppRun.tap("确定");
        assertEquals(2, assigned("tp14", "2001"));

        typeInRow(assign, R.id.allot_task_recycler_view, "赵老师", R.id.item_allot_task_num_edit, "2");
        assign.findViewById(R.id.allot_task_submit_btn).performClick();
        AppRun.settle();
        assertFalse(assign.isFinishing());
        assertEquals(3, assigned("tp14", "2003"));

        typeInRow(assign, R.id.allot_task_recycler_view, "赵老师", R.id.item_allot_task_num_edit, "1");
        assign.findViewById(R.id.allot_task_submit_btn).performClick();
        AppRun.settle();
        assertTrue(assign.isFinishing());
        assertEquals(2, assigned("tp14", "2001"));
        assertEquals(4, assigned("tp14", "2003"));
    }

    /**
     * As a teacher of posts 2: 添加阅卷老师 on topic 24's assignment (李老师 and 赵老师 mark it, 6 of its 12 marks given out), its marking
     * under way: a tap on 王老师's row picks him (已选 3人).
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void pickingAMarker() {
        Activity screen = open(MarkingFlow.ZHAO, "阅卷进度");
        RecyclerView topics = screen.findViewById(R.id.pairs_review_progress_recycler_view);
        texts(screen, R.id.pairs_review_progress_recycler_view);
        topics.scrollToPosition(topics.getAdapter().getItemCount() - 1);
        texts(screen, R.id.pairs_review_progress_recycler_view);
        clickInRow(screen, R.id.pairs_review_progress_recycler_view, "第24题", R.id.subject_item_review_progress_allot);
        Activity assign = AppRun.follow(screen);
        clickOnTop(R.id.allot_task_add_teacher_tv);
        Activity people = AppRun.follow(assign);
        MarkingFlow.tapInRow(MarkingFlow.top(people), "王老师", "王老师");
        String picked = ((TextView) people.findViewById(R.id.pairs_read_task_num_tv)).getText().toString();
        assertTrue(picked, picked.endsWith("3人"));
    }

    /**
     * As a teacher of posts 2: 初一数学第四次月考 is not handed out yet. 重置 takes back the papers of topic 22's small
     * topics; the batch over the header gives each topic's papers to 王老师 and 赵老师 three by three (four and
     * three, seven of six, is refused, and no topic changes); 提交 hands the assignment out.
     */
    @Test
    public void batchResetAndHandingOut() {
        Activity screen = open(MarkingFlow.ZHAO, "初一数学第四次月考", "阅卷进度");
        texts(screen, R.id.pairs_review_progress_recycler_view);
        clickInRow(screen, R.id.pairs_review_progress_recycler_view, "第22题", R.id.subject_item_review_progress_allot);
        AppRun.tap("确定");
        assertEquals(0, assigned("eg008", "tp22a", "2001") + assigned("eg008", "tp22b", "2003"));
        assertTrue(texts(screen, R.id.pairs_review_progress_recycler_view).contains("整题分配"));

        ((View) screen.findViewById(R.id.view_header_progress_head).getParent()).performClick();
        AppRun.settle();
        MarkingFlow.tapView(R.id.popupBottomBatchTvStart, null);
        Activity batch = AppRun.follow(screen);
        assertEquals(SubjectBriraRexActivity.class, batch.getClass());
        assertEquals("第22(2)-20题", ((TextView) batch.findViewById(R.id.allot_task_topic_num_tv)).getText().toString());
        typeInRow(batch, R.id.allot_task_recycler_view, "王老师", R.id.item_allot_task_num_edit, "4");
        typeInRow(batch, R.id.allot_task_recycler_view, "赵老师", R.id.item_allot_task_num_edit, "3");
        batch.findViewById(R.id.allot_task_submit_btn).performClick();
        AppRun.settle();
        assertFalse(batch.isFinishing());
        assertEquals(2, assigned("eg008", "tp20", "2001"));
        typeInRow(batch, R.id.allot_task_recycler_view, "王老师", R.id.item_allot_task_num_edit, "3");
        batch.findViewById(R.id.allot_task_submit_btn).performClick();
        AppRun.settle();
        assertTrue(batch.isFinishing());
        for (String topic : new String[]{"tp20", "tp21", "tp22a", "tp22b"}) {
            assertEquals(topic, 3, assigned("eg008", topic, "2001"));
            assertEquals(topic, 3, assigned("eg008", topic, "2003"));
        }

        clickOnTop(R.id.pairs_review_progress_submit_btn);
        assertEquals(2, AppRun.server().find("markingTasks", "examGroupId", "eg008").get("markingStatus").getAsInt());
    }

    /** The judgement rule of topic 13, set from everyone's progress; an empty rule is not sent. */
    @Test
    public void judgementRuleOfATopic() {
        Activity screen = open(MarkingFlow.ZHAO, "阅卷进度");
        List<String> rows = texts(screen, R.id.pairs_review_progress_recycler_view);
        assertTrue(rows.toString(), rows.contains("判分规则"));
        clickInRow(screen, R.id.pairs_review_progress_recycler_view, "第13题", R.id.subject_item_review_progress_grading);
        clickOnTop(R.id.dialohPairsReviewFinishTv);
        assertFalse(AppRun.server().find("gradeTopics", "topicId", "tp13").has("judgementRule"));
        List<View> windows = AppRun.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View field = windows.get(i).findViewById(R.id.dialogPairsReviewEt);
            if (field != null && field.isShown()) {
                ((android.widget.TextView) field).setText("列出方程得4分，解对得6分");
                break;
            }
        }
        clickOnTop(R.id.dialohPairsReviewFinishTv);
        assertEquals("列出方程得4分，解对得6分",
                AppRun.server().find("gradeTopics", "topicId", "tp13").get("judgementRule").getAsString());
    }

    private static int assigned(String topicId, String teacherId) {
        return assigned("eg001", topicId, teacherId);
    }

    private static int assigned(String examGroupId, String topicId, String teacherId) {
        for (com.google.gson.JsonElement e : AppRun.server().table("markingAssign")) {
            com.google.gson.JsonObject a = e.getAsJsonObject();
            if (examGroupId.equals(a.get("examGroupId").getAsString()) && topicId.equals(a.get("topicId").getAsString())
                    && teacherId.equals(a.get("teacherId").getAsString())) {
                return a.get("assignNum").getAsInt();
            }
        }
        return 0;
    }

    /**
     * Blank answer sheets scored 0 by themselves: turned on once, for good; the blank answer gets its 0. 周六's
     * blank 第14题 is the rest of 王老师's share and 赵三's blank 第22题 a part of it: after a pull his 我的进度 (第14题 3 of
     * 3) and his card (已阅7/共16) count them. 赵三's sheet, opened first from 查看, turns back (上一份) to 周六's, whose
     * pad offers 第14题's keys (0 to 12) though 第14题 was never opened, its key 7 scoring it: 查看 then lists 周六 at 7.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void blankSheetsAreScoredZero() {
        Activity main = MarkingFlow.markingTab(MarkingFlow.WANG);
        Activity screen = open(main, EXAM, "开始批改");
        texts(screen, R.id.readRecyclerView);
        View toggle = screen.findViewById(R.id.read_blank_topic_switch_iv);
        assertFalse(toggle.isSelected());
        toggle.performClick();
        AppRun.settle();
        clickOnTop(R.id.read_popup_blank_finish);
        assertTrue(screen.findViewById(R.id.read_blank_topic_switch_iv).isSelected());
        boolean scored = false;
        for (com.google.gson.JsonElement e : AppRun.server().table("gradeScores")) {
            com.google.gson.JsonObject s = e.getAsJsonObject();
            scored |= "st06".equals(s.get("studentId").getAsString()) && "tp14".equals(s.get("topicId").getAsString())
                    && s.get("scoring").getAsInt() == 0;
        }
        assertTrue(scored);
        clickOnTop(R.id.read_blank_topic_see_ll);
        Activity blanks = AppRun.follow(screen);
        ScoreFlow.tapInRow("赵三", R.id.item_pairs_blank_topic_iv);
        ScoreActivity score = (ScoreActivity) ScoreFlow.next(blanks);
        ScoreFlow.waitFor(() -> score.getCurrentTask() != null);
        assertEquals("st03", score.getCurrentTask().getStudentId());
        // the first open's guide veils the screen until three taps close it
        for (int i = 0; i < 3; i++) {
            AppRun.tap("我知道了");
        }
        swipeRight();
        ScoreFlow.waitFor(() -> "st06".equals(score.getCurrentTask().getStudentId()));
        assertEquals("st06", score.getCurrentTask().getStudentId());
        List<String> keys = padKeys();
        assertTrue(keys.toString(), keys.containsAll(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")) && !keys.contains("13"));
        ScoreFlow.key("7");
        ScoreFlow.waitFor(() -> ScoreFlow.held("gradeScores", "topicId", "tp14", "studentId", "st06", "scoring", "7.0") != null);
        ScoreFlow.back(score, blanks);
        ScoreFlow.back(blanks, screen);
        clickOnTop(R.id.read_blank_topic_see_ll);
        Activity again = AppRun.follow(screen);
        assertEquals("周六", ((TextView) MarkingFlow.row(MarkingFlow.top(again), "7分").findViewById(R.id.item_pairs_blank_topic_name)).getText().toString());
        ScoreFlow.back(again, screen);
        pullDown(screen, screen.getWindow().getDecorView());
        texts(screen, R.id.readRecyclerView);
        List<String> mine = MarkingFlow.rowTexts(screen.findViewById(R.id.readRecyclerView), "第14题");
        assertTrue(mine.toString(), mine.containsAll(Arrays.asList("100%", "还剩0份")));
        screen.onBackPressed();
        ScoreFlow.back(screen, main);
        pullDown(main, MarkingFlow.page(MarkingFlow.pager(main)));
        assertTrue(card(main).toString(), card(main).contains("已阅7/共16"));
    }

    /**
     * 查看 of the blank-answer switch lists the blank sheets, 周六's 第14题 and 赵三's 第22题 at their 0; tapped, a
     * sheet opens the score screen on it, its header at the score it holds, its pad scoring it alone: 周六's key 5 turns
     * to 赵三's sheet (下一份), whose pad offers his 第22题's keys (0 to 8) though 第22题 was never opened, his key 8
     * scoring it. 查看 then lists 周六 at 5 and 赵三 at 8; 赵三's opens on his, at 8, and his key 3 scores it alone.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void blankSheetsListedAndOpened() {
        Activity main = MarkingFlow.markingTab(MarkingFlow.WANG);
        Activity screen = open(main, EXAM, "开始批改");
        texts(screen, R.id.readRecyclerView);
        screen.findViewById(R.id.read_blank_topic_switch_iv).performClick();
        AppRun.settle();
        clickOnTop(R.id.read_popup_blank_finish);
        clickOnTop(R.id.read_blank_topic_see_ll);
        Activity blanks = AppRun.follow(screen);
        assertEquals(PairsBlankTopicActivity.class, blanks.getClass());
        assertEquals("周六", ((TextView) MarkingFlow.row(MarkingFlow.top(blanks), "0分").findViewById(R.id.item_pairs_blank_topic_name)).getText().toString());
        String count = ((TextView) blanks.findViewById(R.id.pairs_blank_topic_tv)).getText().toString().replace("\u00a0", "");
        assertTrue(count, count.startsWith("目前空白解答题共2份"));

        ScoreFlow.tapInRow("周六", R.id.item_pairs_blank_topic_iv);
        ScoreActivity score = (ScoreActivity) ScoreFlow.next(blanks);
        ScoreFlow.waitFor(() -> score.getCurrentTask() != null);
        assertEquals("st06", score.getCurrentTask().getStudentId());
        assertEquals("0分", header());
        ScoreFlow.key("5");
        ScoreFlow.waitFor(() -> ScoreFlow.held("gradeScores", "topicId", "tp14", "studentId", "st06", "scoring", "5.0") != null);
        ScoreFlow.waitFor(() -> "st03".equals(score.getCurrentTask().getStudentId()));
        assertEquals("st03", score.getCurrentTask().getStudentId());
        assertEquals("0分", header());
        // 第22题, never opened here before: its own keys, 0 to its full score 8
        List<String> keys = padKeys();
        assertTrue(keys.toString(), keys.containsAll(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8")) && !keys.contains("9"));
        ScoreFlow.key("8");
        ScoreFlow.waitFor(() -> ScoreFlow.held("gradeScores", "topicId", "tp28", "studentId", "st03", "scoring", "8.0") != null);
        ScoreFlow.back(score, blanks);
        ScoreFlow.back(blanks, screen);
        clickOnTop(R.id.read_blank_topic_see_ll);
        Activity again = AppRun.follow(screen);
        assertEquals("周六", ((TextView) MarkingFlow.row(MarkingFlow.top(again), "5分").findViewById(R.id.item_pairs_blank_topic_name)).getText().toString());
        assertEquals("赵三", ((TextView) MarkingFlow.row(MarkingFlow.top(again), "8分").findViewById(R.id.item_pairs_blank_topic_name)).getText().toString());
        ScoreFlow.tapInRow("赵三", R.id.item_pairs_blank_topic_iv);
        ScoreActivity second = (ScoreActivity) ScoreFlow.next(again);
        ScoreFlow.waitFor(() -> second.getCurrentTask() != null);
        assertEquals("st03", second.getCurrentTask().getStudentId());
        assertEquals("8分", header());
        ScoreFlow.key("3");
        ScoreFlow.waitFor(() -> ScoreFlow.held("gradeScores", "topicId", "tp28", "studentId", "st03", "scoring", "3.0") != null);
        assertTrue(ScoreFlow.held("gradeScores", "topicId", "tp28", "studentId", "st03", "scoring", "3.0") != null);
        assertTrue(ScoreFlow.held("gradeScores", "topicId", "tp14", "studentId", "st06", "scoring", "5.0") != null);
    }

    /** The keys the score pad on show offers. */
    private static List<String> padKeys() {
        ScoreFlow.layout();
        return ScoreFlow.texts(ScoreFlow.find(com.alnevel.library.grade.R.id.port_fraction_view), new ArrayList<>());
    }

    /** A finger's drag rightwards across the middle of the score screen's paper: 上一份. */
    private static void swipeRight() {
        ScoreFlow.layout();
        View pager = ScoreFlow.find(com.alnevel.library.grade.R.id.score_view_pager);
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        float y = at[1] + pager.getHeight() / 2f;
        float[] xs = {0.3f, 0.4f, 0.5f, 0.6f};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == xs.length - 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            pager.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, action, at[0] + pager.getWidth() * xs[i], y, 0));
        }
        AppRun.settle();
    }

    /** The score screen's header: the score the sheet on show holds. */
    private static String header() {
        return ((TextView) ScoreFlow.find(com.alnevel.library.grade.R.id.answer_header_fraction)).getText().toString();
    }

    /**
     * The machine's marks of topic 14 checked, each row with its answer: confirming moves the answer waiting for a
     * check to 已复核.
     */
    @Test
    public void checkingTheMachinesMarks() {
        Activity screen = open(MarkingFlow.WANG, "开始批改");
        texts(screen, R.id.readRecyclerView);
        clickInRow(screen, R.id.readRecyclerView, "第14题", R.id.item_my_progress_blend_read_btn);
        Activity check = AppRun.follow(screen);
        assertEquals(SubjectAutoReadActivity.class, check.getClass());
        androidx.viewpager.widget.ViewPager pages = check.findViewById(R.id.pairsAutoReadViewPager);
        pages.setCurrentItem(2, false);
        AppRun.settle();
        assertTrue(AppRun.texts().toString(), AppRun.texts().containsAll(Arrays.asList("周六", "0分")));
        android.widget.ImageView answer = MarkingFlow.row(MarkingFlow.top(check), "周六").findViewById(R.id.item_read_thumb_iv);
        ScoreFlow.waitFor(() -> answer.getDrawable() != null);
        assertTrue(answer.isShown() && answer.getDrawable() != null);
        AppRun.tap("完成复核");
        pages.setCurrentItem(3, false);
        AppRun.settle();
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("周六"));
        assertEquals(2, AppRun.server().find("markingAutoChecks", "studentId", "st06").get("state").getAsInt());
    }
}
