package com.alnevel.library.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Opens and closes the annotation tool strip of the score page, turning its arrow. */
public final class CallOutAnimator {

    public interface CallOutListener {
        /** The strip opened or closed: no tool is selected any more. */
        void clearSelection();
    }

    private CallOutAnimator() {
    }

    public static void expand(View layout, ImageView arrow, int arrowRes, int width, CallOutListener listener) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = width;
        layout.setLayoutParams(params);
        layout.setVisibility(View.VISIBLE);
        arrow.setImageResource(arrowRes);
        listener.clearSelection();
    }

    public static void collapse(View layout, ImageView arrow, int arrowRes, CallOutListener listener) {
        layout.setVisibility(View.GONE);
        arrow.setImageResource(arrowRes);
        listener.clearSelection();
    }
}
