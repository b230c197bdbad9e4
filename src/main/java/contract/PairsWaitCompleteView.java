package contract;

import base.BaseView2;

/**
 * Marking tasks still to be completed.
 */
public interface PairsWaitCompleteView extends BaseView2<Object> {

    /** The task at this position was hidden. */
    void onTaskHidden(int position);
}
