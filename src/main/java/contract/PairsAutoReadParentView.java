package contract;

import base.BaseView2;

/**
 * Host screen of the auto-marking check lists; its presenter makes no requests of its own.
 */
public interface PairsAutoReadParentView<T> extends BaseView2<T> {
}
