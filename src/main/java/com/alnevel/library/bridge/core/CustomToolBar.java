/*
 * Builds the title bar from an inflated layout binding and passes taps on its left icon, right
 * icon or text, and centre title to one OnToolBarClickListener, which may be set at any time or
 * never; taps before it is set do nothing. The right icon and text start hidden and appear only
 * through setRightIvIcon or setRightTvText, while setLeftIvIcon also forces the left icon visible.
 * Background colour and elevation calls act on views inside the binding rather than on the bar
 * alone.
 */
package com.alnevel.library.bridge.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.bridge.databinding.LayoutToolbarRootBinding;

import listener.OnToolBarClickListener;

/**
 * Title bar of the base screens: a left (back) icon, a centred title and a right icon or text.
 * The right icon and text stay hidden until an icon or a text is set.
 */
public class CustomToolBar extends LinearLayout {
    /**
     * Created once in the constructor and never replaced, so each getter always returns the same
     * child view.
     */
    private LayoutToolbarRootBinding binding;
    /**
     * Read at tap time, so a listener set after construction still gets clicks; while null, taps
     * are ignored.
     */
    private OnToolBarClickListener listener;

    public CustomToolBar(Context context) {
        this(context, null);
    }

    public CustomToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated with attachToParent true, so the layout's root becomes a child of this
        // LinearLayout.
        binding = LayoutToolbarRootBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rightIv.setVisibility(GONE);
        binding.rightTv.setVisibility(GONE);
        binding.leftIv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick();
            }
        });
        // One listener shared by the icon and the text, so a tap on either reports the same right
        // click.
        OnClickListener right = v -> {
            if (listener != null) {
                listener.onRightClick();
            }
        };
        binding.rightIv.setOnClickListener(right);
        binding.rightTv.setOnClickListener(right);
        binding.centerTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCenterClick();
            }
        });
    }

    public void setListener(OnToolBarClickListener listener) {
        this.listener = listener;
    }

    public AppCompatImageView getLeftIv() {
        return binding.leftIv;
    }

    public AppCompatImageView getRightIv() {
        return binding.rightIv;
    }

    public AppCompatTextView getRightTv() {
        return binding.rightTv;
    }

    public AppCompatTextView getCenterTv() {
        return binding.centerTv;
    }

    public void setLeftIvIcon(int resId) {
        binding.leftIv.setImageResource(resId);
        binding.leftIv.setVisibility(VISIBLE);
    }

    public void setCenterTvText(CharSequence text) {
        binding.centerTv.setText(text);
    }

    public void setCenterTvText(int resId) {
        binding.centerTv.setText(resId);
    }

    public CharSequence getCenterTvText() {
        return binding.centerTv.getText();
    }

    public void setRightTvText(CharSequence text) {
        binding.rightTv.setText(text);
        binding.rightTv.setVisibility(VISIBLE);
    }

    public void setRightIvIcon(int resId) {
        binding.rightIv.setImageResource(resId);
        binding.rightIv.setVisibility(VISIBLE);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Colours the inner root view, not this layout, so the bar's own background is left as it
        // was.
        binding.toolbarRootView.setBackgroundColor(color);
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        // No elevation also means no shadow line under the bar.
        binding.toolBarShadow.setVisibility(elevation > 0 ? VISIBLE : GONE);
    }
}
