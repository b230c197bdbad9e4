/*
 * BaseView2 callback for HomeMathMicroDetailEntity that adds a message hook and a flag to show or
 * hide loading.
 */
package home.callback;

import com.alnevel.library.net.entity.home.HomeMathMicroDetailEntity;

import base.BaseView2;

public interface MathMicroDetailListener extends BaseView2<HomeMathMicroDetailEntity> {
    void showMessage(String message);

    void showLoading(boolean showLoading);
}
