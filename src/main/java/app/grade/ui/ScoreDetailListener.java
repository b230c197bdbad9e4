/*
 * Deprecated confirm and cancel callbacks for score details.
 */
package app.grade.ui;

@Deprecated
public interface ScoreDetailListener {

    void onCancel();

    void onConfirm();
}
