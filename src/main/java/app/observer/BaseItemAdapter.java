/*
 * Abstract binder for one kind of list item: subclasses give a layout id per view type and fill a
 * ViewHolder from an item, while grid span defaults stay neutral.
 */
package app.observer;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.SpanSizeProvider;
import holder.ViewHolder;

public abstract class BaseItemAdapter<T> implements SpanSizeProvider<T> {

    public abstract int getLayoutId(int viewType);

    public abstract void convert(ViewHolder holder, T item, int itemType, int position);

    @Override
    public int getSpanSize(int itemType, GridLayoutManager gridLayoutManager, int position) {
        // Returns 0 unless a subclass overrides it; how the grid caller treats 0 is decided
        // outside this class.
        return 0;
    }

    @Override
    public boolean isFullSpan(int itemType) {
        return false;
    }
}
