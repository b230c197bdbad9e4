package app.permission;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

/**
 * Which media files the album can show: images, by their file extension.
 */
public class MediaTypeUtils {

    public static boolean isSupported(String path) {
        if (TextUtils.isEmpty(path) || path.lastIndexOf('.') < 0) {
            return false;
        }
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType != null && mimeType.startsWith("image/");
    }
}
