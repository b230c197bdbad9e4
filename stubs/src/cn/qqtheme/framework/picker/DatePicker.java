// Stand-in for AndroidPicker's DatePicker (cn.qqtheme.framework.picker), which isn't served here: a year,
// month and day picker shown along the bottom of the activity over a dim background (cancel, title, submit
// above three wheels), kept within the range; each wheel reports its value as it settles, and submit reports
// the picked date as strings ("2024", "03", "09"). Its wheels are the WheelView stand-in.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker {
    private final Activity activity;
    private final int[] start = {2010, 1, 1};
    private final int[] end = {2030, 12, 31};
    private final int[] selected;
    private boolean canceledOnTouchOutside = true;
    private CharSequence titleText = "";
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;
    private FrameLayout rootView;
    private TextView titleView;
    private final WheelView[] wheels = new WheelView[3];
    private OnBackPressedCallback backCallback;

    public DatePicker(Activity activity) {
        this.activity = activity;
        Calendar now = Calendar.getInstance();
        selected = new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** The wheels share the width equally (they always do here). */
    public void setUseWeight(boolean useWeight) {
    }

    /** Whether turning the year or month wheel puts the wheels after it back to their first item; here they keep their value. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        start[0] = startYear;
        start[1] = startMonth;
        start[2] = startDay;
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        end[0] = endYear;
        end[1] = endMonth;
        end[2] = endDay;
    }

    public void setSelectedItem(int year, int month, int day) {
        selected[0] = year;
        selected[1] = month;
        selected[2] = day;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(selected[0]);
    }

    public String getSelectedMonth() {
        return String.format(Locale.getDefault(), "%02d", selected[1]);
    }

    public String getSelectedDay() {
        return String.format(Locale.getDefault(), "%02d", selected[2]);
    }

    private int daysIn(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Lowest and highest value of wheel i (0 year, 1 month, 2 day), given the wheels before it. */
    private int[] bounds(int i) {
        if (i == 0) {
            return new int[]{start[0], end[0]};
        }
        int low = 1;
        int high = i == 1 ? 12 : daysIn(selected[0], selected[1]);
        boolean atStart = selected[0] == start[0] && (i == 1 || selected[1] == start[1]);
        boolean atEnd = selected[0] == end[0] && (i == 1 || selected[1] == end[1]);
        if (atStart) {
            low = Math.max(low, start[i]);
        }
        if (atEnd) {
            high = Math.min(high, end[i]);
        }
        return new int[]{low, Math.max(low, high)};
    }

    private void refreshWheels() {
        for (int i = 0; i < 3; i++) {
            int[] b = bounds(i);
            selected[i] = Math.max(b[0], Math.min(b[1], selected[i]));
            final int min = b[0];
            final int count = b[1] - b[0] + 1;
            wheels[i].setAdapter(new WheelAdapter<String>() {
                @Override
                public int getItemsCount() {
                    return count;
                }

                @Override
                public String getItem(int index) {
                    return String.format(Locale.getDefault(), min + index > 31 ? "%d" : "%02d", min + index);
                }

                @Override
                public int indexOf(String o) {
                    return Integer.parseInt(o) - min;
                }
            });
            wheels[i].setCurrentItem(selected[i] - b[0]);
        }
    }

    private void onWheelSettled(int i, int index) {
        selected[i] = bounds(i)[0] + index;
        refreshWheels();
        if (onWheelListener != null) {
            String item = i == 0 ? getSelectedYear() : i == 1 ? getSelectedMonth() : getSelectedDay();
            int position = wheels[i].getCurrentItem();
            if (i == 0) {
                onWheelListener.onYearWheeled(position, item);
            } else if (i == 1) {
                onWheelListener.onMonthWheeled(position, item);
            } else {
                onWheelListener.onDayWheeled(position, item);
            }
        }
    }

    private void build() {
        Context context = activity;
        rootView = new FrameLayout(context) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP && canceledOnTouchOutside) {
                    dismiss();
                }
                return true;
            }
        };
        rootView.setBackgroundColor(0x60000000);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFFFFFFF);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text("取消", 0xFF0288CE);
        titleView = text(titleText, 0xFF000000);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = text("确定", 0xFF0288CE);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            dismiss();
            if (onDatePickListener != null) {
                onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
            }
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        LinearLayout row = new LinearLayout(context);
        String[] labels = {"年", "月", "日"};
        for (int i = 0; i < 3; i++) {
            final int wheel = i;
            wheels[i] = new WheelView(context);
            wheels[i].setLabel(labels[i]);
            wheels[i].setTextSize(16);
            wheels[i].setOnItemSelectedListener(index -> onWheelSettled(wheel, index));
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        panel.addView(row);
        rootView.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView text(CharSequence text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(dp(15), 0, dp(15), 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    private int dp(float value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public boolean isShowing() {
        return rootView != null && rootView.getParent() != null;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (rootView == null) {
            build();
        }
        refreshWheels();
        titleView.setText(titleText);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(rootView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
    }

    public void dismiss() {
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
