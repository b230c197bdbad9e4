/*
 * Gives typed access to the views of the ai_job_activity_create_job layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads inflate the layout and then call bind, and bind can
 * also be given a root that was inflated elsewhere. bind looks up six required children by id in a
 * fixed order and builds the instance only if all six are found; otherwise it throws and names the
 * first id that is missing. After construction nothing in the instance changes.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.intellect.widget.TwoLinesTagView;

public final class AiJobActivityCreateJobBinding implements ViewBinding {
  /**
   * This is the same view that bind received, kept under its narrowed type so getRoot can return
   * it without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat aiJobCreateJobNullLl;

  @NonNull
  public final BLTextView aiJobCreateJobPublish;

  @NonNull
  public final AppCompatImageView aiJobCreateJobSelect;

  @NonNull
  public final TwoLinesTagView aiJobCreateJobTagView;

  @NonNull
  public final RecyclerView aiJobCreateJobTopicRv;

  @NonNull
  public final AppCompatTextView aiJobCreateJobTvNum;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private AiJobActivityCreateJobBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat aiJobCreateJobNullLl,
      @NonNull BLTextView aiJobCreateJobPublish, @NonNull AppCompatImageView aiJobCreateJobSelect,
      @NonNull TwoLinesTagView aiJobCreateJobTagView, @NonNull RecyclerView aiJobCreateJobTopicRv,
      @NonNull AppCompatTextView aiJobCreateJobTvNum) {
    this.rootView = rootView;
    this.aiJobCreateJobNullLl = aiJobCreateJobNullLl;
    this.aiJobCreateJobPublish = aiJobCreateJobPublish;
    this.aiJobCreateJobSelect = aiJobCreateJobSelect;
    this.aiJobCreateJobTagView = aiJobCreateJobTagView;
    this.aiJobCreateJobTopicRv = aiJobCreateJobTopicRv;
    this.aiJobCreateJobTvNum = aiJobCreateJobTvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AiJobActivityCreateJobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiJobActivityCreateJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params, and adding the
    // view separately keeps one path for both cases.
    View root = inflater.inflate(R.layout.ai_job_activity_create_job, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiJobActivityCreateJobBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ai_job_create_job_null_ll;
      LinearLayoutCompat aiJobCreateJobNullLl = ViewBindings.findChildViewById(rootView, id);
      if (aiJobCreateJobNullLl == null) {
        break missingId;
      }

      id = R.id.aiJobCreateJobPublish;
      BLTextView aiJobCreateJobPublish = ViewBindings.findChildViewById(rootView, id);
      if (aiJobCreateJobPublish == null) {
        break missingId;
      }

      id = R.id.ai_job_create_job_select;
      AppCompatImageView aiJobCreateJobSelect = ViewBindings.findChildViewById(rootView, id);
      if (aiJobCreateJobSelect == null) {
        break missingId;
      }

      id = R.id.ai_job_create_job_tag_view;
      TwoLinesTagView aiJobCreateJobTagView = ViewBindings.findChildViewById(rootView, id);
      if (aiJobCreateJobTagView == null) {
        break missingId;
      }

      id = R.id.ai_job_create_job_topic_rv;
      RecyclerView aiJobCreateJobTopicRv = ViewBindings.findChildViewById(rootView, id);
      if (aiJobCreateJobTopicRv == null) {
        break missingId;
      }

      id = R.id.ai_job_create_job_tv_num;
      AppCompatTextView aiJobCreateJobTvNum = ViewBindings.findChildViewById(rootView, id);
      if (aiJobCreateJobTvNum == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new AiJobActivityCreateJobBinding((LinearLayoutCompat) rootView, aiJobCreateJobNullLl,
          aiJobCreateJobPublish, aiJobCreateJobSelect, aiJobCreateJobTagView, aiJobCreateJobTopicRv,
          aiJobCreateJobTvNum);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if the
    // first three views are found and the tag view is not, id is R.id.ai_job_create_job_tag_view
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
