/*
 * Shows a helper page with a titled toolbar and its own layout. The presenter comes from
 * createHelperPresenter, which returns null here unless a subclass overrides it.
 */
package com.alnevel.library.grade.ui.activity;

import android.os.Bundle;

import com.alnevel.library.base.BaseActivity;
import mvp.BasePresenter;
import com.alnevel.library.base.HelperPresenter;
import com.alnevel.library.grade.R;

public class ScoreHelperActivity extends BaseActivity {
    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createHelperPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBar.setCenterTvText(R.string.grade_score_helper_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_activity_score_helper;
    }

    /**
     * Hook that subclasses override to supply a presenter; the base version gives none.
     */
    protected HelperPresenter createHelperPresenter() {
        return null;
    }
}
