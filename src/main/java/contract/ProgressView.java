package contract;

import com.alnevel.library.net.entity.BlendStartCorrectProgressEntity;
import com.alnevel.library.net.entity.SingleStartCorrectProgressEntity;

import java.util.List;

import base.CourseDetailListView;

/**
 * Marking progress tab of the start-correct screen.
 */
public interface ProgressView extends CourseDetailListView<Object> {

    void onGroupsLoaded(List<BlendStartCorrectProgressEntity> groups);

    void onClazzesLoaded(List<SingleStartCorrectProgressEntity.ClazzesBean> clazzes);

    /** Marking of the class at this position was finished. */
    void onFinishMarking(int position);

    /** Marking of the class at this position was rejected. */
    void onRejectMarking(int position);
}
