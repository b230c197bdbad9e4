/*
 * Turns each entry of a chart data set into line segments of four floats (x0, y0, x1, y1), written
 * in order into the inherited buffer. A plain entry gives one segment from zero to its y value.
 * When fillLine is set and the entry has stacked values, each stacked value gives its own segment.
 * The x span is the entry's x widened by half the line width on each side, y values are multiplied
 * by scaleY, and the write position is rewound when the series is done.
 */
package chart.line;

import dataset.ChartDataSet;
import entry.ChartEntry;

public class LineRenderer extends LineBuffer<ChartDataSet> {

    protected int lineIndex;
    protected boolean stepped;
    protected float lineWidth;
    protected int segmentCount;
    protected boolean fillLine;

    public LineRenderer(int bufferSize, int segmentCount, boolean fillLine) {
        super(bufferSize);
        this.lineIndex = 0;
        this.stepped = false;
        this.lineWidth = 1.0F;
        this.segmentCount = segmentCount;
        this.fillLine = fillLine;
    }

    /**
     * Writes the four values at bufferPosition and advances it by four. The buffer must have room
     * for them, or the write throws ArrayIndexOutOfBoundsException.
     */
    protected void addLine(float x0, float y0, float x1, float y1) {
        float[] line = this.buffer;
        int idx = this.bufferPosition;
        var idx2 = idx + 1;
        line[idx] = x0;
        var idx3 = idx2 + 1;
        line[idx2] = y0;
        var idx4 = idx3 + 1;
        line[idx3] = x1;
        this.bufferPosition = idx4 + 1;
        line[idx4] = y1;
    }

    public void drawSeries(ChartDataSet data) {
        // The loop bound is the entry count times scaleX, compared as a float: 5 entries with
        // scaleX 0.5 give 2.5, so entries 0, 1 and 2 are drawn.
        final float entryCount = data.getEntryCount() * this.scaleX;
        final float widthHalf = this.lineWidth / 2.0F;
        for (int i = 0; i < entryCount; i++) {
            ChartEntry e = data.getEntryForIndex(i);
            if (e != null) {
                float xValue = e.getX();
                float yValue = e.getY();
                float[] vals = e.getYVals();
                if (this.fillLine && vals != null) {
                    float yValueNeg = -e.getNegativeSum();
                    // Positive values stack up from 0 and negative ones from the negated negative
                    // sum, so values {2, 3} give segments 0 to 2 and then 2 to 5.
                    float yValuePos = 0.0F;

                    // 分段堆叠：正值向上累加，负值从负值总和起累加
                    for (int j = 0; j < vals.length; j++) {
                        float value = vals[j];
                        float y1;
                        float y2;
                        // A zero value while either running total is still zero becomes an empty
                        // segment at 0 and leaves both totals unchanged.
                        if (value == 0.0F && (yValuePos == 0.0F || yValueNeg == 0.0F)) {
                            y1 = value;
                            y2 = value;
                        } else if (value >= 0.0F) {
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
                        // Stepped mode swaps the ends so top holds the smaller y; otherwise top
                        // holds the larger.
                        if (this.stepped) {
                            bottom = y1 >= y2 ? y1 : y2;
                            top = y1 <= y2 ? y1 : y2;
                        } else {
                            top = y1 >= y2 ? y1 : y2;
                            bottom = y1 <= y2 ? y1 : y2;
                        }

                        this.addLine(areaLeft, top * this.scaleY, areaRight, bottom * this.scaleY);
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

                    // Only the end away from zero is scaled: yValue 3 with scaleY 2 gives top 6
                    // and bottom 0, and yValue -2 gives top 0 and bottom -4.
                    if (top > 0.0F) {
                        top *= this.scaleY;
                    } else {
                        bottom *= this.scaleY;
                    }

                    this.addLine(areaLeft, top, areaRight, bottom);
                }
            }
        }

        // Rewinds the write position so the next series overwrites from index 0; the values just
        // written stay in the buffer for reading.
        reset();
    }


    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineIndex(int lineIndex) {
        this.lineIndex = lineIndex;
    }

    public void setStepped(boolean stepped) {
        this.stepped = stepped;
    }
}
