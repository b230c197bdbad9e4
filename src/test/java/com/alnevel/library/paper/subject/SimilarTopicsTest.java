package com.alnevel.library.paper.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alnevel.library.paper.HomeFlow;
import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity;
import com.dratalio.zsyte.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A physics teacher opens 选题 → 校本题库选题 → 自定义目录 and ticks 默认文件夹; a school topic shows the school's exams
 * that used it, and its similar-topics button lists the bank topics of its type and knowledge point (itself left out);
 * the empty basket is refused, and a similar topic goes into the teacher's basket of the subject; with a second one
 * there, the basket entry (its count 2) opens the basket: it shows both on their type's page, each with 替换 and
 * 删除; a tap on a topic's text opens its detail with its figures (qxk/topic/list); 替换's 换题 puts another topic in
 * one's place, and so does 替换 on the detail of a topic tapped in 选择试题; 删除 takes one out and 清空试题篮 empties that
 * type.
 * The window is HomeFlow.layout's 1080x1920 pixels: at another size the frames lay the pager out again at the window's
 * width while the tab's page scrolls in, and the pager can stay settling, its page never resumed (nor loaded); the
 * main thread's animation clock, which an earlier test can leave ahead and which holds such a scroll, AppRun renews.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SimilarTopicsTest {

    /** A tap on the topic's text in the row's page (what the page calls on the app's bridge): the screen it opens. */
    private static Activity tapText(Activity screen, View page) throws Exception {
        Matcher call = Pattern.compile("JsTopicListener\\.(\\w+)\\(").matcher(Shadows.shadowOf((WebView) page).getLastLoadDataWithBaseURL().data);
        assertTrue(call.find());
        Object bridge = Shadows.shadowOf((WebView) page).getJavascriptInterface("JsTopicListener");
        bridge.getClass().getMethod(call.group(1)).invoke(bridge);
        Activity next = AppRun.follow(screen);
        AppRun.settle();
        return next;
    }

    /** The page a topic's detail shows. */
    private static String detail(Activity detail) {
        assertEquals("SubjectSelectionDetailsActivity", detail.getClass().getSimpleName());
        return Shadows.shadowOf((WebView) detail.findViewById(R.id.subjectSelectionDetailsWv)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * 章节选题 shows the textbook's chapter tree, 考点选题 the subject's knowledge tree; 声音的特性 ticked in either,
     * 选题 lists its four topics (pt1204 first), not 声音的产生与传播's.
     */
    @Test
    public void aChapterOrAPointLeadsToItsTopics() {
        Activity choice = HomeFlow.tap(HomeFlow.login("13800000004", "mima1357"), "选题");
        for (String[] pick : new String[][]{{"章节选题", "第二章 声现象"}, {"考点选题", "声现象"}}) {
            Activity tree = HomeFlow.tap(choice, pick[0]);
            HomeFlow.textsWith(tree, pick[1]);
            PaperFlow.tickRow(tree, tree.getWindow().getDecorView(), "声音的特性");
            Activity topics = PaperFlow.clickTo(tree, R.id.selectSiteSubmit);
            List<String> texts = HomeFlow.textsWith(topics, "【pt1204】");
            assertFalse(texts.toString(), texts.contains("【pt1201】"));
            assertEquals(4, ((RecyclerView) topics.findViewById(R.id.subjectSelectTopicRecycler)).getAdapter().getItemCount());
            topics.finish();
            tree.finish();
            PaperFlow.returnTo(PaperFlow.returnTo(topics, tree), choice);
        }
    }

    @Test
    public void aSchoolTopicsSimilarTopicsGoIntoTheBasket() throws Exception {
        Activity main = HomeFlow.login("13800000004", "mima1357");
        Activity choice = HomeFlow.tap(main, "选题");
        Activity home = HomeFlow.tap(choice, "校本题库选题");
        assertEquals("SchoolHomeActivity", home.getClass().getSimpleName());
        AppRun.tap("自定义目录");
        HomeFlow.textsWith(home, "默认文件夹");
        ((View) HomeFlow.nth(home, "默认文件夹", 0).getParent()).findViewById(R.id.iv_school_tree_checkbox).performClick();
        Activity select = AppRun.follow(home);
        assertEquals("SchoolSelectionTopicActivity", select.getClass().getSimpleName());
        // 组卷 and 本校使用 counted from the uses: 4 exams in all, 3 of this school, which its sheet lists
        List<String> figures = HomeFlow.textsWith(select, "【pt1204】");
        assertTrue(figures.toString(), figures.contains("组卷:4") && figures.contains("本校使用:3"));
        // 本校使用: the exams of this school (not another's) that used it, newest first
        HomeFlow.tapInRow(select, R.id.subjectSelectTopicRecycler, "【pt1204】", R.id.subject_item_select_topic_info2);
        List<String> texts = HomeFlow.textsWith(select, "初二物理第二次月考");
        assertTrue(texts.toString(), texts.indexOf("初二物理期中考试") > texts.indexOf("初二物理第二次月考")
                && !texts.contains("初二物理单元测试"));
        HomeFlow.inWindows(R.id.subject_school_close).performClick();
        Thread.sleep(1000); // the list takes one tap a second

        HomeFlow.tapInRow(select, R.id.subjectSelectTopicRecycler, "【pt1204】", R.id.subject_item_replace_img);
        Activity similar = AppRun.follow(select);
        assertEquals("SubjectResemblanceTopicActivity", similar.getClass().getSimpleName());
        // 单选题 of 声音的特性: not the topic itself, nor 声音的产生与传播's, nor the 填空题
        assertTrue(HomeFlow.textsWith(similar, "【pt1205】").contains("相似试题"));
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) similar.findViewById(R.id.subjectSelectTopicRecycler)).getAdapter()).getData();
        assertEquals(2, rows.size());
        assertEquals("pt1205", ((SubjectSelectTopicEntity) rows.get(0)).getTopicId());
        assertEquals("pt1206", ((SubjectSelectTopicEntity) rows.get(1)).getTopicId());

        // nothing in the basket yet: it does not open
        PaperFlow.tap(similar.findViewById(R.id.subjectSelectTopicBasketFrame));
        assertEquals("请先添加试题", ShadowToast.getTextOfLatestToast());
        assertEquals(similar, AppRun.follow(similar));

        HomeFlow.tapInRow(similar, R.id.subjectSelectTopicRecycler, "【pt1205】", R.id.subject_item_select_topic_img);
        HomeFlow.textsWith(similar, "1单选题");
        String basket = AppRun.server().data.getAsJsonObject("stage").get("baskets").toString();
        assertTrue(basket, basket.contains("\"topicId\":\"pt1205\"") && basket.contains("\"subjectId\":\"12\""));
        assertFalse(basket, basket.contains("pt1206"));

        // With pt1206 too, the basket opens on its 单选题 page showing both
        HomeFlow.tapInRow(similar, R.id.subjectSelectTopicRecycler, "【pt1206】", R.id.subject_item_select_topic_img);
        HomeFlow.textsWith(similar, "2单选题");
        assertEquals("2", ((TextView) similar.findViewById(R.id.subjectSelectTopicBasketText)).getText().toString());
        PaperFlow.tap(similar.findViewById(R.id.subjectSelectTopicBasketFrame));
        Activity basketScreen = AppRun.follow(similar);
        assertEquals("SubjectBasketActivity", basketScreen.getClass().getSimpleName());
        HomeFlow.textsWith(basketScreen, "单选题(2)");
        StringBuilder shown = new StringBuilder();
        for (View page : PaperFlow.all(basketScreen.getWindow().getDecorView(), R.id.item_web_view_subject_basket)) {
            shown.append(Shadows.shadowOf((WebView) page).getLastLoadDataWithBaseURL().data);
        }
        assertTrue(shown.toString(), shown.indexOf("【pt1205】") >= 0 && shown.indexOf("吉他手按压琴弦") >= 0
                && shown.indexOf("【pt1206】") >= 0 && shown.indexOf("用大小不同的力敲同一面鼓") >= 0);
        // each topic shows 替换 and 删除; 删除 takes the first one out, and the tab reads 单选题(1)
        View decor = basketScreen.getWindow().getDecorView();
        View replace = PaperFlow.all(decor, R.id.item_tv_replace_subject_basket).get(0);
        assertTrue(replace.getHeight() > 0 && PaperFlow.texts(replace).contains("替换"));
        // a tap on pt1205's text opens its detail: the topic, its figures and its point
        Activity detail = tapText(basketScreen, PaperFlow.all(decor, R.id.item_web_view_subject_basket).get(0));
        String html = detail(detail);
        assertTrue(html, html.contains("【pt1205】") && html.contains("吉他手按压琴弦") && html.contains("组卷：1")
                && html.contains("本校使用：1") && html.contains("容易") && html.contains("声音的特性"));
        // Its 纠错 keeps the report; its 收藏 collects it, and the toast's 添加 picks the folder
        PaperFlow.tap(detail.findViewById(R.id.subjectSelectionDetailsCorrectTv));
        AppRun.tap("答案错误");
        AppRun.tap("提交");
        assertEquals("pt1205", AppRun.server().table("topicErrors").get(0).getAsJsonObject().get("topicId").getAsString());
        PaperFlow.tap(detail.findViewById(R.id.subjectSelectionDetailsCollectionTv));
        PaperFlow.tap(detail.findViewById(R.id.subject_collect_toast_add));
        PaperFlow.tap("默认文件夹");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        String collects = AppRun.server().data.getAsJsonObject("collect").get("collects").toString();
        assertTrue(collects, collects.contains("{\"teacherId\":\"2004\",\"topicId\":\"pt1205\""));
        PaperFlow.tap(detail.findViewById(R.id.subjectSelectionDetailsBack));
        assertTrue(detail.isFinishing());
        PaperFlow.returnTo(detail, basketScreen);
        // 替换 on pt1205 lists the other 单选题 of its point (not the basket's), and 换题 puts pt1204 in its place
        PaperFlow.tap(replace);
        Activity choose = AppRun.follow(basketScreen);
        assertEquals("SubjectResemblanceTopicActivity", choose.getClass().getSimpleName());
        HomeFlow.textsWith(choose, "【pt1204】");
        HomeFlow.tapInRow(choose, R.id.subjectSelectTopicRecycler, "【pt1204】", R.id.subject_item_replace_topic_txt);
        assertTrue(choose.isFinishing());
        PaperFlow.returnTo(choose, basketScreen);
        HomeFlow.textsWith(basketScreen, "单选题(2)");
        shown.setLength(0);
        for (View page : PaperFlow.all(basketScreen.getWindow().getDecorView(), R.id.item_web_view_subject_basket)) {
            shown.append(Shadows.shadowOf((WebView) page).getLastLoadDataWithBaseURL().data);
        }
        assertTrue(shown.toString(), shown.indexOf("【pt1204】") >= 0 && shown.indexOf("【pt1205】") < 0 && shown.indexOf("【pt1206】") >= 0);
        // 替换 on pt1206: 选择试题 lists pt1205; its detail (from its text) shows 替换, which puts it in pt1206's place
        PaperFlow.tap(PaperFlow.all(decor, R.id.item_tv_replace_subject_basket).get(1));
        choose = AppRun.follow(basketScreen);
        HomeFlow.textsWith(choose, "【pt1205】");
        detail = tapText(choose, PaperFlow.row(choose.getWindow().getDecorView(), "【pt1205】").findViewById(R.id.subject_item_select_topic_webview));
        assertTrue(detail(detail).contains("【pt1205】"));
        assertEquals("替换", ((TextView) detail.findViewById(R.id.subjectSelectionDetailsComposeBt)).getText().toString());
        PaperFlow.tap(detail.findViewById(R.id.subjectSelectionDetailsComposeBt));
        assertTrue(detail.isFinishing());
        PaperFlow.returnTo(detail, choose);
        assertTrue(choose.isFinishing());
        PaperFlow.returnTo(choose, basketScreen);
        HomeFlow.textsWith(basketScreen, "单选题(2)");
        shown.setLength(0);
        for (View page : PaperFlow.all(basketScreen.getWindow().getDecorView(), R.id.item_web_view_subject_basket)) {
            shown.append(Shadows.shadowOf((WebView) page).getLastLoadDataWithBaseURL().data);
        }
        assertTrue(shown.toString(), shown.indexOf("【pt1204】") >= 0 && shown.indexOf("【pt1205】") >= 0 && shown.indexOf("【pt1206】") < 0);
        PaperFlow.tapIn(decor, "删除");
        HomeFlow.textsWith(basketScreen, "单选题(1)");
        basket = AppRun.server().data.getAsJsonObject("stage").get("baskets").toString();
        assertTrue(basket, basket.contains("pt1205") && !basket.contains("pt1206") && !basket.contains("pt1204"));
        HomeFlow.tap(basketScreen, "清空试题篮");
        HomeFlow.tap(basketScreen, "确定");
        List<String> left = PaperFlow.texts(basketScreen.getWindow().getDecorView());
        assertTrue(left.toString(), left.contains("暂无数据") && !left.contains("单选题(1)"));
        basket = AppRun.server().data.getAsJsonObject("stage").get("baskets").toString();
        assertFalse(basket, basket.contains("pt1205"));
    }
}
