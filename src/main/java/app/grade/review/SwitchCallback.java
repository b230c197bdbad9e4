/*
 * One callback carrying a position, an int value and six boolean switch states.
 */
package app.grade.review;

/**
 * 开关状态改变回调接口
 *
 */
public interface SwitchCallback {
    void onSwitchChanged(int position, int value, boolean s1, boolean s2, boolean s3, boolean s4, boolean s5, boolean s6);
}
