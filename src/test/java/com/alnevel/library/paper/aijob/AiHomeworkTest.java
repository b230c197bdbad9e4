package com.alnevel.library.paper.aijob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.HomeFlow;
import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * From the papers tab's AI作业 module a lesson is ticked in the lesson range (课时范围), which asks for the
 * way to make the homework; the layered mode (分层模式) gives the lesson's 达标 topics, and they are posted as
 * homework to two classes picked in the class picker.
 */
@RunWith(RobolectricTestRunner.class)
public class AiHomeworkTest {

    @Test
    public void tickedLessonGivesLayeredTopicsPostedToAClass() {
        Activity main = HomeFlow.login("13800000004", "mima1357");
        Activity range = HomeFlow.tap(main, "AI作业");
        assertEquals("AiJobCourseRangeActivity", range.getClass().getSimpleName());

        // the textbook picker: a wheel of versions and one of the version's books; 人教版's second book is picked on the
        // second wheel, then the first again
        TextView book = range.findViewById(R.id.selectSiteSubjectText);
        range.findViewById(R.id.selectSiteChange).performClick();
        HomeFlow.turnWheel(range, 1, 1);
        AppRun.tap("确定");
        assertEquals("人教版：八年级下册", book.getText().toString());
        range.findViewById(R.id.selectSiteChange).performClick();
        HomeFlow.turnWheel(range, 1, -1);
        AppRun.tap("确定");
        assertEquals("人教版：八年级上册", book.getText().toString());

        // ticking the lesson opens the mode picker, 分层模式 already chosen
        View lesson = HomeFlow.nth(range, "声音的产生与传播", 0);
        ((View) lesson.getParent()).findViewById(R.id.iv_chapter_tree_checkbox).performClick();
        AppRun.settle();
        HomeFlow.textsWith(range, "分层模式");
        HomeFlow.inWindows(R.id.aiJobSelectCreateType).performClick();
        Activity create = AppRun.follow(range);
        assertEquals("AiJobCreateTopicActivity", create.getClass().getSimpleName());
        // the lesson's topics, easiest first; pt1204 belongs to 声音的特性
        List<String> texts = HomeFlow.textsWith(create, "【pt1201】");
        assertFalse(texts.toString(), texts.contains("【pt1204】"));

        HomeFlow.inWindows(R.id.aiJobSendPrintBtn).performClick();
        Activity upload = AppRun.follow(create);
        assertEquals("AiJobUploadWorkActivity", upload.getClass().getSimpleName());
        ((TextView) upload.findViewById(R.id.aiJobAttributeName)).setText("声现象练习");
        ((TextView) upload.findViewById(R.id.aiJobAttributeStartTime)).setText("2026-12-20 08:00"); // what the picker writes
        // no class yet: the homework is not posted
        upload.findViewById(R.id.aiJobSendPrintBtn).performClick();
        AppRun.settle();
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppRun.server().table("aiHomeworks").size());

        // the class picker lists the school's grades (base/grade/all): 初二 and two of its classes are picked
        upload.findViewById(R.id.aiJobAttributeSendClazz).performClick();
        HomeFlow.pickClasses(upload, "初二", "初二(1)班", "初二(2)班");
        upload.findViewById(R.id.aiJobSendPrintBtn).performClick();
        AppRun.settle();

        JsonArray posted = AppRun.server().table("aiHomeworks");
        assertEquals(1, posted.size());
        JsonObject homework = posted.get(0).getAsJsonObject();
        assertEquals("声现象练习", homework.get("paperName").getAsString());
        assertEquals("[\"pt1201\",\"pt1202\",\"pt1203\"]", homework.get("topicIds").toString());
        assertEquals("[\"c801\",\"c802\"]", homework.get("clazzIds").toString());
        assertTrue(upload.isFinishing());

        // the last topic deleted, the new last one loses its down arrow
        lastRowLosesItsDownArrow(create, create.findViewById(R.id.aiJobLevelModeQualifyRv));

        // back on the topics, 分组 groups them by type; 添加 of 题组2 (填空题) opens 选题替换, where 校本题库选题 → 自定义目录
        // → 默认文件夹 lists pt1204: added, it shows at the top of 题组2
        create.findViewById(R.id.aiJobTopicGroupModeTv).performClick();
        View second = (View) HomeFlow.nth(create, "题组2", 0).getParent();
        second.findViewById(R.id.ai_job_item_topic_group_add).performClick();
        Activity replace = AppRun.follow(create);
        AppRun.tap("校本题库选题");
        AppRun.tap("自定义目录");
        ((View) HomeFlow.nth(replace, "默认文件夹", 0).getParent()).findViewById(R.id.iv_school_tree_checkbox).performClick();
        Activity picker = AppRun.follow(replace);
        HomeFlow.tapInRow(picker, R.id.subjectSelectTopicRecycler, "【pt1204】", R.id.ai_job_item_replace_layout);
        // the picker closes over a new 选题替换: back twice to the topics
        AppRun.follow(picker).onBackPressed();
        replace.onBackPressed();
        second = (View) HomeFlow.nth(create, "题组2", 0).getParent();
        assertEquals("【pt1204】", ((TextView) second.findViewById(R.id.itemAiJobTopicChildTopicId)).getText().toString());

        // so in a group
        lastRowLosesItsDownArrow(create, second.findViewById(R.id.ai_job_item_topic_group_rv));
    }

    /** Scrolled down to a list's last topic and deletes it; the one before it, now last, shows no down arrow. */
    private static void lastRowLosesItsDownArrow(Activity screen, RecyclerView list) {
        int size = list.getAdapter().getItemCount();
        assertTrue(size > 1);
        list.scrollToPosition(size - 2);
        HomeFlow.layout(screen);
        list.scrollToPosition(size - 1);
        HomeFlow.layout(screen);
        list.findViewHolderForAdapterPosition(size - 1).itemView.findViewById(R.id.itemAiJobTopicChildDeleteLl).performClick();
        list.scrollToPosition(size - 2);
        HomeFlow.layout(screen);
        assertEquals(size - 1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(size - 2).itemView.findViewById(R.id.itemAiJobTopicChildDownMove).getVisibility());
    }
}
