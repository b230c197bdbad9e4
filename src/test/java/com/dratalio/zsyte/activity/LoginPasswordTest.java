/*
 * Logs in as 13800000001 by password and checks what the app keeps afterwards. The checks cover
 * the token under NEW_TOKEN with its Bearer prefix, the teacher id, and the user info holding the
 * teacher's name and school.
 */
package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.SpUtils;
import user.UserManager;

/** Password login from the login screen to the main screen, with the user stored. */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordTest {

    @Test
    public void passwordLoginOpensMain() {
        Activity login = LoginFlow.loginScreen();
        Activity next = LoginFlow.passwordLogin(login, "13800000001", "mima1234");
        assertEquals(LoginFlow.MAIN, next.getClass().getName());
        assertTrue(SpUtils.getString("NEW_TOKEN").startsWith("Bearer "));
        assertEquals("2001", SpUtils.getString("teacherId"));
        assertEquals("王老师", UserManager.getUserInfo().getTeacherName());
        assertEquals("城东实验中学", UserManager.getUserInfo().getSchoolName());
    }
}
