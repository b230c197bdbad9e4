/*
 * Checks that a gallery photo is shrunk before it is uploaded for a homework paper. The test sets
 * up the app, its page stack, the prefs, a fresh server and both network clients. The RxHttp
 * client gets an extra interceptor that records the size of the upload request body. A large noisy
 * JPEG is written to the cache. The assignment screen is started, the gallery's pick result is
 * handed back through its listener, and the form is submitted. The test then expects the answer
 * card screen, an upload under a quarter of the file's size, and the server's paper pointing at
 * the uploaded picture.
 */
package com.alnevel.library.paper.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.alnevel.library.net.entity.UserEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.homework.activity.HomeWorkAssignmentActivity;
import com.alnevel.library.paper.homework.activity.HomeWorkCreateCardActivity;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

import app.net.UrlConfig;
import app.net2.NetClient;
import app.util.ActivityNavigator;
import app.util.AppUtils;
import app.util.SpUtils;
import interceptor.DefaultInterceptor;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import user.UserManager;

/**
 * A photo of the paper picked from the gallery is compressed before it is uploaded (布置作业);
 * the server keeps the paper under the uploaded picture and the answer card screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkUploadTest {

    @Test
    public void pickedPhotoIsCompressedBeforeUpload() throws Exception {
        AppUtils.init(RuntimeEnvironment.getApplication());
        // the page stack the app keeps from its first screens on (the upload finds the open page there)
        ActivityNavigator.init(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication(), "TEACHER");
        AppRun.server().reset();
        NetClient.getInstance().setBaseUrl(UrlConfig.getDefaultApiUrl()).setNetInterceptor(new DefaultInterceptor());
        // what the upload sends, as the server gets it
        AtomicLong uploaded = new AtomicLong(-1);
        // Only requests whose path ends in ufile/upload/img are measured, and the size is read
        // before the request goes on. The value stays -1 if no upload happens, and a body of
        // unknown length also reports -1; either way the check below fails.
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new DefaultInterceptor()).addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("ufile/upload/img")) uploaded.set(chain.request().body().contentLength());
            return chain.proceed(chain.request());
        }).build());
        SpUtils.putString("NEW_TOKEN", "Bearer " + AppRun.server().issueToken("2001"));
        UserEntity user = new UserEntity();
        user.setTeacherId("2001");
        user.setTeacherName("王老师");
        UserManager.INSTANCE.saveUser(user);

        // a camera-sized photo of the paper, as the gallery holds it
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "paper.jpg");
        BufferedImage image = new BufferedImage(2400, 3200, BufferedImage.TYPE_INT_RGB);
        // The fixed seed makes the same photo on every run. Random pixels compress poorly, so the
        // file stays large and the size bound really tests the app's compression.
        Random random = new Random(7);
        for (int y = 0; y < 3200; y++) {
            for (int x = 0; x < 2400; x++) image.setRGB(x, y, random.nextInt(0x1000000));
        }
        ImageIO.write(image, "jpg", photo);

        HomeWorkAssignmentActivity.Companion.start();
        Activity screen = AppRun.follow(null);
        assertEquals(HomeWorkAssignmentActivity.class, screen.getClass());
        screen.findViewById(R.id.home_work_upload_btn).performClick();
        AppRun.settle();
        // the gallery opens but is not driven: the photo picked in it is handed back
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setRealPath(photo.getPath());
        // The gallery's result listener is called directly with the one picked photo, which takes
        // the place of choosing it in the gallery.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        ((TextView) screen.findViewById(R.id.home_work_name)).setText("周末作业");
        screen.findViewById(R.id.home_work_submit).performClick();

        Activity card = AppRun.follow(screen);
        assertEquals(HomeWorkCreateCardActivity.class, card.getClass());
        // As a worked example, a 4,000,000-byte photo passes only if between 1 and 999,999 bytes
        // are sent.
        assertTrue(uploaded.get() + " bytes uploaded of " + photo.length(), uploaded.get() > 0 && uploaded.get() < photo.length() / 4);
        JsonObject paper = null;
        for (JsonElement e : AppRun.server().data.getAsJsonObject("homework").getAsJsonArray("papers")) {
            if ("周末作业".equals(e.getAsJsonObject().get("name").getAsString())) paper = e.getAsJsonObject();
        }
        // The paper found by its name must point at the picture path the server recorded for the
        // upload.
        assertEquals("ufile/img/2001-2.jpg", paper.get("paperDocSrc").getAsString());
    }
}
