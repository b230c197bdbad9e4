package com.alnevel.library.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A dialog fragment built from a layout and a style: the layout is inflated into the dialog, its
 * ButterKnife fields are bound, and a touch outside cancels it only when the subclass says so.
 * activity is the screen it is shown over.
 */
public abstract class BaseDialog extends DialogFragment {
    private View rootView;
    private Unbinder unbinder;
    protected Activity activity;

    protected abstract int getLayoutId();

    protected abstract int getStyleId();

    protected abstract boolean isCanceledOnTouchOutside();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), getStyleId());
        rootView = View.inflate(requireActivity(), getLayoutId(), null);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        unbinder = ButterKnife.bind(this, rootView);
        return dialog;
    }

    /** The dialog this fragment shows, or null before it is created. */
    public Dialog obtainDialog() {
        return getDialog();
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
