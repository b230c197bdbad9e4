/*
 * Binds the list, the commit button and the frame that holds it from the inflated view into
 * StartCorrectCommentFragment's fields by id. ButterKnife's findRequiredViewAsType throws if a
 * view is missing or has another type. unbind nulls those fields and the target, so calling it a
 * second time throws IllegalStateException.
 */
package com.dratalio.zsyte.ui.fragment;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

public class StartCorrectCommentFragment_ViewBinding implements Unbinder {
  private StartCorrectCommentFragment target;

  public StartCorrectCommentFragment_ViewBinding(StartCorrectCommentFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_base, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.flLayout, "field 'flLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StartCorrectCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnCommit = null;
    target.flLayout = null;
  }
}
