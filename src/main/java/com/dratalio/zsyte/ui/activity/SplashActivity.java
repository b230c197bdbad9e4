/*
 * Shows a full-screen splash image for about 300 milliseconds, then closes itself. It then opens
 * the login screen when no TOKEN is stored and the main screen otherwise.
 */
package com.dratalio.zsyte.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.TextUtils;

import butterknife.BindView;

import com.dratalio.zsyte.R;

import framework.base.BaseActivity;
import mvp.BasePresenter;
import app.util.SpUtils;
import framework.util.UIUtils;

public class SplashActivity extends BaseActivity {


    @BindView(R.id.splash_root_view)
    AppCompatImageView mRootView;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        UIUtils.setFullScreen(this);
        // TextUtils.isEmpty treats a missing token and an empty one alike; the choice is made now,
        // not when the delay ends.
        final Class nextActivity = TextUtils.isEmpty(SpUtils.getString("TOKEN")) ? LoginActivity.class : MainActivity.class;
        new Handler().postDelayed(() -> {
            UIUtils.startActivity(nextActivity);
            finish();

        },300);

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ai;
    }
}
