package contract;

import com.alnevel.library.net.entity.PairsClassBlendReadEntity;

import base.BaseView2;

/**
 * Pairs assignment page: shows the assign-task list and learns when the assignment was submitted.
 */
public interface ClassBlendReadView extends BaseView2<PairsClassBlendReadEntity> {

    void onAssignTaskSubmitted();
}
