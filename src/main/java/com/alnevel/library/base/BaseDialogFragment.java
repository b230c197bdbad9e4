/*
 * Base for dialog fragments whose subclasses give the layout, the full-screen flag and the style;
 * show does a tag-checked add or remove of its own.
 */
package com.alnevel.library.base;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseDialogFragment extends DialogFragment {

    protected abstract int getLayoutId();

    protected abstract boolean isFullScreen();

    protected abstract int getDialogStyle();

    public View inflateView(int id) {
        return View.inflate(getActivity(), id, null);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (!manager.isDestroyed()) {
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment == null) {
                transaction.add(this, tag);
                // commit throws once the manager has saved its state, so the add falls back to
                // commitAllowingStateLoss, which a restore may drop.
                if (manager.isStateSaved()) {
                    transaction.commitAllowingStateLoss();
                } else {
                    transaction.commit();
                }
            } else {
                // A fragment already under this tag is removed instead, so a repeat show with the
                // same tag closes the open one rather than stacking a second.
                transaction.remove(fragment);
                if (fragment.isStateSaved()) {
                    transaction.commitAllowingStateLoss();
                } else {
                    transaction.commit();
                }
            }
        }
    }

}
