/*
 * Shows a countdown as "mm:ss" between a fixed two-character prefix and a suffix, colors the time,
 * and replaces the text with endText when time runs out. Total time comes from the totalTime
 * attribute (20 minutes if absent) or from setTotal; the tick interval is set in init. startTimer
 * must run after these are set, because it copies them into a new TimingCountDown. On every tick
 * the inner timer writes to this view through setText.
 */
package com.alnevel.library.widget.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.widget.R;

public class CustomTimingTextView extends AppCompatTextView {
    private TimingCountDown timer;

    /**
     * 20 * 60 * 1000 = 1,200,000 ms, i.e. 20 minutes.
     */
    private int defaultTotal = 20 * 60 * 1000;
    private int defaultInterval = 1000;
    private long total;
    private long interval;
    private String beforeText;
    private String endText;
    private int type;

    public CustomTimingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Left-pads to two digits: 5 gives "05", 12 gives "12", and 100 stays "100".
     */
    private String twoDigits(long n) {
        return (n >= 10) ? "" + n : "0" + n;
    }

    /**
     * Stops only the timer made by the latest startTimer; before any start it does nothing.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public long getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public void startTimer() {
        // Each call builds a fresh timer from the current total and interval, so a setTotal made
        // after this call affects only the next start.
        timer = new TimingCountDown(total, interval);
        timer.start();
    }

    @SuppressLint("CustomViewStyleable")
    protected void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TimingButton);
        total = ta.getInteger(R.styleable.TimingButton_totalTime, defaultTotal);
        // The interval always uses defaultInterval.
        interval = defaultInterval;
        beforeText = ta.getString(R.styleable.TimingButton_beforeText);
        endText = ta.getString(R.styleable.TimingButton_endText);
        ta.recycle();
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * Stored for getType only; it does not affect the countdown.
     */
    public void setType(int type) {
        this.type = type;
    }

    class TimingCountDown extends android.os.CountDownTimer {

        private long interval;

        /**
         * @param millisInFuture    倒计时总时长
         * @param countDownInterval 倒计时间隔
         */
        public TimingCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.interval = countDownInterval;
        }

        @Override
        public void onFinish() {
            setText(endText);
            cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //计算差多少分多少秒
            long m = millisUntilFinished / interval / 60;
            // Dividing by the tick interval counts ticks, which are then split into minutes and
            // seconds; with the 1000 ms interval, 125,000 ms left gives 125 ticks, m = 2 and s =
            // 125 - 120 = 5, shown as "02:05".
            long s = millisUntilFinished / interval - 60 * m;

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("还有" + twoDigits(m) + ":" + twoDigits(s) + "开课");

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#62B75D"));

            // Indices 2 to 7 cover the five characters after the two-character prefix, which is
            // the whole "mm:ss" while minutes stay under 100.
            spannableStringBuilder.setSpan(foregroundColorSpan, 2, 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            setText(spannableStringBuilder);

        }

    }


}
