package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.OutputStream;

/**
 * 图片工具: a picture of a view as it is drawn, and saving a picture into the gallery.
 */
public class ImageUtils {

    /** Draws the view, at its laid-out size, into a new bitmap. */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Saves the picture as a JPEG into the gallery (Pictures); tells the user whether it worked. */
    public static void saveImage(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        boolean saved = false;
        if (uri != null) {
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (Exception ignored) {
                saved = false;
            }
        }
        AppUtils.showMessage(saved ? "已保存到相册" : "保存失败");
    }
}
