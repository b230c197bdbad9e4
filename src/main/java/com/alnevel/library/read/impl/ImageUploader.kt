/*
 * Uploads an image as an RxJava flatMap step. Given a file list, it sends only the first file as a
 * JPEG multipart part named "uploadFile" through uploadImg. The response then passes through
 * AuthFailureChecker, and the companion exposes one shared instance.
 */
package com.alnevel.library.read.impl

import app.net.AuthFailureChecker
import app.net.TeacherApiService
import com.alnevel.library.net.entity.BaseEntity
import app.net2.NetClient
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class ImageUploader private constructor() :
    Function<MutableList<File>, ObservableSource<out BaseEntity<String?>>> {

    override fun apply(files: MutableList<File>): ObservableSource<out BaseEntity<String?>> {
        // An empty list throws IndexOutOfBoundsException here, and any files after the first are
        // ignored.
        val body = RequestBody.create("image/jpeg".toMediaTypeOrNull(), files[0])
        val part = MultipartBody.Part.createFormData("uploadFile", files[0].name, body)
        return NetClient.createService(TeacherApiService::class.java).uploadImg(part)
            .map(AuthFailureChecker())
    }

    companion object {
        val instance: ImageUploader = ImageUploader()
    }
}
