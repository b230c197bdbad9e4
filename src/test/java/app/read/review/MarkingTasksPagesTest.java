package app.read.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.read.R;
import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.activity.LoginFlow;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The marking tab's 待完成 list pages by ten. Asking for more at its end loads the next
 * page from the stand-in under the first; after the last page the footer says there is no more and
 * the list asks no more.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkingTasksPagesTest {

    @Test
    public void moreLoadsTheNextPageThenStopsAtTheLast() {
        // 王老师 has five unfinished tasks in the seed (three of the old marking); nine more make fourteen: a full page and four
        AppRun.server().reset();
        JsonArray tasks = AppRun.server().table("markingTasks");
        JsonObject model = AppRun.server().find("markingTasks", "examGroupId", "eg001");
        for (int i = 1; i <= 9; i++) {
            JsonObject task = model.deepCopy();
            task.addProperty("examGroupId", "egp" + i);
            task.addProperty("examName", "初一数学练习（" + i + "）");
            task.addProperty("examTime", String.format("2026-10-%02d", i));
            tasks.add(task);
        }
        Activity main = LoginFlow.passwordLogin(LoginFlow.relaunch(), "13800000001", "mima1234");
        ((BottomNavigationView) main.findViewById(com.dratalio.zsyte.R.id.main_navigation))
                .setSelectedItemId(com.dratalio.zsyte.R.id.main_tch);
        AppRun.settle();
        View page = pending(main).getView();
        SmartRefreshLayout refresh = page.findViewById(R.id.readSmartRefresh);
        RecyclerView list = page.findViewById(R.id.readRecyclerView);
        for (int i = 0; i < 20 && list.getAdapter().getItemCount() == 0; i++) {
            AppRun.settle();
        }
        assertEquals(10, list.getAdapter().getItemCount());

        // what a pull at the list's end sets off: the footer's animation, then the next page
        assertTrue(refresh.autoLoadMore());
        for (int i = 0; i < 20 && refresh.getState() != RefreshState.None; i++) {
            AppRun.settle();
        }
        assertEquals(14, list.getAdapter().getItemCount());
        // the second page (练习 4 to 1) goes under the first, which ends with 练习 5; a page lists its old tasks first
        layout(main);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.item_wait_content_tv)).getText().toString());
        }
        assertEquals("初一数学周测（九）", names.get(0));
        assertEquals("[初一数学练习（5）, 初一数学练习（4）, 初一数学练习（3）, 初一数学练习（2）, 初一数学练习（1）]", names.subList(9, 14).toString());
        String noMore = main.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing);
        List<String> footer = texts(refresh.getRefreshFooter().getView(), new ArrayList<>());
        assertTrue(footer.toString(), footer.contains(noMore));

        // at the end the list asks for nothing more
        assertFalse(refresh.autoLoadMore());
        AppRun.settle();
        assertEquals(14, list.getAdapter().getItemCount());
    }

    /** The 待完成 page of the marking tab. */
    private static Fragment pending(Activity main) {
        Fragment tab = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f1");
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof SubjectMarkFragment) {
                return f;
            }
        }
        throw new AssertionError("no 待完成 page in " + tab.getChildFragmentManager().getFragments());
    }

    private static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(12000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 12000);
    }

    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
