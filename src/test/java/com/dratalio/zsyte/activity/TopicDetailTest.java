/*
 * Drives the topic search and then the 纠错 dialog. The search results can take several rounds to
 * appear, so the test settles and lays out the screen repeatedly until the first result row's
 * WebView exists. It then reads that row's HTML for the JsTopicListener call and invokes the same
 * bridge method by reflection, the way a tap would. It checks that the detail screen opens.
 * Finally it checks the dialog's toast for a missing kind and the report the fake server stored.
 */
package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A topic found by 搜索试题 opens its detail; 纠错 offers the four error kinds, wants one picked, and sends the
 * picked kind with the teacher's words.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailTest {

    /**
     * Searches depth-first in child order and returns the first WebView with the row id, or null
     * if none is visible in the tree.
     */
    private static WebView firstRow(View view) {
        if (view instanceof WebView && view.getId() == R.id.webViewIntellectPaper) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = firstRow(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aSearchedTopicsDetailTakesAnErrorReport() throws Exception {
        Activity main = PaperTabFlow.papersTabWith("精准教学");
        LoginFlow.click(R.id.mIntellectSearchTopic);
        Activity search = AppRun.follow(main);
        LoginFlow.type(R.id.mIntellectSearchEditText, "相反数");
        LoginFlow.click(R.id.mIntellectSearchIv);
        WebView row = null;
        // Rows bind only after a layout pass, so each round settles and lays out first; after 20
        // rounds without a row, the assertion below fails.
        for (int i = 0; i < 20 && row == null; i++) {
            AppRun.settle();
            PaperTabFlow.layout(search);
            row = firstRow(search.getWindow().getDecorView());
        }
        assertTrue("a topic row", row != null);
        // what the row's page calls when the topic is tapped
        Matcher call = Pattern.compile("JsTopicListener\\.(\\w+)\\(").matcher(shadowOf(row).getLastLoadDataWithBaseURL().data);
        assertTrue(call.find());
        Object bridge = shadowOf(row).getJavascriptInterface("JsTopicListener");
        // getMethod with no parameter types finds only a no-argument method, so a bridge method
        // that takes arguments would fail here with NoSuchMethodException.
        bridge.getClass().getMethod(call.group(1)).invoke(bridge);
        Activity detail = AppRun.follow(search);
        assertEquals("com.alnevel.library.paper.definition.activity.TopicDetailActivity", detail.getClass().getName());
        // the header's update time is the topic's (5003)
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webView_topic_detail)).getLastLoadDataWithBaseURL().data.contains("2026-09-12 10:00:00"));

        AppRun.tap("纠错");
        assertTrue(AppRun.texts().toString(), AppRun.texts().containsAll(java.util.Arrays.asList("题目错误", "答案错误", "解析错误", "标注错误")));
        // Submitted before any kind is picked, so the refusal toast is what is checked.
        AppRun.tap("提交");
        assertEquals("请选择纠错类型", ShadowToast.getTextOfLatestToast());
        AppRun.tap("答案错误");
        LoginFlow.type(R.id.dialog_error_correction_info, "答案应为 -2");
        AppRun.tap("提交");
        // get(0) reads the first stored report, so this submission must be the first one the fake
        // server keeps.
        JsonObject report = AppRun.server().table("topicErrors").get(0).getAsJsonObject();
        assertEquals("答案应为 -2", report.get("errorInfo").getAsString());
        // The picked kind goes as a one-element list; 答案错误, second of the four kinds offered,
        // arrives as 2.
        assertEquals("[2]", report.get("errorTypeList").toString());
    }
}
