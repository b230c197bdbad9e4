/*
 * Downloads only the first answer file of a score result before passing the result on. apply wraps
 * loadFirstAnswer in Observable.create. The list is picked by mode, and an empty or missing list
 * emits the result at once. Otherwise an AnswerFileTarget attaches the downloaded file, then emits
 * and completes.
 */
package exam.score;

import android.app.Activity;

import com.alnevel.library.net.entity.ScoreEntity;

import app.util.ImageLoader;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.List;

import result.ScoreResult;

@Deprecated
public class FirstAnswerLoader implements Function<ScoreResult, ObservableSource<ScoreResult>> {

    private Activity activity;
    private int mode;


    FirstAnswerLoader(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    private void loadFirstAnswer(ScoreResult result, ObservableEmitter emitter) throws Throwable {
        List<ScoreEntity> list = null;

        // 根据mode确定加载策略
        switch (mode) {
            // Same mapping as AllAnswersLoader: 0, 3 and 5 use the score list, 1 the previous
            // entity's list, 2 and 4 the next entity's list, and other modes none.
            case 0:
            case 3:
            case 5:
                list = result.getScoreList();
                break;
            case 1:
                list = result.getPrevEntity().getList();
                break;
            case 2:
                list = result.getNextEntity().getList();
                break;
            case 4:
                list = result.getNextEntity().getList();
                break;
        }
        // 空数据处理
        if (list == null || list.isEmpty()) {
            emitter.onNext(result);
            emitter.onComplete();

            return;
        }
        // Only the first entry's file is fetched; the loader does not touch later entries.
        ScoreEntity entity = list.get(0);
        // 加载第一个答案文件
        ImageLoader.downloadFile(activity, entity.getStudentRalroDex()
                        .getAnswerUrl(),
                new AnswerFileTarget(this,
                        entity.getStudentRalroDex(), emitter, result));
    }

    @Override
    public ObservableSource<ScoreResult> apply(ScoreResult result) {
        return Observable.create(emitter -> loadFirstAnswer(result, emitter));
    }
}
