package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * After a login the main screen opens with its bottom navigation, and each of its four
 * tabs, selected there, shows its page with what its first load got from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void eachTabShowsItsPage() {
        Activity login = LoginFlow.loginScreen();
        Activity main = LoginFlow.passwordLogin(login, "13800000001", "mima1234");
        assertEquals(LoginFlow.MAIN, main.getClass().getName());
        BottomNavigationView nav = main.findViewById(R.id.main_navigation);
        ViewPager2 pager = main.findViewById(R.id.main_view_pager2);
        assertTrue("the bottom navigation shows", nav.isShown());
        // 王老师 teaches in section 1: the papers item shows and is where the screen opens
        assertTrue(nav.getMenu().findItem(R.id.main_sma).isVisible());
        assertEquals(R.id.main_sma, nav.getSelectedItemId());

        // papers: the three newest math papers (of four), the 精选 categories, the semester's records
        List<String> texts = page(main, nav, pager, R.id.main_sma, 0, "初一数学上册期末模拟卷（一）");
        assertTrue(texts.toString(), texts.contains("初一数学第一章有理数测验"));
        assertFalse(texts.toString(), texts.contains("初二数学全等三角形专项卷"));
        // marking: the caller's unfinished tasks, not another teacher's
        texts = page(main, nav, pager, R.id.main_tch, 1, "初一数学第三次月考");
        assertFalse(texts.toString(), texts.contains("初二英语第三次月考"));
        // reports: the school and the latest exams of the caller's subject
        texts = page(main, nav, pager, R.id.main_wl, 2, "初一数学第一次月考");
        assertTrue(texts.toString(), texts.contains("城东实验中学"));
        assertFalse(texts.toString(), texts.contains("初二英语第三次月考"));
        // me: the teacher and the school the page loaded
        texts = page(main, nav, pager, R.id.main_mg, 3, "城东实验中学");
        assertTrue(texts.toString(), texts.contains("王老师"));
    }

    /** Selects the item, checks its page is the one in front and returns the page's texts once the text has come. */
    private static List<String> page(Activity main, BottomNavigationView nav, ViewPager2 pager, int item, int index,
                                     String text) {
        nav.setSelectedItemId(item);
        AppRun.settle();
        assertEquals(index, pager.getCurrentItem());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 20 && !texts.contains(text); i++) {
            AppRun.settle();
            // a layout pass, so the lists bind the rows that arrived
            View root = main.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Fragment page = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f" + index);
            assertNotNull("page " + index + " is made", page);
            texts = collect(page.getView(), new ArrayList<>());
        }
        assertTrue(text + " in " + texts, texts.contains(text));
        return texts;
    }

    private static List<String> collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
