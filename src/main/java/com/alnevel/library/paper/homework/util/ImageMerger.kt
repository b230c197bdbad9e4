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
            val bitmaps = list.map {
                BitmapFactory.decodeFile(it)
            }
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
            // The timestamp is concatenated straight onto the cache dir path with no separator,
            // and a null dir yields a path starting with "null".
            file = File(appContext.externalCacheDir?.path + System.currentTimeMillis() + ".jpg")
            try {
                val bos = BufferedOutputStream(FileOutputStream(file))
                combinedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                bos.flush()
                bos.close()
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
