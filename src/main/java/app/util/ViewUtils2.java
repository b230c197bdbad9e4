package app.util;

import android.view.View;
import android.widget.ImageView;

/**
 * 控件显示隐藏: static forms for Java callers. Null views are skipped; "hide" and "gone" both use
 * GONE, INVISIBLE is used only where the view keeps its place (setIconSelected).
 */
public class ViewUtils2 {

    public static void visible(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void gone(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void show(View... views) {
        visible(views);
    }

    public static void hide(View... views) {
        gone(views);
    }

    public static void showView(View... views) {
        visible(views);
    }

    public static void hideView(View... views) {
        gone(views);
    }

    public static void setVisible(View... views) {
        visible(views);
    }

    public static void setGone(View... views) {
        gone(views);
    }

    public static void setVisible(View view, boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE, view);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * A leaf's expand icon: kept in the layout (so rows stay aligned) but not drawn.
     */
    public static void setIconSelected(View view) {
        setVisibility(View.INVISIBLE, view);
    }

    public static void collapse(View view) {
        gone(view);
    }

    public static void expand(View view) {
        visible(view);
    }

    public static boolean isExpanded(View view) {
        return isVisible(view);
    }

    /**
     * Removes the shown picture and hides the view.
     */
    public static void resetImage(ImageView view) {
        if (view != null) {
            view.setImageDrawable(null);
            view.setVisibility(View.GONE);
        }
    }

    public static void clear(ImageView view) {
        resetImage(view);
    }

    private static void setVisibility(int visibility, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}
