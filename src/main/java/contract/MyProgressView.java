package contract;

import com.alnevel.library.net.entity.BlankImageEntity;
import com.alnevel.library.net.entity.PairsMyProgressEntity;

import java.util.List;

import base.CourseDetailListView;

/**
 * "My progress" page of pairs marking.
 */
public interface MyProgressView extends CourseDetailListView<List<PairsMyProgressEntity>> {

    void showProgressList(List<PairsMyProgressEntity> list);

    /** The task at this position was stopped, completed or rejected. */
    void onTaskStateChanged(int position);

    void onRejectTaskSuccess();

    void showBlankImage(BlankImageEntity entity);

    /** Reloads the list after a change made on the server. */
    void refresh();

    // Paging hooks of the list; each has an empty default.

    default void onClear() {
    }

    default void showEmpty() {
    }

    default void showError(int errType) {
    }

    default void onRetry() {
    }
}
