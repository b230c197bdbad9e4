// Stand-in for Android-PickerView (com.bigkoo.pickerview), which isn't served here:
// the time picker: wheels for year, month, day, hour, minute and second (those setType turns on), kept within
// the range; submit reports the picked time. A custom layout (setLayoutRes) supplies its own views, and its
// WheelViews are found by the ids year, month, day, hour, min and second.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        start = pickerOptions.startDate != null ? (Calendar) pickerOptions.startDate.clone() : at(1900, 0, 1);
        end = pickerOptions.endDate != null ? (Calendar) pickerOptions.endDate.clone() : at(2100, 11, 31);
        selected = pickerOptions.date != null ? (Calendar) pickerOptions.date.clone() : Calendar.getInstance();
        initViews();
        View custom = null;
        if (pickerOptions.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(pickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            for (int i = 0; i < 6; i++) {
                int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
                View found = id == 0 ? null : custom.findViewById(id);
                wheels[i] = found instanceof WheelView ? (WheelView) found : new WheelView(context);
            }
        } else {
            addTitleBar(this::returnData);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setBackgroundColor(pickerOptions.bgColorWheel);
            for (int i = 0; i < 6; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            contentContainer.addView(row);
        }
        // These wheels are given no outer text colour or divider colour, so they keep WheelView's
        // own defaults. The library's time picker, by contrast, also passes the builder's
        // textColorOut and dividerColor on to its wheels.
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels[i];
            wheel.setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
            wheel.setTextSize(pickerOptions.textSizeContent);
            wheel.setCyclic(pickerOptions.cyclic);
            wheel.setLabel(pickerOptions.labels[i]);
            wheel.isCenterLabel(pickerOptions.isCenterLabel);
            wheel.setTextColorCenter(pickerOptions.textColorCenter);
            wheel.setLineSpacingMultiplier(pickerOptions.lineSpacingMultiplier);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> onWheelSettled(field));
        }
        clampSelected();
        refreshWheels();
        if (custom != null && pickerOptions.customListener != null) {
            pickerOptions.customListener.customLayout(custom);
        }
    }

    private static Calendar at(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private void clampSelected() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        }
        if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** The smallest and largest value a field can take, given the fields above it (the range limits the date). */
    private int[] bounds(int i) {
        int low = selected.getActualMinimum(FIELDS[i]);
        int high = selected.getActualMaximum(FIELDS[i]);
        if (i == 0) {
            return new int[]{start.get(Calendar.YEAR), end.get(Calendar.YEAR)};
        }
        if (i <= 2) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int k = 0; k < i; k++) {
                atStart &= selected.get(FIELDS[k]) == start.get(FIELDS[k]);
                atEnd &= selected.get(FIELDS[k]) == end.get(FIELDS[k]);
            }
            if (atStart) {
                low = Math.max(low, start.get(FIELDS[i]));
            }
            if (atEnd) {
                high = Math.min(high, end.get(FIELDS[i]));
            }
        }
        return new int[]{low, high};
    }

    private void refreshWheels() {
        for (int i = 0; i < 6; i++) {
            if (i == 2) {
                selected.set(Calendar.DAY_OF_MONTH, Math.min(selected.get(Calendar.DAY_OF_MONTH), selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
            int[] b = bounds(i);
            int value = Math.max(b[0], Math.min(b[1], selected.get(FIELDS[i])));
            selected.set(FIELDS[i], value);
            wheels[i].setAdapter(new NumberAdapter(b[0], b[1], i == 1 ? 1 : 0));
            wheels[i].setCurrentItem(value - b[0]);
        }
    }

    private void onWheelSettled(int i) {
        int[] b = bounds(i);
        int value = b[0] + wheels[i].getCurrentItem();
        if (i == 1 || i == 0) {
            selected.set(Calendar.DAY_OF_MONTH, 1);
        }
        selected.set(FIELDS[i], value);
        if (i <= 1) {
            int day = Math.min(shownDay(), selected.getActualMaximum(Calendar.DAY_OF_MONTH));
            selected.set(Calendar.DAY_OF_MONTH, day);
        }
        refreshWheels();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    private int shownDay() {
        WheelView dayWheel = wheels[2];
        WheelAdapter adapter = dayWheel.getAdapter();
        return adapter == null ? 1 : (Integer) adapter.getItem(dayWheel.getCurrentItem());
    }

    private Date getTime() {
        Calendar calendar = (Calendar) selected.clone();
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** Reports the picked time to the builder's listener, then closes. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
        dismiss();
    }

    private static final class NumberAdapter implements WheelAdapter<Integer> {
        private final int min;
        private final int max;
        private final int shown;

        NumberAdapter(int min, int max, int shown) {
            this.min = min;
            this.max = max;
            this.shown = shown;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index + shown;
        }

        @Override
        public int indexOf(Integer o) {
            return o - min - shown;
        }
    }
}
