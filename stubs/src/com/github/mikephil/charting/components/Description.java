// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which isn't served here:
// the small text in the chart's bottom right corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public Description() {
        mTextSize = 8f;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
