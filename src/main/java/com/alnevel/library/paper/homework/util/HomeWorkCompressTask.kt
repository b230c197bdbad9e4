/*
 * Runs image compression as a suspendable task, with the output directory and the path filter set
 * before the files are loaded.
 */
package com.alnevel.library.paper.homework.util

import android.text.TextUtils
import com.alnevel.libary.jetpack.base.appContext
import app.util.CacheDirUtils
import kotlinx.coroutines.CoroutineScope
import top.zibin.luban.Luban
import java.io.File
import java.util.Locale

/**
 * Compresses the source images into the Luban cache dir, skipping GIFs,
 * and appends the compressed files to [targetFiles].
 */
class HomeWorkCompressTask(
    private val sourceFiles: List<File>,
    private val targetFiles: ArrayList<File>
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // get() compresses on the calling thread; the Boolean returned is addAll's, true only when
        // at least one result file was appended.
        return Luban.with(appContext)
            .setTargetDir(CacheDirUtils.getDir(appContext, "luban_disk_cache").path)
            .filter(this::isValidNonGifPath)
            .load(sourceFiles)
            .get()
            .run { targetFiles.addAll(this) }
    }

    /**
     * Paths rejected here are not compressed by Luban.
     */
    private fun isValidNonGifPath(pathString: String?): Boolean {
        // Null or empty paths fail, as does any path ending in .gif in any letter case, e.g.
        // "A.GIF".
        return !TextUtils.isEmpty(pathString) && !pathString!!.lowercase(Locale.ROOT).endsWith(".gif")
    }
}
