package contract;

import com.alnevel.library.net.entity.PairsAutoCheckPageEntity;

import base.BaseView2;

/**
 * Auto-marking check list: a page of answers arrived or failed, or a resubmit / check was accepted.
 * The index is the load kind or review state the request was made with, handed back unchanged.
 */
public interface PairsAutoReadView<T> extends BaseView2<T> {

    void onCheckPageSuccess(PairsAutoCheckPageEntity entity, int index);

    void onCheckPageError(int index);

    void onResubmitSuccess(int index);
}
