/*
 * A stepper that holds a score amount, starting at 1, which moves by 0.5 for each tap on its minus
 * and plus icons. Minus stops once the value is 0.5 or less, and plus stops once the limit is
 * reached. Each tap refreshes the text and reports the value to the listener, if one is set.
 */
package com.alnevel.library.grade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alnevel.library.grade.R;

import app.util.NumberUtils;

public class ScoreKeyboardAmountLayout extends LinearLayoutCompat implements View.OnClickListener {

    public interface AmountChangeListener {
        void onAmountChanged(View view, double nowValue);
    }

    private AmountChangeListener listener;
    private double amount = 1, maxAmount = 5;
    private AppCompatTextView amountText;

    public ScoreKeyboardAmountLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreKeyboardAmountLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation happens in the constructor, so the children exist before any caller can use
        // the setters.
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.grade_layout_keyboard_space_amount, this);
        AppCompatImageView leftIvReduce = findViewById(R.id.left_iv_reduce);
        AppCompatImageView rightIvAdd = findViewById(R.id.right_iv_add);
        amountText = findViewById(R.id.center_et_amount);
        // amountText must be found before this call, because the call writes to it.
        setCenterAmount(amount);
        leftIvReduce.setOnClickListener(this);
        rightIvAdd.setOnClickListener(this);
    }

    public void setAmountListenerAndLimit(AmountChangeListener listener, double maxAmount) {
        this.listener = listener;
        // A limit outside 0 to 5 is ignored and the previous limit is kept, which is 5 by default.
        if (maxAmount >= 0 && maxAmount <= 5) {
            this.maxAmount = maxAmount;
        }
    }

    public double getCenterAmount() {
        return amount;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_iv_reduce) {
            // From 1.0 one tap gives 0.5, and the next tap does nothing because 0.5 is not above
            // 0.5.
            if (amount > 0.5d) {
                amount -= 0.5d;
                amountText.setText(String.valueOf(NumberUtils.formatNumber(amount)));
            }
        } else if (id == R.id.right_iv_add) {
            if (amount < maxAmount) {
                amount += 0.5d;
                amountText.setText(String.valueOf(NumberUtils.formatNumber(amount)));
            }
        }
        // The listener fires on every tap, including a tap at a bound that left the value
        // unchanged.
        if (listener != null) {
            listener.onAmountChanged(this, amount);
        }
    }

    public void setCenterAmount(double amount) {
        // There is no limit check here: the value is shown as given, and later taps step from it.
        this.amount = amount;
        amountText.setText(String.valueOf(NumberUtils.formatNumber(amount)));
    }
}
