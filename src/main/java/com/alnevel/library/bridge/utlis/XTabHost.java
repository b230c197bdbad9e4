/*
 * Segmented tab bar that reads colours, sizes, corner radius and texts from XML attributes, then
 * builds one equally weighted TextView per text, painting the one at curIndex in the selected
 * colours. Only the bar's outer ends are rounded, so a tab's drawable is rebuilt for its position
 * whenever its state changes. Taps through onClick and calls to setCurIndex both repaint the old
 * and new tab, move curIndex and notify the listener.
 */
package com.alnevel.library.bridge.utlis;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevel.library.bridge.R;

import app.screen.ScreenUtils;

public class XTabHost extends LinearLayout implements View.OnClickListener {

    /**
     * Checked only by onClick; setCurIndex selects tabs even when this is false.
     */
    private Boolean canClick = true;
    private int backgroundColor = Color.WHITE;  // 背景色
    private int unselectColor = Color.BLUE;   // 未选中背景色
    private int selectColor = Color.WHITE;  // 选中背景色
    /**
     * In dp until readAttributes turns it into its pixel default; applied in onMeasure only when
     * the parent does not fix the width.
     */
    private int tabWidth = 80;  // tab的宽度
    /**
     * -1 means no fixed height, so tabs keep their MATCH_PARENT height.
     */
    private int tabHeight = -1;  // tab的高度
    private int textUnselectColor = Color.WHITE; // 未选中字体颜色
    private int textSelectColor = Color.BLUE; // 选中字体颜色
    private int textSize = 16; // 字体大小
    /**
     * Pixels: the default of 1 is one pixel, not one dp; it becomes each later tab's left margin,
     * and the bar's background shows through it.
     */
    private int tabSpace = 1; // tab之间间隔
    /**
     * Starts at 0, so its dp2px default is 0 px unless the radius attribute is set.
     */
    private int radius = 0;  // 圆角大小
    private int curIndex = 0; // 选中标签索引
    private String[] tabTexts = new String[0]; // 标签文字
    private OnTabSelectListener listener;

    public XTabHost(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabHost(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(LinearLayout.HORIZONTAL);
        readAttributes(context, attrs);
        buildTabs();
    }

    private GradientDrawable createTabDrawable(int i) {
        GradientDrawable circleDrawable;
        // Radii go in pairs from top-left clockwise: top-left, top-right, bottom-right,
        // bottom-left. A lone tab rounds all four corners, the first only its left ones, the last
        // only its right ones, and middle tabs none; with three tabs, index 0 gets {r, r, 0, 0, 0,
        // 0, r, r}.
        if (i == 0 && i == tabTexts.length - 1) {
            circleDrawable = new GradientDrawable();
            circleDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        } else if (i == 0) {
            circleDrawable = new GradientDrawable();
            circleDrawable.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
        } else if (i == tabTexts.length - 1) {
            circleDrawable = new GradientDrawable();
            circleDrawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
        } else {
            circleDrawable = new GradientDrawable();
            circleDrawable.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
        }
        return circleDrawable;
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XTabHost);
        curIndex = a.getInt(R.styleable.XTabHost_default_index, 0);
        radius = a.getDimensionPixelSize(R.styleable.XTabHost_radius, dp2px(radius));
        backgroundColor = a.getColor(R.styleable.XTabHost_bg, Color.WHITE);
        unselectColor = a.getColor(R.styleable.XTabHost_tab_unselect_color, Color.parseColor("#51B5EF"));
        selectColor = a.getColor(R.styleable.XTabHost_tab_select_color, Color.WHITE);
        textUnselectColor = a.getColor(R.styleable.XTabHost_text_unselect_color, Color.WHITE);
        textSelectColor = a.getColor(R.styleable.XTabHost_text_select_color, Color.parseColor("#51B5EF"));
        // Stored in pixels; buildTabs passes it through ScreenUtils.px2dp before setting it in dp
        // units.
        textSize = a.getDimensionPixelSize(R.styleable.XTabHost_text_size, ScreenUtils.dp2px(getContext(), 16.0F));
        tabSpace = a.getDimensionPixelSize(R.styleable.XTabHost_tab_space, 1);
        tabWidth = a.getDimensionPixelSize(R.styleable.XTabHost_tab_width, dp2px(tabWidth));
        tabHeight = a.getDimensionPixelSize(R.styleable.XTabHost_tab_height, -1);
        // Without arrData the texts stay empty and buildTabs adds no tabs until setTextArr; each
        // entry is turned into a String.
        CharSequence[] textArr = a.getTextArray(R.styleable.XTabHost_arrData);
        if (textArr != null) {
            String[] texts = new String[textArr.length];
            for (int i = 0; i < textArr.length; i++) {
                texts[i] = String.valueOf(textArr[i]);
            }
            tabTexts = texts;
        }
        a.recycle();
    }

