// Stand-in for zxing-library (com.uuzuche.lib_zxing), which isn't served here:
// the scanning fragment. It shows the layout given by CodeUtils.setFragmentArgs (a SurfaceView preview_view
// and a ViewfinderView viewfinder_view; added when the layout lacks them), runs the camera preview, decodes
// preview frames with ZXing (com.google.zxing:core) on a background thread and reports the first code read to
// the AnalyzeCallback; after that it waits until its handler gets a restart_preview message.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.uuzuche.lib_zxing.view.ViewfinderView;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

public class CaptureFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = "CaptureFragment";

    private CodeUtils.AnalyzeCallback analyzeCallback;
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private Handler handler;
    private boolean decoding;
    private boolean done;
    private final MultiFormatReader reader = new MultiFormatReader();

    public CaptureFragment() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128,
                BarcodeFormat.EAN_13, BarcodeFormat.DATA_MATRIX));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    /** Takes restart_preview: scanning goes on after a code has been read. */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == idNamed("restart_preview")) {
                        done = false;
                        requestFrame();
                    }
                }
            };
        }
        return handler;
    }

    private int idNamed(String name) {
        return getResources().getIdentifier(name, "id", requireContext().getPackageName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        int layoutId = arguments == null ? 0 : arguments.getInt(CodeUtils.LAYOUT_ID, 0);
        View content = layoutId != 0 ? inflater.inflate(layoutId, container, false) : null;
        int previewId = idNamed("preview_view");
        int finderId = idNamed("viewfinder_view");
        View preview = content == null || previewId == 0 ? null : content.findViewById(previewId);
        View finder = content == null || finderId == 0 ? null : content.findViewById(finderId);
        View root = content;
        if (!(preview instanceof SurfaceView)) {
            FrameLayout frame = new FrameLayout(inflater.getContext());
            preview = new SurfaceView(inflater.getContext());
            frame.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (!(finder instanceof ViewfinderView)) {
                frame.addView(new ViewfinderView(inflater.getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (content != null) {
                frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            root = frame;
        }
        surfaceHolder = ((SurfaceView) preview).getHolder();
        surfaceHolder.addCallback(this);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        decodeThread = new HandlerThread("zxing-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        openCamera();
    }

    @Override
    public void onPause() {
        closeCamera();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
        decoding = false;
        super.onPause();
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        // No autofocus is started in this stub, unlike the library's scanner, which keeps the
        // camera focusing while it scans.
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            Log.w(TAG, "camera can't be opened", e);
        }
        if (camera == null) {
            return;
        }
        try {
            if (surfaceHolder != null && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
                camera.setPreviewDisplay(surfaceHolder);
            }
            camera.startPreview();
        } catch (Exception e) {
            Log.w(TAG, "camera preview can't start", e);
        }
        requestFrame();
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void requestFrame() {
        if (camera != null && !done) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null || decoding || done || decodeHandler == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        decoding = true;
        decodeHandler.post(() -> decode(data, width, height));
    }

    /** Reads a code from an NV21 frame; the result goes to the callback on the main thread. */
    private void decode(byte[] data, int width, int height) {
        Result result = null;
        Bitmap barcode = null;
        try {
            // The whole preview frame is decoded here; the library's decoder crops each frame to
            // the framing rectangle shown by the ViewfinderView first.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            barcode = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        } catch (ReaderException | IllegalArgumentException e) {
            result = null;
        } finally {
            reader.reset();
        }
        final Result found = result;
        final Bitmap bitmap = barcode;
        getHandler().post(() -> {
            decoding = false;
            if (found == null) {
                requestFrame();
                return;
            }
            // A code that is read goes to the callback without the beep and vibration that the
            // library's fragment plays on a successful scan.
            done = true;
            if (analyzeCallback == null) {
                return;
            }
            if (found.getText() == null || found.getText().isEmpty()) {
                analyzeCallback.onAnalyzeFailed();
            } else {
                analyzeCallback.onAnalyzeSuccess(bitmap, found.getText());
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (Exception e) {
                Log.w(TAG, "camera preview can't start", e);
            }
            requestFrame();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
