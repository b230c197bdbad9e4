// Stand-in for Android-PickerView (com.bigkoo.pickerview), which isn't served here:
// the options picker: one wheel of the items given to setPicker (their toString()), or, given a second level,
// a second wheel below it with the second-level items of the first wheel's item; submit reports the indexes.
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
    private WheelView wheel2;
    private List<? extends List<T>> options2Items = new ArrayList<>();

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initViews();
        addTitleBar(this::returnData);
        wheel = newWheel(0);
    }

    private WheelView newWheel(int level) {
        WheelView view = new WheelView(context);
        view.setBackgroundColor(mPickerOptions.bgColorWheel);
        view.setTextSize(mPickerOptions.textSizeContent);
        view.setCyclic(mPickerOptions.cyclic);
        view.setTextColorCenter(mPickerOptions.textColorCenter);
        view.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        view.setLabel(mPickerOptions.labels[level]);
        contentContainer.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private static <T> WheelAdapter<T> adapterOf(List<T> optionsItems) {
        final List<T> items = optionsItems == null ? new ArrayList<>() : new ArrayList<>(optionsItems);
        return new WheelAdapter<T>() {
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
        };
    }

    public void setPicker(List<T> optionsItems) {
        wheel.setAdapter(adapterOf(optionsItems));
        wheel.setCurrentItem(mPickerOptions.option1);
    }

    /**
     * Linked levels, as the library's: the second wheel lists options2Items' entry for the first wheel's
     * item, and goes back to its first item when the first wheel moves.
     */
    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        setPicker(options1Items);
        this.options2Items = options2Items == null ? new ArrayList<>() : options2Items;
        if (wheel2 == null) {
            wheel2 = newWheel(1);
            wheel.setOnItemSelectedListener(index -> showOptions2(index, 0));
        }
        showOptions2(wheel.getCurrentItem(), mPickerOptions.option2);
    }

    private void showOptions2(int option1, int option2) {
        wheel2.setAdapter(adapterOf(option1 < options2Items.size() ? options2Items.get(option1) : null));
        wheel2.setCurrentItem(option2);
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        wheel.setCurrentItem(option1);
    }

    /** Reports the picked indexes (0 for a level not shown) to the builder's listener, then closes. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), wheel2 == null ? 0 : wheel2.getCurrentItem(), 0, clickView);
        }
        dismiss();
    }
}
