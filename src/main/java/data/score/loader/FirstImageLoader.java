/*
 * Turns a ScoreResult into an Observable that downloads only the first answer image of a chosen
 * entity list before passing the result on. apply defers the work to subscription.
 * loadFirstAnswerImage then picks the list by type and hands a FirstImageCallback to
 * ImageLoader.loadFile, and that callback emits and completes. With a null or empty list the
 * result is emitted at once, with no load.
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
public class FirstImageLoader implements Function<ScoreResult, ObservableSource<ScoreResult>> {
    private Activity activity;
    private int type;

    FirstImageLoader(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    private void loadFirstAnswerImage(ScoreResult result, ObservableEmitter<ScoreResult> emitter) throws Throwable {
        List<ScoreEntity> list = null;
        // Types 0, 3 and 5 read the score list, 1 the previous entity's list, and 2 and 4 the next
        // entity's list. Any other type leaves list null, which is handled as empty.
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
            // Only index 0 is loaded; the other entities are left as they were.
            ScoreEntity entity = list.get(0);
            ScoreEntity.StudentRalroDexBean paper = entity.getStudentRalroDex();
            ImageLoader.loadFile(activity, entity.getStudentRalroDex().getAnswerUrl(), new FirstImageCallback(this, paper, emitter, result));
        }
    }

    @Override
    public ObservableSource<ScoreResult> apply(ScoreResult result) {
        return Observable.create(emitter -> loadFirstAnswerImage(result, emitter));
    }
}
