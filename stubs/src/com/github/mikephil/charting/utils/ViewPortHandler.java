// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which isn't served here:
// the chart's zoom and scroll; refresh() with a matrix sets them (an identity matrix shows the start again).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    private final Matrix matrix = new Matrix();
    private Runnable onReset;

    /** Called by the chart: what to do when the view port is reset. */
    public void setOnReset(Runnable onReset) {
        this.onReset = onReset;
    }

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrix.set(newMatrix);
        float[] values = new float[9];
        matrix.getValues(values);
        if (values[Matrix.MTRANS_X] == 0f && onReset != null) {
            onReset.run();
        }
        if (invalidate) {
            chart.invalidate();
        }
        return matrix;
    }

    public Matrix getMatrixTouch() {
        return matrix;
    }
}
