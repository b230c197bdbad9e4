// Stand-in for XAdapter's com.xadapter.listener.OnItemClickListener (library not served).
package com.xadapter.listener;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T entity);
}
