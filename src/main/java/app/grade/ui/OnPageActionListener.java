/*
 * Deprecated callback for moving to the previous or next page.
 */
package app.grade.ui;

@Deprecated
public interface OnPageActionListener {

    void onPrevious();

    void onNext();
}
