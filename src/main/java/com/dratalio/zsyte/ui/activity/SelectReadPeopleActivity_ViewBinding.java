/*
 * Binds SelectReadPeopleActivity's views from the inflated layout, wires the forward button to
 * btnAllot, and undoes both on unbind. Each lookup fails with the quoted field description if a
 * view is missing or has another type. The button view is kept in btnAllotView so unbind can
 * detach its listener.
 */
package com.dratalio.zsyte.ui.activity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.dratalio.zsyte.R;

public class SelectReadPeopleActivity_ViewBinding implements Unbinder {
  private SelectReadPeopleActivity target;

  /**
   * Held only so unbind can remove the click listener from the same view it was set on.
   */
  private View btnAllotView;

  public SelectReadPeopleActivity_ViewBinding(final SelectReadPeopleActivity target,
      View source) {
    this.target = target;

    View view;
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sideBar'", WaveSideBar.class);
    target.tvTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_topicNum, "field 'tvTopicNum'", AppCompatTextView.class);
    target.tvTopicType = Utils.findRequiredViewAsType(source, R.id.tv_topicType, "field 'tvTopicType'", AppCompatTextView.class);
    target.tvTaskNum = Utils.findRequiredViewAsType(source, R.id.tv_taskNum, "field 'tvTaskNum'", AppCompatTextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_peopleNum, "field 'tvPeopleNum'", AppCompatTextView.class);
    target.recyclerBase = Utils.findRequiredViewAsType(source, R.id.recycler_base, "field 'recyclerBase'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_briraRex, "field 'btnBriraRex' and method 'btnAllot'");
    target.btnBriraRex = Utils.castView(view, R.id.btn_briraRex, "field 'btnBriraRex'", AppCompatButton.class);
    btnAllotView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnAllot(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectReadPeopleActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sideBar = null;
    target.tvTopicNum = null;
    target.tvTopicType = null;
    target.tvTaskNum = null;
    target.tvPeopleNum = null;
    target.recyclerBase = null;
    target.btnBriraRex = null;

    btnAllotView.setOnClickListener(null);
    btnAllotView = null;
  }
}
