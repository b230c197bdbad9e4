/*
 * Wraps ItemTouchHelper around its own DefaultTouchCallback and exposes that callback's setters.
 * Callers configure drag, swipe and listeners through this one helper object.
 */
package app.touch.callback;

import androidx.recyclerview.widget.ItemTouchHelper;

public class DelegatingTouchCallback extends ItemTouchHelper {

    private DefaultTouchCallback delegate;

    public DelegatingTouchCallback() {
        this(new DefaultTouchCallback());
    }

    /**
     * Lets the same callback instance go to super and into the delegate field that the setters
     * use.
     */
    private DelegatingTouchCallback(DefaultTouchCallback callback) {
        super(callback);
        this.delegate = callback;
    }

    public void setLongPressDragEnabled(boolean enabled) {
        delegate.setLongPressDragEnabled(enabled);
    }

    public void setItemViewSwipeEnabled(boolean enabled) {
        delegate.setItemViewSwipeEnabled(enabled);
    }

    public void setDragListener(DragListener listener) {
        delegate.setDragListener(listener);
    }

    public void setFlagsProvider(MovementFlagsProvider provider) {
        delegate.setFlagsProvider(provider);
    }

    public void setActionStateListener(ActionStateListener listener) {
        delegate.setActionStateListener(listener);
    }
}
