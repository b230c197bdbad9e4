/*
 * Downloads every answer file of a score result in parallel and emits the result once the last
 * download reports back. apply wraps loadAllAnswers in Observable.create, which picks a list by
 * mode and starts one ImageLoader.downloadFile per entry, each with its own AnswerFileCallback.
 * The callbacks share completedCount on this loader, and the callback that brings it to the list
 * size emits the result and completes.
 */
package exam.score;

import android.app.Activity;

import com.alnevel.library.net.entity.ScoreEntity;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.List;

import app.util.ImageLoader;

import result.ScoreResult;

//并行加载所有答案图片器
@Deprecated
public class AllAnswersLoader implements Function<ScoreResult, ObservableSource<ScoreResult>> {

    /**
     * Incremented by each AnswerFileCallback and compared by it with the list size.
     */
    int completedCount = 0;
    private Activity activity;
    private int mode;

    AllAnswersLoader(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    private void loadAllAnswers(ScoreResult result, ObservableEmitter emitter) throws Throwable {
        List<ScoreEntity> list = null;

        // 根据mode确定加载策略
        switch (mode) {
            // Modes 0, 3 and 5 read the result's own score list, 1 the previous entity's list, and
            // 2 and 4 the next entity's list. Any other mode leaves the list null, so the result
            // is emitted unchanged.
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
        int totalCount = list.size();

        // 并行加载所有答案文件
        for (ScoreEntity entity : list) {
            ImageLoader.downloadFile(activity,
                    entity.getStudentRalroDex().getAnswerUrl(),
                    new AnswerFileCallback(this, entity, totalCount,
                            emitter, result));
        }
    }

    @Override
    public ObservableSource<ScoreResult> apply(ScoreResult result) {
        return Observable.create(emitter -> loadAllAnswers(result, emitter));
    }
}
