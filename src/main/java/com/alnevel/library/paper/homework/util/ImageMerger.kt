package com.alnevel.library.paper.homework.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.alnevel.libary.jetpack.base.appContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Decodes every image fully into memory before drawing, so memory grows with the total pixel count
 * of the list.
 */
object ImageMerger {

    /**
     * Stacks several images vertically into one JPEG in the external cache dir;
     * a single image is returned as is, an empty list gives an empty path.
     */
    fun mergeImages(list: ArrayList<String>): File {
        var file = File("")
        if (list.size > 1) {
            val bitmaps = list.mapNotNull {
                BitmapFactory.decodeFile(it)
            }
            if (bitmaps.isEmpty()) return file
            // The output takes the first image's width; wider images are cut at the right and
            // narrower ones leave the rest of their rows blank.
            val width = bitmaps[0].width
            // Heights add up, e.g. images 800 and 600 high give a 1400-high canvas, the second
            // drawn from top 800.
            val height = bitmaps.fold(0) { acc, bmp -> acc + bmp.height }
            val combinedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(combinedBitmap)
            var top = 0f
            bitmaps.forEach { bmp ->
                canvas.drawBitmap(bmp, 0f, top, null)
                top += bmp.height.toFloat()
            }
            // The file is named by timestamp inside the external cache dir, or the internal
            // cache dir when the external one is unavailable.
            file = File(appContext.externalCacheDir ?: appContext.cacheDir, System.currentTimeMillis().toString() + ".jpg")
            try {
                BufferedOutputStream(FileOutputStream(file)).use { bos ->
                    combinedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    bos.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                file = File("")
            }
        } else if (list.isNotEmpty()) {
            file = File(list[0])
        }
        return file
    }
}
