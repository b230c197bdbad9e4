package contract;

import com.alnevel.library.net.entity.AlreadyHideEntity;

import java.util.List;

import base.BaseView2;

/**
 * Hidden marking tasks page.
 */
public interface SubjectApi extends BaseView2<List<AlreadyHideEntity>> {

    /** The task at this position is shown again. */
    void onShowTaskSuccess(int position);
}
