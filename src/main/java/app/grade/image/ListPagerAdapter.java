package app.grade.image;

import java.util.List;

import adapter.MultiItem;
import adapter.MultiItemAdapter;

/**
 * Multi-type list adapter whose item IDs are their positions.
 */
public class ListPagerAdapter<T extends MultiItem> extends MultiItemAdapter<T> {

    public ListPagerAdapter(List<T> data) {
        super(data);
    }

    /**
     * Return a unique identifier for the item at the given position.
     * <p>
     * <p>The default implementation returns the given position.
     * Subclasses should override this method if the positions of items can change.</p>
     *
     * @param position Position within this adapter
     * @return Unique identifier for the item at position
     */
    /** Drops every row. */
    public void clear() {
        clearData();
    }

    /** Shows the rows in place of those shown. */
    public void setItems(List<T> items) {
        setData(items);
    }

    @Override
    public long getItemId(int position) {
        // IDs are positions, so an item that moves gets a new ID. Stable-ID animations then treat
        // it as a different item.
        return position;
    }
}
