package intellect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A smart paper (智能组卷) made on a knowledge range from the 组卷 page; a topic of it replaced, the paper made again and
 * sent to print, its options on 考试信息设置 chosen by sight.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SmartPaperTest {

    /** The create screen with the teacher's setting (2 single-choice, 1 fill-in; two classes), opened from the 组卷 page. */
    private static Activity createScreen() {
        Activity main = PaperFlow.paperPage();
        PaperFlow.tapIn(main.findViewById(R.id.recycler_view_create_exam_paper), "智能组卷");
        Activity create = AppRun.follow(main);
        PaperFlow.layout(create);
        assertEquals("周考( 2单选题、1单空题 )", PaperFlow.text(R.id.intellectExamCreateType));
        assertEquals("初一(1)班、初一(2)班", PaperFlow.text(R.id.intellectExamCreateClass));
        return create;
    }

    /** The range screen, the knowledge points ticked, submitted: back on the create screen. */
    private static void pickRange(Activity create, String... points) {
        Activity range = PaperFlow.clickTo(create, R.id.intellectExamCreateRange);
        View tree = range.findViewById(R.id.intellectExamRangeTree);
        PaperFlow.openRow(range, tree, "第一章 有理数");
        PaperFlow.openRow(range, tree, "1.1 正数和负数");
        PaperFlow.openRow(range, tree, "1.2 相反数与绝对值");
        for (String point : points) {
            PaperFlow.tickRow(range, tree, point);
        }
        PaperFlow.tap(R.id.intellectExamRangeSubmit);
        PaperFlow.returnTo(range, create);
    }

    private static JsonObject paper(String examGroupId) {
        return AppRun.server().find("intellectPapers", "examGroupId", examGroupId);
    }

    private static String ids(JsonObject paper, String letter) {
        StringBuilder s = new StringBuilder();
        paper.getAsJsonArray(letter).forEach(g -> s.append(g.getAsJsonObject().getAsJsonArray("topicIds")).append(' '));
        return s.toString().trim();
    }

    /** The shown page B of the paper screen (the pages are B, A, C). */
    private static View pageB(Activity paper) {
        return ((FragmentActivity) paper).getSupportFragmentManager().findFragmentByTag("f0").getView();
    }

    /** The colour of the option's background in its state, shown with a size. */
    private static int look(int id) {
        View option = PaperFlow.view(id);
        Drawable look = option.getBackground() == null ? null : option.getBackground().getCurrent();
        assertTrue(PaperFlow.text(id) + " shows a background", look instanceof GradientDrawable && option.getHeight() > 0);
        return ((GradientDrawable) look).getColor().getDefaultColor();
    }

    @Test
    public void paperOnTheRangeThenReplaceAndRegenerate() {
        Activity create = createScreen();
        pickRange(create, "有理数的大小比较", "有理数的加法", "相反数与绝对值");
        assertEquals("有理数的加法、相反数与绝对值、有理数的大小比较", PaperFlow.text(R.id.intellectExamCreateRange));

        Activity paper = PaperFlow.clickTo(create, R.id.intellectExamCreateSubmit);
        assertEquals("com.alnevel.library.paper.intellect.activity.IntellectPaperActivity", paper.getClass().getName());
        String examGroupId = paper.getIntent().getStringExtra("examGroupId");
        // paper B: the range's single-choice topics from the second on, its fill-in topics likewise
        assertEquals("[\"5002\",\"5010\"] [\"5009\"]", ids(paper(examGroupId), "B"));
        List<String> shown = PaperFlow.texts(paper.findViewById(R.id.mIntellectMagicIndicator));
        assertEquals("[B卷, A卷, C卷]", shown.toString());
        List<View> topics = PaperFlow.all(pageB(paper), R.id.tvTopicInfoIntellectPaper);
        assertTrue(PaperFlow.texts(pageB(paper)).toString(), PaperFlow.texts(pageB(paper)).contains("一、单选题（2小题，10分）"));

        // the second topic (5010, 单选 on 相反数与绝对值) is replaced: only single-choice topics are offered, and on
        // that method there is none but 5010
        PaperFlow.tap(topics.get(1));
        PaperFlow.tap("换一题");
        Activity replace = AppRun.follow(paper);
        PaperFlow.layout(replace);
        assertTrue(PaperFlow.all(replace.getWindow().getDecorView(), R.id.intellectItemReplace).isEmpty());
        // 切换考点 adds 有理数的大小比较: its single-choice 5001 is offered (its fill-in 5009 is in the paper)
        Activity range = PaperFlow.clickTo(replace, R.id.intellectSelectTopicTextLinear);
        View tree = range.findViewById(R.id.intellectExamRangeTree);
        PaperFlow.openRow(range, tree, "第一章 有理数");
        PaperFlow.openRow(range, tree, "1.1 正数和负数");
        PaperFlow.tickRow(range, tree, "有理数的大小比较");
        PaperFlow.tap(R.id.intellectExamRangeSubmit);
        PaperFlow.returnTo(range, replace);
        assertEquals(1, PaperFlow.all(replace.getWindow().getDecorView(), R.id.intellectItemReplace).size());
        // 难度 容易, then unticked: each search replaces the list, no row shows twice
        for (int i = 0; i < 2; i++) {
            PaperFlow.tap("难度");
            PaperFlow.tap("容易");
            PaperFlow.tap("确定");
            assertEquals(1, PaperFlow.all(replace.getWindow().getDecorView(), R.id.intellectItemReplace).size());
        }
        PaperFlow.tap(PaperFlow.all(replace.getWindow().getDecorView(), R.id.intellectItemReplace).get(0));
        assertTrue(replace.isFinishing());
        PaperFlow.returnTo(replace, paper);
        assertEquals("[\"5002\",\"5001\"] [\"5009\"]", ids(paper(examGroupId), "B"));

        // made again: each type takes the range's next topics
        PaperFlow.tap("重新生成");
        assertEquals("[\"5010\",\"5001\"] [\"5003\"]", ids(paper(examGroupId), "B"));
        PaperFlow.layout(paper);
        // its three topics' lines (difficulty, time), read through page B
        assertEquals(3, PaperFlow.swipedTexts(pageB(paper)).stream().filter(t -> t.startsWith("难度：")).count());

        // 打印: the exam set on 考试信息设置 (仅答题卡 on A4, 班级混合阅卷, 加密), then 送印
        Activity setting = PaperFlow.clickTo(paper, R.id.tvIntellectPaperSendPrint);
        // each setting is headed (答题卡纸张 over the card's sizes, 试卷纸张 over the paper's); date and duration ask for theirs
        assertEquals("[考试信息设置, 考试日期, 考试时长（分钟）, 试卷名称, 阅卷模式, 不阅卷, 班级混合阅卷, 班级单独阅卷, 答题卡纸张, 16K, 8K, A3, A4, "
                + "试卷纸张, A3, A4, 打印内容, 试卷和答题卡, 仅答题卡, 密卷设置, 不加密, 加密, 送印]", PaperFlow.texts(setting.getWindow().getDecorView()).toString());
        assertEquals("请选择 请输入", ((TextView) PaperFlow.view(R.id.editIntellectExamDate)).getHint() + " "
                + ((TextView) PaperFlow.view(R.id.editIntellectExamTime)).getHint());
        PaperFlow.tap(R.id.editIntellectPaperName);
        ((TextView) PaperFlow.view(R.id.editIntellectPaperName)).setText("周考一");
        PaperFlow.tap(R.id.editIntellectExamTime);
        ((TextView) PaperFlow.view(R.id.editIntellectExamTime)).setText("90");
        PaperFlow.tap(R.id.editIntellectExamDate);
        PaperFlow.tap("确定");
        for (int id : new int[]{R.id.tvIntellectPrintSecond, R.id.tvIntellectCardPaperTypeA4,
                R.id.tvIntellectMarkingReleaseBlend, R.id.tvIntellectSecretTrue}) {
            PaperFlow.tap(id);
        }
        // each option chosen looks apart from the others of its setting
        int[][] settings = {{R.id.tvIntellectPrintSecond, R.id.tvIntellectPrintFirst},
                {R.id.tvIntellectCardPaperTypeA4, R.id.tvIntellectCardPaperTypeA3, R.id.tvIntellectCardPaperType8K, R.id.tvIntellectCardPaperType16K},
                {R.id.tvIntellectMarkingReleaseBlend, R.id.tvIntellectMarkingDebug, R.id.tvIntellectMarkingReleaseSingle},
                {R.id.tvIntellectSecretTrue, R.id.tvIntellectSecretFalse}};
        for (int[] options : settings) {
            for (int i = 1; i < options.length; i++) {
                assertNotEquals(PaperFlow.text(options[0]) + " looks chosen", look(options[0]), look(options[i]));
            }
        }
        PaperFlow.tap(R.id.btnIntellectSendPrint);
        JsonObject set = paper(examGroupId).getAsJsonObject("settings").getAsJsonObject("B");
        String[] fields = {"examName", "examDuration", "paperFormat", "answerType", "markingType", "isSecret"};
        List<String> values = new java.util.ArrayList<>();
        for (String field : fields) {
            values.add(set.get(field).getAsString());
        }
        assertEquals("[周考一, 90, 0, 0, 3, 1]", values.toString());
        assertTrue(paper(examGroupId).getAsJsonObject("printed").get("B").getAsBoolean());
    }

    /** A range with too few topics of a type asked for is refused, and no paper is made. */
    @Test
    public void tooFewTopicsOnTheRange() {
        Activity create = createScreen();
        pickRange(create, "有理数的加法");
        PaperFlow.tap(R.id.intellectExamCreateSubmit);
        assertEquals("单选题题量不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppRun.server().table("intellectPapers").size());
    }

    /** Two units of the range tapped one after the other, before either's chapters have come: each shows its own. */
    @Test
    public void unitsTappedTogetherShowTheirOwnChapters() {
        Activity create = createScreen();
        JsonObject unit = new JsonObject();
        unit.addProperty("textbookId", 301);
        unit.addProperty("moduleId", "30103");
        unit.addProperty("moduleName", "第三章 一元一次方程");
        AppRun.server().data.getAsJsonObject("definition").getAsJsonArray("textbookModules").add(unit);
        Activity range = PaperFlow.clickTo(create, R.id.intellectExamCreateRange);
        ViewGroup units = range.findViewById(R.id.intellectExamRangeTree);
        units.getChildAt(1).findViewById(R.id.intellect_tree_top_view).performClick();
        units.getChildAt(2).findViewById(R.id.intellect_tree_top_view).performClick();
        PaperFlow.layout(range);
        List<String> second = PaperFlow.texts(units.getChildAt(1).findViewById(R.id.intellect_tree_view));
        assertTrue(second.toString(), second.contains("第二章 整式的加减"));
        assertEquals("[]", PaperFlow.texts(units.getChildAt(2).findViewById(R.id.intellect_tree_view)).toString());
    }
}
