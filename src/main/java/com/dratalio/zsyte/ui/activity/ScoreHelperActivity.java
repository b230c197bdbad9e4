/*
 * Shows a screen with the toolbar turned on, layout R.layout.af and title R.string.eb, and no
 * other behavior.
 */
package com.dratalio.zsyte.ui.activity;

import android.os.Bundle;

import com.dratalio.zsyte.R;

import framework.base.BaseActivity;
import framework.base.HelperPresenter;

public class ScoreHelperActivity extends BaseActivity {


    @Override
    protected HelperPresenter createPresenter() {
        // Returns null, so this screen runs without a presenter.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleBar.setCenterTvText(R.string.eb);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.af;
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }
}
