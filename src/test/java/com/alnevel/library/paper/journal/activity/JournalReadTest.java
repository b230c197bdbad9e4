package com.alnevel.library.paper.journal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.bridge.entity.BannerEntity;
import com.alnevel.library.grade.ScoreFlow;
import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.activity.LoginFlow;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.util.CacheDirUtils;

/**
 * The papers tab's 外刊阅读 banner opens the journals; the reader filters them by one label and then
 * another, opens an article, puts two articles in the basket and downloads them, chosen by their marks; an empty
 * basket can't be opened or downloaded, an article counts the basket emptied before, and a download beyond the
 * week's limit is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class JournalReadTest {

    /** Lays the screen out (so lists and pagers bind their rows) until the text shows in it. */
    private static List<String> textsWith(Activity screen, String text) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 20 && !texts.contains(text); i++) {
            AppRun.settle();
            ScoreFlow.layout();
            texts = collect(screen.getWindow().getDecorView(), new ArrayList<>(), null);
        }
        assertTrue(text + " in " + texts, texts.contains(text));
        return texts;
    }

    /** The shown texts under the view, or (with a wanted text) the views showing it. */
    private static <T> List<T> collect(View view, List<T> out, String wanted) {
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            String text = ((TextView) view).getText().toString().trim();
            @SuppressWarnings("unchecked") T item = (T) (wanted == null ? text : view);
            if (wanted == null || wanted.equals(text)) {
                out.add(item);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out, wanted);
            }
        }
        return out;
    }

    /** Taps the view of the screen that shows the text whole (or its clickable parent). */
    private static void tap(Activity screen, String text) {
        textsWith(screen, text);
        List<View> found = collect(screen.getWindow().getDecorView(), new ArrayList<>(), text);
        View target = found.get(0);
        assertTrue(text + " shows whole on the screen", whole(target));
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        AppRun.settle();
    }

    private static List<View> withId(View view, int id, List<View> out) {
        if (view.getId() == id && view.isShown()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withId(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
        return out;
    }

    /** Logs in as 王老师 and taps the papers tab's 外刊阅读 banner: the journal reader. */
    private static Activity openJournals() {
        Activity main = LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
        // ARouter keeps the context of its first init (a second is skipped) and the banner's route starts from it:
        // each test runs a new application, so ARouter is pointed there
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Banner<?, ?> banner = null;
        for (int i = 0; i < 20 && banner == null; i++) {
            ScoreFlow.layout();
            List<View> banners = withId(main.getWindow().getDecorView(), R.id.banner_home_item_top_img, new ArrayList<>());
            banner = banners.isEmpty() ? null : (Banner<?, ?>) banners.get(0);
        }
        assertNotNull("the papers tab shows its banners", banner);
        // swipe along the banners to the journal one and tap it
        BannerAdapter<?, ?> adapter = banner.getAdapter();
        // (the banner also turns by itself: each round looks at the page it now shows, then swipes to the next)
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 4 * banner.getRealCount(); i++) {
            ScoreFlow.layout();
            int current = banner.getCurrentItem();
            RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
            View page = pages.getLayoutManager().findViewByPosition(current);
            BannerEntity shown = (BannerEntity) adapter.getRealData(current);
            seen.add(current + ":" + shown.getImageUrl() + (page == null ? "(not laid out)" : ""));
            if (page != null && shown.getConfigList().stream().anyMatch(c -> "/journal/read".equals(c.getValue()))) {
                page.performClick();
                Activity read = AppRun.follow(main);
                assertEquals(JournalReadActivity.class, read.getClass());
                return read;
            }
            banner.setCurrentItem(current + 1, false);
        }
        throw new AssertionError("no 外刊阅读 banner in " + seen);
    }

    /** In the filter screen opened from the reader by its icon: the theme and its label, submitted and handed back. */
    private static void filter(Activity read, String theme, String label) {
        ScoreFlow.assertIcons(R.id.journal_filter);
        ScoreFlow.tap(R.id.journal_filter);
        ShadowActivity.IntentForResult request = shadowOf(read).getNextStartedActivityForResult();
        Activity filter = AppRun.follow(read);
        assertEquals(JournalFilterActivity.class, filter.getClass());
        tap(filter, theme);
        tap(filter, label);
        filter.findViewById(R.id.journalFilterSubmit).performClick();
        AppRun.settle();
        assertTrue(filter.isFinishing());
        shadowOf(read).receiveResult(request.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        AppRun.settle();
    }

    /** The view shows whole on the screen, as its card is drawn (scaled in the middle of the pager): nothing of it cut off. */
    private static boolean whole(View view) {
        RectF full = new RectF(0, 0, view.getWidth(), view.getHeight());
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            v.getMatrix().mapRect(full);
            full.offset(v.getLeft() - ((View) v.getParent()).getScrollX(), v.getTop() - ((View) v.getParent()).getScrollY());
        }
        Rect shown = new Rect();
        Rect screen = new Rect(0, 0, view.getRootView().getWidth(), view.getRootView().getHeight());
        return view.getHeight() > 0 && view.getGlobalVisibleRect(shown) && screen.contains(shown)
                && shown.left <= full.left + 1 && shown.top <= full.top + 1 && shown.right >= full.right - 1 && shown.bottom >= full.bottom - 1;
    }

    /** The card that shows the article, swiped to until it shows whole on the screen with its title. */
    private static View card(Activity read, String title) {
        textsWith(read, title);
        for (int i = 0; i < 10; i++) {
            for (View shown : collect(read.getWindow().getDecorView(), new ArrayList<View>(), title)) {
                View card = shown;
                while (card.getId() != R.id.journal_child_card_view) {
                    card = (View) card.getParent();
                }
                if (whole(card) && whole(shown)) {
                    return card;
                }
            }
            // a swipe leftwards on the pager on screen brings the next card to the middle
            View pager = withId(read.getWindow().getDecorView(), R.id.journalChildViewpager, new ArrayList<>()).stream()
                    .filter(JournalReadTest::whole).findFirst().get();
            long t = android.os.SystemClock.uptimeMillis();
            float x = pager.getWidth() * 0.8f;
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 200, 0));
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x / 2, 200, 0));
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x / 4, 200, 0));
            // each frame drawn scrolls the pager on to the next card
            for (int frame = 0; frame < 5; frame++) {
                AppRun.settle();
                pager.computeScroll();
            }
            ScoreFlow.layout();
        }
        throw new AssertionError("no card shows " + title + " whole");
    }

    /** Taps the basket button of the card that shows the article: it shows, and its look follows its state. */
    private static void addFromCard(Activity read, String title) {
        ImageView basket = card(read, title).findViewById(R.id.journalChildCardDel);
        Drawable look = basket.getDrawable() == null ? null : basket.getDrawable().getCurrent();
        assertTrue("the basket button shows", whole(basket) && look != null && look.getIntrinsicWidth() > 0 && !look.getBounds().isEmpty());
        basket.performClick();
        AppRun.settle();
        assertNotSame("the basket button's look follows its state", look, basket.getDrawable().getCurrent());
    }

    /** Chooses the basket's row by its mark, tapped where it shows: the mark has a picture, and its look follows the choice. */
    private static void choose(Activity basketScreen, int row) {
        ImageView mark = (ImageView) withId(basketScreen.getWindow().getDecorView(), R.id.journal_basket_item_select, new ArrayList<>()).get(row);
        Drawable look = mark.getDrawable() == null ? null : mark.getDrawable().getCurrent();
        assertTrue("the row's mark has a picture", look != null && look.getIntrinsicWidth() > 0);
        PaperFlow.tap(mark);
        ScoreFlow.layout();
        mark = (ImageView) withId(basketScreen.getWindow().getDecorView(), R.id.journal_basket_item_select, new ArrayList<>()).get(row);
        assertNotSame("the row's mark follows the choice", look, mark.getDrawable().getCurrent());
    }

    /** The colour behind the text view's text, which it must not match (text readable on it). */
    private static int readableOn(TextView view) {
        Drawable look = view.getBackground() == null ? null : view.getBackground().getCurrent();
        assertTrue(view.getText() + " has a background", look instanceof GradientDrawable && view.getWidth() > 0 && view.getHeight() > 0);
        int colour = ((GradientDrawable) look).getColor().getDefaultColor();
        assertNotEquals(view.getText() + " reads on its background", colour, view.getCurrentTextColor());
        return colour;
    }

    /** Hands the downloader's service to its binding, as Android would. */
    private static void downloaderService() {
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, FileDownloadService.SeparateProcessService.class),
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), binder);
    }

    @Test
    public void bannerOpensJournalsThatFilterAndDownloadFromTheBasket() throws Exception {
        Activity read = openJournals();
        // 推荐: every article, the first journal's first; an empty basket can't be opened
        textsWith(read, "How I Learned to Love Mornings");
        textsWith(read, "1/6");
        assertFalse(read.findViewById(R.id.journal_basket).isEnabled());
        // put in from its card and taken out again (a second tap): the basket is empty again
        addFromCard(read, "How I Learned to Love Mornings");
        textsWith(read, "试题篮（1）");
        addFromCard(read, "How I Learned to Love Mornings");
        assertFalse(read.findViewById(R.id.journal_basket).isEnabled());

        // one label: 人与自然 / 环境保护 leaves the deep-sea article
        filter(read, "人与自然", "环境保护");
        View card = card(read, "Plastic in the Deep Sea");
        View count = AppRun.find(card, "1/1");
        assertTrue("1/1 reads whole", count != null && whole(count));

        // open it by its title and put it in the basket from its detail
        card.findViewById(R.id.journalChildCardContent).performClick();
        AppRun.settle();
        ShadowActivity.IntentForResult detailRequest = shadowOf(read).getNextStartedActivityForResult();
        Activity detail = AppRun.follow(read);
        assertEquals(JournalReadDetailActivity.class, detail.getClass());
        textsWith(detail, "原文");
        WebView page = null;
        for (int i = 0; i < 20 && (page == null || shadowOf(page).getLastLoadDataWithBaseURL() == null); i++) {
            AppRun.settle();
            List<View> pages = withId(detail.getWindow().getDecorView(), R.id.journalDetailViewpager2, new ArrayList<>());
            List<WebView> webs = new ArrayList<>();
            webViews(pages.get(0), webs);
            page = webs.isEmpty() ? null : webs.get(0);
        }
        assertNotNull(page);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Scientists have found plastic bags"));
        // the basket entry shows with its picture and the count of the emptied basket; 加入试题篮 reads on its button
        ViewGroup entry = detail.findViewById(R.id.journalDetailBasket);
        Drawable picture = entry.getChildAt(0) instanceof ImageView ? ((ImageView) entry.getChildAt(0)).getDrawable() : null;
        assertTrue("the basket entry shows its picture", whole(entry) && picture != null && !picture.getBounds().isEmpty());
        TextView num = detail.findViewById(R.id.journalDetailBasketNum);
        assertEquals("0", num.getText().toString());
        int out = readableOn(detail.findViewById(R.id.journalDetailUpdateBasket));
        tap(detail, "加入试题篮");
        textsWith(detail, "移出试题篮");
        assertNotEquals("the button's look follows its state", out, readableOn(detail.findViewById(R.id.journalDetailUpdateBasket)));
        assertEquals("1", num.getText().toString());
        detail.onBackPressed();
        shadowOf(read).receiveResult(detailRequest.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        textsWith(read, "试题篮（1）");

        // another label: 人与社会 / 历史、社会与文化, whose article goes in from its card
        filter(read, "人与社会", "历史、社会与文化");
        addFromCard(read, "A Short History of Paper Money");
        textsWith(read, "试题篮（2）");
        JsonArray basket = AppRun.server().table("journalBaskets");
        assertEquals(2, basket.size());

        // the basket: choose both and download them
        downloaderService();
        read.findViewById(R.id.journal_basket).performClick();
        Activity basketScreen = AppRun.follow(read);
        assertEquals(JournalBasketActivity.class, basketScreen.getClass());
        textsWith(basketScreen, "Plastic in the Deep Sea");
        View download = basketScreen.findViewById(R.id.journalBasketDownload);
        assertFalse("nothing chosen: no download", download.isEnabled());
        ScoreFlow.assertIcons(R.id.journal_basket_item_del);
        choose(basketScreen, 0);
        choose(basketScreen, 1);
        textsWith(basketScreen, "下载（2）");
        download.performClick();
        AppRun.settle();
        JsonArray downloads = AppRun.server().table("downloads");
        assertEquals(1, downloads.size());
        String doc = new String(java.util.Base64.getDecoder().decode(downloads.get(0).getAsJsonObject().get("content").getAsString()), StandardCharsets.UTF_8);
        assertTrue(doc, doc.contains("Plastic in the Deep Sea") && doc.contains("A Short History of Paper Money"));
        assertEquals(2, AppRun.server().table("journalDownloads").size());
        File dir = CacheDirUtils.getDiskCacheDir(basketScreen, "paper_download_paper");
        File saved = find(dir, "journal-1.doc");
        for (int i = 0; i < 20 && (saved == null || saved.length() == 0); i++) {
            AppRun.settle();
            saved = find(dir, "journal-1.doc");
        }
        assertNotNull("the file is saved under " + dir, saved);
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).contains("Plastic in the Deep Sea"));
    }

    @Test
    public void downloadBeyondTheWeeksLimitIsRefused() {
        Activity read = openJournals();
        // four of the week's five downloads used, two articles in the basket
        for (String topicId : new String[]{"a101", "a102", "a103", "a203"}) {
            JsonObject row = new JsonObject();
            row.addProperty("teacherId", "2001");
            row.addProperty("topicId", topicId);
            row.addProperty("day", LocalDate.now().toString());
            AppRun.server().table("journalDownloads").add(row);
        }
        addFromCard(read, "How I Learned to Love Mornings");
        addFromCard(read, "Why Small Habits Matter");
        textsWith(read, "试题篮（2）");

        read.findViewById(R.id.journal_basket).performClick();
        Activity basketScreen = AppRun.follow(read);
        textsWith(basketScreen, "本周已下载4篇");
        choose(basketScreen, 0);
        choose(basketScreen, 1);
        textsWith(basketScreen, "下载（2）");
        basketScreen.findViewById(R.id.journalBasketDownload).performClick();
        AppRun.settle();
        assertEquals("您本周已下载过4篇了，还可以下载1篇哦", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppRun.server().table("downloads").size());
    }

    private static void webViews(View view, List<WebView> out) {
        if (view instanceof WebView) {
            out.add((WebView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                webViews(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static File find(File dir, String name) {
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                File found = find(f, name);
                if (found != null) {
                    return found;
                }
            } else if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }
}
