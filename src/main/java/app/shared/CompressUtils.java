/*
 * Compresses image files with Luban into the luban_disk_cache folder, marking only paths that are
 * non-empty and do not end in .gif (any case) as compressible.
 */
package app.shared;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.CacheDirUtils;

import top.zibin.luban.Luban;

public class CompressUtils {


    private static boolean isCompressible(String input) {
        return !TextUtils.isEmpty(input) && !input.toLowerCase().endsWith(".gif");
    }

    public static List<File> compressImages(List<File> photos) {
        List<File> result = new ArrayList<>();
        if (AppUtils.isListEmpty(photos)) {
            return result;
        }
        try {
            result = Luban.with(AppUtils.getAppContext())
                    .setTargetDir(CacheDirUtils.getDiskCacheDir(AppUtils.getAppContext(), "luban_disk_cache").getPath())
                    .filter(input -> isCompressible(input))
                    .load(photos).get();
        } catch (IOException e) {
            e.printStackTrace();
            // result is still the empty list here, so a failure returns the original files
            // unchanged.
            result.addAll(photos);
        }
        return result;
    }
}
