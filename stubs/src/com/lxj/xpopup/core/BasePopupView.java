// Stand-in for XPopup 2.x (com.lxj.xpopup), which isn't served here: the base of every popup. show() lays a
// popup that a builder set up over the activity's window (added to its decor view, the shadow behind it), inflates getImplLayoutId()
// once and calls onCreate() the first time, then onShow(); dismiss() takes it off again and calls onDismiss().
// A touch outside the popup or the back key dismisses it when the builder allows. No animations.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public abstract class BasePopupView extends FrameLayout {
    static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private final SizeLimitedLayout contentContainer;
    private boolean inflated;
    private boolean created;
    /** True once onCreate() has run (XPopup exposes it to subclasses). */
    protected boolean isCreated;
    private boolean showing;
    private boolean downOutside;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new SizeLimitedLayout(context);
        addView(contentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setFocusableInTouchMode(true);
    }

    /** The builder's settings; the defaults for a popup that no builder has set up. */
    PopupInfo info() {
        return popupInfo != null ? popupInfo : new PopupInfo();
    }

    /** The layout the popup shows; 0 when a subclass builds its content in addInnerContent(). */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return info().maxWidth;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return info().popupWidth;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Called once, the first time the popup is shown, after its layout is inflated. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Puts the popup's own content into the container: by default it inflates getImplLayoutId(). */
    protected void addInnerContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, contentContainer, true);
        }
    }

    /** Places the content for this kind of popup; called on every show. */
    protected void initPopupContent() {
    }

    public View getPopupContentView() {
        return contentContainer;
    }

    public View getPopupImplView() {
        ensureContent();
        return contentContainer.getChildCount() > 0 ? contentContainer.getChildAt(0) : null;
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    private void ensureContent() {
        if (!inflated) {
            inflated = true;
            addInnerContent();
        }
    }

    /** Shows the popup that an XPopup.Builder set up (asCustom and the like); one that no builder set up stays shut. */
    public BasePopupView show() {
        if (showing || popupInfo == null) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("a popup needs an Activity context");
        }
        ensureContent();
        PopupInfo info = info();
        setBackgroundColor(Boolean.TRUE.equals(info.hasShadowBg) ? SHADOW_COLOR : 0);
        setPadding(0, 0, 0, 0);
        contentContainer.setLimits(getPopupWidth(), getPopupHeight(), getMaxWidth(), getMaxHeight());
        initPopupContent();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressed();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (!created) {
            created = true;
            isCreated = true;
            onCreate();
        }
        if (!showing) {
            return this;
        }
        requestFocus();
        if (Boolean.TRUE.equals(info.autoOpenSoftInput)) {
            EditText editText = findEditText(getPopupImplView());
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (info().isDestroyOnDismiss) {
            info().atView = null;
        }
    }

    private void onBackPressed() {
        if (Boolean.TRUE.equals(info().isDismissOnBackPressed)) {
            dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (backCallback == null && showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** The popup is modal: it takes every touch; one that starts and ends outside the content may dismiss it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downOutside = isOutsideContent(event);
                break;
            case MotionEvent.ACTION_UP:
                if (downOutside && isOutsideContent(event) && Boolean.TRUE.equals(info().isDismissOnTouchOutside)) {
                    dismiss();
                }
                downOutside = false;
                break;
            default:
                break;
        }
        return true;
    }

    private boolean isOutsideContent(MotionEvent event) {
        View target = getPopupImplView();
        if (target == null) {
            target = contentContainer;
        }
        Rect rect = new Rect();
        target.getDrawingRect(rect);
        offsetDescendantRectToMyCoords(target, rect);
        return !rect.contains((int) event.getX(), (int) event.getY());
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Holds the popup's content and keeps it within the popup's fixed or largest size. */
    static final class SizeLimitedLayout extends FrameLayout {
        private int fixedWidth;
        private int fixedHeight;
        private int maxWidth;
        private int maxHeight;

        SizeLimitedLayout(Context context) {
            super(context);
        }

        void setLimits(int fixedWidth, int fixedHeight, int maxWidth, int maxHeight) {
            this.fixedWidth = fixedWidth;
            this.fixedHeight = fixedHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            requestLayout();
        }

        /** A content that asks to match its parent gets the largest size the popup allows. */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            boolean matchWidth = child != null && child.getLayoutParams().width == LayoutParams.MATCH_PARENT;
            boolean matchHeight = child != null && child.getLayoutParams().height == LayoutParams.MATCH_PARENT;
            super.onMeasure(limit(widthMeasureSpec, fixedWidth, maxWidth, matchWidth),
                    limit(heightMeasureSpec, fixedHeight, maxHeight, matchHeight));
        }

        private static int limit(int spec, int fixed, int max, boolean fill) {
            int size = MeasureSpec.getSize(spec);
            int mode = MeasureSpec.getMode(spec);
            if (fixed > 0) {
                return MeasureSpec.makeMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? fixed : Math.min(fixed, size), MeasureSpec.EXACTLY);
            }
            if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || max < size)) {
                return MeasureSpec.makeMeasureSpec(max, fill || mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            return spec;
        }
    }
}
