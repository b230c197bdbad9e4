/*
 * Connects a ScoreKeyboardActivity to the views of its layout: two RMSwitch toggles, two
 * RecyclerViews, two buttons and a LinearLayout, all looked up by id and stored on the activity.
 * Both buttons get debouncing click listeners that call the activity's onViewClicked, which must
 * tell them apart by view id. unbind clears the fields and listeners and throws if called a second
 * time.
 */
package com.dratalio.zsyte.ui.activity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rm.rmswitch.RMSwitch;
import com.dratalio.zsyte.R;

public class ScoreKeyboardActivity_ViewBinding implements Unbinder {
  private ScoreKeyboardActivity target;

  /**
   * The button views are kept so unbind can remove their click listeners.
   */
  private View againReverseView;
  private View againSaveView;

  public ScoreKeyboardActivity_ViewBinding(final ScoreKeyboardActivity target, View source) {
    this.target = target;

    View view;
    target.mSwitchReverse = Utils.findRequiredViewAsType(source, R.id.keyboard_switch_reverse, "field 'mSwitchReverse'", RMSwitch.class);
    target.mSwitchJoin = Utils.findRequiredViewAsType(source, R.id.keyboard_switch_join, "field 'mSwitchJoin'", RMSwitch.class);
    // The field names differ from the ids: scoreRecyclerView uses R.id.recyclerView and
    // selectRecyclerView uses R.id.sortRecyclerView.
    target.scoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'scoreRecyclerView'", RecyclerView.class);
    target.selectRecyclerView = Utils.findRequiredViewAsType(source, R.id.sortRecyclerView, "field 'selectRecyclerView'", RecyclerView.class);
    // Found once as a View, then cast to AppCompatButton, so the same instance is stored on the
    // activity and gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_keyboard_again_reverse, "field 'againReverse' and method 'onViewClicked'");
    target.againReverse = Utils.castView(view, R.id.btn_keyboard_again_reverse, "field 'againReverse'", AppCompatButton.class);
    againReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keyboard_save, "field 'againSave' and method 'onViewClicked'");
    target.againSave = Utils.castView(view, R.id.btn_keyboard_save, "field 'againSave'", AppCompatButton.class);
    againSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.joinRootView = Utils.findRequiredViewAsType(source, R.id.join_root_view, "field 'joinRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a repeated unbind fails at the null check
    // instead of touching the views again.
    ScoreKeyboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchReverse = null;
    target.mSwitchJoin = null;
    target.scoreRecyclerView = null;
    target.selectRecyclerView = null;
    target.againReverse = null;
    target.againSave = null;
    target.joinRootView = null;

    // Detaching the listeners releases the anonymous listeners that capture the activity.
    againReverseView.setOnClickListener(null);
    againReverseView = null;
    againSaveView.setOnClickListener(null);
    againSaveView = null;
  }
}
