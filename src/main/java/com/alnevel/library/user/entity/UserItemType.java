/*
 * Lists the user menu entries as int constants from 0 to 14. Because retention is SOURCE, the
 * annotation is dropped at compile time and only marks ints that should take one of these values.
 */
package com.alnevel.library.user.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UserItemType {
    int USER_SHARE = 0;
    int LIVE_COURSE = 1;
    int MY_COLLECT = 2;
    int PHONE_NUM = 3;
    int SCAN_CODE = 4;
    int BING_WX = 5;
    int HXB = 6;
    int SAFETY_CENTER = 7;
    int PUSH_MANAGER = 8;
    int FEEDBACK = 9;
    int ABOUT_US = 10;
    int LOGIN_OUT = 11;
    int PERMISSION = 12;
    int COMPLAINT = 13;
    int MYDOWNLOAD = 14;
}
