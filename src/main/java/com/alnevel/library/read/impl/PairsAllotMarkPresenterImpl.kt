/*
 * Submits automatic marking settings and uploads compressed images for a marking view.
 * submitAutoMark builds one request body, either from the checked items of a list or from a single
 * entity's settings, records it in paramsMap for the bug log, and tells the view when it succeeds.
 * uploadImage compresses on the IO scheduler with Luban, hands the result to ImageUploader, then
 * clears the compression cache. Requests are tagged with the class name and "upload" so that
 * onDestroy can cancel them.
 */
package com.alnevel.library.read.impl

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import callback.NetCallback
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.body.read.PairsSingleOpenAutoReadBody
import com.alnevel.library.net.entity.BaseEntity
import com.alnevel.library.net.entity.PairsMyProgressEntity
import top.zibin.luban.Luban
import contract.PairsAllotMarkView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.io.File
import java.util.Locale
import app.network.RxRequestManager
import io.reactivex.rxjava3.schedulers.Schedulers
import app.support.WeakCache
import app.util.ActivityNavigator
import app.util.CacheDirUtils

class PairsAllotMarkPresenterImpl(mView: PairsAllotMarkView) : MVPresenterImpl<PairsAllotMarkView>(mView) {
    /**
     * Returns false for an empty path and compares in lowercase with Locale.ROOT, so "A.GIF" also
     * gives false. It serves as the Luban filter in uploadImage.
     */
    private fun isNotGif(path: String): Boolean {
        return if (TextUtils.isEmpty(path)) false else !path.lowercase(Locale.ROOT).endsWith(".gif")
    }

    /**
     * 提交自动批阅设置
     */
    fun submitAutoMark(
        entity: PairsMyProgressEntity,
        entitys: java.util.ArrayList<PairsMyProgressEntity>
    ) {
        // A fresh map on each call keeps the logged params to this submission only.
        paramsMap = null
        paramsMap = HashMap()
        val body: PairsSingleOpenAutoReadBody
        // A non-empty list takes priority, and the single entity is then ignored.
        if (entitys.size > 0) {
            val topics = mutableListOf<PairsSingleOpenAutoReadBody.TopicSettings>()
            entitys.forEach {
                // Unchecked items are dropped. If none are checked, the body is still sent with an
                // empty topic list.
                if (it.isChecked) {
                    topics.add(
                        PairsSingleOpenAutoReadBody.TopicSettings(
                            it.topicId,
                            it.setting.autoMarking,
                            it.setting.writingWords,
                            it.setting.titleImg,
                            it.setting.questionAnswers
                        )
                    )
                }
            }
            // Group and exam ids come from the first list item whether or not it is checked, and a
            // null examId is sent as "".
            body = PairsSingleOpenAutoReadBody(
                entitys[0].examGroupId,
                entitys[0].examId ?: "",
                topics
            )
        } else {
            val topics = PairsSingleOpenAutoReadBody.TopicSettings(
                entity.topicId,
                entity.setting.autoMarking
            )
            entity.setting.apply {
                // autoType 1 carries the writing settings, while any other type sends only
                // questionAnswers.
                if (entity.autoType == 1) {
                    // wordsType 0 sends one word count, and any other value sends a min/max range.
                    if (wordsType == 0) {
                        topics.wordsType = 0
                        topics.writingWords = writingWords
                    } else {
                        topics.wordsType = 1
                        topics.writingMinWords = writingMinWords.toInt()
                        topics.writingMaxWords = writingMaxWords.toInt()
                    }
                    // Any writingType other than 16 is sent as 17.
                    if (writingType == 16) {
                        topics.writingType = 16
                    } else {
                        topics.writingType = 17
                    }
                    if (titleType == 0) {
                        topics.titleType = 0
                        topics.titleText = titleText
                    } else {
                        topics.titleType = 1
                        topics.titleImg = titleImg
                    }
                    // "0" sends text and "1" sends an image. An empty or any other value sends
                    // type 2 with no example content.
                    if (!TextUtils.isEmpty(exampleType)) {
                        if (TextUtils.equals(exampleType, "0")) {
                            topics.exampleType = 0
                            topics.exampleText = exampleText
                        } else if (TextUtils.equals(exampleType, "1")) {
                            topics.exampleType = 1
                            topics.exampleImg = exampleImg
                        } else {
                            topics.exampleType = 2
                        }
                    } else {
                        topics.exampleType = 2
                    }
                } else {
                    topics.questionAnswers = questionAnswers
                }
            }
            body = PairsSingleOpenAutoReadBody(
                entity.examGroupId,
                entity.examId ?: "",
                arrayListOf(topics)
            )
        }
        paramsMap["body"] = body
        // This class-name tag matches the one cancelled in onDestroy.
        requestEntity(PairsAllotMarkPresenterImpl::class.java.simpleName,
            RxRequestManager.getInstance().getService().submitAutoMarking(body),
            object : NetCallback<Any?>(
                view,
                WeakCache.buildBugLog(
                    "teacher/marking/v2/auto/submit",
                    paramsMap
                )
            ) {
                override fun onSuccess(t: Any?) {
                    if (view == null) {
                        return
                    }
                    view.onSubmitSuccess()
                }
            })
    }


    /**
     * 压缩图片（跳过 gif）后上传
     */
    fun uploadImage(file: File, index: Int, widthMax: Float) {
        // Compression runs on the IO scheduler before ImageUploader uploads the first resulting
        // file. The index goes back to the view unchanged so it can tell which slot succeeded.
        requestEntity(
            "upload",
            Observable.just(file)
                .observeOn(Schedulers.io())
                .map(object : Function<File, MutableList<File>> {
                    override fun apply(file: File): MutableList<File> {
                        return Luban.with(ActivityNavigator.getContext())
                            .setTargetDir(
                                CacheDirUtils.getDiskCacheDir(ActivityNavigator.getContext(), "luban_disk_cache").path
                            )
                            .filter { isNotGif(it) }
                            .load(file)
                            .get()
                    }
                })
                .flatMap<BaseEntity<String?>>(ImageUploader.instance),
            object : NetCallback<String?>(
                view,
                true,
                WeakCache.buildBugLog("ufile/upload/img", null)
            ) {
                override fun onSuccess(entity: String?) {
                    if (view == null) {
                        return
                    }
                    view.onUploadImageSuccess(entity, index)
                    // The compression cache is cleared only on success, so a failed upload leaves
                    // its files there.
                    CacheDirUtils.deleteDir(CacheDirUtils.getDiskCacheDir(ActivityNavigator.getContext(), "luban_disk_cache"))
                }
            })
    }


    override fun onDestroy(owner: LifecycleOwner) {
        // Pending requests are cancelled for any destroy state except CREATED.
        if (owner.lifecycle.currentState != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                PairsAllotMarkPresenterImpl::class.java.simpleName,
                "upload"
            )
        }
        super.onDestroy(owner)
    }
}
