package contract;

import com.alnevel.library.net.entity.AlreadyHideEntity;

import java.util.List;

import paging.TaskListView;

/**
 * Hidden marking tasks page.
 */
public interface SubjectApi extends TaskListView<AlreadyHideEntity> {

    /** The task at this position is shown again. */
    void onShowTaskSuccess(int position);
}
