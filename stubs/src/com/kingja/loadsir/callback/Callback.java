// Stand-in for LoadSir (com.kingja.loadsir:loadsir, not served here): the state view base class.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.io.Serializable;

public abstract class Callback implements Serializable {
    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;
    private boolean successViewVisible;

    public Callback() {
    }

    public Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** Builds the state view once; a tap on it asks for a reload unless onReloadEvent consumes it. */
    public View getRootView() {
        int resId = onCreateView();
        if (resId == 0 && rootView != null) {
            return rootView;
        }
        View built = onBuildView(context);
        if (built != null) {
            rootView = built;
        }
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
        }
        rootView.setOnClickListener(v -> {
            if (onReloadEvent(context, rootView)) {
                return;
            }
            if (onReloadListener != null) {
                onReloadListener.onReload(v);
            }
        });
        onViewCreate(context, rootView);
        return rootView;
    }

    protected View onBuildView(Context context) {
        return null;
    }

    /** True keeps the content visible under this state view. */
    public boolean getSuccessVisible() {
        return successViewVisible;
    }

    public void setSuccessVisible(boolean visible) {
        this.successViewVisible = visible;
    }

    /** Return true to swallow the tap (no reload). */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** A fresh instance of the same kind, for another LoadLayout. */
    public Callback copy() {
        try {
            Callback c = getClass().getDeclaredConstructor().newInstance();
            c.successViewVisible = successViewVisible;
            return c;
        } catch (ReflectiveOperationException e) {
            return this;
        }
    }

    public View obtainRootView() {
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
        }
        return rootView;
    }

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }

    protected abstract int onCreateView();

    protected void onViewCreate(Context context, View view) {
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }
}
