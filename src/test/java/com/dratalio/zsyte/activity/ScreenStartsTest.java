package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alnevel.library.bridge.album.ui.activity.AlbumActivity;
import com.alnevel.library.bridge.album.ui.activity.PreviewActivity;
import com.alnevel.library.home.ui.activity.HomeMathExamTopicNewActivity;
import com.alnevel.library.home.ui.activity.HomeMathMicroDetailNewActivity;
import com.alnevel.library.grade.ui.activity.ScoreActivity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.net.entity.PairsClassBlendReadEntity;
import com.alnevel.library.net.entity.TopicBasketEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.activity.CustomOrganizePaperActivity;
import com.alnevel.library.paper.activity.ExamPointActivity;
import com.alnevel.library.paper.activity.PaperScoreSettingActivity;
import com.alnevel.library.paper.activity.ScoreSettingActivity;
import com.alnevel.library.paper.activity.SearchTopicActivity;
import com.alnevel.library.paper.activity.SelectOrganizePaperActivity;
import com.alnevel.library.paper.activity.SelectedTopicActivity;
import com.alnevel.library.paper.activity.SettingTestPaperAttributeActivity;
import com.alnevel.library.paper.activity.TeachingMaterialSelectActivity;
import com.alnevel.library.paper.activity.TestPaperAnalysisActivity;
import com.alnevel.library.paper.activity.TestPaperSelectTopicActivity;
import com.alnevel.library.paper.activity.TestTopicOrderAdjustActivity;
import com.alnevel.library.paper.fragment.ExamSelectTopicFragment;
import com.alnevel.library.paper.subject.activity.SubjectSelectTopicActivity;
import com.alnevel.library.read.subject.activity.SubjectPairsBriraRexActivity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.zalmevo.ZalmeVoHelper;
import entity.AlbumItem;

