package com.alnevel.library.paper.intellect.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alnevel.library.paper.HomeFlow;
import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Searching the question bank by keyword from the papers tab's header, and a found topic put into the basket. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PaperFlow.SCREEN)
public class SearchTopicsTest {

    /** The search screen with the keyword searched (the keyboard's search key). */
    private static Activity search(String keyword) {
        return search(PaperFlow.clickTo(PaperFlow.paperPage(), R.id.mIntellectSearchTopic), keyword);
    }

    private static Activity search(Activity search, String keyword) {
        EditText edit = search.findViewById(R.id.mIntellectSearchEditText);
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle();
        return search;
    }

    /** 相反数 finds the two math topics that hold it; the first, added, goes into the basket of its textbook. */
    @Test
    public void keywordFindsTopicsAndOneGoesIntoTheBasket() {
        Activity search = search("相反数");
        assertTrue(PaperFlow.texts(search.getWindow().getDecorView()).contains("已为你找到2道相关试题"));
        PaperFlow.all(search.getWindow().getDecorView(), R.id.tvTopicInfoIntellectPaper).get(0).performClick();
        AppRun.settle();
        AppRun.tap("加入试题篮");
        assertEquals("[{\"topicId\":\"5003\",\"topicType\":5,\"topicScore\":0.0}]", PaperFlow.basketTopics().toString());
    }

    /** 陈老师 (physics, the qxk bank) searches 声音 from his home's 搜索试题: the six physics topics whose text holds it. */
    @Test
    public void aPhysicsKeywordFindsQxkTopics() {
        Activity search = search(HomeFlow.tap(HomeFlow.login("13800000004", "mima1357"), "搜索试题"), "声音");
        assertEquals("IntellectSearchSubjectTopicActivity", search.getClass().getSimpleName());
        assertTrue(PaperFlow.texts(search.getWindow().getDecorView()).contains("已为你找到6道相关试题"));
        assertEquals(6, PaperFlow.all(search.getWindow().getDecorView(), R.id.tvTopicInfoIntellectPaper).size());
    }

    /** A keyword no topic holds lists nothing: the empty view shows. */
    @Test
    public void keywordMatchingNothing() {
        Activity search = search("三角形");
        assertTrue(PaperFlow.all(search.getWindow().getDecorView(), R.id.tvTopicInfoIntellectPaper).isEmpty());
        assertTrue(search.findViewById(R.id.mNetStatusIv).isShown());
    }
}
