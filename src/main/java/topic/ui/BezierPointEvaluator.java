package topic.ui;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Evaluates a point on the quadratic Bézier curve from the start value to the end value
 * through the control point.
 */
public class BezierPointEvaluator implements TypeEvaluator<PointF> {
    private PointF control;

    public BezierPointEvaluator(PointF point) {
        this.control = point;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        PointF point = new PointF();
        float tempFraction = 1 - fraction;
        // B(t) = (1-t)²·P0 + 2t(1-t)·C + t²·P2; at fraction 0.5 with start 0, control 100, end 0
        // the coordinate is 0.25·0 + 0.5·100 + 0.25·0 = 50. A new PointF is returned each call, so
        // results are never shared.
        point.x = tempFraction * tempFraction * startValue.x + 2 * fraction * tempFraction * control.x + fraction * fraction * endValue.x;
        point.y = tempFraction * tempFraction * startValue.y + 2 * fraction * tempFraction * control.y + fraction * fraction * endValue.y;
        return point;
    }

}
