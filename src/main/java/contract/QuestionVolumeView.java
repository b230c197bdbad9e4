package contract;

import com.alnevel.library.net.entity.PairsQuestionVolumeEntity;
import com.alnevel.library.net.entity.StartCorrectQuestionVolumeEntity;

import java.util.List;

import base.BaseView;
import base.CourseDetailListView;

/**
 * Problem papers ("question volume") of a marking group.
 */
public interface QuestionVolumeView<T> extends CourseDetailListView<List<T>>, BaseView<T> {

    /** Both parents have an empty default; the list callbacks (BaseView) call it before a refresh. */
    @Override
    default void onRefreshStart() {
    }

    /** state 0: empty, 1: failed. */
    default void showLoadState(int state) {
    }

    default void hideLoadState() {
    }

    default void showQuestionVolume(List<PairsQuestionVolumeEntity> list, int pagerStatus) {
    }

    default void onProblemsFound() {
    }

    default void onProblemsEmpty() {
    }

    default void onProblemsError() {
    }

    // Paging hooks of the start-correct problem list (StartCorrectQuestionVolumeFragment).

    /** One-based page the next load asks for. */
    default int getPageIndex() {
        return 1;
    }

    default void nextPage() {
    }

    default void refresh() {
    }

    default void loadNextPage() {
    }

    default void onItemChangedAt(int position) {
    }

    default void onLoadMoreFinished() {
    }

    default void onLoadMoreCompleted() {
    }

    default void onLoadMoreFailed(int position) {
    }
}
