/*
 * Turns a ScoreResult into an Observable that downloads every answer image of one of its entity
 * lists before passing the same result on. apply defers the work to subscription.
 * loadAllAnswerImages then picks the list by type and starts one ImageLoader.loadFile per entity,
 * each with an AllImagesCallback that shares this loader's loadedCount. A null or empty list emits
 * at once.
 */
package data.score.loader;

import android.app.Activity;

import com.alnevel.library.net.entity.ScoreEntity;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.List;

import app.util.ImageLoader;

import result.ScoreResult;

@Deprecated
public class AllImagesLoader implements Function<ScoreResult, ObservableSource<ScoreResult>> {
    private Activity activity;
    private int type;
    /**
     * Incremented directly by each AllImagesCallback. Emission happens when it equals the list
     * size, e.g. on the third completion for three entities.
     */
    int loadedCount = 0;

    AllImagesLoader(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    private void loadAllAnswerImages(ScoreResult result, ObservableEmitter<ScoreResult> emitter) throws Throwable {
        List<ScoreEntity> list = null;
        // Types 0, 3 and 5 read the score list, 1 the previous entity's list, and 2 and 4 the next
        // entity's list. Any other type leaves list null, which is handled as empty below.
        switch (type) {
            case 0:
                list = result.getScoreList();
                break;
            case 1:
                list = result.getPrevEntity().getList();
                break;
            case 2:
                list = result.getNextEntity().getList();
                break;
            case 3:
                list = result.getScoreList();
                break;
            case 4:
                list = result.getNextEntity().getList();
                break;
            case 5:
                list = result.getScoreList();
                break;
        }
        if (list == null || list.isEmpty()) {
            emitter.onNext(result);
            emitter.onComplete();
        } else {
            int size = list.size();
            for (final ScoreEntity entity : list) {
                ImageLoader.loadFile(activity, entity.getStudentRalroDex().getAnswerUrl(), new AllImagesCallback(this, entity, size, emitter, result));
            }
        }
    }

    @Override
    public ObservableSource<ScoreResult> apply(final ScoreResult result) {
        return Observable.create(emitter -> loadAllAnswerImages(result, emitter));
    }
}
