package com.alnevel.library.paper.intellect.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alnevel.library.paper.HomeFlow;
import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.activity.LoginFlow;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The papers tab's 推荐 page: the teacher's textbook, the newest fine-quality papers and the basket badge; an empty
 * basket refused on a non-math teacher's papers home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class IntellectHomeTest {

    /**
     * The home lists the math papers newest first under the teacher's textbook; the badge counts the basket an earlier
     * session left right after login, then a topic added from search.
     */
    @Test
    public void homeShowsPapersAndTheBasketCount() {
        Activity login = LoginFlow.loginScreen();
        JsonObject basket = new JsonObject();
        basket.addProperty("basketId", "b-2001-3-301");
        basket.addProperty("teacherId", "2001");
        basket.addProperty("subjectId", 3);
        basket.addProperty("textbookId", "301");
        basket.add("topics", JsonParser.parseString("[{\"topicId\":\"5001\",\"topicType\":1},{\"topicId\":\"5009\",\"topicType\":5}]"));
        AppRun.server().table("intellectBaskets").add(basket);
        Activity main = LoginFlow.passwordLogin(login, "13800000001", "mima1234");
        AppRun.tap("组卷");
        PaperFlow.layout(main);
        assertEquals("初中\t\t七年级上册", PaperFlow.text(R.id.mIntellectSelectTextBook));
        List<String> shown = PaperFlow.swipedTexts(main.findViewById(R.id.intellectHomeSuggestRV));
        assertTrue(shown.toString(), shown.indexOf("初一数学上册期末模拟卷（一）") >= 0
                && shown.indexOf("初一数学上册期末模拟卷（一）") < shown.indexOf("初一数学第二章有理数单元卷"));
        assertTrue(main.findViewById(R.id.intellectHomeSuggestBasketText).isShown());
        assertEquals("2", PaperFlow.text(R.id.intellectHomeSuggestBasketText));

        Activity search = PaperFlow.clickTo(main, R.id.mIntellectSearchTopic);
        EditText edit = search.findViewById(R.id.mIntellectSearchEditText);
        edit.setText("相反数");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle();
        PaperFlow.tap(PaperFlow.all(search.getWindow().getDecorView(), R.id.tvTopicInfoIntellectPaper).get(1));
        PaperFlow.tap("加入试题篮");
        PaperFlow.tap(R.id.mIntellectSearchCancel);
        PaperFlow.returnTo(search, main);
        // the 推荐 page, shown again, loads the basket; the basket button opens it
        PaperFlow.tap("推荐");
        assertEquals("3", PaperFlow.text(R.id.intellectHomeSuggestBasketText));
        assertEquals("DefinitionBasketActivity", PaperFlow.clickTo(main, R.id.intellectHomeSuggestBasketFrame).getClass().getSimpleName());
    }

    /** Refused: 孙老师's (English) papers home shows an empty basket; a tap on it asks for topics first. */
    @Test
    public void emptyBasketIsRefused() {
        Activity main = HomeFlow.login("13800000005", "mima2468");
        assertFalse(main.findViewById(R.id.mainHomeBasketText).isShown());
        PaperFlow.tap(R.id.mainHomeBasketFrame);
        assertEquals("请先添加试题", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());
    }
}
