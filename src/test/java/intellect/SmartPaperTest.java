package intellect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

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

/** C4: a smart paper (智能组卷) made on a knowledge range from the 组卷 page; a topic of it replaced, then the paper made again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PaperFlow.SCREEN)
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
        range.findViewById(R.id.intellectExamRangeSubmit).performClick();
        AppRun.settle();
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
        topics.get(1).performClick();
        AppRun.settle();
        AppRun.tap("换一题");
        Activity replace = AppRun.follow(paper);
        PaperFlow.layout(replace);
        assertTrue(PaperFlow.all(replace.getWindow().getDecorView(), R.id.intellectItemReplace).isEmpty());
        // 切换考点 adds 有理数的大小比较: its single-choice 5001 is offered (its fill-in 5009 is in the paper)
        Activity range = PaperFlow.clickTo(replace, R.id.intellectSelectTopicTextLinear);
        View tree = range.findViewById(R.id.intellectExamRangeTree);
        PaperFlow.openRow(range, tree, "第一章 有理数");
        PaperFlow.openRow(range, tree, "1.1 正数和负数");
        PaperFlow.tickRow(range, tree, "有理数的大小比较");
        range.findViewById(R.id.intellectExamRangeSubmit).performClick();
        AppRun.settle();
        PaperFlow.returnTo(range, replace);
        assertEquals(1, PaperFlow.all(replace.getWindow().getDecorView(), R.id.intellectItemReplace).size());
        // 难度 容易, then unticked: each search replaces the list, no row shows twice
        for (int i = 0; i < 2; i++) {
            AppRun.tap("难度");
            AppRun.tap("容易");
            AppRun.tap("确定");
            assertEquals(1, PaperFlow.all(replace.getWindow().getDecorView(), R.id.intellectItemReplace).size());
        }
        PaperFlow.all(replace.getWindow().getDecorView(), R.id.intellectItemReplace).get(0).performClick();
        AppRun.settle();
        assertTrue(replace.isFinishing());
        PaperFlow.returnTo(replace, paper);
        assertEquals("[\"5002\",\"5001\"] [\"5009\"]", ids(paper(examGroupId), "B"));

        // made again: each type takes the range's next topics
        AppRun.tap("重新生成");
        assertEquals("[\"5010\",\"5001\"] [\"5003\"]", ids(paper(examGroupId), "B"));
        PaperFlow.layout(paper);
        assertEquals(3, PaperFlow.all(pageB(paper), R.id.tvTopicInfoIntellectPaper).size());
    }

    /** A range with too few topics of a type asked for is refused, and no paper is made. */
    @Test
    public void tooFewTopicsOnTheRange() {
        Activity create = createScreen();
        pickRange(create, "有理数的加法");
        create.findViewById(R.id.intellectExamCreateSubmit).performClick();
        AppRun.settle();
        assertEquals("单选题题量不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppRun.server().table("intellectPapers").size());
    }
}
