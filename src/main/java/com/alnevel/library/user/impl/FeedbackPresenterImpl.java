/*
 * Submits user feedback, with optional images, as one RxJava chain started through requestEntity
 * under the "business/feedback/add" tag. On the io scheduler the chain compresses the image paths
 * into a cache directory and uploads the results as a multipart form. If either step fails, it
 * falls back to an empty list of image URLs. It then clears the compression cache, posts the text,
 * image URLs and device details, and checks the response with AuthFailureChecker. On success the
 * view only gets onViewSuccess with an empty string.
 */
package com.alnevel.library.user.impl;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import callback.NetCallback;
import top.zibin.luban.Luban;
import app.net.AuthFailureChecker;
import app.network.RxRequestManager;
import app.support.DeviceUtils;
import app.support.WeakCache;
import app.util.CacheDirUtils;
import app.util.SpUtils;
import view.FeedbackView;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.body.FeedbackBody;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.FeedbackEntity;
import com.alnevel.library.net.entity.PhoneEntity;
import com.alnevel.library.net.entity.UploadImageEntity;
import com.alnevel.library.upgrade.util.UpgradeUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackPresenterImpl extends MVPresenterImpl<FeedbackView> {

    /**
     * Needed for compression, for the cache directory and for the app version and package lookups.
     */
    private Context context;

    public FeedbackPresenterImpl(Context context, FeedbackView view) {
        super(view);
        this.context = context;
    }

    public void sendFeedback(String content, List<String> fileList) {
        // The order of steps matters. onErrorReturn comes after compression and upload, so a
        // failure in either is replaced by an empty image result and the feedback is still posted.
        // doOnNext clears the cache only after that point. Errors from submitFeedback or the final
        // AuthFailureChecker come later in the chain, so onErrorReturn does not catch them.
        requestEntity("business/feedback/add",
                Observable.just(fileList)
                        .observeOn(Schedulers.io())
                        .map(this::compressImages)
                        .flatMap(FeedbackPresenterImpl::buildUploadBody)
                        .onErrorReturn(FeedbackPresenterImpl::fallbackUploadResult)
                        .doOnNext(this::clearImageCache)
                        .flatMap(result -> submitFeedback(content, result))
                        .map(new AuthFailureChecker<>()),
                new NetCallback<FeedbackEntity>(getView(), WeakCache.buildBugLog("business/feedback/add", null)) {
                    @Override
                    protected void onSuccess(FeedbackEntity entity) {
                        if (FeedbackPresenterImpl.this.getView() == null) {
                            return;
                        }
                        // The returned FeedbackEntity is not passed on. The view only learns that
                        // the submission succeeded.
                        FeedbackPresenterImpl.this.getView().onViewSuccess("");
                    }
                });
    }

    private List<File> compressImages(List<String> paths) throws Throwable {
        // get() compresses synchronously into the luban_disk_cache directory. This is why the
        // chain switches to Schedulers.io() before this map runs.
        return Luban.with(context)
                .setTargetDir(CacheDirUtils.getCacheDir(context, "luban_disk_cache").getPath())
                .filter(FeedbackPresenterImpl::isCompressibleImage)
                .load(paths)
                .get();
    }

    private static boolean isCompressibleImage(String path) {
        // Empty paths and GIFs are excluded from compression. The extension check ignores case, so
        // "A.GIF" is excluded too.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    private static ObservableSource<BaseEntity> buildUploadBody(List<File> files) throws Throwable {
        // Each file becomes a part named "uploadFile" with type image/jpeg, whatever its real
        // format. With no files, OkHttp's build() throws because a multipart body needs at least
        // one part. That error turns into the empty-URL fallback, so feedback without images still
        // gets posted.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
            builder.addFormDataPart("uploadFile", file.getName(), body);
        }
        builder.setType(MultipartBody.FORM);
        // Any error raised here, including one from AuthFailureChecker, is also replaced by the
        // fallback result further down the chain.
        return RxRequestManager.getInstance().getService()
                .uploadImage(builder.build())
                .map(new AuthFailureChecker<>());
    }

    // A failed image upload still lets the feedback be submitted, without images
    private static BaseEntity fallbackUploadResult(Throwable ignored) throws Throwable {
        // The fallback has the same shape as an upload result, so the cast and getImageUrl in
        // submitFeedback work and an empty URL list gets posted.
        BaseEntity now = new BaseEntity<>();
        UploadImageEntity uploadImageEntity = new UploadImageEntity();
        uploadImageEntity.setImageUrl(new ArrayList<>());
        now.setData(uploadImageEntity);
        return now;
    }

    private void clearImageCache(BaseEntity now) throws Throwable {
        // This runs after both a real upload and the fallback, so the compressed copies are
        // deleted before the feedback post. The emitted value is ignored.
        CacheDirUtils.clearDir(CacheDirUtils.getCacheDir(context, "luban_disk_cache"));
    }

    private ObservableSource<BaseEntity<FeedbackEntity>> submitFeedback(String content, BaseEntity now) throws Throwable {
        // The cast expects the data to be an UploadImageEntity, which is what the fallback builds.
        UploadImageEntity uploadImageEntity = (UploadImageEntity) now.getData();
        List<String> urls = uploadImageEntity.getImageUrl();
        // Model, OS version, brand, app version, package name and the stored teacherId are sent
        // together as the string form of PhoneEntity.
        PhoneEntity phoneEntity = new PhoneEntity(DeviceUtils.getModel(),
                DeviceUtils.getOsVersion(),
                DeviceUtils.getBrand(),
                UpgradeUtils.getVersion(context),
                UpgradeUtils.getPackageNameName(context),
                SpUtils.getString("teacherId")
        );
        FeedbackBody body = new FeedbackBody(content, urls, phoneEntity.toString(), 0);
        return RxRequestManager.getInstance().getService().postFeedback(body);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // The feedback request is cancelled by its tag only when the owner's state is not CREATED.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("business/feedback/add");
        }
        super.onDestroy(owner);
    }
}
