/*
 * Logs in and switches the papers tab's pager to 组卷. It then lays out the screen so the grid binds
 * its tiles and taps 固定模板组卷. It checks that the web activity loaded a URL carrying the session
 * token and the template's path.
 */
package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.SpUtils;

/** The papers tab's 组卷 page opens the fixed-template assembly (固定模板组卷) as a web page signed in with the token. */
@RunWith(RobolectricTestRunner.class)
public class WebPaperAssemblyTest {

    @Test
    public void fixedTemplateOpensTheWebPageWithTheToken() {
        Activity main = LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
        // split(" ")[1] keeps the part after the first space of the stored value; a value with no
        // space would throw here.
        String token = SpUtils.getString("NEW_TOKEN").split(" ")[1];
        AppRun.tap("组卷");
        // Tapping 组卷 moves the ViewPager2 to its second page, index 1.
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.mIntellectHomeViewPager2)).getCurrentItem());
        // a layout pass, so the page's grid binds its tiles
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AppRun.settle();
        AppRun.tap("固定模板组卷");
        Activity web = AppRun.follow(main);
        assertEquals("com.alnevel.library.paper.definition.activity.DefinitionWebViewActivity", web.getClass().getName());
        WebView page = web.findViewById(R.id.definition_webView);
        // The path is URL-encoded (%2F is "/"), while the token is appended exactly as stored,
        // with nothing encoded.
        assertEquals("http://m.web.example/#/token?token=" + token + "&path=%2Fsettledtmpl",
                shadowOf(page).getLastLoadedUrl());
    }
}
