/*
 * Receives the answer-image File that Glide loads for one ScoreEntity in an AllImagesLoader batch,
 * stores it on the entity's StudentRalroDex and counts it on the loader's shared loadedCount. The
 * callback whose count reaches the batch size emits the ScoreResult and completes the stream.
 */
package data.score.loader;

import android.graphics.drawable.Drawable;

import com.alnevel.library.net.entity.ScoreEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import result.ScoreResult;

class AllImagesCallback extends SimpleTarget<File> {
    final AllImagesLoader loader;
    final ScoreEntity entity;
    final int size;
    final ObservableEmitter<ScoreResult> emitter;
    final ScoreResult result;

    AllImagesCallback(AllImagesLoader loader, ScoreEntity entity, int size, ObservableEmitter<ScoreResult> emitter, ScoreResult result) {
        this.loader = loader;
        this.entity = entity;
        this.size = size;
        this.emitter = emitter;
        this.result = result;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // A failed load stores a placeholder File and is counted like a success, so one broken
        // image cannot keep the batch from emitting.
        onResourceReady(new File("file://error"), null);
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        entity.getStudentRalroDex().setFile(resource);
        loader.loadedCount++;
        // emit once every image of the list has been loaded
        if (loader.loadedCount == size) {
            emitter.onNext(result);
            emitter.onComplete();
        }
    }
}
