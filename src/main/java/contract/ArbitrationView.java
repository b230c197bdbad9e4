package contract;

import com.alnevel.library.net.entity.PairsArbitrationProgressEntity;

import base.CourseDetailListView;

/**
 * Arbitration progress page of a pairs marking group.
 */
public interface ArbitrationView extends CourseDetailListView<PairsArbitrationProgressEntity> {

    /** The arbitration task was finally completed. */
    void onComplete();

    void setArbitrationProgress(PairsArbitrationProgressEntity entity);
}
