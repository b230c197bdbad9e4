/*
 * Covers the class page the 好学伴 entry opens, and its absence for a school whose useHxb flag is 0.
 * The main test lists the first class, checks that each student's stacked bar uses the legend's
 * colours, and checks the list's size at phone dimensions. It then opens a student, switches the
 * chart to 正确率 through the popup menu, and finally reopens the page with the class list emptied.
 * colour() and square() read a bar layer's colour and the legend square's colour, so the two can
 * be compared.
 */
package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.alnevel.library.hxb.R;

import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * From the 我的 tab: 好学伴 lists the first class's students; a student's row opens that student's use of the
 * device. A school that does not use the device has no such entry.
 */
@RunWith(RobolectricTestRunner.class)
public class HxbClassTest {

    /** The colour a bar layer is drawn in. */
    private static int colour(LayerDrawable bar, int layer) {
        Drawable part = bar.findDrawableByLayerId(layer);
        // findDrawableByLayerId gives null for an absent id; asserting first turns that into a
        // readable failure.
        assertTrue("no layer " + layer, part != null);
        // A progress layer may be wrapped in a ClipDrawable that shows only part of it; unwrapping
        // reaches the GradientDrawable, whose colour is read.
        if (part instanceof ClipDrawable) {
            part = ((ClipDrawable) part).getDrawable();
        }
        return ((GradientDrawable) part).getColor().getDefaultColor();
    }

