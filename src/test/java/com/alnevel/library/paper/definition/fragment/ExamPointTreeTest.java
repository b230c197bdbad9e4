package com.alnevel.library.paper.definition.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.activity.DefinitionSelectTestPaperActivity;
import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.activity.LoginFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The 考点选题 page of 自定义组卷 shows unit 30101's knowledge tree from the stand-in.
 * A tap on a row opens it to show its children; ticking every method of a knowledge point ticks the
 * point too, and the count of chosen methods follows each tick.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamPointTreeTest {
    private Activity screen;
    private RecyclerView tree;

    @Test
    public void rowsOpenToTheirChildrenAndTicksMarkTheirParent() {
        Activity main = LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
        DefinitionSelectTestPaperActivity.launchWithSubject(3, 301, false);
        screen = AppRun.follow(main);
        Fragment page = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof DefinitionExamPointSelectTopicFragment) {
                page = f;
            }
        }
        tree = (RecyclerView) ((ViewGroup) page.getView().findViewById(R.id.ll_layout_select_test_paper_child_tree_view)).getChildAt(0);
        // the count of chosen methods (the view its ButterKnife binding gives the fragment)
        TextView count = page.getView().findViewById(R.id.tv_select_test_paper_child_exam_point_num);
        assertEquals("0", count.getText().toString());
        // the unit opens on its sections
        assertEquals("[第一章 有理数, 1.1 正数和负数, 1.2 相反数与绝对值]", rows().toString());

        tap("1.1 正数和负数");
        tap("有理数的加法");
        assertEquals("[第一章 有理数, 1.1 正数和负数, 有理数的大小比较, 有理数的加法, 同号相加, 异号相加, 1.2 相反数与绝对值]",
                rows().toString());
        // tapped again, an open row closes on its children
        tap("有理数的加法");
        assertEquals("[第一章 有理数, 1.1 正数和负数, 有理数的大小比较, 有理数的加法, 1.2 相反数与绝对值]", rows().toString());
        tap("有理数的加法");

        tick("同号相加");
        assertEquals("1", count.getText().toString());
        assertFalse(box("有理数的加法").isChecked());
        tick("异号相加");
        assertEquals("2", count.getText().toString());
        assertTrue("all its methods ticked tick the point", box("有理数的加法").isChecked());
        tick("同号相加");
        assertEquals("1", count.getText().toString());
        assertFalse(box("有理数的加法").isChecked());

        // the unit switched (the toolbar's right text opens 更换教材) to 第二章 and back: 异号相加 is still ticked, and
        // the count and 选题 follow it
        for (String unit : new String[]{"第二章 整式的加减", "第一章 有理数"}) {
            screen.findViewById(R.id.right_tv).performClick();
            Activity books = AppRun.follow(screen);
            AppRun.tap(unit);
            PaperFlow.returnTo(books, screen);
        }
        tree = (RecyclerView) ((ViewGroup) page.getView().findViewById(R.id.ll_layout_select_test_paper_child_tree_view)).getChildAt(0);
        assertTrue(box("异号相加").isChecked());
        assertEquals("1", count.getText().toString());
        assertTrue(page.getView().findViewById(R.id.tv_select_topic_test_paper).isEnabled());
    }

    /** The rows' texts, top to bottom, after a layout pass. */
    private List<String> rows() {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < tree.getChildCount(); i++) {
            rows.add(((TextView) tree.getChildAt(i).findViewById(R.id.tv_chapter_tree_content)).getText().toString());
        }
        return rows;
    }

    private View row(String text) {
        int i = rows().indexOf(text);
        if (i < 0) {
            throw new AssertionError("no row " + text + " in " + rows());
        }
        return tree.getChildAt(i);
    }

    private CheckBox box(String text) {
        return row(text).findViewById(R.id.iv_chapter_tree_checkbox);
    }

    private void tap(String text) {
        row(text).performClick();
        AppRun.settle();
    }

    private void tick(String text) {
        box(text).performClick();
        AppRun.settle();
    }
}