    private void buildTabs() {
        GradientDrawable drawable0 = new GradientDrawable();
        drawable0.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        drawable0.setColor(backgroundColor);
        setBackground(drawable0);
        // Clears old tabs so a rebuild from setTextArr replaces them instead of appending.
        removeAllViews();

        // Checked after the texts are known: a default_index of 5 with three texts becomes 0.
        if (curIndex >= tabTexts.length || curIndex < 0) {
            curIndex = 0;
        }


        for (int i = 0; i < tabTexts.length; i++) {
            TextView tv = new TextView(getContext());
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            if (i > 0) {
                params.leftMargin = tabSpace;
            }
            GradientDrawable drawable = createTabDrawable(i);
            if (curIndex == i) {
                tv.setTextColor(textSelectColor);
                drawable.setColor(selectColor);
            } else {
                tv.setTextColor(textUnselectColor);
                drawable.setColor(unselectColor);
            }
            tv.setText(tabTexts[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ScreenUtils.px2dp(getContext(), textSize));
            tv.setBackground(drawable);
            params.weight = 1;
            tv.setLayoutParams(params);
            // The tag is the tab index that onClick reads back; child order matches it because
            // only tabs are added.
            tv.setTag(i);
            tv.setOnClickListener(this);
            addView(tv);
        }
    }


    int dp2px(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    public int getCurIndex() {
        return curIndex;
    }

    public String getCurString() {
        return tabTexts[curIndex];
    }

    public int getTextArrSize() {
        return tabTexts.length;
    }

    @Override
    public void onClick(View v) {
        if (!canClick) {
            return;
        }
        int i = (Integer) v.getTag();
        // Tapping the selected tab does nothing and does not notify the listener.
        if (i == curIndex) {
            return;
        }
        TextView old_tv = (TextView) getChildAt(curIndex);
        old_tv.setTextColor(textUnselectColor);
        // A new drawable per state, built for the tab's position so its corners stay right.
        GradientDrawable drawable = createTabDrawable(curIndex);
        drawable.setColor(unselectColor);
        old_tv.setBackground(drawable);
        curIndex = i;
        TextView tv = (TextView) getChildAt(i);
        tv.setTextColor(textSelectColor);
        GradientDrawable drawable1 = createTabDrawable(curIndex);
        drawable1.setColor(selectColor);
        tv.setBackground(drawable1);
        if (listener != null) {
            listener.onTabSelected(i, tabTexts[i]);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Replaces each tab's zero width with tabWidth when the parent does not fix the width; at
        // 80 dp and density 2, each tab asks for 160 px.
        if (modeWidth != MeasureSpec.EXACTLY && tabWidth > -1) {
            for (int i = 0; i < getChildCount(); i++) {
                TextView tv = (TextView) getChildAt(i);
                LayoutParams params = (LayoutParams) tv.getLayoutParams();
                params.width = tabWidth;
            }
        }
        if (modeHeight != MeasureSpec.EXACTLY && tabHeight > -1) {
            for (int i = 0; i < getChildCount(); i++) {
                TextView tv = (TextView) getChildAt(i);
                LayoutParams params = (LayoutParams) tv.getLayoutParams();
                params.height = tabHeight;
            }
        }
        // Sizes are written into the layout params first so this measure pass already uses them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike onClick, ignores canClick and the same-index check: selecting the current tab
     * repaints it and notifies the listener again.
     */
    public void setCurIndex(int i) {
        TextView old_tv = (TextView) getChildAt(curIndex);
        old_tv.setTextColor(textUnselectColor);
        GradientDrawable drawable = createTabDrawable(curIndex);
        drawable.setColor(unselectColor);
        old_tv.setBackground(drawable);
        curIndex = i;
        TextView tv = (TextView) getChildAt(i);
        tv.setTextColor(textSelectColor);
        GradientDrawable drawable1 = createTabDrawable(curIndex);
        drawable1.setColor(selectColor);
        tv.setBackground(drawable1);
        if (listener != null) {
            listener.onTabSelected(i, tabTexts[i]);
        }
    }

    public void setTextArr(String[] textArr) {
        // Rebuilding keeps curIndex if it fits the new texts and resets it to 0 otherwise.
        tabTexts = textArr;
        buildTabs();
    }

    public void setCanClick(Boolean canClickTab) {
        this.canClick = canClickTab;
    }

    public interface OnTabSelectListener {
        void onTabSelected(int position, String text);
    }
}
