package com.dratalio.zsyte;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ARouter finds its route tables on the JVM host: the build registers them in LogisticsCenter as
 * ARouter's Gradle plugin would, so a path resolves to its @Route class (Java and Kotlin alike).
 */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void pathsResolveToTheirActivities() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        assertEquals("com.alnevel.library.paper.definition.activity.DefinitionWebViewActivity", destination("/web/url"));
        assertEquals("com.dratalio.zsyte.activity.ScanActivity", destination("/app/scan"));
    }

    private static String destination(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        return postcard.getDestination().getName();
    }
}
