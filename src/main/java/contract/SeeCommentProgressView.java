/*
 * Receives a marking group's comment progress as a state code, a list of process rows, and an
 * empty notice, with the CourseDetailListView hooks.
 */
package contract;

import com.alnevel.library.net.entity.SeeCommentProgressEntity;

import java.util.List;

import base.CourseDetailListView;

/**
 * Comment progress page of a marking group.
 */
public interface SeeCommentProgressView extends CourseDetailListView<SeeCommentProgressEntity> {

    void showState(int state);

    void refreshProgress();

    void showList(List<SeeCommentProgressEntity.ProcessBean> data);

    void hideLoading();

    void onDataEmpty();
}
