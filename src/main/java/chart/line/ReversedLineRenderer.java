/*
 * Builds the same segments as LineRenderer, but writes each one with the value axis in the x slots
 * and the entry's x span in the y slots, in the order (bottom, right, top, left). Stacking,
 * stepped handling, scaling and the final rewind follow the parent's drawSeries, which this method
 * replaces rather than calls.
 */
package chart.line;

import dataset.ChartDataSet;
import entry.ChartEntry;

public class ReversedLineRenderer extends LineRenderer {

    public ReversedLineRenderer(int bufferSize, int segmentCount, boolean fillLine) {
        super(bufferSize, segmentCount, fillLine);
    }

    @Override
    public void drawSeries(ChartDataSet data) {
        float entryCount = data.getEntryCount() * this.scaleX;
        float widthHalf = lineWidth / 2.0F;
        for (int i = 0; i < entryCount; i++) {
            ChartEntry e = data.getEntryForIndex(i);
            if (e != null) {
                float xValue = e.getX();
                float yValue = e.getY();
                float[] vals = e.getYVals();
                if (this.fillLine && vals != null) {
                    float yValueNeg = -e.getNegativeSum();
                    float yValuePos = 0.0F;

                    // 分段堆叠：正值向上累加，负值从负值总和起累加
                    for (int j = 0; j < vals.length; j++) {
                        float value = vals[j];
                        float y1;
                        float y2;
                        // Unlike the parent, a zero value has no special case: it takes the
                        // non-negative branch and adds an empty segment at the current positive
                        // total.
                        if (value >= 0.0F) {
                            y1 = yValuePos;
                            y2 = value + yValuePos;
                            yValuePos = y2;
                        } else {
                            y1 = yValueNeg;
                            y2 = Math.abs(value) + yValueNeg;
                            yValueNeg = y2;
                        }
                        float areaLeft = xValue - widthHalf;
                        float areaRight = xValue + widthHalf;
                        float top;
                        float bottom;
                        if (this.stepped) {
                            bottom = y1 >= y2 ? y1 : y2;
                            top = y1 <= y2 ? y1 : y2;
                        } else {
                            top = y1 >= y2 ? y1 : y2;
                            bottom = y1 <= y2 ? y1 : y2;
                        }

                        // The stacked values are scaled here before they go into the first and
                        // third slots; the x span is not scaled.
                        this.addLine(bottom * this.scaleY, areaRight, top * this.scaleY, areaLeft);
                    }
                } else {
                    float areaLeft = xValue - widthHalf;
                    float areaRight = xValue + widthHalf;
                    float top;
                    float bottom;
                    if (this.stepped) {
                        bottom = yValue >= 0.0F ? yValue : 0.0F;
                        top = yValue <= 0.0F ? yValue : 0.0F;
                    } else {
                        top = yValue >= 0.0F ? yValue : 0.0F;
                        bottom = yValue <= 0.0F ? yValue : 0.0F;
                    }

                    // As in the parent, only the end away from zero is scaled before the swapped
                    // write below.
                    if (top > 0.0F) {
                        top *= this.scaleY;
                    } else {
                        bottom *= this.scaleY;
                    }

                    this.addLine(bottom, areaRight, top, areaLeft);
                }
            }
        }

        reset();
    }
}
