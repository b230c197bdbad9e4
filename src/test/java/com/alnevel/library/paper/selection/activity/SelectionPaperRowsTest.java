/*
 * Logs in, opens the 精选 detail of paper qp001, lays the window out and turns each list row into a
 * short label, so that one assertion checks both the kind and the order of every row. A row's kind
 * is decided by which view it holds: the header title, a topic-type title, or else a WebView whose
 * loaded HTML is checked for two known topics.
 */
package com.alnevel.library.paper.selection.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.activity.LoginFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A 精选 paper's detail is one list of three row kinds (the paper's head, a title per
 * topic type, a row per topic), each row drawn from what the stand-in holds for paper qp001.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectionPaperRowsTest {

    @Test
    public void eachRowKindShowsItsPartOfThePaper() {
        Activity main = LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
        SelectionTopicsDetailsActivity.Companion.launch("qp001", 12, 0, 0, 0, false);
        Activity detail = AppRun.follow(main);
        View root = detail.getWindow().getDecorView();
        // The tall, exact 8000-pixel height lets the list lay out every row without scrolling;
        // getChildCount only counts rows that are laid out, so a shorter window would drop rows
        // from the result.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);

        RecyclerView list = detail.findViewById(R.id.rvSelectionPaperDetail);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView head = row.findViewById(R.id.tv_selection_paper_header_title);
            TextView type = row.findViewById(R.id.tv_item_intellect_paper_topic_format);
            WebView topic = row.findViewById(R.id.wb_test_paper_content);
            // The header is checked before the type title, and any row with neither view is taken
            // to hold the topic WebView.
            if (head != null) {
                rows.add("head " + head.getText());
            } else if (type != null) {
                rows.add(type.getText().toString());
            } else {
                String html = shadowOf(topic).getLastLoadDataWithBaseURL().data;
                // A topic that matches neither phrase becomes plain "topic", so the assertion
                // fixes its place in the list but not its text.
                rows.add(html.contains("-3 的相反数是") ? "topic sq101" : html.contains("(-2)×3") ? "topic sq103" : "topic");
            }
        }
        // Each type title's count in brackets matches the number of topic rows after it: 2, 1 and
        // 1.
        assertEquals("[head 初一数学上册期中精选卷, 一、选择题(2小题), topic sq101, topic, 二、填空题(1小题), topic sq103,"
                + " 三、解答题(1小题), topic]", rows.toString());
    }
}
