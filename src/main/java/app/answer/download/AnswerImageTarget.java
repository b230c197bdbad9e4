/*
 * Glide target that records one entity's answer file and counts it toward the downloader's shared
 * total, finishing the stream on the last one.
 */
package app.answer.download;

import android.graphics.drawable.Drawable;

import com.alnevel.library.net.entity.FileEntity;
import com.alnevel.library.net.entity.SubjectScoreTaskEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.List;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.SimpleTarget;

import score.SubjectScoreResult;

class AnswerImageTarget extends SimpleTarget<File> {
    final AnswerFileDownloader owner;

    final List list;

    final SubjectScoreTaskEntity entity;

    final int size;

    final ObservableEmitter emitter;

    final SubjectScoreResult result;

    AnswerImageTarget(AnswerFileDownloader owner, List list, SubjectScoreTaskEntity entity, int size, ObservableEmitter emitter, SubjectScoreResult result) {
        this.owner = owner;
        this.list = list;
        this.entity = entity;
        this.size = size;
        this.emitter = emitter;
        this.result = result;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // A failed load goes through the success path with a placeholder File, so the count still
        // advances and the stream still completes.
        onResourceReady(new File("file://error"), null);
    }

    @Override
    public void onResourceReady(File imageFile, Transition<? super File> transition) {
        // The index is the shared count before this increment, so it follows completion order
        // across all entities: the second load to finish gets 1.
        list.add(new FileEntity(this.owner.completedCount, imageFile));
        entity.setFileList(list);
        this.owner.completedCount++;
        if (this.owner.completedCount == size) {
            emitter.onNext(result);
            emitter.onComplete();
        }
    }
}
