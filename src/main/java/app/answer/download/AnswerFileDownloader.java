/*
 * Turns a score result into a stream that emits the same result once every task entity's answer
 * file has been fetched. apply wraps downloadAnswerFiles in Observable.create. That method picks
 * the task list, starts one image load per entity and gives each load an AnswerImageTarget tied to
 * the same emitter. The targets share this object's completedCount, and the target that brings it
 * up to the list size emits the result and completes the stream, whether its load succeeded or
 * failed.
 */
package app.answer.download;

import android.app.Activity;

import com.alnevel.library.net.entity.FileEntity;
import com.alnevel.library.net.entity.SubjectScoreTaskEntity;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.ImageLoader;

import score.SubjectScoreResult;

public class AnswerFileDownloader implements Function<SubjectScoreResult, ObservableSource<SubjectScoreResult>> {
    private Activity activity;
    /**
     * Shared completion counter that every AnswerImageTarget increments; it is reset when each
     * download starts, so one instance should serve one download at a time.
     */
    int completedCount = 0;
    private int reserved;
    private int taskType;

    public AnswerFileDownloader(Activity activity, int taskType) {
        this.reserved = 0;
        this.activity = activity;
        this.taskType = taskType;
    }

    // Every task type currently reads the same task list.
    private List<SubjectScoreTaskEntity> selectTaskEntities(SubjectScoreResult scoreResult, int type) {
        // Types 0 to 10 break out to the final return, while 16 to 18 and every other type return
        // inside the nested switch; each path calls scoreResult.getTaskPage().getList().
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                break;
            default:
                switch (type) {
                    case 16:
                    case 17:
                    case 18:
                        return scoreResult.getTaskPage().getList();
                    default:
                        return scoreResult.getTaskPage().getList();
                }
        }
        return scoreResult.getTaskPage().getList();
    }

    private void downloadAnswerFiles(SubjectScoreResult scoreResult, ObservableEmitter<SubjectScoreResult> emitter) throws Throwable {
        List<SubjectScoreTaskEntity> entities = selectTaskEntities(scoreResult, taskType);

        // With no entities, no target would ever complete the stream, so the result is passed on
        // unchanged at once.
        if (AppUtils.isListEmpty(entities)) {
            emitter.onNext(scoreResult);
            emitter.onComplete();
            return;
        }

        int totalCount = entities.size();
        // Reset before any load starts. With three entities, the third finished callback raises it
        // to 3, which equals totalCount, and emits.
        completedCount = 0;

        // The result is emitted once every entity's answer file has been loaded.
        for (SubjectScoreTaskEntity entity : entities) {
            // Each entity gets its own list, so setFileList on one entity never receives another
            // entity's file.
            List<FileEntity> fileEntities = new ArrayList<>();
            ImageLoader.load(activity, entity.getAnswerUrl(),
                    new AnswerImageTarget(this, fileEntities, entity, totalCount, emitter, scoreResult));
        }
    }

    @Override
    public ObservableSource<SubjectScoreResult> apply(SubjectScoreResult scoreResult) {
        // Every subscription runs a fresh download and resets the shared counter.
        return Observable.create(emitter -> downloadAnswerFiles(scoreResult, emitter));
    }
}
