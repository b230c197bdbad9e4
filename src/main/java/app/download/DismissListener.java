/*
 * Callback with one no-argument method, invoked on dismissal.
 */
package app.download;

public interface DismissListener {
    void onDismiss();
}
