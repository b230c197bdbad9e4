/*
 * Holds one password string set by the constructor; with no getter, toString is its only reader.
 */
package com.alnevel.library.net.body;

public class LogoutBody {
    private String password;

    public LogoutBody(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "LogoutBody{" +
                "password='" + password + '\'' +
                '}';
    }
}
