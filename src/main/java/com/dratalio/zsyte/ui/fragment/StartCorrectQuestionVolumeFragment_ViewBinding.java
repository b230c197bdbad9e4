/*
 * Connects three views in the fragment's layout to the fragment's fields and forwards taps on the
 * status image to the fragment's onClick. unbind reverses this, and may be called only once.
 */
package com.dratalio.zsyte.ui.fragment;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

public class StartCorrectQuestionVolumeFragment_ViewBinding implements Unbinder {
  private StartCorrectQuestionVolumeFragment fragment;

  private View netStatusView;

  public StartCorrectQuestionVolumeFragment_ViewBinding(final StartCorrectQuestionVolumeFragment fragment, View source) {
    this.fragment = fragment;

    fragment.editText = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editText'", AppCompatEditText.class);
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_base, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // The status image is both a bound field and a click target. It is kept in netStatusView so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_net_status, "field 'ivNetStatus' and method 'onClick'");
    fragment.ivNetStatus = Utils.castView(view, R.id.iv_net_status, "field 'ivNetStatus'", AppCompatImageView.class);
    netStatusView = view;
    // Butter Knife's debouncing listener drops repeat taps that arrive before the current one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StartCorrectQuestionVolumeFragment fragment = this.fragment;
    // A second unbind throws instead of clearing twice.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.editText = null;
    fragment.mRecyclerView = null;
    fragment.ivNetStatus = null;

    // Removing the listener drops the reference from the view back to the fragment.
    netStatusView.setOnClickListener(null);
    netStatusView = null;
  }
}
