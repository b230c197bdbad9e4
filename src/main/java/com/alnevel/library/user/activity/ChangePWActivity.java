package com.alnevel.library.user.activity;

import android.os.Bundle;
import android.view.View;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.user.R;
import com.alnevel.library.user.databinding.UserActivityUserChangePwBinding;
import com.alnevel.library.user.impl.ChangePwPresenterImpl;

import app.util.AppUtils;
import view.ChangePwView;

/**
 * 修改密码: the old password is checked with the server first; once it is right the new password
 * and its repeat are sent. The screen closes when the new password is saved.
 */
public class ChangePWActivity extends BaseMvpActivity<ChangePwPresenterImpl, String> implements ChangePwView {

    private UserActivityUserChangePwBinding mBind;
    /** Set once the server has accepted the old password, which is kept for the change request. */
    private boolean verified;
    private String oldPassword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_user_change_pw;
    }

    @Override
    protected ChangePwPresenterImpl initPresenter() {
        return new ChangePwPresenterImpl(this);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        toolbar.setCenterTvText(R.string.user_change_pw_title);
        mBind = UserActivityUserChangePwBinding.bind(findViewById(R.id.pw_root_view));
        mBind.pwTvVerification.setText(R.string.user_pw_verification);
        mBind.pwEtVerification.setHint(R.string.user_pw_verification_hint);
        mBind.pwTvNew.setVisibility(View.GONE);
        mBind.pwEtRepeat.setVisibility(View.GONE);
        mBind.pwBtnOk.setOnClickListener(this::onSubmitClicked);
    }

    private void onSubmitClicked(View v) {
        AppUtils.hideKeyboard(this);
        String input = String.valueOf(mBind.pwEtVerification.getText());
        if (!verified) {
            oldPassword = input;
            presenter.verifyOldPassword(input);
        } else {
            presenter.changePassword(oldPassword, input, String.valueOf(mBind.pwEtRepeat.getText()));
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        mBind.pwBtnOk.setEnabled(enabled);
    }

    @Override
    public void onFinish() {
        AppUtils.showMessage(AppUtils.getString(R.string.user_change_pw_success));
        finish();
    }

    @Override
    public void onVerifyStart() {
        verified = false;
    }

    @Override
    public void onVerifySuccess() {
        verified = true;
    }

    /** The old password is right: the same field now takes the new password, the second its repeat. */
    @Override
    public void onVerifyComplete() {
        mBind.pwTvVerification.setText(R.string.user_pw_new);
        mBind.pwEtVerification.setText("");
        mBind.pwEtVerification.setHint(R.string.user_pw_new_hint_tips);
        mBind.pwTvNew.setText(R.string.user_pw_new_again_tips);
        mBind.pwTvNew.setVisibility(View.VISIBLE);
        mBind.pwEtRepeat.setHint(R.string.user_pw_new_again_tips);
        mBind.pwEtRepeat.setVisibility(View.VISIBLE);
    }
}
