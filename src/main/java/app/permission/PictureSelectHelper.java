/*
 * Opens the PictureSelector image gallery only after both external-storage read and write
 * permissions are granted, either for up to a given number of images or for a single image.
 * Permission handling goes through PermissionRequester with a fixed explanation string. Picked
 * media reach the caller's PictureCallback, whose default handlers log each item's paths and flags
 * and log cancellation.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.alnevel.library.bridge.R;

import audio.PermissionRequester;

import app.util.AppUtils;
import app.picker.GlideImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ext.LogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public class PictureSelectHelper {
    private final static String TAG = "c";
    /**
     * Shared by both entry points; inside onGranted the same name refers to the granted-list
     * parameter instead.
     */
    private static ArrayList<String> permissions = new ArrayList<>(Arrays.asList(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE));

    /**
     * The limit is passed straight to maxSelectNum, so the gallery allows picking up to that many
     * images.
     */
    public static void selectAlbumWithLimit(Activity activity, int limit, PictureCallback callback) {
        PermissionRequester.INSTANCE.requestPermissions(
                activity,
                permissions,
                "获取您的相册读写权限，实现图片的上传",
                new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only one of the two permissions was granted; then the
                        // gallery is not opened and the caller's callback is never called.
                        if (!all) {
                            return;
                        }
                        // Images only, loaded through the shared Glide engine; results go to
                        // callback.onResult, or to onCancel if the user backs out.
                        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideImageLoader.getInstance())
                                .theme(R.style.picture_default_style)  // 设置自定义相册UI样式
                                .maxSelectNum(limit)  // 最大选择数量
                                .forResult(callback);

                    }

                    @Override
                    public void onDenied(List permissions, boolean never) {
                        // Denial only defers to the interface's default handling, so the caller's
                        // callback hears nothing.
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });
    }


    public static void selectAlbum(Activity activity, PictureCallback callback) {
        PermissionRequester.INSTANCE.requestPermissions(
                activity,
                permissions,
                "获取您的相册读写权限，实现图片的上传",
                new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideImageLoader.getInstance())
                                .theme(R.style.picture_default_style)  // 设置自定义相册UI样式
                                .selectionMode(PictureConfig.SINGLE)
                                .forResult(callback);

                    }

                    @Override
                    public void onDenied(List permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });
    }


    /**
     * Base for callers' result handlers: subclasses that override onResult should call super to
     * keep the diagnostic logging.
     */
    public static abstract class PictureCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            // A null or empty result ends here without logging.
            if (AppUtils.isListEmpty(result)) {
                return;
            }
            for (LocalMedia media : result) {
                LogUtils.e(TAG, "是否压缩:" + media.isCompressed());
                LogUtils.e(TAG, "压缩:" + media.getCompressPath());
                LogUtils.e(TAG, "原图:" + media.getPath());
                LogUtils.e(TAG, "是否裁剪:" + media.isCut());
                LogUtils.e(TAG, "裁剪:" + media.getCutPath());
                LogUtils.e(TAG, "是否开启原图:" + media.isOriginal());
                LogUtils.e(TAG, "原图路径:" + media.getOriginalPath());
                LogUtils.e(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                LogUtils.e(TAG, "真实路径 Path:" + media.getRealPath());
                LogUtils.e(TAG, "Size: " + media.getSize());
            }
        }

        @Override
        public void onCancel() {
            LogUtils.e(TAG, "PictureSelector Cancel");
        }
    }
}
