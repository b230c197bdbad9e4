package view;

import base.BaseView2;

/**
 * The change-password screen as its presenter drives it: the old password is verified first, then
 * the new one is submitted; the submit button is off while a request runs.
 */
public interface ChangePwView extends BaseView2<String> {

    void setSubmitEnabled(boolean enabled);

    /** The new password was saved. */
    void onFinish();

    void onVerifyStart();

    /** The old password is right. */
    void onVerifySuccess();

    void onVerifyComplete();
}
