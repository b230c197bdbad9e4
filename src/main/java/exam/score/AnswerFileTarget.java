/*
 * Receives the single answer file downloaded for FirstAnswerLoader, stores it on the
 * StudentRalroDex bean, then emits the result and completes the stream.
 */
package exam.score;

import android.graphics.drawable.Drawable;

import com.alnevel.library.net.entity.ScoreEntity;

import target.FileTarget;

import com.bumptech.glide.request.transition.Transition;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import result.ScoreResult;

class AnswerFileTarget extends FileTarget<File> {
    final ScoreEntity.StudentRalroDexBean studentRalroDex;
    final ObservableEmitter emitter;
    final ScoreResult result;
    final FirstAnswerLoader loader;

    AnswerFileTarget(FirstAnswerLoader loader, ScoreEntity.StudentRalroDexBean bean, ObservableEmitter emitter, ScoreResult result) {
        this.loader = loader;
        this.studentRalroDex = bean;
        this.emitter = emitter;
        this.result = result;
    }

    /**
     * A failed download stores a File with a fixed error path instead, so the stream completes
     * whether or not the download worked.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        onResourceReady(new File("file://error"), null);
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        this.studentRalroDex.setFile(resource);
        this.emitter.onNext(this.result);
        this.emitter.onComplete();
    }
}
