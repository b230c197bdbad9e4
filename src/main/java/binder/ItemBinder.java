/*
 * Click contract for list items: the view, its position and the item.
 */
package binder;

import android.view.View;

import com.xadapter.listener.OnItemClickListener;

/**
 * 列表项点击
 */
public interface ItemBinder<T> extends OnItemClickListener<T> {
    @Override
    void onItemClick(View view, int position, T item);
}