    /** The colour of the legend's square beside the name. */
    private static int square(Activity screen, String name) {
        // The search is scoped to the legend's container, the parent of class_tv_video, so a
        // student's row with the same text is not found instead.
        View label = AppRun.find((View) screen.findViewById(R.id.class_tv_video).getParent(), name);
        ViewGroup row = (ViewGroup) label.getParent();
        // The square is expected to be the view directly before the label in the same row.
        Drawable square = row.getChildAt(row.indexOfChild(label) - 1).getBackground();
        assertTrue("no colour square beside " + name, square instanceof ColorDrawable);
        return ((ColorDrawable) square).getColor();
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void classPageListsItsStudentsAndOpensOne() {
        Activity main = TabFlow.login();
        TabFlow.tab(main, com.dratalio.zsyte.R.id.main_mg, "好学伴");
        AppRun.tap("好学伴");
        Activity screen = AppRun.follow(main);
        assertEquals("com.alnevel.library.hxb.activity.HxbClassActivity", screen.getClass().getName());
        List<String> texts = TabFlow.textsWith(screen, "张一");
        assertTrue(texts.toString(), texts.contains("初一(1)班"));
        assertTrue("the time chart's legend: " + texts, texts.containsAll(java.util.Arrays.asList("视频", "刷题", "预习")));
        assertTrue(texts.toString(), texts.contains("李二") && texts.contains("王三"));
        assertFalse("another class's student", texts.contains("赵六"));
        // 张一's bar: 视频 then 刷题 stacked on it, the rest 预习, each in its legend's colour
        ProgressBar bar = TabFlow.rowOf(screen, "张一").findViewById(R.id.item_class_progress_bar);
        // progress < secondaryProgress < max means three non-empty segments; for example 30, 70
        // and 100 give video 30, practice 40 and preview 30, because the secondary layer is drawn
        // from zero under the primary one.
        assertTrue(bar.getProgress() + " " + bar.getSecondaryProgress() + " " + bar.getMax(),
                0 < bar.getProgress() && bar.getProgress() < bar.getSecondaryProgress() && bar.getSecondaryProgress() < bar.getMax());
        LayerDrawable layers = (LayerDrawable) bar.getProgressDrawable();
        assertEquals(square(screen, "视频"), colour(layers, android.R.id.progress));
        assertEquals(square(screen, "刷题"), colour(layers, android.R.id.secondaryProgress));
        assertEquals(square(screen, "预习"), colour(layers, android.R.id.background));
        // The three squares must differ, so the three equalities above cannot pass just by every
        // colour being the same.
        assertEquals(3, new java.util.HashSet<>(java.util.Arrays.asList(square(screen, "视频"), square(screen, "刷题"), square(screen, "预习"))).size());
        // at the phone's size the list takes the rest of the screen and shows 王三's row whole
        View root = screen.getWindow().getDecorView();
        DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
        // Measured at the configured screen: w360dp-h720dp at xhdpi (2 px per dp) gives 720 by
        // 1440 pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        View list = screen.findViewById(R.id.class_recycler_view);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The list's bottom must reach nine tenths of the root; with a 1440 root that is 1440 * 9
        // / 10 = 1296 in integer maths.
        assertTrue(at[1] + list.getHeight() + " of " + root.getHeight(), at[1] + list.getHeight() >= root.getHeight() * 9 / 10);
        View wang = TabFlow.rowOf(list, "王三");
        // The row's bottom, in the list's coordinates, must not pass the list's height, so the row
        // is not cut off.
        assertTrue(wang.getBottom() + " of " + list.getHeight(), wang.getBottom() <= list.getHeight());

        AppRun.tap("李二");
        Activity student = AppRun.follow(screen);
        assertEquals("com.alnevel.library.hxb.activity.HxbScreenTimeActivity", student.getClass().getName());
        texts = TabFlow.textsWith(student, "选择题40道，非选择题20道");
        assertTrue(texts.toString(), texts.contains("李二") && texts.contains("排名情况"));

        // by 正确率: the right topics green, the wrong the rest, red as its legend's 错题率
        student.finish();
        AppRun.settle();
        AppRun.tap("学习时长");
        // The selector's options open in a new window, taken as the last one; the loop climbs from
        // the label to the ListView's direct child, which performItemClick needs along with its
        // position.
        List<View> windows = AppRun.windows();
        View item = AppRun.find(windows.get(windows.size() - 1), "正确率");
        while (!(item.getParent() instanceof ListView)) {
            item = (View) item.getParent();
        }
        ListView menu = (ListView) item.getParent();
        menu.performItemClick(item, menu.getPositionForView(item), 0);
        TabFlow.textsWith(screen, "错题率");
        bar = TabFlow.rowOf(screen, "张一").findViewById(R.id.item_class_progress_bar);
        layers = (LayerDrawable) bar.getProgressDrawable();
        // The bar now holds the correct-answer share; 44 comes from this student's data.
        assertEquals(44, bar.getProgress());
        assertEquals(square(screen, "正确率"), colour(layers, android.R.id.progress));
        assertEquals(square(screen, "错题率"), colour(layers, android.R.id.background));
        assertEquals(screen.getColor(R.color.colorProgressRed), square(screen, "错题率"));

        // with no class this semester 好学伴 shows its empty image, not the error one with a toast
        screen.finish();
        // The old page's views are removed at once instead of staying attached while the next
        // page's texts are searched.
        screen.getWindowManager().removeViewImmediate(screen.getWindow().getDecorView());
        // An empty class list is set before the page reopens, which gives the no-class case.
        AppRun.server().data.getAsJsonObject("wrong").add("classes", new JsonArray());
        AppRun.tap("好学伴");
        Activity none = AppRun.follow(main);
        assertTrue(TabFlow.textsWith(none, "暂无班级").toString(), none.findViewById(R.id.class_iv_net_status).isShown());
        // Constant states are compared because each getDrawable call returns its own instance;
        // valueOf below keeps the check working when no toast was shown.
        assertEquals("the empty image, not the network error's", none.getDrawable(R.drawable.ic_net_empty).getConstantState(),
                ((ImageView) none.findViewById(R.id.class_iv_net_status)).getDrawable().getConstantState());
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()), String.valueOf(ShadowToast.getTextOfLatestToast()).contains("ObservableSource"));
    }

    @Test
    public void aSchoolWithoutTheDeviceHasNoEntry() {
        Activity login = LoginFlow.loginScreen();
        // The school's flag is changed before logging in, so the main tab is built with useHxb 0.
        LoginFlow.server().find("schools", "schoolId", "1001").addProperty("useHxb", 0);
        Activity main = LoginFlow.passwordLogin(login, TabFlow.WANG, "mima1234");
        List<String> texts = TabFlow.tab(main, com.dratalio.zsyte.R.id.main_mg, "意见反馈");
        assertFalse(texts.toString(), texts.contains("好学伴"));
    }
}
