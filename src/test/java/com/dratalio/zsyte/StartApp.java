package com.dratalio.zsyte;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): runs the app from its manifest's launcher against the server
 * stand-in, prints the texts of each screen it settles on and draws it to target/screens/*.png.
 * With -Dstart.agree=false it stops at the privacy dialog of a first start; else it agrees and goes on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun.server();
        Activity screen = AppRun.launch();
        show("1-" + screen.getClass().getSimpleName(), screen);
        String agree = System.getProperty("start.agree", "true");
        if (Boolean.parseBoolean(agree) && AppRun.texts().contains("同意")) {
            AppRun.tap("同意");
            screen = AppRun.follow(screen);
            show("2-" + screen.getClass().getSimpleName(), screen);
        }
    }

    private static void show(String name, Activity screen) throws Exception {
        File png = AppRun.png(name);
        System.out.println("== " + screen.getClass().getName() + " (" + png + ")");
        for (String text : AppRun.texts()) {
            System.out.println("  " + text);
        }
    }
}
