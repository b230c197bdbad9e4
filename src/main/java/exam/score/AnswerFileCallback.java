/*
 * Receives one answer file downloaded for AllAnswersLoader and stores it on the entity's
 * StudentRalroDex bean. It then bumps the loader's shared count, and the callback that reaches the
 * total emits the result and completes the stream.
 */
package exam.score;

import android.graphics.drawable.Drawable;

import com.alnevel.library.net.entity.ScoreEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import result.ScoreResult;

class AnswerFileCallback extends SimpleTarget<File> {
    final ScoreEntity entity;
    final ObservableEmitter emitter;
    final ScoreResult result;
    final int totalCount;

    final AllAnswersLoader loader;

    AnswerFileCallback(AllAnswersLoader loader, ScoreEntity scoreEntity,
                       int totalCount, ObservableEmitter emitter, ScoreResult result) {
        this.loader = loader;
        this.entity = scoreEntity;
        this.totalCount = totalCount;
        this.emitter = emitter;
        this.result = result;
    }

    /**
     * A failure stores a File with a fixed error path and still counts, so a failed download does
     * not keep the stream from completing.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        onResourceReady(new File("file://error"), null);
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        entity.getStudentRalroDex().setFile(resource);
        loader.completedCount++;

        // 当所有答案加载完成时通知
        if (loader.completedCount == totalCount) {
            emitter.onNext(result);
            emitter.onComplete();
        }
    }
}
