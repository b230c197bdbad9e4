/*
 * Shows an answer passed as an HTML string in a web view under a titled toolbar. The static
 * starter puts the string into a bundle and launches the activity. On create it either shows the
 * empty state or loads that string, and the web view is torn down when the activity is destroyed.
 */
package com.alnevel.library.grade.subject.read.newx.activity;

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
     * The key used here must match the one read in initCreate.
     */
    public static void startLookAnswer(String answer) {
        Bundle bundle = new Bundle();
        bundle.putString("LOOK:ANSWER", answer);
        AppUtils.startActivityWithExtras(LookAnswerActivity.class, bundle);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_activity_look_answer;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Without a bundle there is no answer to show, so it switches to the empty state and
        // returns before the toolbar or web view is used.
        if (mBundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        mToolbar.setCenterTvText(AppUtils.getString(R.string.grade_look_title));
        // A missing key yields an empty string, so loadHtml never gets null from here.
        String lookAnswer = mBundle.getString("LOOK:ANSWER", "");
        mWebView.loadHtml(lookAnswer);

    }

    @Override
    protected void onDestroy() {
        // The check covers the field being null, which the binding's unbind sets.
        if (mWebView != null) {
            mWebView.destroyWebView();
        }
        super.onDestroy();
    }
}
