package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.util.SpUtils;

/** The first start asks for the privacy terms; agreeing stores it and goes on to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    @Test
    public void firstStartAgreeGoesToLogin() {
        LoginFlow.assumeChain();
        AppRun.server().reset();
        Activity splash = AppRun.launch();
        assertEquals("com.dratalio.zsyte.activity.SplashActivity", splash.getClass().getName());
        assertNotNull("the privacy dialog shows on a first start", LoginFlow.find(R.id.dialog_login_privacy_agree));
        assertFalse(agreed());

        LoginFlow.click(R.id.dialog_login_privacy_agree);
        Activity next = AppRun.follow(splash);
        assertEquals(LoginFlow.LOGIN, next.getClass().getName());
        assertTrue("the agreement is stored", agreed());

        // a second start asks no more and goes straight on
        Activity again = AppRun.launch();
        assertEquals(LoginFlow.LOGIN, again.getClass().getName());
        assertNull(LoginFlow.find(R.id.dialog_login_privacy_agree));
    }

    @Test
    public void declineLeavesWithoutStoring() {
        LoginFlow.assumeChain();
        AppRun.server().reset();
        Activity splash = AppRun.launch();
        LoginFlow.click(R.id.dialog_login_privacy_cancel);
        assertTrue(splash.isFinishing());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(agreed());
    }

    /** The flag that the privacy dialog's agree button stores (app.shared's isFirstLaunch reads it). */
    private static boolean agreed() {
        return SpUtils.getBoolean("isfirst", false);
    }
}
