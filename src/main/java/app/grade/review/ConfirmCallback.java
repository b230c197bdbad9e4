/*
 * Deprecated pair of no-argument callbacks, one for confirm and one for cancel.
 */
package app.grade.review;

/**
 * 确认对话框回调接口
 *
 */
@Deprecated
public interface ConfirmCallback {

    void onConfirm();

    void onCancel();
}
