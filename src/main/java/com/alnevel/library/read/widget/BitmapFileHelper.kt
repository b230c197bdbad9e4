/*
 * Rotates a bitmap and writes it as a JPEG file. rotateAndSave builds the rotated copy, names it
 * after the current time in milliseconds inside the luban_disk_cache cache directory, and passes
 * it to saveBitmapToFile. saveBitmapToFile compresses at quality 100 and returns the File object.
 */
package com.alnevel.library.read.widget

import android.graphics.Bitmap
import android.graphics.Matrix
import app.util.ActivityNavigator
import app.util.CacheDirUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object BitmapFileHelper {

/**
 * 旋转图片并保存
 * @param bitmap 要旋转的图片
 * @param rotateDegree 旋转角度
 * @return java.io.File
 */
@JvmStatic
fun rotateAndSave(bitmap: Bitmap, rotateDegree: Float): File {
    val matrix = Matrix()
    matrix.postRotate(rotateDegree)
    // The matrix rotates the whole bitmap, so a 90 degree turn makes a 400x300 image 300x400. The
    // input bitmap is left as is.
    val resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    return saveBitmapToFile(
        resizeBitmap,
        CacheDirUtils.getDiskCacheDir(ActivityNavigator.getContext(), "luban_disk_cache").path + File.separator + System.currentTimeMillis() + ".jpeg"
    )
}

/**
 * 把bitmap保存到文件
 * @param bitmap bitmap图片
 * @param filePath 要保存到的文件路径
 * @return java.io.File
 */
@JvmStatic
fun saveBitmapToFile(bitmap: Bitmap, filePath: String): File {
    val file = File(filePath)
    var fos: OutputStream? = null
    try {
        fos = FileOutputStream(file)
        //图片压缩
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
    } catch (e: java.lang.Exception) {
        // Errors from opening or compressing are only printed, and the File is still returned, so
        // it may be missing or partly written.
        e.printStackTrace()
    } finally {
        // Closing in finally releases the stream even when compress throws.
        try {
            fos?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return file
}
}
