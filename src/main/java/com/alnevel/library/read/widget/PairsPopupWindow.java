/*
 * Shows a full-screen, translucent pairing popup built around one list, whose layout depends on
 * the type given at construction. Type 1 uses a two-column people grid with first, second and
 * arbitration mode buttons; any other type uses a one-column progress list with a topic header.
 * Callers build it with a PopupCallback, then call updateContent, which sizes the list from the
 * largest data set, fills the header, loads the default list and shows the popup below an anchor.
 * The mode buttons swap the adapter's data through setData. The callback binds every row and
 * receives clicks on the popup's window view. After release, updateContent and setData do nothing.
 */
package com.alnevel.library.read.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.screen.ScreenUtils;

import com.alnevel.library.read.R;
import com.alnevel.library.read.utils.TopicTypeButtons;

import java.util.List;

import adapter.RecyclerAdapterBuilder;
/**
 * @description: 阅卷配对popupWindow
 */
public class PairsPopupWindow<T> extends PopupWindow {

    /**
     * Fixed at construction; selects the layouts, the grid column count, the per-row height unit
     * in adjustHeight and which header updateContent fills.
     */
    private int type;
    /**
     * Row layout passed to the adapter; it matches the type's popup layout.
     */
    private int layoutId;
    private RecyclerView recyclerView;
    private RecyclerAdapterBuilder<T> adapter;
    private PopupCallback<T> listener;
    private View contentView;

    /**
     * Only type value handled specially; every other value takes the progress branch.
     */
    private static final int TYPE_PEOPLE = 1;


    /**
     * Instantiates a new Pairs popup window.
     *
     * @param context  the context
     * @param type     the type
     * @param listener the listener
     */
    @SuppressLint("InflateParams")
    public PairsPopupWindow(Context context, int type, PopupCallback<T> listener) {
        super(context);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setClippingEnabled(false);
        // Fills the whole window; clipping is off so the window may extend past the screen edges,
        // and the background is a translucent colour.
        setBackgroundDrawable(AppUtils.getDrawable(R.color.transparent50_blank));

        this.type = type;
        this.listener = listener;
        if (type == TYPE_PEOPLE) {
            layoutId = R.layout.read_item_pairs_popup_marking_people;
            contentView = LayoutInflater.from(context).inflate(R.layout.read_popup_pairs_marking_people, null, false);
            recyclerView = contentView.findViewById(R.id.popup_marking_people_recycler_view);
            // A click on this view only forwards to onWindowClick; the popup does not dismiss
            // itself here.
            contentView.findViewById(R.id.windows_popup_marking_people_view).setOnClickListener(v -> onPeopleViewClick(listener, v));
        } else {
            layoutId = R.layout.read_item_pairs_popup_marking_progress;
            contentView = LayoutInflater.from(context).inflate(R.layout.read_popup_pairs_marking_progress, null, false);
            recyclerView = contentView.findViewById(R.id.popup_marking_progress_recycler_view);
            contentView.findViewById(R.id.windows_popup_marking_progress_view).setOnClickListener(v -> onProgressViewClick(listener, v));
        }

        // Must run before setData, because the adapter is created here and setData does nothing
        // while it is null.
        setupRecycler(recyclerView, layoutId, context);
        setContentView(contentView);
    }


