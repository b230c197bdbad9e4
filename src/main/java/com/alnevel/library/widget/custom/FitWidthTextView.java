package com.alnevel.library.widget.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义字体自适应宽度
 */
public class FitWidthTextView extends AppCompatTextView {
    private Paint measurePaint;
    private float fittedTextSize;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public FitWidthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 字体宽度调整
     *
     * @param text         string
     * @param textViewWidth integer
     */
    private void fitTextToWidth(String text, int textViewWidth) {
        if (textViewWidth > 0) {
            // 获取一个画笔
            measurePaint = new Paint();
            //使用原来显示文字的画笔来测量
            measurePaint.set(this.getPaint());

            //获取控件宽度减去左内边距和右内边距的宽度
            int availableTextViewWidth = textViewWidth - this.getPaddingLeft() - this.getPaddingRight();
            //获取传过来的文字的每个文字所占的像素大小，改为每个字节
            float[] textWidths = new float[text.length()];


            Rect targetRect = new Rect();
            // The first width comes from the glyph bounds, and after that from the summed advance
            // widths.
            measurePaint.getTextBounds(text, 0, text.length(), targetRect);

            int widthNeeded = targetRect.width();
            //当前字体大小
            fittedTextSize = this.getTextSize();
            // Shrinks by 1px until the text plus a 10px margin fits or the size reaches 1px.
            while ((widthNeeded + 10) > availableTextViewWidth && fittedTextSize > 1) { // 留出10像素余量
                fittedTextSize -= 1;
                measurePaint.setTextSize(fittedTextSize);
                measurePaint.getTextWidths(text, textWidths);
                widthNeeded = 0;
                for (float w : textWidths) {
                    widthNeeded += w;
                }
            }
            //设置自适应后的文字大小
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, fittedTextSize);
        }
    }


    /**
     * 调用字体宽度调整方法
     *
     * @param canvas canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Runs after every draw. setTextSize invalidates the view, so the fit repeats on the next
        // frame.
        fitTextToWidth(this.getText().toString(), this.getWidth());
    }
}
