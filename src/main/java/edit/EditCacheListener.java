package edit;

import app.annotation.Annotation;

/**
 * Told when the edits kept by an answer image change: one added, the last one taken back, all
 * cleared.
 */
public interface EditCacheListener {

    void onCacheAdded(Annotation annotation);

    void onCacheRemoved();

    void onCacheCleared();
}
