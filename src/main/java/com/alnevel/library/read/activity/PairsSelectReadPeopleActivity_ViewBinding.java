/*
 * Binds the activity's view fields, the allot button's click handler and its colour and string
 * fields from a root view, and undoes the view part in unbind. The constructor looks up each view
 * by id, and every lookup is required, so a missing view or a wrong type makes binding fail with
 * an exception naming the field. unbind clears the view fields, detaches the click listener and
 * may run only once.
 */
package com.alnevel.library.read.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.alnevel.library.read.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PairsSelectReadPeopleActivity_ViewBinding implements Unbinder {

  private PairsSelectReadPeopleActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View btnAllotView;

  public PairsSelectReadPeopleActivity_ViewBinding(PairsSelectReadPeopleActivity target,
      View source) {
    this.target = target;

    target.sideBar = Utils.findRequiredViewAsType(source, R.id.pairs_select_read_people_sidebar, "field 'sideBar'", WaveSideBar.class);
    target.tvTopicNum = Utils.findRequiredViewAsType(source, R.id.pairs_read_topic_num_tv, "field 'tvTopicNum'", AppCompatTextView.class);
    target.tvTopicType = Utils.findRequiredViewAsType(source, R.id.pairs_read_topic_type_tv, "field 'tvTopicType'", AppCompatTextView.class);
    target.tvTaskNum = Utils.findRequiredViewAsType(source, R.id.pairs_read_task_num_tv, "field 'tvTaskNum'", AppCompatTextView.class);
    target.tvPairsMode = Utils.findRequiredViewAsType(source, R.id.pairs_read_topic_mode_tv, "field 'tvPairsMode'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.pairs_select_read_people_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivNetStatus = Utils.findRequiredViewAsType(source, R.id.pairs_select_read_people_iv_net_status, "field 'ivNetStatus'", AppCompatImageView.class);
    View view;
    // A single lookup feeds both the btnBriraRex field and the click handler, and the view is
    // kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.pairs_allot_task_btn, "field 'btnBriraRex' and method 'btnAllot'");
    target.btnBriraRex = Utils.castView(view, R.id.pairs_allot_task_btn, "field 'btnBriraRex'", AppCompatButton.class);
    btnAllotView = view;
    // Butter Knife's debouncing listener drops a repeated click that arrives before the previous
    // one has been handled in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAllot(p0);
      }
    });
    // Colour and strings are read once at bind time and are not touched by unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorOrange = ContextCompat.getColor(context, R.color.colorOrange);
    target.topicNumFormat = res.getString(R.string.read_topic_index);
    target.oneReview = res.getString(R.string.read_pairs_one_review);
    target.twoReview = res.getString(R.string.read_pairs_two_review);
  }

  @Override
  public void unbind() {
    PairsSelectReadPeopleActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sideBar = null;
    target.tvTopicNum = null;
    target.tvTopicType = null;
    target.tvTaskNum = null;
    target.tvPairsMode = null;
    target.recyclerView = null;
    target.ivNetStatus = null;
    target.btnBriraRex = null;

    // Detaching the listener drops the button's reference to the activity.
    btnAllotView.setOnClickListener(null);
    btnAllotView = null;
  }
}
