package com.alnevel.library.read.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnevel.library.net.entity.ExamDetailsEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.fragment.ExamDetailsFragment;
import com.google.android.material.tabs.TabLayout;
import com.dratalio.zsyte.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

import app.read.review.MarkingFlow;
import app.util.JsonUtils;
import com.alnevel.library.grade.ScoreFlow;
import com.alnevel.library.grade.read.newx.activity.ScoreActivity;

/**
 * A task of the old marking (初一数学第二次月考, eg006), opened from the 阅卷 tab by its buttons:
 * 开始批改 opens the per-topic progress of my papers, 阅卷进度 (grade leaders only) the class blended
 * assignment. Old-list tasks of the new marking, one marked class by class (初一数学周测（九）, eg007), one
 * topic by topic (初一数学周测（八）, eg009).
 */
@Config(qualifiers = "w480dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class OldMarkingTest {
    private static final String EXAM = "初一数学第二次月考";

    /** 开始批改 on the old task: the marking screen of its exam group. Its 阅卷进度 shows to grade leaders only. */
    private static Activity startCorrect(String[] teacher) {
        Activity main = MarkingFlow.markingTab(teacher);
        View pending = MarkingFlow.page(MarkingFlow.pager(main));
        assertEquals(teacher == MarkingFlow.ZHAO, MarkingFlow.rowTexts(pending, EXAM).contains("阅卷进度"));
        MarkingFlow.tapInRow(pending, EXAM, "开始批改");
        Activity screen = AppRun.follow(main);
        assertEquals(StartCorrectActivity.class, screen.getClass());
        return screen;
    }

    private static int assigned(String topicId, String teacherId) {
        return assigned("eg006", topicId, teacherId);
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
     * As a teacher of posts 1: my two topics with the share I have marked; giving back the unmarked rest of topic
     * 17 leaves me 2 papers of it. The comment progress can't be finished while papers are unmarked, and
     * the exam's details list its topics.
     */
    @Test
    public void topicProgressReturnAndFinish() {
        Activity screen = startCorrect(MarkingFlow.WANG);
        View top = MarkingFlow.top(screen);
        assertTrue(MarkingFlow.rowTexts(top, "第17题").toString(),
                MarkingFlow.rowTexts(top, "第17题").containsAll(Arrays.asList("66%", "还剩1份", "共3份")));
        assertTrue(MarkingFlow.rowTexts(top, "第18题").containsAll(Arrays.asList("100%", "还剩0份", "共3份")));

        MarkingFlow.tapInRow(top, "第17题", R.id.item_my_progress_blend_iv_return_task);
        AppRun.tap("退回任务");
        AppRun.tap("确定");
        top = MarkingFlow.top(screen);
        assertTrue(MarkingFlow.rowTexts(top, "第17题").toString(), MarkingFlow.rowTexts(top, "第17题").contains("共2份"));
        assertEquals(2, assigned("tp17", "2001"));

        // the comment progress: topic 17 still has unmarked papers, so 完成阅卷 can't be pressed
        AppRun.tap("评语进度");
        top = MarkingFlow.top(screen);
        List<String> comment = MarkingFlow.rowTexts(top, "17");
        assertTrue(comment.toString(), comment.containsAll(Arrays.asList("王老师", "赵老师")));
        View finish = screen.findViewById(R.id.comment_progress_btn_submit);
        assertTrue(finish.isShown());
        assertFalse(finish.isEnabled());

        // the exam's details, from the icon on the right of the title bar
        screen.findViewById(com.alnevel.library.bridge.R.id.right_iv).performClick();
        Activity details = AppRun.follow(screen);
        assertEquals(ExamAndTopicDetailsActivity.class, details.getClass());
        List<String> texts = MarkingFlow.texts(MarkingFlow.top(details));
        assertTrue(texts.toString(), texts.contains(EXAM));
    }

    /**
     * 考试详情 hands the exam to its page in the page's arguments, which a device parcels when it keeps the
     * screen's state; an exam whose full marks the server left out comes back without them. (The host never
     * parcels a screen's state and the stand-in always sends the full marks, so this goes through the page's
     * own newInstance.)
     */
    @Test
    public void examWithoutFullMarksSurvivesParceling() {
        ExamDetailsEntity exam = JsonUtils.fromJson("{\"examName\":\"" + EXAM + "\",\"totalNum\":2}", ExamDetailsEntity.class);
        Parcel parcel = Parcel.obtain();
        ExamDetailsFragment.newInstance(exam).getArguments().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle kept = Bundle.CREATOR.createFromParcel(parcel);
        kept.setClassLoader(ExamDetailsEntity.class.getClassLoader());
        ExamDetailsEntity back = kept.getParcelable("examDetail");
        parcel.recycle();
        assertEquals(EXAM, back.getExamName());
        assertEquals(2, back.getTotalNum());
        assertNull(back.getTotalScore());
    }

    /** Posts 2: 赵老师 was given papers of topic 17 only, one of three marked. */
    @Test
    public void gradeLeaderSeesOnlyHisTopics() {
        Activity screen = startCorrect(MarkingFlow.ZHAO);
        View top = MarkingFlow.top(screen);
        assertTrue(MarkingFlow.rowTexts(top, "第17题").toString(),
                MarkingFlow.rowTexts(top, "第17题").containsAll(Arrays.asList("33%", "还剩2份", "共3份")));
        assertFalse(MarkingFlow.texts(top).contains("第18题"));
    }

    /**
     * As a teacher of posts 2: the class blended assignment lists each topic's papers and markers; 赵老师 is picked for
     * topic 18 and given its three unassigned papers (a count that is no number is refused before anything
     * is sent); submitting ends the assignment. Posts 1 has no way in (see startCorrect).
     */
    @Test
    public void classBlendAssignment() {
        Activity main = MarkingFlow.markingTab(MarkingFlow.ZHAO);
        View pending = MarkingFlow.page(MarkingFlow.pager(main));
        MarkingFlow.tapInRow(pending, EXAM, "阅卷进度");
        Activity screen = AppRun.follow(main);
        assertEquals(ClassBlendReadActivity.class, screen.getClass());
        View top = MarkingFlow.top(screen);
        assertTrue(MarkingFlow.rowTexts(top, "第18题").toString(),
                MarkingFlow.rowTexts(top, "第18题").containsAll(Arrays.asList("6", "3", "王老师")));

        MarkingFlow.tapInRow(top, "第18题", R.id.item_class_btn_allot);
        Activity people = AppRun.follow(screen);
        assertEquals(SelectReadPeopleActivity.class, people.getClass());
        List<String> teachers = MarkingFlow.texts(MarkingFlow.top(people));
        assertTrue(teachers.toString(), teachers.containsAll(Arrays.asList("王老师", "赵老师")));
        assertFalse(teachers.toString(), teachers.contains("李老师"));

        MarkingFlow.tapInRow(MarkingFlow.top(people), "赵老师", R.id.item_select_iv_select);
        MarkingFlow.tapView(R.id.select_btn_allot_task, null);
        Activity numbers = AppRun.follow(people);
        assertEquals(BriraRexActivity.class, numbers.getClass());
        giveTo(numbers, "赵老师", "三");
        assertFalse(numbers.isFinishing());
        assertEquals(0, assigned("tp18", "2003"));
        giveTo(numbers, "赵老师", "3");
        assertTrue(numbers.isFinishing());
        assertEquals(3, assigned("tp18", "2003"));
        assertEquals(3, assigned("tp18", "2001"));

        // back from the picker the assignment opens anew; its 提交 ends it
        people.findViewById(com.alnevel.library.bridge.R.id.left_iv).performClick();
        Activity again = AppRun.follow(people);
        assertEquals(ClassBlendReadActivity.class, again.getClass());
        top = MarkingFlow.top(again);
        assertTrue(MarkingFlow.rowTexts(top, "第18题").toString(),
                MarkingFlow.rowTexts(top, "第18题").containsAll(Arrays.asList("0", "王老师", "赵老师")));
        MarkingFlow.tapView(R.id.class_btn_submit, null);
        assertTrue(again.isFinishing());
        com.google.gson.JsonObject task = null;
        for (com.google.gson.JsonElement e : AppRun.server().table("markingTasks")) {
            com.google.gson.JsonObject t = e.getAsJsonObject();
            if ("eg006".equals(t.get("examGroupId").getAsString()) && t.get("teacherId").getAsInt() == 2003) {
                task = t;
            }
        }
        assertTrue(task.get("assignFinished").getAsBoolean());
    }

    /** Types the count into the teacher's row of the numbers screen and presses 分配. */
    private static void giveTo(Activity numbers, String teacher, String count) {
        View row = MarkingFlow.row(MarkingFlow.top(numbers), teacher);
        ((android.widget.TextView) row.findViewById(R.id.item_allot_task_edit_task_num)).setText(count);
        MarkingFlow.tapView(R.id.allot_task_btn_submit, null);
    }

    /**
     * As a teacher of posts 1: 初一数学周测（九） is marked class by class. 开始批改 lists my classes with their handed-in
     * papers; a class's 提交 shows who handed the homework in by its deadline, who later, who not at all.
     */
    @Test
    public void homeworkSubmissions() {
        Activity main = MarkingFlow.markingTab(MarkingFlow.WANG);
        MarkingFlow.tapInRow(MarkingFlow.page(MarkingFlow.pager(main)), "初一数学周测（九）", "开始批改");
        Activity detail = AppRun.follow(main);
        assertEquals(PairsReviewDetailActivity.class, detail.getClass());
        // my progress (the 阅卷进度 page lists the classes too)
        View top = MarkingFlow.top(detail).findViewById(R.id.read_recycler_view);
        // class 1 handed in two papers, one of them marked; class 2 three, none marked (two wait as problem papers)
        assertTrue(MarkingFlow.rowTexts(top, "初一(1)班").toString(),
                MarkingFlow.rowTexts(top, "初一(1)班").containsAll(Arrays.asList("50%", "还剩1份", "共2份")));
        assertTrue(MarkingFlow.rowTexts(top, "初一(2)班").toString(),
                MarkingFlow.rowTexts(top, "初一(2)班").containsAll(Arrays.asList("0%", "还剩3份", "共3份")));

        MarkingFlow.tapInRow(top, "初一(1)班", R.id.item_my_progress_single_btn_submit_read);
        Activity submits = AppRun.follow(detail);
        assertEquals(com.alnevel.library.read.subject.activity.SubjectSubmitDetailActivity.class, submits.getClass());
        List<String> texts = MarkingFlow.texts(MarkingFlow.top(submits));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("初一数学周测（九）", "初一(1)班", "按时提交(1)", "超时提交(1)", "未提交(1)")));
        androidx.viewpager.widget.ViewPager pages = submits.findViewById(R.id.subjectSubmitDetailViewPager);
        assertTrue(MarkingFlow.texts(MarkingFlow.page(pages)).containsAll(Arrays.asList("张一", "2026-11-25 18:42:10")));
        AppRun.tap("超时提交(1)");
        MarkingFlow.top(submits);
        assertTrue(MarkingFlow.texts(MarkingFlow.page(pages)).containsAll(Arrays.asList("李二", "2026-11-25 21:15:36")));
        AppRun.tap("未提交(1)");
        MarkingFlow.top(submits);
        List<String> none = MarkingFlow.texts(MarkingFlow.page(pages));
        assertTrue(none.toString(), none.containsAll(Arrays.asList("孙五", "--")) && !none.contains("张一"));
    }

    /** 开始批改 on 初一数学周测（九） (marked class by class): its detail, then the tab with the title. */
    private static Activity classByClassTab(String title) {
        return detailTab("初一数学周测（九）", title);
    }

    /** 开始批改 on the exam's task: its detail (PairsReviewDetailActivity), then the tab with the title. */
    private static Activity detailTab(String exam, String title) {
        Activity main = MarkingFlow.markingTab(MarkingFlow.WANG);
        MarkingFlow.tapInRow(MarkingFlow.page(MarkingFlow.pager(main)), exam, "开始批改");
        Activity detail = AppRun.follow(main);
        assertEquals(PairsReviewDetailActivity.class, detail.getClass());
        AppRun.tap(title);
        MarkingFlow.top(detail);
        return detail;
    }

    /**
     * The detail's four tab titles, drawn for real on a 360dp wide screen: each shows whole on one
     * line, with room for its badge; the chosen tab's underline runs under the whole tab, drawn to a PNG.
     * In a sandbox of its own, whose stand-in the address setting must not keep naming after it.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabTitlesFitANarrowScreen() throws java.io.IOException {
        String address = System.getProperty("zsyte.baseUrl");
        try {
            Activity detail = classByClassTab("我的进度");
            TabLayout tabs = detail.findViewById(R.id.pairs_review_tab_layout);
            for (int i = 0; i < tabs.getTabCount(); i++) {
                View tab = tabs.getTabAt(i).getCustomView();
                TextView title = tab.findViewById(R.id.tv_tab_title);
                String text = title.getText().toString();
                assertTrue(text, title.getPaint().measureText(text)
                        <= title.getWidth() - title.getCompoundPaddingLeft() - title.getCompoundPaddingRight());
                assertTrue(text, title.getRight() <= tab.findViewById(R.id.iv_tab_red).getLeft()
                        && tab.findViewById(R.id.iv_tab_red).getRight() <= tab.getWidth());
            }

            // 阅卷进度 chosen: along the tab layout's bottom a line of one colour runs under the middle half of that
            // tab, and none under 我的进度
            AppRun.tap("阅卷进度");
            MarkingFlow.top(detail);
            View window = detail.getWindow().getDecorView();
            android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                    android.graphics.Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(shot);
            canvas.drawColor(android.graphics.Color.WHITE);
            window.draw(canvas);
            java.io.File png = new java.io.File("target/screens/pairs-review-tabs.png");
            png.getParentFile().mkdirs();
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
                shot.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            shot = android.graphics.BitmapFactory.decodeFile(png.getPath());
            int[] at = new int[2];
            tabs.getLocationInWindow(at);
            View chosen = tabs.getTabAt(1).view;
            View other = tabs.getTabAt(0).view;
            boolean underlined = false;
            for (int y = at[1] + tabs.getHeight() - 1; y >= at[1] + tabs.getHeight() - 8 && !underlined; y--) {
                int colour = shot.getPixel(at[0] + chosen.getLeft() + chosen.getWidth() / 4, y);
                underlined = colour != android.graphics.Color.WHITE
                        && shot.getPixel(at[0] + other.getLeft() + other.getWidth() / 2, y) == android.graphics.Color.WHITE;
                for (int x = chosen.getLeft() + chosen.getWidth() / 4; underlined && x < chosen.getRight() - chosen.getWidth() / 4; x++) {
                    underlined = shot.getPixel(at[0] + x, y) == colour;
                }
            }
            assertTrue("no underline under the middle of 阅卷进度 in target/screens/pairs-review-tabs.png", underlined);
        } finally {
            if (address == null) {
                System.clearProperty("zsyte.baseUrl");
            } else {
                System.setProperty("zsyte.baseUrl", address);
            }
        }
    }

    /**
     * As a teacher of posts 1: everyone's progress on 初一数学周测（九） class by class, the share of the papers handed in marked
     * and by whom; a problem paper not handled yet is not marked. A class is finished from its own row: the page's
     * submit area stays hidden.
     */
    @Test
    public void classByClassProgress() {
        Activity detail = classByClassTab("阅卷进度");
        View list = detail.findViewById(R.id.pairs_review_progress_recycler_view);
        assertTrue(MarkingFlow.rowTexts(list, "初一(1)班").toString(),
                MarkingFlow.rowTexts(list, "初一(1)班").containsAll(Arrays.asList("50%", "王老师")));
        assertTrue(MarkingFlow.rowTexts(list, "初一(2)班").toString(),
                MarkingFlow.rowTexts(list, "初一(2)班").containsAll(Arrays.asList("0%", "王老师")));
        assertFalse(detail.findViewById(R.id.pairs_review_progress_submit_btn).isShown());
    }

    /** Posts 1: the problem papers of 初一数学周测（九）, each with its student, class and topic, not handled yet. */
    @Test
    public void classByClassProblemPapers() {
        View list = classByClassTab("问题卷").findViewById(R.id.pairs_question_volume_recycler_view);
        assertTrue(MarkingFlow.rowTexts(list, "赵三").toString(),
                MarkingFlow.rowTexts(list, "赵三").containsAll(Arrays.asList("初一(2)班", "第19题", "提交分数")));
        assertTrue(MarkingFlow.rowTexts(list, "钱四").toString(),
                MarkingFlow.rowTexts(list, "钱四").containsAll(Arrays.asList("初一(2)班", "第19题", "提交分数")));
        assertFalse(MarkingFlow.texts(list).contains("张一"));
    }

    /** Posts 1: the typical answers of 初一数学周测（九）: 第19题, a 解答题, has one. */
    @Test
    public void classByClassTypicalAnswers() {
        View list = classByClassTab("典型卷").findViewById(R.id.pairs_typical_volume_recycler_view);
        assertTrue(MarkingFlow.rowTexts(list, "第19题").toString(),
                MarkingFlow.rowTexts(list, "第19题").containsAll(Arrays.asList("解答", "1份")));
    }

    /**
     * As a teacher of posts 1: 赵三's problem paper opens on the score screen in problem mode, with a key per point up
     * to the topic's full score 6; its 5 key scores it, and the server counts the paper handled and marked.
     */
    @Test
    public void classByClassProblemPaperScored() {
        Activity detail = classByClassTab("问题卷");
        MarkingFlow.tapInRow(detail.findViewById(R.id.pairs_question_volume_recycler_view), "赵三", "提交分数");
        Activity score = com.alnevel.library.grade.ScoreFlow.next(detail);
        assertEquals(com.alnevel.library.grade.read.newx.activity.ScoreActivity.class, score.getClass());
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("赵三"));
        com.google.gson.JsonObject paper = com.alnevel.library.grade.ScoreFlow.held("gradeScores", "examGroupId", "eg007", "studentId", "st03");
        assertFalse(paper.has("problemHandled"));
        com.alnevel.library.grade.ScoreFlow.key("5");
        com.alnevel.library.grade.ScoreFlow.waitFor(() -> paper.has("problemHandled"));
        assertTrue(paper.toString(), paper.has("problemHandled"));
        assertEquals(5, paper.get("scoring").getAsInt());
        com.alnevel.library.grade.ScoreFlow.back(score, detail);
        AppRun.tap("阅卷进度");
        View list = MarkingFlow.top(detail).findViewById(R.id.pairs_review_progress_recycler_view);
        assertTrue(MarkingFlow.rowTexts(list, "初一(2)班").toString(), MarkingFlow.rowTexts(list, "初一(2)班").contains("33%"));

        // back on the 阅卷 tab, a pull reloads the task cards: 周测（九） counts the handled paper marked, 已阅2/共6
        Activity main = (Activity) MarkingFlow.pager(detail).getContext();
        detail.onBackPressed();
        com.alnevel.library.grade.ScoreFlow.back(detail, main);
        View pending = MarkingFlow.page(MarkingFlow.pager(main));
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) pending.findViewById(R.id.readSmartRefresh)).autoRefresh();
        MarkingFlow.layout(main);
        assertTrue(MarkingFlow.rowTexts(pending, "初一数学周测（九）").toString(),
                MarkingFlow.rowTexts(pending, "初一数学周测（九）").contains("已阅2/共6"));
    }

    /**
     * As a teacher of posts 1: 选择阅卷 of 初一(1)班 lists its topic, 第19题, with the class's papers (two handed in, one
     * marked). 自动阅卷 sets the machine on it against the answer typed in: the paper left, 李二's, queues for it, and
     * the topic then opens the check of the machine's marks (复核), where it waits with its answer. 初一(2)班's 第19题
     * keeps its own setting and papers: its three unmarked ones queue once it is set.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void classByClassPickedTopicMarkedByTheMachine() {
        Activity detail = classByClassTab("我的进度");
        MarkingFlow.tapInRow(detail.findViewById(R.id.read_recycler_view), "初一(1)班", R.id.item_my_progress_single_btn_select_read);
        Activity pick = AppRun.follow(detail);
        assertEquals(PairsSelectReadActivity.class, pick.getClass());
        View top = MarkingFlow.top(pick);
        assertTrue(MarkingFlow.rowTexts(top, "第19题").toString(),
                MarkingFlow.rowTexts(top, "第19题").containsAll(Arrays.asList("50%", "还剩1份", "共2份", "阅卷")));

        Activity check = machineMarks(pick);
        com.google.gson.JsonObject topic = AppRun.server().find("gradeTopics", "topicId", "tp19");
        assertEquals("x=-1", topic.getAsJsonObject("autoSetting-ex02").getAsJsonArray("questionAnswers").get(0).getAsString());
        com.google.gson.JsonObject queued = AppRun.server().find("markingAutoChecks", "topicId", "tp19");
        assertEquals("st02", queued.get("studentId").getAsString());
        assertEquals(3, queued.get("state").getAsInt());
        List<String> shown = MarkingFlow.texts(MarkingFlow.top(check));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("第19题", "共1份")));
        // its first tab, the queue, holds the one paper, with its queue mark and its answer
        View queue = MarkingFlow.page(check.findViewById(R.id.pairsAutoReadViewPager)).findViewById(R.id.pairsAutoReadChildRV);
        int waiting = 0;
        for (int i = 0; i < ((ViewGroup) queue).getChildCount(); i++) {
            View mark = ((ViewGroup) queue).getChildAt(i).findViewById(R.id.item_read_line_up);
            android.widget.ImageView answer = ((ViewGroup) queue).getChildAt(i).findViewById(R.id.item_read_thumb_iv);
            com.alnevel.library.grade.ScoreFlow.waitFor(() -> answer == null || answer.getDrawable() != null);
            waiting += mark != null && mark.isShown() && answer.getDrawable() != null ? 1 : 0;
        }
        assertEquals(1, waiting);

        // 初一(2)班's 第19题 is not marked by the machine, nor set to be; set, its own three papers queue
        check.onBackPressed();
        com.alnevel.library.grade.ScoreFlow.back(check, pick);
        pick.onBackPressed();
        com.alnevel.library.grade.ScoreFlow.back(pick, detail);
        MarkingFlow.top(detail);
        MarkingFlow.tapInRow(detail.findViewById(R.id.read_recycler_view), "初一(2)班", R.id.item_my_progress_single_btn_select_read);
        Activity other = AppRun.follow(detail);
        List<String> row = MarkingFlow.rowTexts(MarkingFlow.top(other), "第19题");
        assertTrue(row.toString(), row.containsAll(Arrays.asList("还剩3份", "阅卷")) && !row.contains("复核"));
        shown = MarkingFlow.texts(MarkingFlow.top(machineMarks(other)));
        assertTrue(shown.toString(), shown.contains("共3份"));
    }

    /**
     * As a teacher of posts 1: 阅卷 on 第19题 of 初一(2)班's 选择阅卷 opens the score screen on the class's paper left, 周六's; its
     * key scores it for him, and the screen's 进度 and the class's row move.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void classByClassPickedTopicScored() {
        Activity detail = classByClassTab("我的进度");
        MarkingFlow.tapInRow(detail.findViewById(R.id.read_recycler_view), "初一(2)班", R.id.item_my_progress_single_btn_select_read);
        Activity pick = AppRun.follow(detail);
        MarkingFlow.tapInRow(MarkingFlow.top(pick), "第19题", R.id.item_select_read_read_btn);
        Activity score = com.alnevel.library.grade.ScoreFlow.next(pick);
        com.alnevel.library.grade.ScoreFlow.layout();
        List<String> shown = com.alnevel.library.grade.ScoreFlow.shown();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("周六", "进度 0/3")));
        com.alnevel.library.grade.ScoreFlow.key("4");
        com.alnevel.library.grade.ScoreFlow.waitFor(() -> com.alnevel.library.grade.ScoreFlow.held("gradeScores", "topicId", "tp19", "studentId", "st06") != null);
        com.alnevel.library.grade.ScoreFlow.layout();
        assertTrue(com.alnevel.library.grade.ScoreFlow.shown().toString(), com.alnevel.library.grade.ScoreFlow.shown().contains("进度 1/3"));
        assertEquals(4, com.alnevel.library.grade.ScoreFlow.held("gradeScores", "topicId", "tp19", "studentId", "st06").get("scoring").getAsInt());
        com.alnevel.library.grade.ScoreFlow.back(score, pick);
        List<String> row = MarkingFlow.rowTexts(MarkingFlow.top(pick), "第19题");
        assertTrue(row.toString(), row.containsAll(Arrays.asList("33%", "还剩2份")));
    }

    /**
     * As a teacher of posts 1: 李二's paper, queued for the machine on 初一(1)班's 第19题, opened from 复核 and scored by hand, leaves
     * the queue (没有排队试卷).
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void queuedPaperScoredByHand() {
        Activity detail = classByClassTab("我的进度");
        MarkingFlow.tapInRow(detail.findViewById(R.id.read_recycler_view), "初一(1)班", R.id.item_my_progress_single_btn_select_read);
        Activity check = machineMarks(AppRun.follow(detail));
        ViewGroup queue = MarkingFlow.page(check.findViewById(R.id.pairsAutoReadViewPager)).findViewById(R.id.pairsAutoReadChildRV);
        papers(queue).get(0).performClick();
        Activity score = com.alnevel.library.grade.ScoreFlow.next(check);
        com.alnevel.library.grade.ScoreFlow.key("4");
        com.alnevel.library.grade.ScoreFlow.waitFor(() -> com.alnevel.library.grade.ScoreFlow.held("gradeScores", "topicId", "tp19", "studentId", "st02") != null);
        com.alnevel.library.grade.ScoreFlow.back(score, check);
        assertTrue(MarkingFlow.texts(MarkingFlow.top(check)).toString(), MarkingFlow.texts(MarkingFlow.top(check)).contains("没有排队试卷"));
    }

    /** The papers a list of the machine's marks shows (its rows with an answer). */
    private static List<View> papers(ViewGroup list) {
        List<View> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.item_read_thumb_iv) != null) {
                out.add(list.getChildAt(i));
            }
        }
        return out;
    }


    /**
     * 添加阅卷老师 on 第19题's assignment (初一数学周测（八）, 王老师 marks it): a tap on 赵老师's row picks him (2位老师);
     * back on the assignment he is listed.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void pickingAMarkerOfATopic() {
        Activity detail = topicByTopicTab("阅卷进度");
        MarkingFlow.tapInRow(detail.findViewById(R.id.pairs_review_progress_recycler_view), "第19题", R.id.item_review_progress_allot);
        Activity allot = AppRun.follow(detail);
        MarkingFlow.tapView(R.id.allot_task_add_teacher_tv, null);
        Activity people = AppRun.follow(allot);
        View top = MarkingFlow.top(people);
        MarkingFlow.tapInRow(top, "赵老师", "赵老师");
        String picked = ((TextView) people.findViewById(R.id.pairs_read_task_num_tv)).getText().toString();
        assertTrue(picked, picked.endsWith("2位老师"));
        MarkingFlow.tapView(R.id.pairs_allot_task_btn, null);
        com.alnevel.library.grade.ScoreFlow.back(people, allot);
        assertTrue(MarkingFlow.texts(MarkingFlow.top(allot)).contains("赵老师"));
    }

    /**
     * 自动阅卷 on 第19题 of a class's 选择阅卷 (none set for the class yet) set on against the answer x=-1, then the
     * topic's 复核.
     */
    private static Activity machineMarks(Activity pick) {
        MarkingFlow.tapInRow(MarkingFlow.top(pick), "第19题", R.id.item_select_read_auto_read_btn);
        Activity machine = AppRun.follow(pick);
        assertEquals(PairsAutoMarkActivity.class, machine.getClass());
        assertFalse(MarkingFlow.texts(MarkingFlow.top(machine)).contains("x=-1"));
        machine.findViewById(R.id.allot_task_reuse_review).performClick();
        MarkingFlow.top(machine);
        ((TextView) machine.findViewById(R.id.read_item_pairs_allot_task_auto_mark_input)).setText("x=-1");
        machine.findViewById(R.id.auto_mark_submit_btn).performClick();
        AppRun.settle();
        assertTrue(machine.isFinishing());
        com.alnevel.library.grade.ScoreFlow.back(machine, pick);
        MarkingFlow.tapInRow(MarkingFlow.top(pick), "第19题", "复核");
        Activity check = AppRun.follow(pick);
        assertEquals(PairsAutoReadActivity.class, check.getClass());
        return check;
    }

    /** 开始批改 on 初一数学周测（八） (marked topic by topic): its detail, then the tab with the title. */
    private static Activity topicByTopicTab(String title) {
        return detailTab("初一数学周测（八）", title);
    }

    /** 王老师's task of the exam group, as the server holds it. */
    private static com.google.gson.JsonObject task(String examGroupId) {
        return AppRun.server().find("markingTasks", "examGroupId", examGroupId);
    }

    /** The colour the image shows in its state (a solid placeholder). */
    private static int colour(android.widget.ImageView image) {
        return ((android.graphics.drawable.GradientDrawable) image.getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    /**
     * As a teacher of posts 1: 我的进度 of 初一数学周测（八） lists the topics given to 王老师, 第19题 and 第20题, six papers each and none
     * marked (第21题 is others'). The blank-answer switch shows off, and on after its dialog, with 查看. 退回 gives back
     * the rest of a topic, which its dialog names: 第20题 leaves his progress, 第19题 keeps the two blank sheets (张一's
     * and 孙五's) that the switch scored 0. 查看 lists them at 0; the first opens the score screen on its sheet
     * (第19题, its pad 0 to 6), whose key scores it alone; 下一份 shows the second, whose key scores it alone, and 上一份
     * brings back the first at its score; 查看 then lists each at its own. With nothing left to mark, 阅卷进度's 完成阅卷
     * finishes his task.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void topicByTopicMyProgressSentBackAndCompleted() {
        Activity detail = topicByTopicTab("我的进度");
        View list = detail.findViewById(R.id.read_recycler_view);
        assertTrue(MarkingFlow.rowTexts(list, "第19题").toString(),
                MarkingFlow.rowTexts(list, "第19题").containsAll(Arrays.asList("0%", "还剩6份", "共6份")));
        assertTrue(MarkingFlow.rowTexts(list, "第20题").toString(), MarkingFlow.rowTexts(list, "第20题").contains("共6份"));
        assertFalse(MarkingFlow.texts(list).contains("第21题"));

        android.widget.ImageView toggle = list.findViewById(R.id.read_blank_topic_switch_iv);
        assertTrue(toggle.isShown() && toggle.getWidth() > 0 && toggle.getHeight() > 0);
        int off = colour(toggle);
        assertFalse(MarkingFlow.texts(list).contains("查看"));
        toggle.performClick();
        AppRun.settle();
        MarkingFlow.tapView(R.id.read_popup_blank_finish, null);
        MarkingFlow.layout(detail);
        assertTrue(toggle.isSelected());
        assertFalse(off == colour(toggle));
        assertTrue(MarkingFlow.texts(list).toString(), MarkingFlow.texts(list).contains("查看"));
        assertTrue(task("eg009").get("blankAutoMarking").getAsBoolean());

        for (String topic : new String[]{"19", "20"}) {
            assertTrue(((android.widget.ImageView) MarkingFlow.row(list, "第" + topic + "题")
                    .findViewById(R.id.item_my_progress_blend_return_task_iv)).getDrawable() != null);
            MarkingFlow.tapInRow(list, "第" + topic + "题", R.id.item_my_progress_blend_return_task_iv);
            AppRun.tap("退回任务");
            assertTrue(AppRun.texts().toString(), AppRun.texts().contains("确定退回第" + topic + "题剩余的任务吗？"));
            AppRun.tap("确定");
            MarkingFlow.layout(detail);
        }
        assertFalse(MarkingFlow.texts(list).contains("第20题"));
        List<String> kept = MarkingFlow.rowTexts(list, "第19题");
        assertTrue(kept.toString(), kept.containsAll(Arrays.asList("还剩0份", "共2份")));
        assertEquals(2, assigned("eg009", "tp27", "2001") + assigned("eg009", "tp25", "2001"));

        MarkingFlow.tapView(R.id.read_blank_topic_see_ll, null);
        Activity blanks = ScoreFlow.next(detail);
        assertEquals(PairsBlankTopicActivity.class, blanks.getClass());
        ViewGroup sheets = MarkingFlow.top(blanks).findViewById(R.id.pairs_blank_topic_rv);
        assertEquals(Arrays.asList("0分", "0分"), MarkingFlow.texts(sheets));
        sheets.getChildAt(0).findViewById(R.id.item_pairs_blank_topic_iv).performClick();
        ScoreActivity score = (ScoreActivity) ScoreFlow.next(blanks);
        ScoreFlow.waitFor(() -> score.getCurrentTask() != null);
        ScoreFlow.layout();
        assertTrue(ScoreFlow.shown().toString(), ScoreFlow.shown().contains("第19题"));
        assertEquals(Arrays.asList("0", "1", "2", "3", "4", "5", "6"),
                ScoreFlow.texts(ScoreFlow.find(com.alnevel.library.grade.R.id.port_fraction_view), new java.util.ArrayList<>()));
        assertEquals("0分", header());
        ScoreFlow.key("4");
        ScoreFlow.waitFor(() -> "4分".equals(header()));
        assertEquals("4分", header());
        ScoreFlow.tap(com.alnevel.library.grade.R.id.answer_next_page);
        ScoreFlow.waitFor(() -> "0分".equals(header()));
        assertEquals("0分", header());
        ScoreFlow.key("2");
        ScoreFlow.waitFor(() -> "2分".equals(header()));
        assertEquals("2分", header());
        ScoreFlow.tap(com.alnevel.library.grade.R.id.answer_previous_page);
        ScoreFlow.waitFor(() -> "4分".equals(header()));
        assertEquals("4分", header());
        assertEquals("4.0", ScoreFlow.held("gradeScores", "topicId", "tp27", "teacherId", "2001", "studentId", "st01")
                .get("scoring").getAsString());
        assertEquals("2.0", ScoreFlow.held("gradeScores", "topicId", "tp27", "teacherId", "2001", "studentId", "st05")
                .get("scoring").getAsString());
        ScoreFlow.back(score, blanks);
        ScoreFlow.back(blanks, detail);
        MarkingFlow.tapView(R.id.read_blank_topic_see_ll, null);
        Activity again = ScoreFlow.next(detail);
        assertEquals(Arrays.asList("4分", "2分"),
                MarkingFlow.texts(MarkingFlow.top(again).findViewById(R.id.pairs_blank_topic_rv)));
        ScoreFlow.back(again, detail);

        AppRun.tap("阅卷进度");
        // 第19题's judgement rule: the control names it, and so does the empty field's hint
        MarkingFlow.tapInRow(MarkingFlow.top(detail), "第19题", "判分规则");
        assertEquals("请输入判分规则", String.valueOf(((TextView) detail.findViewById(R.id.dialogPairsReviewEt)).getHint()));
        MarkingFlow.tapView(R.id.dialohPairsReviewCancelTv, null);
        MarkingFlow.tapView(R.id.pairs_review_progress_submit_btn, "完成阅卷");
        AppRun.tap("确定");
        assertTrue(detail.isFinishing());
        assertEquals(2, task("eg009").get("status").getAsInt());
    }

    /** The score screen's header: the score the paper on show holds. */
    private static String header() {
        return ((TextView) ScoreFlow.find(com.alnevel.library.grade.R.id.answer_header_fraction)).getText().toString();
    }

    /**
     * As a teacher of posts 1: 阅卷进度 of 初一数学周测（八）, topic by topic: 第19题 given to 王老师 and not marked (分配 opens its
     * assignment), 第21题 marked twice: 李老师 and 赵老师 each done with the same three of its six papers, 50%. 一键完成
     * sets the machine on the fill-in 第20题: its six papers queue for it, the topic shows its mark, and no fill-in
     * topic is left to set.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void topicByTopicEveryonesProgress() {
        Activity detail = topicByTopicTab("阅卷进度");
        View list = detail.findViewById(R.id.pairs_review_progress_recycler_view);
        assertTrue(MarkingFlow.rowTexts(list, "第19题").toString(), MarkingFlow.rowTexts(list, "第19题").contains("0%"));
        assertEquals(View.GONE, MarkingFlow.row(list, "第20题").findViewById(R.id.item_review_progress_auto_read_iv).getVisibility());

        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("有可自动批阅的填空题"));
        AppRun.tap("一键完成");
        MarkingFlow.layout(detail);
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("暂无可自动批阅的填空题"));
        int queued = 0;
        for (com.google.gson.JsonElement e : AppRun.server().table("markingAutoChecks")) {
            com.google.gson.JsonObject c = e.getAsJsonObject();
            queued += "tp25".equals(c.get("topicId").getAsString()) && c.get("state").getAsInt() == 3 ? 1 : 0;
        }
        assertEquals(6, queued);
        assertEquals(View.VISIBLE, MarkingFlow.row(list, "第20题").findViewById(R.id.item_review_progress_auto_read_iv).getVisibility());
        // the page loaded again: 分配 shows, and opens the topic's assignment with its marker
        MarkingFlow.tapInRow(list, "第19题", R.id.item_review_progress_allot);
        Activity allot = AppRun.follow(detail);
        assertEquals(PairsBriraRexActivity.class, allot.getClass());
        assertTrue(AppRun.texts().toString(), MarkingFlow.texts(MarkingFlow.top(allot)).contains("王老师"));
        allot.onBackPressed();
        com.alnevel.library.grade.ScoreFlow.back(allot, detail);

        // 第21题 is marked twice: its 分配 opens on 双评, takes a score error of 1.5 (of 10) and sends the allotment
        com.alnevel.library.grade.ScoreFlow.tapInRow("第21题", R.id.item_review_progress_allot);
        Activity pairs = AppRun.follow(detail);
        TextView error = MarkingFlow.top(pairs).findViewById(R.id.allot_task_max_error_num_edit);
        assertTrue(error.isShown());
        error.setText("1.5");
        MarkingFlow.tapView(R.id.allot_task_submit_btn, null);
        assertTrue(pairs.isFinishing());
        assertEquals(3, assigned("eg009", "tp26", "2002"));
        com.alnevel.library.grade.ScoreFlow.back(pairs, detail);

        // 第21题 is swiped in; its markers show in the popup of its bar
        com.alnevel.library.grade.ScoreFlow.tapInRow("第21题", R.id.child_review_progress_detail_ll_layout);
        assertTrue(MarkingFlow.rowTexts(list, "第21题").toString(), MarkingFlow.rowTexts(list, "第21题").contains("50%"));
        List<String> markers = com.alnevel.library.grade.ScoreFlow.shown();
        assertTrue(markers.toString(), markers.containsAll(Arrays.asList("李老师", "赵老师", "已完成")));
    }
}
