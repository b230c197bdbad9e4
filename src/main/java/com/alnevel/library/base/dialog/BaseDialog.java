package com.alnevel.library.base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A dialog fragment built from a layout and a style: the layout is inflated into the dialog, its
 * ButterKnife fields are bound, and a touch outside cancels it only when the subclass says so.
 */
public abstract class BaseDialog extends DialogFragment {
    private View rootView;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract int getStyleId();

    protected abstract boolean isCanceledOnTouchOutside();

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
