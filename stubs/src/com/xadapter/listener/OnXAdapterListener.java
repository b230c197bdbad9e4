// Stand-in for XAdapter's com.xadapter.listener.OnXAdapterListener (library not served): pull-to-refresh
// and load-more requests of XRecyclerViewAdapter.
package com.xadapter.listener;

public interface OnXAdapterListener {
    void onXRefresh();

    void onXLoadMore();
}
