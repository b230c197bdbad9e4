// Stand-in for XAdapter's com.xadapter.listener.OnXBindListener (library not served).
package com.xadapter.listener;

import com.xadapter.holder.XViewHolder;

public interface OnXBindListener<T> {
    void onXBind(XViewHolder holder, int position, T entity);
}