/**
 * The screens that nothing in the program opens yet start, each with the extras its own code
 * reads, after a login: the older paper flow (custom paper, topic selection, score setting,
 * attributes, analysis), the score screen /grade/score, the Kotlin home screens, the subject topic selection and pairs allotment,
 * and the album.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenStartsTest {

    /** Logs in, starts the screen and follows the app; the screen is shown and stays open. */
    private static Activity open(Class<? extends Activity> screen, Bundle extras) {
        Activity main = LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
        Intent intent = new Intent(main, screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        main.startActivity(intent);
        Activity shown = AppRun.follow(main);
        assertEquals(screen, shown.getClass());
        assertFalse(screen.getSimpleName() + " closed at once", shown.isFinishing());
        return shown;
    }

    /** What the screen shows once the text has come (with layout passes, so lists bind their rows). */
    private static List<String> shows(Activity screen, String text) {
        List<String> texts = AppRun.texts();
        for (int i = 0; i < 20 && !texts.contains(text); i++) {
            AppRun.settle();
            layOut(screen);
            texts = AppRun.texts();
        }
        assertTrue(text + " in " + texts, texts.contains(text));
        return texts;
    }

    /** An empty basket of a textbook, as the paper creation page makes it. */
    private static Bundle basket(int textBookId) {
        TopicBasketEntity basket = new TopicBasketEntity();
        basket.setTextBookId(textBookId);
        basket.setChoiceTopics(new ArrayList<>());
        basket.setCompletionTopics(new ArrayList<>());
        basket.setAnswerTopics(new ArrayList<>());
        basket.setChooseToDoTopics(new ArrayList<>());
        basket.setMethods(new ArrayList<>());
        Bundle bundle = new Bundle();
        bundle.putParcelable("topicBasketEntity", basket);
        return bundle;
    }

    @Test
    public void customOrganizePaper() {
        Activity screen = open(CustomOrganizePaperActivity.class, null);
        shows(screen, screen.getString(R.string.paper_custom_organize_paper));
    }

    @Test
    public void examPoint() {
        Activity screen = open(ExamPointActivity.class, null);
        shows(screen, screen.getString(R.string.paper_exam_point));
    }

    @Test
    public void paperScoreSetting() {
        Bundle extras = new Bundle();
        extras.putString("basketId", "b1");
        Activity screen = open(PaperScoreSettingActivity.class, extras);
        shows(screen, screen.getString(R.string.paper_score_setting));
        // the stand-in has no basket b1, so no score list comes: 保存 does nothing, the screen stays
        AppRun.tap("保存");
        assertFalse(screen.isFinishing());
        shows(screen, "保存");
    }

    @Test
    public void scoreSetting() {
        Activity screen = open(ScoreSettingActivity.class, null);
        shows(screen, "0丶选择题");
        // the first topic typed 2, then 2.5 (not a whole number): the row keeps 2, so a tap on its + shows 3
        View row = (View) AppRun.find(screen.getWindow().getDecorView(), "第0题").getParent();
        EditText score = row.findViewById(R.id.child_edit_topic_score);
        score.setText("2");
        score.setText("2.5");
        row.findViewById(R.id.child_iv_score_add).performClick();
        layOut(screen);
        row = (View) AppRun.find(screen.getWindow().getDecorView(), "第0题").getParent();
        assertEquals("3", ((TextView) row.findViewById(R.id.child_tv_topic_score)).getText().toString());
    }

    @Test
    public void searchTopic() {
        Activity screen = open(SearchTopicActivity.class, null);
        shows(screen, screen.getResources().getStringArray(R.array.paper_search_topic_array)[0]);
    }

    @Test
    public void selectOrganizePaperLoadsTheTextbookTree() {
        Activity screen = open(SelectOrganizePaperActivity.class, basket(301));
        shows(screen, screen.getResources().getStringArray(R.array.organize_paper_mode_array)[0]);
        // the chapter page names the textbook's first module and shows its exam point tree
        shows(screen, "第一章 有理数");
        shows(screen, "1.1 正数和负数");
    }

    @Test
    public void selectOrganizePaperShowsTheOptionalTopicsRow() {
        // a basket of 2 fill-in topics (填空) and 1 optional one (选做)
        Bundle extras = basket(301);
        TopicBasketEntity basket = extras.getParcelable("topicBasketEntity");
        basket.getCompletionTopics().add(new TopicBasketEntity.CompletionTopicsBean());
        basket.getCompletionTopics().add(new TopicBasketEntity.CompletionTopicsBean());
        basket.getChooseToDoTopics().add(new TopicBasketEntity.ChooseToDoTopicsBean());
        Activity screen = open(SelectOrganizePaperActivity.class, extras);
        shows(screen, "第一章 有理数");
        // the chapter page (the knowledge point page has the same rows)
        View page = ((FragmentActivity) screen).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExamSelectTopicFragment).findFirst().get().getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_layout_additional_topic).getVisibility());
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_additional_topic_num)).getText().toString());
    }

    @Test
    public void selectedTopic() {
        Activity screen = open(SelectedTopicActivity.class, null);
        shows(screen, "已选试题");
    }

    @Test
    public void settingTestPaperAttribute() {
        Activity screen = open(SettingTestPaperAttributeActivity.class, null);
        shows(screen, screen.getString(R.string.paper_setting_test_paper_attribute));
    }

    @Test
    public void teachingMaterialSelect() {
        String json = "[{\"moduleId\":\"30101\",\"moduleName\":\"第一章 有理数\",\"isChecked\":true},"
                + "{\"moduleId\":\"30102\",\"moduleName\":\"第二章 整式的加减\"}]";
        TextBookModuleEntity[] modules = new Gson().fromJson(json, TextBookModuleEntity[].class);
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("textBookModuleList", new ArrayList<>(java.util.Arrays.asList(modules)));
        Activity screen = open(TeachingMaterialSelectActivity.class, extras);
        shows(screen, "第二章 整式的加减");
    }

    @Test
    public void testPaperAnalysis() {
        Activity screen = open(TestPaperAnalysisActivity.class, null);
        shows(screen, screen.getResources().getStringArray(R.array.definition_exam_paper_analysis_tab_array)[1]);
    }

    @Test
    public void testPaperSelectTopic() {
        // a basket of 2 fill-in topics (填空) and 1 optional one (选做)
        Bundle extras = basket(301);
        TopicBasketEntity basket = extras.getParcelable("topicBasketEntity");
        basket.getCompletionTopics().add(new TopicBasketEntity.CompletionTopicsBean());
        basket.getCompletionTopics().add(new TopicBasketEntity.CompletionTopicsBean());
        basket.getChooseToDoTopics().add(new TopicBasketEntity.ChooseToDoTopicsBean());
        Activity screen = open(TestPaperSelectTopicActivity.class, extras);
        shows(screen, screen.getString(R.string.paper_test_paper_select_topic));
        // each counter shows its own type's count
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_fill_topic_num)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_additional_topic_num)).getText().toString());
    }

    @Test
    public void testTopicOrderAdjust() {
        Activity screen = open(TestTopicOrderAdjustActivity.class, null);
        shows(screen, "一丶选择题");
    }

    /**
     * /grade/score on topic 17 of 初一数学第二次月考 (a marking group is a topic there), on StartApp's phone: my first
     * paper not yet scored (赵三; 张一 and 李二 are scored) under the topic's number and full score.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void gradeScoreShowsTheFirstUnscoredPaper() {
        Bundle extras = new Bundle();
        extras.putParcelable("GRADE_SCORE_ENTITY", ScoreParameterEntity.newSelectReadV1(7, "eg006", "tp17", "0", "", 3, 1, "tp17", 3));
        Activity screen = open(ScoreActivity.class, extras);
        shows(screen, "赵三");
        shows(screen, "第17题（满分8.0分）");
        // the header leaves the paper's pager the rest of the screen, and the page leaves its answer image
        // most of it, over its score pad
        layOut(screen);
        int tall = screen.getResources().getDisplayMetrics().heightPixels;
        assertTrue(screen.findViewById(com.alnevel.library.grade.R.id.score_view_pager).getHeight() > tall / 2);
        android.graphics.Rect answer = new android.graphics.Rect();
        assertTrue(page(screen).findViewById(com.alnevel.library.grade.R.id.answer_score_view_pager).getGlobalVisibleRect(answer));
        assertTrue(answer + " of " + tall, answer.height() > tall * 0.4);
        // a key scores 赵三; 上一份 turns back to 李二, whose 5 a key changes to 3; 下一份 shows 赵三 again
        scoreKey(screen, "6");
        swipe(screen, 300);
        shows(screen, "李二");
        scoreKey(screen, "3");
        swipe(screen, -300);
        shows(screen, "赵三");
        assertEquals(6.0, scoreOf("st03"), 0);
        assertEquals(3.0, scoreOf("st02"), 0);
    }

    /** The stored score of 王老师 for a paper of topic 17. */
    private static double scoreOf(String studentId) {
        for (com.google.gson.JsonElement e : AppRun.server().table("gradeScores")) {
            com.google.gson.JsonObject s = e.getAsJsonObject();
            if ("tp17".equals(s.get("topicId").getAsString()) && "2001".equals(s.get("teacherId").getAsString())
                    && studentId.equals(s.get("studentId").getAsString())) {
                return s.get("scoring").getAsDouble();
            }
        }
        return -1;
    }

    /** The page of the score screen on show (the one page resumed). */
    private static View page(Activity screen) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no page on show");
    }

    /** Taps the key of the page's score pad that reads the score. */
    private static void scoreKey(Activity screen, String score) {
        layOut(screen);
        androidx.recyclerview.widget.RecyclerView keys = page(screen).findViewById(com.alnevel.library.grade.R.id.port_fraction_view);
        View key = AppRun.find(keys, score);
        assertTrue("no key " + score + " in " + AppRun.texts(), key != null);
        while (!key.isClickable()) {
            key = (View) key.getParent();
        }
        // a key the teacher sees: whole on the screen, inside the pad
        android.graphics.Rect pad = new android.graphics.Rect();
        android.graphics.Rect at = new android.graphics.Rect();
        assertTrue("key " + score + " off the screen", keys.getGlobalVisibleRect(pad) && key.getGlobalVisibleRect(at)
                && at.width() == key.getWidth() && at.height() == key.getHeight() && pad.contains(at));
        key.performClick();
        AppRun.settle();
    }

    /** The answer images of the page are drawn (it turns the papers only then). */
    private static boolean ready(android.view.ViewGroup pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView image = (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) pages.getChildAt(i);
            if (!image.isReady()) {
                return false;
            }
        }
        return true;
    }

    /** Lays the screen out at the size the screens here get: 1080x1920, or StartApp's phone where a test runs on it. */
    private static void layOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        android.util.DisplayMetrics phone = screen.getResources().getDisplayMetrics();
        boolean onPhone = phone.densityDpi == android.util.DisplayMetrics.DENSITY_XHIGH;
        int w = onPhone ? phone.widthPixels : 1080;
        int h = onPhone ? phone.heightPixels : 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        AppRun.settle();
    }

    /** Drags the page's answer image sideways: rightwards is 上一份, leftwards 下一份. */
    private static void swipe(Activity screen, float dx) {
        layOut(screen);
        View pager = page(screen).findViewById(com.alnevel.library.grade.R.id.answer_score_view_pager);
        android.view.ViewGroup pages = (android.view.ViewGroup) pager;
        for (int i = 0; i < 10 && !ready(pages); i++) {
            android.os.SystemClock.sleep(50);
            layOut(screen);
            pages.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(pages.getWidth(), pages.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            AppRun.settle();
        }
        long t = android.os.SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 500, 500, 0));
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 500 + dx, 500, 0));
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 500 + dx, 500, 0));
        AppRun.settle();
    }

    @Test
    public void mathExamTopicNewListsThePapers() {
        Bundle extras = new Bundle();
        extras.putInt("subjectId", 3);
        Activity screen = open(HomeMathExamTopicNewActivity.class, extras);
        shows(screen, "初一数学上册期末模拟卷（一）");
    }

    @Test
    public void mathMicroDetailNew() {
        Bundle extras = new Bundle();
        extras.putString("microTopicsId", "101");
        Activity screen = open(HomeMathMicroDetailNewActivity.class, extras);
        shows(screen, screen.getString(com.alnevel.library.home.R.string.home_micro_topic_detail_title));
    }

    @Test
    public void subjectSelectTopic() {
        Activity screen = open(SubjectSelectTopicActivity.class, null);
        shows(screen, "选题组卷");
    }

    @Test
    public void subjectPairsBriraRex() {
        String json = "{\"topicId\":\"st1\",\"topicNo\":\"13\",\"topicType\":4,\"topicTypeText\":\"解答题\",\"mode\":0,\"autoType\":1,"
                + "\"canAssign\":true,\"topicScore\":12,\"arbitrationTeachers\":[],"
                + "\"setting\":{\"wordsType\":0,\"writingWords\":\"120\",\"titleType\":0,\"titleImg\":\"\",\"titleText\":\"\","
                + "\"exampleType\":\"0\",\"exampleImg\":\"\",\"exampleText\":\"\",\"questionAnswers\":[]},"
                + "\"taskBatches\":[{\"batchNo\":0,\"totalNum\":30,\"assignedNum\":0,\"notAssignNum\":30,\"teachers\":[]}]}";
        PairsClassBlendReadEntity.AssignTopicsBean topic = new Gson().fromJson(json, PairsClassBlendReadEntity.AssignTopicsBean.class);
        Bundle extras = new Bundle();
        extras.putParcelable("briraRex", ZalmeVoHelper.buildPairsBriraRex(topic, "eg1", false, false, 0, "13"));
        Activity screen = open(SubjectPairsBriraRexActivity.class, extras);
        shows(screen, screen.getString(com.alnevel.library.read.R.string.read_wc_allot_task_btn));
        // 自动批阅 with no allotment saved before: the dialog asks whether to turn it on
        View auto = screen.findViewById(com.alnevel.library.read.R.id.allot_task_reuse_review);
        assertTrue(auto.isShown());
        auto.performClick();
        AppRun.settle();
        shows(screen, "开启自动批阅后该题所有答卷由系统自动判分，阅卷老师只需审核判分结果。是否开启自动批阅？");
    }

    @Test
    public void album() {
        open(AlbumActivity.class, null);
    }

    @Test
    public void previewPagesThroughTheGivenImages() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ArrayList<AlbumItem> images = new ArrayList<>();
        images.add(new AlbumItem(1, "/sdcard/DCIM/a.jpg", "b1", "image/jpeg"));
        images.add(new AlbumItem(2, "/sdcard/DCIM/b.jpg", "b1", "image/jpeg"));
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("preview", images);
        extras.putBoolean("preview_show_all", true);
        extras.putInt("preview_position", 2);
        Activity screen = open(PreviewActivity.class, extras);
        // the second of two pages
        shows(screen, "2/2");
    }
}
