/*
 * Confirm and cancel callbacks for a score detail dialog.
 */
package app.grade.ui;

public interface ScoreDetailCallback {

    void onConfirm();

    void onCancel();
}
