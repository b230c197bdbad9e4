package com.alnevel.library.paper.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.alnevel.library.paper.HomeFlow;
import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.write.entity.WriteThirdGroupEntity;
import com.alnevel.library.paper.write.entity.WriteThirdItemEntity;
import com.alnevel.library.paper.write.entity.WriteThirdTemplateEnum;
import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.activity.LoginFlow;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import paper.write.util.WriteUtil;
import rxhttp.RxHttpPlugins;

/**
 * An English teacher's papers tab offers the school's writing module (写作宝, its name and mode following
 * the school's product orders); its home lists the teacher's own writing groups, a 写作宝 group is made from
 * a picked topic and its sections, and a third-party (第三方) group from a typed prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class WritingGroupsTest {

    /** The teacher's groups in the stand-in: name, then content. */
    private static List<String> groups(String teacherId) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : AppRun.server().data.getAsJsonObject("english").getAsJsonArray("writeGroups")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("teacherId").getAsString().equals(teacherId)) {
                out.add(g.get("name").getAsString() + "|" + g.get("source").getAsString() + "|" + g.get("content").getAsString());
            }
        }
        return out;
    }

    /** The tree row (its line of box, title and pick label) that shows the text. */
    private static View row(Activity screen, String text) {
        View row = HomeFlow.nth(screen, text, 0);
        while (row.findViewById(R.id.iv_chapter_tree_checkbox) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the pick box on the tree row that shows the text. */
    private static void pick(Activity screen, String text) {
        row(screen, text).findViewById(R.id.iv_chapter_tree_checkbox).performClick();
        AppRun.settle();
    }

    /** The pick label (已选中本章节 or 未选中本章节) on the tree row that shows the text. */
    private static String choice(Activity screen, String text) {
        return ((TextView) row(screen, text).findViewById(R.id.write_item_group_choice)).getText().toString();
    }

    /** The title sits in one line with its row's pick box before it and its pick label after it. */
    private static void inLine(Activity screen, String text) {
        View title = HomeFlow.nth(screen, text, 0);
        View row = row(screen, text);
        int[] box = new int[2], at = new int[2], label = new int[2];
        row.findViewById(R.id.iv_chapter_tree_check).getLocationOnScreen(box);
        title.getLocationOnScreen(at);
        row.findViewById(R.id.write_item_group_choice).getLocationOnScreen(label);
        int middle = at[1] + title.getHeight() / 2;
        assertTrue(text + " after its box", at[0] >= box[0] + row.findViewById(R.id.iv_chapter_tree_check).getWidth());
        assertTrue(text + " before its label", label[0] >= at[0] + ((TextView) title).getLayout().getLineWidth(0));
        assertTrue(text + " beside its box", middle > box[1] && middle < box[1] + row.findViewById(R.id.iv_chapter_tree_check).getHeight());
        assertTrue(text + " beside its label", middle > label[1] && middle < label[1] + row.findViewById(R.id.write_item_group_choice).getHeight());
    }

    /** From the writing home: 创建写作宝专题, the topic under its theme, then the group screen. */
    private static Activity topicGroup(Activity home, String theme, String topic) {
        Activity site = HomeFlow.tap(home, "创建写作宝专题");
        HomeFlow.tap(site, theme);
        HomeFlow.textsWith(site, topic);
        pick(site, topic);
        Activity group = AppRun.follow(site);
        assertEquals("WriteWriteGroupActivity", group.getClass().getSimpleName());
        return group;
    }

    @Test
    public void topicGroupsAreMadeFromTheWritingModule() {
        Activity main = HomeFlow.login("13800000005", "mima2468");
        // the school has ordered no product: the module keeps its name and the home offers 写作宝 topics
        Activity home = HomeFlow.tap(main, "写作宝");
        assertEquals("WriteHomeActivity", home.getClass().getSimpleName());
        List<String> texts = HomeFlow.textsWith(home, "一封感谢信");
        assertTrue(texts.toString(), texts.contains("英语写作") && texts.contains("2026-11-02 10:00:00-写作组")
                && texts.contains("第三方作文-应用文"));
        assertFalse("another teacher's group", texts.contains("My Hometown"));

        // 校园生活 with its two prompts: the optional 常用句型 ticked shows so, and unticked is not saved
        Activity group = topicGroup(home, "人与自我", "校园生活");
        HomeFlow.textsWith(group, "常用句型");
        pick(group, "常用句型");
        assertEquals("已选中本章节", choice(group, "常用句型"));
        pick(group, "常用句型");
        assertEquals("未选中本章节", choice(group, "常用句型"));
        AppRun.tap("保存写作组");
        List<String> made = groups("2005");
        assertEquals(made.toString(), 3, made.size());
        assertTrue(made.get(2), made.get(2).contains("写作要点") && !made.get(2).contains("常用句型"));

        // again, with the required 写作要点 and the picked 常用句型
        group = topicGroup(home, "人与自我", "校园生活");
        HomeFlow.textsWith(group, "常用句型");
        pick(group, "常用句型");
        AppRun.tap("保存写作组");
        made = groups("2005");
        assertEquals(made.toString(), 4, made.size());
        String created = made.get(3);
        assertTrue(created, created.split("\\|")[0].endsWith("-写作组") && created.contains("\"sr_id\":\"sr11\"")
                && created.contains("写作要点") && created.contains("常用句型"));
        assertTrue(group.isFinishing());

        // a second topic, 个人成长, with its one section
        group = topicGroup(home, "人与自我", "个人成长");
        HomeFlow.textsWith(group, "写作要点");
        AppRun.tap("保存写作组");
        made = groups("2005");
        assertEquals(made.toString(), 5, made.size());
        assertTrue(made.get(4), made.get(4).contains("\"sr_id\":\"sr12\"") && made.get(4).contains("描述一次成长经历"));

        // 删除 on a group, confirmed: the stand-in drops it and its row leaves the list
        HomeFlow.tapInRow(home, R.id.writeHomeRv, "一封感谢信", R.id.write_item_delete_word_group_ll);
        HomeFlow.click(AppRun.find((View) HomeFlow.nth(home, "确定删除此写作组吗？", 0).getParent(), "删除"));
        assertEquals(4, groups("2005").size());
        HomeFlow.layout(home);
        texts = PaperFlow.texts(home.findViewById(R.id.writeHomeRv));
        assertFalse(texts.toString(), texts.contains("一封感谢信"));

        // the time filter's 最近三个月 closes its popup and names the range on the label
        home.findViewById(R.id.writeFilterSelectTime).performClick();
        AppRun.settle();
        AppRun.tap("最近三个月");
        texts = AppRun.texts();
        assertFalse(texts.toString(), texts.contains("最近一周"));
        assertEquals("最近三个月", ((TextView) home.findViewById(R.id.writeFilterSelectTime)).getText().toString());
    }

    @Test
    public void editingOpensTheSavedSectionsTicked() {
        Activity main = HomeFlow.login("13800000005", "mima2468");
        Activity home = HomeFlow.tap(main, "写作宝");
        // 校园生活 saved with 常用句型, which takes its sub-section 开头句 along; each row reads box, title, label
        Activity group = topicGroup(home, "人与自我", "校园生活");
        HomeFlow.textsWith(group, "开头句");
        pick(group, "常用句型");
        inLine(group, "常用句型");
        inLine(group, "开头句");
        assertEquals("已选中本章节", choice(group, "开头句"));
        AppRun.tap("保存写作组");
        List<String> made = groups("2005");
        assertTrue(made.get(2), made.get(2).contains("常用句型") && made.get(2).contains("开头句"));

        // back on the writing home, 编辑 on the new group: its saved sections open ticked
        home.onBackPressed();
        AppRun.settle();
        home = HomeFlow.tap(main, "写作宝");
        HomeFlow.textsWith(home, "编辑");
        HomeFlow.tapInRow(home, R.id.writeHomeRv, made.get(2).split("\\|")[0], R.id.write_item_edit_word_group_ll);
        group = AppRun.follow(home);
        assertEquals("WriteWriteGroupActivity", group.getClass().getSimpleName());
        HomeFlow.textsWith(group, "开头句");
        assertEquals("已选中本章节", choice(group, "常用句型"));
        assertEquals("已选中本章节", choice(group, "开头句"));

        // one tap unticks 常用句型 with 开头句, and the group is saved with 写作要点 alone
        pick(group, "常用句型");
        assertEquals("未选中本章节", choice(group, "常用句型"));
        assertEquals("未选中本章节", choice(group, "开头句"));
        AppRun.tap("保存写作组");
        made = groups("2005");
        assertEquals(made.toString(), 3, made.size());
        assertTrue(made.get(2), made.get(2).contains("写作要点") && !made.get(2).contains("常用句型")
                && !made.get(2).contains("开头句"));
        assertTrue(group.isFinishing());
    }

    @Test
    public void thirdPartyGroupNeedsItsFullMarks() {
        Activity main = HomeFlow.login("13800000005", "mima2468");
        Activity home = HomeFlow.tap(main, "写作宝");
        Activity third = HomeFlow.tap(home, "创建第三方写作");
        assertEquals("WriteThirdWriteGroupActivity", third.getClass().getSimpleName());

        // the full marks are the first thing checked
        ((TextView) third.findViewById(R.id.write_third_dry_edit)).setText("Write a letter to thank your teacher.");
        third.findViewById(R.id.writeHomeBottomCreateThirdWrite).performClick();
        AppRun.settle();
        assertEquals("请输入满分", ShadowToast.getTextOfLatestToast());
        assertEquals(2, groups("2005").size());

        ((TextView) third.findViewById(R.id.write_third_sum)).setText("15");
        ((TextView) third.findViewById(R.id.write_third_avg_edit)).setText("80");
        HomeFlow.layout(third);
        third.findViewById(R.id.writeHomeBottomCreateThirdWrite).performClick();
        AppRun.settle();
        List<String> made = groups("2005");
        assertEquals(made.toString(), 3, made.size());
        String created = made.get(2);
        assertTrue(created, created.contains("|1|") && created.contains("Write a letter to thank your teacher.")
                && created.contains("\"total_score_list\":\"15\"") && created.contains("\"total_words_list\":\"80\""));
        assertTrue(third.isFinishing());
    }

    @Test
    public void aThirdPartyGroupKeepsItsFieldsThroughAParcel() {
        WriteThirdGroupEntity group = new WriteThirdGroupEntity("80");
        group.setTitle("英语写作");
        group.setTotalScoreList("15");
        group.setQuestionText("Write a letter to thank your teacher.");
        group.setFormworkType(2);
        Parcel parcel = Parcel.obtain();
        group.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        WriteThirdGroupEntity back = WriteThirdGroupEntity.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("英语写作|15|Write a letter to thank your teacher.|2|80", back.getTitle() + "|" + back.getTotalScoreList()
                + "|" + back.getQuestionText() + "|" + back.getFormworkType() + "|" + back.getTotalWordsList());
    }

    @Test
    public void aFailedUploadBuildsNoGroup() throws Exception {
        AppUtils.init(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication(), "TEACHER");
        AppRun.server().reset();
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new DefaultInterceptor()).build());
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        // no login: the server refuses the stem picture's upload
        ArrayList<WriteThirdItemEntity> items = WriteThirdTemplateEnum.Companion.getItemDataByType(WriteThirdTemplateEnum.GENERAL_TEMPLATE.getType());
        items.get(0).setEditContent("Write a letter to thank your teacher.");
        Object group = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> WriteUtil.INSTANCE.buildGroup("英语写作",
                items, null, false, 30f, 600, WriteThirdTemplateEnum.GENERAL_TEMPLATE.getType(), done));
        assertNull(group);
    }

    @Test
    public void aiGradingOrderRenamesTheModule() {
        Activity login = LoginFlow.loginScreen();
        // the school ordered the AI grading system (59) and not 写作宝 (32)
        JsonObject order = new JsonObject();
        order.addProperty("schoolId", "1001");
        order.addProperty("productId", 59);
        AppRun.server().data.getAsJsonObject("cms").getAsJsonArray("productOrders").add(order);
        Activity main = LoginFlow.passwordLogin(login, "13800000005", "mima2468");

        Activity home = HomeFlow.tap(main, "作文AI批阅");
        List<String> texts = HomeFlow.textsWith(home, "一封感谢信");
        assertTrue(texts.toString(), texts.contains("创建第三方写作"));
        assertFalse(texts.toString(), texts.contains("创建写作宝专题") || texts.contains("英语写作"));
    }
}
