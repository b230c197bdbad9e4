/*
 * Shows a layout-defined view inside an AlertDialog that is built for the attached activity, and
 * can bind ButterKnife fields to that view. onAttach records the host activity, onCreate settles
 * the arguments bundle, and onCreateDialog inflates the view from getLayoutId() with
 * getDialogStyle(). onCreateView then binds ButterKnife to rootView, so it depends on
 * onCreateDialog having run first. onDestroyView drops the view and releases the bindings.
 */
package com.alnevel.library.bridge.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseDialogFragment extends com.alnevel.library.base.BaseDialogFragment {

    private Unbinder unbinder;
    protected View rootView = null;
    protected Bundle arguments;
    /**
     * Set by onCreateDialog to the dialog it returns.
     */
    protected AlertDialog dialog = null;
    protected Activity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.hostActivity = (Activity) context;
        } else {
            // A context that is not an Activity falls back to the fragment's own activity.
            this.hostActivity = getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null && arguments != null) {
            // a caller that wrote the field hands its bundle on, so it is kept when the fragment is recreated
            setArguments(arguments);
        }
        // From here on, the field mirrors the fragment's real arguments.
        arguments = getArguments();
        if (null == arguments) {
            // Subclasses can read from arguments without a null check; missing keys return the
            // getter's default.
            arguments = Bundle.EMPTY;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog can be dismissed by back or an outside touch only when isFullScreen() returns
        // true.
        setCancelable(isFullScreen());
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity, getDialogStyle());
        rootView = inflateView(getLayoutId());
        builder.setView(rootView);
        dialog = builder.create();
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (useButterKnife()) {
            // The unbinder is kept so onDestroyView can release these bindings.
            unbinder = ButterKnife.bind(this, rootView);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** Subclasses without ButterKnife fields return false. */
    protected boolean useButterKnife() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null) {
            // Cleared so the next onCreateDialog inflates a fresh view rather than reusing a
            // detached one.
            rootView = null;
        }
        if (null != unbinder) {
            unbinder.unbind();
        }
    }
}
