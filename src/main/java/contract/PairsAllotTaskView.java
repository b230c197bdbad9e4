package contract;

import com.alnevel.library.read.entity.PairsBriraRexEntity;

import base.BaseView2;

/**
 * Screen that hands a topic's marking out to teachers (ordinary or paired mode) and takes work
 * back; PairsBriraRexPresenterImpl reports to it.
 */
public interface PairsAllotTaskView extends BaseView2<PairsBriraRexEntity> {

    /** The work of the teacher at this position was taken back from this batch. */
    void onTakeBackSuccess(int position, int batchNo);

    /** An image was uploaded; result is its address, type says what it is for. */
    void onImageUploaded(String result, int type);

    /** The assignment of this exam group was saved. */
    void onAssignSuccess(String examGroupId);

    /** The count still to assign changed for the batch being edited. */
    void onNotAssignNumUpdated(int notAssignNum, PairsBriraRexEntity entity);
}
