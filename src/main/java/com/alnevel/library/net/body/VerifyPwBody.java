/*
 * Wraps a single password string; the no-arg form leaves it null until setOldPassword is called.
 */
package com.alnevel.library.net.body;

/**
 * Checking the current password.
 */
public class VerifyPwBody {

    private String oldPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public VerifyPwBody() {
    }

    public VerifyPwBody(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
