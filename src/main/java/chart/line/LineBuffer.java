/*
 * Holds a fixed-size float array that subclasses fill from bufferPosition, with x and y scale
 * factors and a reset that rewinds the write position without clearing values.
 */
package chart.line;

public abstract class LineBuffer<T> {
    public LineBuffer(int size) {
        buffer = new float[size];
    }

    protected float scaleX = 1.0F;
    protected float scaleY = 1.0F;
    protected int startIndex = 0;
    protected int endIndex = 0;

    protected int bufferPosition = 0;
    public final float[] buffer;

    public void reset() {
        this.bufferPosition = 0;
    }

    public void setScale(float x, float y) {
        this.scaleX = x;
        this.scaleY = y;
    }

    public int size() {
        return this.buffer.length;
    }
}
