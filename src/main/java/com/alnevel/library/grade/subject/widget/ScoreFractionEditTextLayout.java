/*
 * Edit text for a score that adds 分 to the shown value and picks its background and text colour
 * from what it holds: empty, the grade_unknown string, or a filled score. Each background is a
 * StateListDrawable that changes with the selected state. All of them are built in the constructor
 * before the first setFractionText call paints the empty look.
 */
package com.alnevel.library.grade.subject.widget;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.alnevel.library.grade.R;

import app.util.AppUtils;

public class ScoreFractionEditTextLayout extends AppCompatEditText {
    private StateListDrawable emptyBackground;
    private StateListDrawable unknownBackground;
    private StateListDrawable filledBackground;
    private StateListDrawable errorBackground;

    public ScoreFractionEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackgrounds();
    }

    /**
     * 创建一个按选中状态切换的StateListDrawable。
     *
     * @param selectedDrawableId  选中状态的Drawable资源ID
     * @param defaultDrawableId   默认状态的Drawable资源ID
     * @return 返回配置好的StateListDrawable
     */
    private StateListDrawable createStateDrawable(int selectedDrawableId, int defaultDrawableId) {
        // The selected state is matched first, and the second entry matches when the view is not
        // selected.
        StateListDrawable stateListDrawable = new StateListDrawable();

        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, AppUtils.getDrawable(selectedDrawableId));
        stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, AppUtils.getDrawable(defaultDrawableId));

        return stateListDrawable;
    }


    private void initBackgrounds() {
        emptyBackground = createStateDrawable(R.drawable.shape_round_primary, R.drawable.shape_round_gray);
        errorBackground = createStateDrawable(R.drawable.shape_round_primary, R.drawable.shape_round_red);
        unknownBackground = createStateDrawable(R.drawable.shape_round_orange, R.drawable.shape_round_orange);
        filledBackground = createStateDrawable(R.drawable.shape_round_primary_30, R.drawable.shape_round_primary_30);

        // This must run after the drawables above are built, since it assigns one of them.
        setFractionText("");
    }

    public String getFractionText() {
        // Strips every 分 and the surrounding spaces from the shown text, so a value set as "5" and
        // shown as "5分" reads back as "5".
        return TextUtils.isEmpty(super.getText()) ? "" : super.getText().toString().trim().replaceAll("分", "");
    }

    public void setFractionText(String fractionText) {
        setBackground(null);
        // Null or empty text gives an empty field with primary-coloured text and a gray background
        // that turns primary while selected.
        if (TextUtils.isEmpty(fractionText)) {//预设空数据
            setText(fractionText);
            setBackground(emptyBackground);
            setTextColor(AppUtils.getColor(R.color.colorPrimary));
        } else if (TextUtils.equals(fractionText, AppUtils.getString(R.string.grade_unknown))) {
            setText(fractionText);
            setBackground(unknownBackground);
            setTextColor(AppUtils.getColor(R.color.widget_color_white));
        } else {
            // Any other value is treated as a score: "12" is shown as "12分" in white on the light
            // primary background in both states.
            setText(TextUtils.concat(fractionText, "分"));
            setBackground(filledBackground);
            setTextColor(AppUtils.getColor(R.color.widget_color_white));
        }
    }


}
