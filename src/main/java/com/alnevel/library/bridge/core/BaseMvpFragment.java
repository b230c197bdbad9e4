package com.alnevel.library.bridge.core;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mvp.BasePresenter;

/**
 * The older MVP page base: a BaseMvpFragment2 that also calls initActivityCreated once its view
 * is in place.
 */
public abstract class BaseMvpFragment<P extends BasePresenter, T> extends BaseMvpFragment2<P, T> {

    /** True once the first view was made, so visibility changes may touch the views. */
    protected boolean isFirstLoad;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initActivityCreated();
        isFirstLoad = true;
    }

    protected void initActivityCreated() {
    }
}
