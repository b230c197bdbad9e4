package app.read.review;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.read.R;
import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.activity.LoginFlow;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps the marking tests share: logged in from the login screen, the 阅卷 tab opened by its tab, and
 * taps on what the marking screens show. The seed has two markers of exam group eg001: 王老师 (posts 1)
 * and 赵老师 (posts 2, a grade leader). 李老师 (posts 2) alone marks eg005, in English.
 */
public final class MarkingFlow {
    public static final String[] WANG = {"13800000001", "mima1234"};
    public static final String[] ZHAO = {"13800000003", "mima3456"};
    public static final String[] LI = {"13800000002", "mima5678"};

    private MarkingFlow() {
    }

    /** A fresh server, the teacher logged in, and the 阅卷 tab opened: the main screen, its first list loaded. */
    public static Activity markingTab(String[] teacher) {
        return markingTab(LoginFlow.loginScreen(), teacher);
    }

    /** The teacher logged in on the login screen, and the 阅卷 tab opened: the main screen, its first list loaded. */
    public static Activity markingTab(Activity login, String[] teacher) {
        Activity main = LoginFlow.passwordLogin(login, teacher[0], teacher[1]);
        main.findViewById(com.dratalio.zsyte.R.id.main_tch).performClick();
        for (int i = 0; i < 4; i++) {
            // the 待完成 list loads half a second after it is made
            layout(main);
        }
        return main;
    }

    /** A layout pass of every window at a tall size, so that lists bind all their rows. */
    public static void layout(Activity screen) {
        AppRun.settle();
        for (View root : AppRun.windows()) {
            int w = root.getWidth() > 0 ? root.getWidth() : 1080;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3200, View.MeasureSpec.AT_MOST));
            root.layout(root.getLeft(), root.getTop(), root.getLeft() + root.getMeasuredWidth(), root.getTop() + root.getMeasuredHeight());
        }
    }

    /** The pager of the 阅卷 tab, in the top-most window that shows one (a main screen of an earlier login stays under). */
    public static ViewPager pager(Activity main) {
        List<View> windows = AppRun.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View pager = windows.get(i).findViewById(R.id.read_view_pager);
            if (pager != null && pager.isShown()) {
                return (ViewPager) pager;
            }
        }
        throw new AssertionError("no marking tab on screen: " + AppRun.texts());
    }

    /** Opens a page of the 阅卷 tab by tapping its title, then loads and lays it out. */
    public static View tab(Activity main, String title) {
        ViewPager pager = pager(main);
        View tabs = inTab(main, R.id.read_tab_layout);
        View label = AppRun.find(tabs, title);
        if (label == null) {
            throw new AssertionError("no tab " + title + " in " + texts(tabs));
        }
        clickable(label).performClick();
        layout(main);
        return page(pager);
    }

    /** The page the pager shows (its fragment's view). */
    public static View page(ViewPager pager) {
        Object page = pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return ((androidx.fragment.app.Fragment) page).getView();
    }

    /** The view with the id in the 阅卷 tab (outside its pages). */
    public static View inTab(Activity main, int id) {
        View view = pager(main);
        while (view.getParent() instanceof View && view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }

    /** The texts of the page of the 阅卷 tab in front. */
    public static List<String> shown(Activity main) {
        layout(main);
        return texts(page(pager(main)));
    }

    /** Taps the view showing the text inside the list row (under root) that also shows rowText. */
    public static void tapInRow(View root, String rowText, String text) {
        View row = row(root, rowText);
        View target = AppRun.find(row, text);
        if (target == null) {
            throw new AssertionError("row " + rowText + " shows no " + text + ": " + texts(row));
        }
        clickable(target).performClick();
        AppRun.settle();
    }

    /** Taps the view with the id inside the list row (under root) that shows rowText. */
    public static void tapInRow(View root, String rowText, int id) {
        View view = row(root, rowText).findViewById(id);
        if (view == null || !view.isShown()) {
            throw new AssertionError("row " + rowText + " shows no view " + id + ": " + texts(row(root, rowText)));
        }
        view.performClick();
        AppRun.settle();
    }

    /** Taps the shown view with the id (in any window, top first) that shows the text, or any such view for a null text. */
    public static void tapView(int id, String text) {
        List<View> windows = AppRun.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = withId(windows.get(i), id, text);
            if (found != null) {
                clickable(found).performClick();
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no view " + id + " shows " + text + " in " + AppRun.texts());
    }

    private static View withId(View view, int id, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id && (text == null || view instanceof TextView && text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withId(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The list row under root that shows the text: the row of the innermost list that has one, so that neither a
     * pager's page (a ViewPager2 holds its pages in a list) nor a row holding a list of its own stands for the row.
     */
    public static View row(View root, String rowText) {
        List<RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        for (int l = lists.size() - 1; l >= 0; l--) {
            RecyclerView list = lists.get(l);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (texts(row).contains(rowText)) {
                    return row;
                }
            }
        }
        throw new AssertionError("no row shows " + rowText + " in " + texts(root));
    }

    /** The top-most window's texts where a list row shows the text: the row's texts. */
    public static List<String> rowTexts(View root, String rowText) {
        return texts(row(root, rowText));
    }

    /** The window of the activity on top. */
    public static View top(Activity screen) {
        layout(screen);
        return screen.getWindow().getDecorView();
    }

    private static void lists(View view, List<RecyclerView> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof RecyclerView && !(view.getParent() instanceof ViewPager2)) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View clickable(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        return target;
    }

    /** The texts shown under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
