/*
 * Marks a BaseView2 listener whose payload type is Object.
 */
package app.listener;

import base.BaseView2;

public interface ObjectListener extends BaseView2<Object> {
}