    private void setupRecycler(RecyclerView recyclerView, int layoutId, Context context) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(context, type == TYPE_PEOPLE ? 2 : 1));
        // The adapter field is assigned inside this same expression; the bind lambda reads it only
        // later, when rows are bound, so it is set by then.
        recyclerView.setAdapter(adapter = (RecyclerAdapterBuilder<T>) new RecyclerAdapterBuilder<T>().setRecyclerView(recyclerView).setLayoutId(layoutId).setOnBindListener((holder, position, data) -> {
            // Hides the divider under the last row: with 4 items, position 3 gets GONE and
            // positions 0 to 2 get VISIBLE.
            holder.getView(R.id.item_popup_marking_progress_bottom_line).setVisibility(position == adapter.getData().size() - 1 ? View.GONE : View.VISIBLE);
            listener.onBindItem(holder, position, (T) data);
        }));
    }


    /**
     * Forwards a click on the people layout's window view to the callback.
     */
    private static void onPeopleViewClick(PopupCallback listener, View v) {
        listener.onWindowClick();
    }


    private static void onProgressViewClick(PopupCallback listener, View v) {
        listener.onWindowClick();
    }


    /**
     * Ignores a click on the already selected button; otherwise selects first mode, clears the
     * other two and loads the given list, which updateContent wires to defaultData.
     */
    private void onFirstModeClick(AppCompatTextView mFirstModeTv, AppCompatTextView mSecondModeTv,
                                  AppCompatTextView mArbitrationModeTv, List<T> data, View v) {
        if (mFirstModeTv.isSelected()) {
            return;
        }
        setModeSelected(mFirstModeTv, mSecondModeTv, true);
        mArbitrationModeTv.setSelected(false);
        setData(data);
    }


    /**
     * Same as the first-mode handler, but selects second mode and loads firstData as wired in
     * updateContent.
     */
    private void onSecondModeClick(AppCompatTextView mSecondModeTv, AppCompatTextView mFirstModeTv,
                                   AppCompatTextView mArbitrationModeTv, List<T> data, View v) {
        if (mSecondModeTv.isSelected()) {
            return;
        }
        setModeSelected(mFirstModeTv, mSecondModeTv, false);
        mArbitrationModeTv.setSelected(false);
        setData(data);
    }


    /**
     * Selects arbitration alone, clearing both other modes, and loads secondData as wired in
     * updateContent.
     */
    private void onArbitrationModeClick(AppCompatTextView mArbitrationModeTv, AppCompatTextView mFirstModeTv,
                                        AppCompatTextView mSecondModeTv, List<T> data, View v) {
        if (mArbitrationModeTv.isSelected()) {
            return;
        }
        mFirstModeTv.setSelected(false);
        mSecondModeTv.setSelected(false);
        mArbitrationModeTv.setSelected(true);
        setData(data);
    }


    /**
     * Row count is maxSize divided by 2, rounded up: maxSize 5 gives 2 plus 1 = 3 rows. With
     * density 2 and the people type, that is 3 * 2 * 50 = 300 px. The progress type uses 120 dp
     * per row.
     */
    private void adjustHeight(int maxSize) {
        int info = maxSize % 2;
        int index = maxSize / 2;
        if (info != 0) {
            index = index + 1;
        }
        int maxHeight = getContentView().getResources().getDisplayMetrics().heightPixels / 2;
        int listHeight = (int) (index * getContentView().getResources().getDisplayMetrics().density * (type == TYPE_PEOPLE ? 50 : 120));
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // Caps the list at half the display height: on a 1920 px display maxHeight is 960, so a
        // 300 px list keeps 300 px, while a list of 960 px or more gets 760 px.
        linearParams.height = maxHeight <= listHeight ? maxHeight - 200 : listHeight;
        recyclerView.setLayoutParams(linearParams);
    }


    private void setModeSelected(AppCompatTextView mFirstModeTv, AppCompatTextView mSecondModeTv, boolean isFirstMode) {
        mFirstModeTv.setSelected(isFirstMode);
        mSecondModeTv.setSelected(!isFirstMode);
    }


    /**
     * Show at.
     *
     * @param view the view
     */
    public void showAt(View view) {
        // Before Android N, or when the height is WRAP_CONTENT, the height becomes the display
        // height minus the anchor's visible bottom edge, and the popup drops down from the anchor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || getHeight() == WindowManager.LayoutParams.WRAP_CONTENT) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            setHeight(view.getResources().getDisplayMetrics().heightPixels - rect.bottom);
            super.showAsDropDown(view);
            return;
        }
        int screenHeight = ScreenUtils.getScreenHeight(view.getContext());
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Space below the anchor: on a 2000 px screen, an anchor whose top is at 300 px and whose
        // height is 100 px leaves 1600 px.
        int rvHeight = screenHeight - location[1] - view.getHeight();
        // Keeps an explicit positive height that fits below the anchor. The MATCH_PARENT set in
        // the constructor is negative, so it takes the else branch and is replaced by the space
        // below the anchor.
        if (getHeight() > 0 && getHeight() < rvHeight) {
            super.showAsDropDown(view);
        } else {
            this.setHeight(rvHeight);
            super.showAsDropDown(view);
        }
    }

    /**
     * Release.
     */
    public void release() {
        // Drops the references to the view, list, callback and adapter; later updateContent and
        // setData calls return without effect.
        if (contentView != null) {
            contentView = null;
        }

        if (recyclerView != null) {
            recyclerView = null;
        }

        if (listener != null) {
            listener = null;
        }

        if (adapter != null) {
            adapter = null;
        }
    }

    /**
     * Update content.
     *
     * @param anchor      the anchor
     * @param defaultData the default data
     * @param firstData   the first data
     * @param secondData  the second data
     * @param isAbnormal  the is abnormal
     * @param titleText   the title text
     * @param n           the topic index
     * @param questionNo  the question no
     * @param questionTag the question tag
     */
    public void updateContent(View anchor, List<T> defaultData, List<T> firstData, List<T> secondData,
                              boolean isAbnormal, CharSequence titleText, String n, int questionNo, String questionTag) {
        // Returns without showing anything once release has run.
        if (contentView == null || recyclerView == null) {
            return;
        }
        // Sized from the largest of the three lists, so switching mode later never needs a resize.
        adjustHeight(Math.max(Math.max(defaultData.size(), firstData.size()), secondData.size()));
        AppCompatTextView mTitleTv = contentView.findViewById(R.id.popup_pairs_title_tv);
        mTitleTv.setText(titleText);

        if (type == TYPE_PEOPLE) {
            FrameLayout mLayout = contentView.findViewById(R.id.popup_marking_people_fl_layout);
            mLayout.setVisibility(isAbnormal ? View.VISIBLE : View.GONE);

            if (isAbnormal) {
                AppCompatTextView mFirstModeTv = contentView.findViewById(R.id.popup_marking_people_first_mode_tv);
                AppCompatTextView mSecondModeTv = contentView.findViewById(R.id.popup_marking_people_second_mode_tv);
                AppCompatTextView mArbitrationModeTv = contentView.findViewById(R.id.popup_marking_people_arbitration_mode_tv);
                // Each call resets the selection to first mode, matching the defaultData loaded
                // below.
                setModeSelected(mFirstModeTv, mSecondModeTv, true);
                mArbitrationModeTv.setSelected(false);
                // Listeners are set again on every call, so they use the lists from the latest
                // call.
                mFirstModeTv.setOnClickListener(v -> onFirstModeClick(mFirstModeTv, mSecondModeTv, mArbitrationModeTv, defaultData, v));
                mSecondModeTv.setOnClickListener(v -> onSecondModeClick(mSecondModeTv, mFirstModeTv, mArbitrationModeTv, firstData, v));
                mArbitrationModeTv.setOnClickListener(v -> onArbitrationModeClick(mArbitrationModeTv, mFirstModeTv, mSecondModeTv, secondData, v));
            }
        } else {
            AppCompatTextView titleNumber = contentView.findViewById(R.id.item_popup_progress_topic_num_tv);
            // Puts n into the topic index format string.
            titleNumber.setText(String.format(AppUtils.getString(R.string.read_topic_index), n));
            AppCompatTextView titleType = contentView.findViewById(R.id.item_popup_progress_topic_type_tv);
            // With a null or empty tag the type button comes from questionNo alone; otherwise the
            // tag text is applied too.
            if (TextUtils.isEmpty(questionTag)) {
                TopicTypeButtons.setTopicTypeButton(titleType, questionNo);
            } else {
                TopicTypeButtons.setTopicTypeButtonText(titleType, questionNo, questionTag);
            }
        }

        // Fills the list before showing it, so the popup opens on the default list.
        this.setData(defaultData);
        this.showAt(anchor);
    }

    /**
     * Sets data.
     *
     * @param data the data
     */
    public void setData(List<T> data) {
        // Replaces the rows rather than appending to them; does nothing after release.
        if (adapter != null) {
            adapter.clear();
            adapter.addData(data);
        }
    }

}
