package com.alnevel.library.base;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Subclasses supply the layout; dataBindView starts null until a subclass sets it.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected View dataBindView = null;

}
