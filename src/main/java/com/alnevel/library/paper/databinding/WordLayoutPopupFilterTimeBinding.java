/*
 * Gives typed access to the 20 child views of the word_layout_popup_filter_time layout, plus its
 * ConstraintLayout root. The six WheelView fields, the text views and the containers are all
 * resolved once by bind, so later code reads fields instead of searching the tree. Both inflate
 * methods create the tree and pass its root to bind. bind checks each id in a fixed order and
 * stops at the first one that is missing. Only when all 20 are found does it cast the root and
 * call the private constructor, so a finished object never holds a null field. No state beyond
 * these final references is kept.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.alnevel.library.paper.R;

public final class WordLayoutPopupFilterTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of six WheelView fields (day, hour, min, month, second, year). Each is found by its own
   * id, and bind needs all six to be present.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayoutCompat itemPopupPaperFilterSpecialTime;

  @NonNull
  public final LinearLayout itemPopupPaperFilterTimeAppbar;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * Typed as a plain LinearLayout, so any LinearLayout subclass with this id passes the lookup.
   * Callers see only LinearLayout methods.
   */
  @NonNull
  public final LinearLayout timepicker;

  /**
   * Declared as plain View, so any view class with this id satisfies bind. The same holds for
   * wordFilterTimeLine.
   */
  @NonNull
  public final View wordFilterTimeBottomLine;

  @NonNull
  public final AppCompatTextView wordFilterTimeConfirm;

  @NonNull
  public final LinearLayoutCompat wordFilterTimeControl;

  @NonNull
  public final AppCompatTextView wordFilterTimeEndTime;

  @NonNull
  public final View wordFilterTimeLine;

  @NonNull
  public final LinearLayoutCompat wordFilterTimeLinearLayout;

  @NonNull
  public final AppCompatTextView wordFilterTimeRecentOneMonth;

  @NonNull
  public final AppCompatTextView wordFilterTimeRecentOneWeek;

  @NonNull
  public final AppCompatTextView wordFilterTimeRecentThreeMonth;

  @NonNull
  public final AppCompatTextView wordFilterTimeReset;

  @NonNull
  public final AppCompatTextView wordFilterTimeStartTime;

  @NonNull
  public final WheelView year;

  /**
   * Takes 21 arguments whose order must match the call in bind exactly. Seven are
   * AppCompatTextView and six are WheelView, so swapping two of the same type still compiles but
   * binds the wrong views.
   */
  private WordLayoutPopupFilterTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull LinearLayoutCompat itemPopupPaperFilterSpecialTime,
      @NonNull LinearLayout itemPopupPaperFilterTimeAppbar, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull View wordFilterTimeBottomLine, @NonNull AppCompatTextView wordFilterTimeConfirm,
      @NonNull LinearLayoutCompat wordFilterTimeControl,
      @NonNull AppCompatTextView wordFilterTimeEndTime, @NonNull View wordFilterTimeLine,
      @NonNull LinearLayoutCompat wordFilterTimeLinearLayout,
      @NonNull AppCompatTextView wordFilterTimeRecentOneMonth,
      @NonNull AppCompatTextView wordFilterTimeRecentOneWeek,
      @NonNull AppCompatTextView wordFilterTimeRecentThreeMonth,
      @NonNull AppCompatTextView wordFilterTimeReset,
      @NonNull AppCompatTextView wordFilterTimeStartTime, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.itemPopupPaperFilterSpecialTime = itemPopupPaperFilterSpecialTime;
    this.itemPopupPaperFilterTimeAppbar = itemPopupPaperFilterTimeAppbar;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.wordFilterTimeBottomLine = wordFilterTimeBottomLine;
    this.wordFilterTimeConfirm = wordFilterTimeConfirm;
    this.wordFilterTimeControl = wordFilterTimeControl;
    this.wordFilterTimeEndTime = wordFilterTimeEndTime;
    this.wordFilterTimeLine = wordFilterTimeLine;
    this.wordFilterTimeLinearLayout = wordFilterTimeLinearLayout;
    this.wordFilterTimeRecentOneMonth = wordFilterTimeRecentOneMonth;
    this.wordFilterTimeRecentOneWeek = wordFilterTimeRecentOneWeek;
    this.wordFilterTimeRecentThreeMonth = wordFilterTimeRecentThreeMonth;
    this.wordFilterTimeReset = wordFilterTimeReset;
    this.wordFilterTimeStartTime = wordFilterTimeStartTime;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordLayoutPopupFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not resolved and the popup content
    // stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordLayoutPopupFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach, so parent only shapes the layout
    // params. The addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.word_layout_popup_filter_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordLayoutPopupFilterTimeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The lookups run in field-name order and each one can end the block. For example, with day
      // present but hour and year both absent, the break happens at hour, and the message names
      // hour.
      id = R.id.day;
      // The generic lookup result is cast to WheelView on assignment, so a view of another class
      // carrying this id throws ClassCastException instead of being treated as missing.
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.itemPopupPaperFilterSpecialTime;
      LinearLayoutCompat itemPopupPaperFilterSpecialTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupPaperFilterSpecialTime == null) {
        break missingId;
      }

      id = R.id.itemPopupPaperFilterTimeAppbar;
      LinearLayout itemPopupPaperFilterTimeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupPaperFilterTimeAppbar == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.wordFilterTimeBottomLine;
      View wordFilterTimeBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (wordFilterTimeBottomLine == null) {
        break missingId;
      }

      id = R.id.wordFilterTimeConfirm;
      AppCompatTextView wordFilterTimeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (wordFilterTimeConfirm == null) {
        break missingId;
      }

      id = R.id.wordFilterTimeControl;
      LinearLayoutCompat wordFilterTimeControl = ViewBindings.findChildViewById(rootView, id);
      if (wordFilterTimeControl == null) {
        break missingId;
      }

      id = R.id.wordFilterTimeEndTime;
      AppCompatTextView wordFilterTimeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (wordFilterTimeEndTime == null) {
        break missingId;
      }

      id = R.id.wordFilterTimeLine;
      View wordFilterTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (wordFilterTimeLine == null) {
        break missingId;
      }

      id = R.id.wordFilterTimeLinearLayout;
      LinearLayoutCompat wordFilterTimeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordFilterTimeLinearLayout == null) {
        break missingId;
      }

      id = R.id.wordFilterTimeRecentOneMonth;
      AppCompatTextView wordFilterTimeRecentOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (wordFilterTimeRecentOneMonth == null) {
        break missingId;
      }

      id = R.id.wordFilterTimeRecentOneWeek;
      AppCompatTextView wordFilterTimeRecentOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (wordFilterTimeRecentOneWeek == null) {
        break missingId;
      }

      id = R.id.wordFilterTimeRecentThreeMonth;
      AppCompatTextView wordFilterTimeRecentThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (wordFilterTimeRecentThreeMonth == null) {
        break missingId;
      }

      id = R.id.wordFilterTimeReset;
      AppCompatTextView wordFilterTimeReset = ViewBindings.findChildViewById(rootView, id);
      if (wordFilterTimeReset == null) {
        break missingId;
      }

      id = R.id.wordFilterTimeStartTime;
      AppCompatTextView wordFilterTimeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (wordFilterTimeStartTime == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all 20 lookups succeed. So a wrong
      // root type is reported only when every child is present.
      return new WordLayoutPopupFilterTimeBinding((ConstraintLayout) rootView, day, hour,
          itemPopupPaperFilterSpecialTime, itemPopupPaperFilterTimeAppbar, min, month, second,
          timepicker, wordFilterTimeBottomLine, wordFilterTimeConfirm, wordFilterTimeControl,
          wordFilterTimeEndTime, wordFilterTimeLine, wordFilterTimeLinearLayout,
          wordFilterTimeRecentOneMonth, wordFilterTimeRecentOneWeek, wordFilterTimeRecentThreeMonth,
          wordFilterTimeReset, wordFilterTimeStartTime, year);
    }
    // id still holds the value that triggered the break; getResourceName converts it to a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
