package com.alnevel.library.base.adapter;

import com.xadapter.adapter.XRecyclerViewAdapter;

/**
 * The list adapter of the older screens: an XRecyclerViewAdapter (header, refresh, load more and
 * bound rows).
 */
public class BaseRecyclerAdapter<T> extends XRecyclerViewAdapter<T> {
}
