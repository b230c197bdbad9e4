/*
 * Chooses the image-loading step for a score stream by mode: 7 loads the first answer image and 5
 * loads all of them. Any other mode throws NullPointerException through throw null.
 */
package data.score.loader;

import android.app.Activity;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.ObservableSource;

import result.ScoreResult;

@Deprecated
public class ScoreLoaderFactory {

    public static Function<ScoreResult, ObservableSource<ScoreResult>> create(Activity activity, int type, int mode) {
        switch (mode) {
            case 7:
                return new FirstImageLoader(activity, type);
            case 5:
                return new AllImagesLoader(activity, type);
        }
        throw null;
    }
}
