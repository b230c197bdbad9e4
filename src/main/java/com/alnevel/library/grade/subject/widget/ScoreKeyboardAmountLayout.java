/*
 * Keeps a decimal amount that changes in 0.5 steps, shows it formatted in the center text view,
 * and reports each press of the reduce or add button to an optional listener. The constructor
 * inflates the layout, wires both image buttons to this view's onClick and shows the 1.0 default.
 * setAmountChangeListener also sets the upper limit that onClick checks, while setCenterAmount
 * overwrites the amount without any range check.
 */
package com.alnevel.library.grade.subject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.util.NumberUtils;

import com.alnevel.library.grade.R;

public class ScoreKeyboardAmountLayout extends LinearLayoutCompat implements View.OnClickListener{

    private AppCompatTextView amountText;

    private AmountChangeListener amountChangeListener;

    /**
     * Starting value on the 0.5 grid; clicking can move it down to 0.5 and up to maxAmount.
     */
    private double centerAmount = 1.0;

    /**
     * Upper limit for the add button; stays 5.0 unless setAmountChangeListener passes a value in
     * range.
     */
    private double maxAmount = 5.0;

    public ScoreKeyboardAmountLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreKeyboardAmountLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates into this view itself, so the ids below resolve among its own children.
        LayoutInflater.from(context).inflate(R.layout.subject_grade_layout_keyboard_space_amount, this);
        AppCompatImageView reduce = findViewById(R.id.left_iv_reduce);
        AppCompatImageView add = findViewById(R.id.right_iv_add);
        amountText = findViewById(R.id.center_et_amount);
        // Runs before any listener is set, so the default is shown without a change being
        // reported.
        setCenterAmount(this.centerAmount);
        reduce.setOnClickListener(this);
        add.setOnClickListener(this);
    }

    public void setAmountChangeListener(AmountChangeListener listener, double maxAmount) {
        this.amountChangeListener = listener;
        // A maxAmount outside 0..5 is ignored and the previous limit stays; the listener is stored
        // either way.
        if (maxAmount >= 0 && maxAmount <= 5) {
            this.maxAmount = maxAmount;
        }
    }

    public double getCenterAmount() {
        return centerAmount;
    }

    @Override
    public void onClick(View v){
        int id = v.getId();
        if (id == R.id.left_iv_reduce) {
            // The check comes before the subtraction, so from 1.0 one press gives 0.5 and the next
            // press does nothing.
            if (centerAmount > 0.5) {
                centerAmount -= 0.5;
                amountText.setText(String.valueOf(NumberUtils.format(centerAmount)));
            }
        } else if (id == R.id.right_iv_add) {
            // The check comes before the addition, so from 4.5 with limit 5.0 one press gives 5.0
            // and the next press does nothing.
            if (centerAmount < maxAmount) {
                centerAmount += 0.5;
                amountText.setText(String.valueOf(NumberUtils.format(centerAmount)));
            }
        }
        // Fires after either button, even when the amount was already at its limit and did not
        // change.
        if (amountChangeListener != null) amountChangeListener.onAmountChanged(this, centerAmount);
    }

    /**
     * No range check here; a value such as 0.2 is kept, and reduce then does nothing because 0.2
     * is not above 0.5.
     */
    public void setCenterAmount(double amount) {
        centerAmount = amount;
        amountText.setText(String.valueOf(NumberUtils.format(centerAmount)));
    }

    public interface AmountChangeListener {
        void onAmountChanged(View view, double amount);
    }
}
