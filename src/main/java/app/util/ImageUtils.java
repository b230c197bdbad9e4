package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.net.Uri;
import android.util.Base64;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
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

    /** Draws [text] in black on white, wrapped to [width] px (at least 1) at [textSize] px, into a new bitmap. */
    public static Bitmap createTextBitmap(String text, float textSize, int width) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        StaticLayout layout = StaticLayout.Builder.obtain(text == null ? "" : text, 0, text == null ? 0 : text.length(), paint, Math.max(1, width))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, layout.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        layout.draw(canvas);
        return bitmap;
    }

    /** Saves the picture as a JPEG file in the app's cache directory and returns that file. */
    public static File saveBitmapToFile(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /** Width and height of the picture in the file, read from its header only. */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    /** The picture as PNG, Base64-encoded without line breaks. */
    public static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The address the image loader reads a local picture from; "" when the file does not exist. */
    public static String getImageUrl(Context context, File file) {
        return file != null && file.exists() ? Uri.fromFile(file).toString() : "";
    }
}
