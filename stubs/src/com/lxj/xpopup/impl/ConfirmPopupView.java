// Stand-in for XPopup 2.x (com.lxj.xpopup), which isn't served here: the confirm dialog of asConfirm(), a title,
// a message and the cancel and confirm buttons, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText = "取消";
    private CharSequence confirmText = "确定";
    public boolean isHideCancel;
    protected TextView tv_title;
    protected TextView tv_content;
    protected TextView tv_cancel;
    protected TextView tv_confirm;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    /**
     * The hint is dropped here, while XPopup's ConfirmPopupView keeps it for the input box of its
     * input confirm dialog.
     */
    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    /**
     * The dialog is built in code and getImplLayoutId() is never consulted, whereas XPopup
     * inflates the layout that getImplLayoutId() names, so a subclass overriding it gets no custom
     * layout here.
     */
    @Override
    protected void addInnerContent() {
        Context context = getContext();
        int pad = dp(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(12));
        GradientDrawable background = new GradientDrawable();
        boolean dark = popupInfo != null && popupInfo.isDarkTheme;
        background.setColor(dark ? 0xFF303030 : 0xFFFFFFFF);
        float radius = popupInfo != null && popupInfo.borderRadius >= 0 ? popupInfo.borderRadius : dp(10);
        background.setCornerRadius(radius);
        root.setBackground(background);

        tv_title = text(context, 18, dark ? 0xFFEEEEEE : 0xFF222222);
        tv_title.setTypeface(Typeface.DEFAULT_BOLD);
        tv_title.setGravity(Gravity.CENTER);
        root.addView(tv_title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        tv_content = text(context, 16, dark ? 0xFFCCCCCC : 0xFF444444);
        LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentLp.topMargin = dp(12);
        root.addView(tv_content, contentLp);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        tv_cancel = text(context, 16, dark ? 0xFFAAAAAA : 0xFF666666);
        tv_confirm = text(context, 16, XPopup.getPrimaryColor());
        for (TextView button : new TextView[]{tv_cancel, tv_confirm}) {
            button.setPadding(dp(14), dp(10), dp(14), dp(10));
            button.setClickable(true);
            buttons.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        LinearLayout.LayoutParams buttonsLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonsLp.topMargin = dp(16);
        root.addView(buttons, buttonsLp);
        ((android.view.ViewGroup) getPopupContentView()).addView(root, new android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        tv_confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            if (popupInfo == null || Boolean.TRUE.equals(popupInfo.autoDismiss)) {
                dismiss();
            }
        });
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tv_content.setText(content);
        tv_content.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tv_cancel.setText(cancelText);
        tv_cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        tv_confirm.setText(confirmText);
    }

    private TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
