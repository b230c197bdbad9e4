/*
 * Shows an answer string as HTML in a web view under a titled toolbar. start packs the answer into
 * the extras, and initCreate reads it back. A missing extras bundle switches the screen to its
 * empty state.
 */
package com.alnevel.library.grade.read.newx.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.grade.R;
import com.alnevel.library.widget.custom.CustomWebView;

import app.util.AppUtils;

import mvp.BasePresenter;

public class LookAnswerActivity extends BaseMvpActivity {


    @BindView(R.id.grade_look_answer)
    CustomWebView mWebView;


    /**
     * Callers pass only the answer. The extras key here must match the one read in initCreate.
     */
    public static void start(String answer) {
        Bundle bundle = new Bundle();
        bundle.putString("LOOK:ANSWER", answer);
        AppUtils.startActivityWithExtras(LookAnswerActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_activity_look_answer;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is needed for this screen.
        return null;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Without extras the empty state is shown and the web view is never loaded.
        if (extras == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        toolbar.setCenterTvText(AppUtils.getString(R.string.grade_look_title));
        // A missing answer loads an empty string instead of null.
        String answer = extras.getString("LOOK:ANSWER", "");
        mWebView.loadHtml(answer);
    }


    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the base teardown runs.
        if (mWebView != null)
            mWebView.destroyWebView();
        super.onDestroy();
    }

}
