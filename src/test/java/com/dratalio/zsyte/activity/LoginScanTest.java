/*
 * Plays both sides of a web QR login. The test fetches a QR login from the server's
 * auth/web/qrcode endpoint over plain HTTP, as the web client would. It then builds ScanActivity
 * and feeds its CaptureFragment one camera frame drawn from that code. The server's qrLogins row
 * must reach SCANNED after the scan alone, and CONFIRMED after the confirm screen's button.
 */
package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.hardware.Camera;

import androidx.fragment.app.FragmentActivity;

import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The web client shows a QR code, the app scans it (a camera frame of it), the teacher confirms. */
@RunWith(RobolectricTestRunner.class)
public class LoginScanTest {

    @Test
    public void scanConfirmsTheWebLogin() throws Exception {
        Activity login = LoginFlow.loginScreen();
        assertEquals(LoginFlow.MAIN, LoginFlow.passwordLogin(login, "13800000001", "mima1234").getClass().getName());
        // The web client asks the server for a QR login.
        JsonObject qr;
        // The data object of the answer holds the qrId for the server lookups and the content that
        // the QR image encodes.
        try (InputStream in = new URL(LoginFlow.server().baseUrl() + "auth/web/qrcode").openStream()) {
            qr = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
        Class<? extends Activity> scanType = Class.forName("com.dratalio.zsyte.activity.ScanActivity").asSubclass(Activity.class);
        // The activity is built from its class name, and setup takes it through resume so the
        // capture fragment exists in R.id.fragmentView.
        FragmentActivity scan = (FragmentActivity) Robolectric.buildActivity(scanType).setup().get();
        CaptureFragment capture = (CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.fragmentView);
        showToCamera(capture, qr.get("content").getAsString());
        AppRun.settle();
        // SCANNED is asserted before the confirm screen is followed, so the scan must reach the
        // server without any further tap.
        assertEquals("SCANNED", LoginFlow.server().find("qrLogins", "qrId", qr.get("qrId").getAsString()).get("status").getAsString());
        Activity confirm = AppRun.follow(scan);
        assertEquals("com.dratalio.zsyte.activity.ScanLoginActivity", confirm.getClass().getName());
        AppRun.tap("确认登录");
        assertEquals("扫码登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("CONFIRMED", LoginFlow.server().find("qrLogins", "qrId", qr.get("qrId").getAsString()).get("status").getAsString());
        // the scan screen's back arrow closes it
        FragmentActivity again = (FragmentActivity) Robolectric.buildActivity(scanType).setup().get();
        again.findViewById(R.id.iv_back).performClick();
        assertTrue(again.isFinishing());
    }

    /** Hands the scanner one preview frame (NV21) showing the QR code of the text. */
    private static void showToCamera(CaptureFragment capture, String text) throws Exception {
        // An NV21 frame has a full-size Y plane followed by an interleaved chroma plane a quarter
        // of its size, per channel. For 300 × 300 that is 90000 + 45000 = 135000 bytes, which is
        // size * size * 3 / 2.
        int size = 300;
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        byte[] frame = new byte[size * size * 3 / 2];
        // 128 is neutral chroma, so the colour plane adds nothing. The loop then overwrites only
        // the Y plane: 0 for a dark module and 255 for a light one.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // BitMatrix.get takes the column first, then the row, which is why x comes before
                // y here while the index is row-major.
                frame[y * size + x] = matrix.get(x, y) ? 0 : (byte) 255;
            }
        }
        // The fragment's private camera field is read by reflection. If the fragment did not open
        // a camera, one is opened and stored, so onPreviewFrame gets a camera whose parameters it
        // can read.
        Field field = CaptureFragment.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(capture);
        if (camera == null) {
            camera = Camera.open();
            field.set(capture, camera);
        }
        Camera.Parameters parameters = camera.getParameters();
        // The preview size must match the frame's 300 × 300, or the frame bytes would be read with
        // the wrong width.
        parameters.setPreviewSize(size, size);
        camera.setParameters(parameters);
        capture.onPreviewFrame(frame, camera);
        // The frame is decoded on the scanner's own thread; wait for its answer to reach the screen.
        for (int i = 0; i < 50 && "WAITING".equals(LoginFlow.server().table("qrLogins").get(0).getAsJsonObject().get("status").getAsString()); i++) {
            // The loop runs at most 50 settles and stops as soon as the first qrLogins row, the
            // only one this test made, leaves WAITING. If the decode never lands, the SCANNED
            // assertion catches it afterwards.
            AppRun.settle();
        }
    }
}
