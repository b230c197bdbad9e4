/*
 * Receives popup window clicks and binds each list row's data to its view holder.
 */
package com.alnevel.library.read.widget;

import holder.ViewHolder;
/**
 * @description: 阅卷popupWindow点击监听
 */
public interface PopupCallback<T> {

    void onWindowClick();

    void onBindItem(ViewHolder holder, int position, T data);

}
