/*
 * Score input field whose displayed text and background depend on its content. Empty text gets a
 * gray outline. The "unknown" string resource gets orange. Any other text gets the suffix "分" and
 * a tinted background. getFractionText undoes the suffix, so setFractionText("5") displays "5分"
 * and getFractionText then returns "5".
 */
package com.alnevel.library.grade.widget;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.alnevel.library.grade.R;

import java.util.Objects;

import app.util.AppUtils;

/**
 * 分数输入框
 *
 */
public class ScoreFractionEditTextLayout extends AppCompatEditText {

    private StateListDrawable emptyBackground;//未填下
    private StateListDrawable wrongBackground;
    private StateListDrawable unknownBackground;//未知
    private StateListDrawable fractionBackground;//有分数

    public ScoreFractionEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initBackgrounds();
    }

    /**
     * The parameters are drawable resource ids, despite their names. The first is used while the
     * view is selected and the second when it is not.
     */
    private StateListDrawable createStateDrawable(int selectColor, int normalColor) {
        StateListDrawable stateListDrawable = new StateListDrawable();

        //为StateListDrawable对象添加background
        //选中状态
        stateListDrawable.addState(new int[]{android.R.attr.state_selected},
                AppUtils.getDrawable(selectColor));
        //正常状态
        stateListDrawable.addState(new int[]{-android.R.attr.state_selected},
                AppUtils.getDrawable(normalColor));

        return stateListDrawable;
    }

    private void initBackgrounds() {
        //空
        emptyBackground = createStateDrawable(
                R.drawable.shape_round_primary, R.drawable.shape_round_gray
        );
        wrongBackground = createStateDrawable(
                R.drawable.shape_round_primary, R.drawable.shape_round_red
        );
        //未知
        unknownBackground = createStateDrawable(
                R.drawable.shape_round_orange, R.drawable.shape_round_orange
        );
        //分数
        fractionBackground = createStateDrawable(
                R.drawable.shape_round_primary_30, R.drawable.shape_round_primary_30
        );

        // The field starts in the empty state: gray background and primary-colored text.
        setFractionText("");
    }

    public String getFractionText() {
        // Empty or null text yields "". Otherwise the text is trimmed and every "分" is removed, so
        // " 12分 " becomes "12".
        return TextUtils.isEmpty(super.getText())
                ? "" : Objects.requireNonNull(super.getText()).toString().trim()
                .replaceAll("分", "");
    }

    public void setFractionText(String text) {
        setBackground(null);

        // Null counts as empty and takes this branch.
        if (TextUtils.isEmpty(text)) {
            //空
            setText(text);
            setBackground(emptyBackground);
            setTextColor(AppUtils.getColor(R.color.colorPrimary));
        } else if (TextUtils.equals(text, AppUtils.getString(R.string.grade_unknown))) {
            //未知
            setText(text);
            setBackground(unknownBackground);
            setTextColor(AppUtils.getColor(R.color.widget_color_white));
        } else {
            // Any other text, numeric or not, gets the suffix appended.
            setText(TextUtils.concat(text, "分"));
            setBackground(fractionBackground);
            setTextColor(AppUtils.getColor(R.color.widget_color_white));
        }
    }
}
