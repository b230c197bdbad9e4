/*
 * Receives the File that Glide loads for the first entity's answer image and stores it on that
 * StudentRalroDexBean. It then emits the ScoreResult and completes the stream that
 * FirstImageLoader created.
 */
package data.score.loader;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;

import com.alnevel.library.net.entity.ScoreEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import com.bumptech.glide.request.transition.Transition;

import result.ScoreResult;

class FirstImageCallback extends SimpleTarget<File> {
    final FirstImageLoader loader;
    final ScoreEntity.StudentRalroDexBean studentRalroDex;
    final ObservableEmitter<ScoreResult> emitter;
    final ScoreResult result;

    FirstImageCallback(FirstImageLoader loader, ScoreEntity.StudentRalroDexBean studentRalroDex, ObservableEmitter<ScoreResult> emitter, ScoreResult result) {
        this.loader = loader;
        this.studentRalroDex = studentRalroDex;
        this.emitter = emitter;
        this.result = result;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // On failure a placeholder File is stored instead, so the stream still emits and
        // completes.
        onResourceReady(new File("file://error"), null);
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        studentRalroDex.setFile(resource);
        emitter.onNext(result);
        emitter.onComplete();
    }
}
