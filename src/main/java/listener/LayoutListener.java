package listener;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the layout of the scoring screen's drawer: while the soft keyboard is up, the drawer view
 * is padded at the bottom by the keyboard's height, so the menu's fields stay above it.
 */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface Callback {
        View getDrawerView();
    }

    private final Callback callback;
    private int keyboardHeight = -1;

    public LayoutListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        View view = callback.getDrawerView();
        if (view == null) {
            return;
        }
        Rect visible = new Rect();
        view.getWindowVisibleDisplayFrame(visible);
        int navBar = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && view.getRootWindowInsets() != null
                ? view.getRootWindowInsets().getStableInsetBottom() : 0;
        int height = Math.max(0, view.getRootView().getHeight() - visible.bottom - navBar);
        if (height == keyboardHeight) {
            return;
        }
        keyboardHeight = height;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), height);
    }
}
