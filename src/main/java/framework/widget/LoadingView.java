/*
 * A full-size overlay that inflates a progress layout and whose show and hide only toggle its own
 * visibility. Because it consumes every touch, nothing beneath it reacts while it is visible.
 */
package framework.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.dratalio.zsyte.R;

public class LoadingView extends FrameLayout {
    private AppCompatTextView messageView;
    private View progressBox, rootView;

    public LoadingView(Context context) {
        super(context);
        initView();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout is inflated with no parent and then added as the only child, so the three
        // view lookups are done within that layout.
        View contentView = View.inflate(getContext(), R.layout.layout_progress, null);
        messageView = contentView.findViewById(R.id.progress_message);
        rootView = contentView.findViewById(R.id.progress_root_view);
        progressBox = contentView.findViewById(R.id.progress_box_view);
        addView(contentView);
    }

    public void setRootViewColor(int color) {
        // These colour setters work only after initView has run, which every constructor does.
        rootView.setBackgroundColor(color);
    }

    public void setBoxViewColor(int color) {
        progressBox.setBackgroundColor(color);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed, so while the overlay is shown, taps do not reach the views it
        // covers.
        return true;
    }
}
