package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import toast.ToastUtils;

/**
 * 缓存目录与文件: folders under the app's cache (the external cache when there is one), the folders a
 * download path needs, and opening a downloaded file in another app.
 */
public class CacheDirUtils {

    /**
     * The folder {@code name} under the cache, created when missing.
     */
    public static File getCacheDir(Context context, String name) {
        File root = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getDiskCacheDir(Context context, String name) {
        return getCacheDir(context, name);
    }

    public static File getDir(Context context, String name) {
        return getCacheDir(context, name);
    }

    /**
     * A file under the cache (its folders created), for a relative name such as "a/b.pdf".
     */
    public static File getCacheFile(Context context, String name) {
        File file = new File(getCacheDir(context, ""), name);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file;
    }

    // ---- a download's path: "prepare" makes the folders of a file path, "create" also the file ----

    public static void prepareFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File parent = new File(filePath).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
    }

    public static void ensureDir(String filePath) {
        prepareFile(filePath);
    }

    public static void createDir(String filePath) {
        prepareFile(filePath);
    }

    /**
     * Creates the folder at {@code dirPath} itself.
     */
    public static void ensureDirectory(String dirPath) {
        if (!TextUtils.isEmpty(dirPath)) {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
    }

    public static void createDirectory(String dirPath) {
        ensureDirectory(dirPath);
    }

    /**
     * Creates the empty file with its folders; an existing file is kept. Returns the file, or null
     * when it can't be created.
     */
    public static File createFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        prepareFile(filePath);
        File file = new File(filePath);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    public static File ensureFile(String filePath) {
        return createFile(filePath);
    }

    public static File resolvePath(String path) {
        return new File(path);
    }

    /**
     * Makes sure the folder and the target's folder exist; the mode is not used.
     */
    public static void setupDirectory(Context context, File directory, File target, int mode) {
        if (directory != null && !directory.exists()) {
            directory.mkdirs();
        }
        if (target != null) {
            prepareFile(target.getPath());
        }
    }

    // ---- removing ----

    /**
     * Deletes the files and folders inside {@code dir}, keeping the folder.
     */
    public static void clearDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        clearDir(file);
        return file.delete();
    }

    public static boolean deleteDir(File dir) {
        return delete(dir);
    }

    // ---- names and types ----

    /**
     * Where a file downloaded from url is kept: in the cache folder named after key (the paper).
     */
    public static String getDownloadPath(Context context, String key, String url) {
        return new File(getCacheDir(context, key), getFileName(url)).getAbsolutePath();
    }

    public static String getFileName(String path) {
        return TextUtils.isEmpty(path) ? "" : new File(path).getName();
    }

    /**
     * The MIME type of the file's extension ("application/pdf" for a.pdf); "*&#47;*" when unknown.
     */
    public static String getMimeType(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (type != null) {
                return type;
            }
        }
        return "*/*";
    }

    public static String getFileType(String path) {
        return getMimeType(path);
    }

    // ---- opening ----

    /**
     * Opens the file in an app that views its type; {@code flags} are the Intent's URI grant flags
     * (1 read, 2 write). A type without "/" is taken from the file's name. With no such app, a toast
     * says so.
     */
    public static void openFile(Context context, File file, String mimeType, int flags) {
        if (context == null || file == null) {
            return;
        }
        String type = mimeType != null && mimeType.contains("/") ? mimeType : getMimeType(file.getPath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = uriOf(context, file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && "file".equals(uri.getScheme())) {
            // A plain file URI can't be handed to another app here.
            ToastUtils.show("无法打开该文件");
            return;
        }
        intent.setDataAndType(uri, type);
        intent.addFlags(flags | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("没有可以打开该文件的应用");
        }
    }

    public static void openFile(Context context, String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            openFile(context, new File(filePath), getMimeType(filePath), Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    public static void open(Context context, File file, String mimeType, int flags) {
        openFile(context, file, mimeType, flags);
    }

    private static Uri uriOf(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            // No FileProvider is declared for this folder.
            return Uri.fromFile(file);
        }
    }
}
