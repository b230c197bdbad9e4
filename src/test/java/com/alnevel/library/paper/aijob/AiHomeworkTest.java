package com.alnevel.library.paper.aijob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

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
 * D3: from the papers tab's AI作业 module a lesson is ticked in the lesson range (课时范围), which asks for the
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
    }
}
