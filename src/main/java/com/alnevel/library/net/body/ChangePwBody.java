/*
 * Carries three password strings together; it can be built empty and filled through the setters,
 * or filled at once through the three-argument constructor.
 */
package com.alnevel.library.net.body;

/**
 * Changing the password: the old one, the new one and its confirmation.
 */
public class ChangePwBody {

    private String oldPassword;
    private String password;
    private String confirmPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public ChangePwBody() {
    }

    /**
     * Stores the arguments in the order given, with no comparison of password against
     * confirmPassword and no null check, so swapping the last two arguments goes unnoticed.
     */
    public ChangePwBody(String oldPassword, String password, String confirmPassword) {
        this.oldPassword = oldPassword;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }
}
