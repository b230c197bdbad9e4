// Stand-in for Android-PickerView (com.bigkoo.pickerview), which isn't served here:
// the options picker: one wheel of the items given to setPicker (their toString()); submit reports the index.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initViews();
        addTitleBar(this::returnData);
        wheel = new WheelView(context);
        wheel.setBackgroundColor(pickerOptions.bgColorWheel);
        wheel.setTextSize(pickerOptions.textSizeContent);
        wheel.setCyclic(pickerOptions.cyclic);
        wheel.setTextColorCenter(pickerOptions.textColorCenter);
        wheel.setLineSpacingMultiplier(pickerOptions.lineSpacingMultiplier);
        wheel.setLabel(pickerOptions.labels[0]);
        contentContainer.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPicker(List<T> optionsItems) {
        final List<T> items = optionsItems == null ? new ArrayList<>() : new ArrayList<>(optionsItems);
        wheel.setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public T getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(T o) {
                return items.indexOf(o);
            }
        });
        wheel.setCurrentItem(mPickerOptions.option1);
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        wheel.setCurrentItem(option1);
    }

    /** Reports the picked index to the builder's listener, then closes. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, clickView);
        }
        dismiss();
    }
}
