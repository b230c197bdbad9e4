package com.davemorrissey.labs.subscaleview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Subclass whose only change is applying minimum scale type SCALE_TYPE_START when inflated from XML with
 * attributes.
 */
public class SimpleSubsamplingScaleImageView extends SubsamplingScaleImageView {

    public SimpleSubsamplingScaleImageView(final Context context, final AttributeSet attr) {
        super(context, attr);
        // Applied only in the attribute constructor; the single-argument constructor keeps the
        // parent's default.
        setMinimumScaleType(SCALE_TYPE_START);
    }

    public SimpleSubsamplingScaleImageView(final Context context) {
        super(context);
    }

}
