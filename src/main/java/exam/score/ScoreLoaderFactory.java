/*
 * Chooses a score loader by mode: 5 gives AllAnswersLoader and 7 gives FirstAnswerLoader, with
 * resultType passed on as that loader's own mode.
 */
package exam.score;

import android.app.Activity;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.ObservableSource;

import result.ScoreResult;

/**
 * 阅卷加载策略工厂
 */
@Deprecated
public class ScoreLoaderFactory {

    public static Function<ScoreResult, ObservableSource<ScoreResult>> createScoreLoader(Activity activity, int resultType, int mode) {
        switch (mode) {
            case 5:
                return new AllAnswersLoader(activity, resultType);
            case 7:
                return new FirstAnswerLoader(activity, resultType);
            default:
                // Any other mode throws a NullPointerException, which is what throw null raises.
                throw null;
        }
    }
}
