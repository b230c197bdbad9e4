/*
 * Binds the ai_job_fragment_intellect_topic layout, exposing its ConstraintLayout root and twelve
 * required children: three layout containers, a RecyclerView, a BLTextView, a BLEditText, five
 * image views and a text view. Both inflate overloads load the layout and pass it to bind. bind
 * resolves the children one by one and constructs the binding only when all twelve exist. Callers
 * reach the views through public final fields, which do not change after construction.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

public final class AiJobFragmentIntellectTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, while the two fields after it use BLConstraintLayout; bind declares
   * matching local types, so the layout must use these classes or subclasses of them.
   */
  @NonNull
  public final ConstraintLayout aiJopGroupQuestions1;

  @NonNull
  public final BLConstraintLayout aiJopGroupQuestionsBl1;

  @NonNull
  public final BLConstraintLayout aiJopGroupQuestionsBl2;

  @NonNull
  public final RecyclerView aiJopGroupQuestionsClassHourRv;

  @NonNull
  public final BLTextView aiJopGroupQuestionsCreateJob;

  @NonNull
  public final AppCompatImageView aiJopGroupQuestionsImg1;

  @NonNull
  public final AppCompatImageView aiJopGroupQuestionsImg2;

  @NonNull
  public final AppCompatImageView aiJopGroupQuestionsSelect;

  @NonNull
  public final AppCompatTextView aiJopGroupQuestionsText1;

  @NonNull
  public final BLEditText aiJopGroupQuestionsTopicNum;

  @NonNull
  public final AppCompatImageView aiJopGroupQuestionsTopicNumAdd;

  @NonNull
  public final AppCompatImageView aiJopGroupQuestionsTopicNumSubtract;

  /**
   * Takes all twelve children in the same order in which bind finds them; private access means
   * every instance passes through bind's null checks.
   */
  private AiJobFragmentIntellectTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aiJopGroupQuestions1,
      @NonNull BLConstraintLayout aiJopGroupQuestionsBl1,
      @NonNull BLConstraintLayout aiJopGroupQuestionsBl2,
      @NonNull RecyclerView aiJopGroupQuestionsClassHourRv,
      @NonNull BLTextView aiJopGroupQuestionsCreateJob,
      @NonNull AppCompatImageView aiJopGroupQuestionsImg1,
      @NonNull AppCompatImageView aiJopGroupQuestionsImg2,
      @NonNull AppCompatImageView aiJopGroupQuestionsSelect,
      @NonNull AppCompatTextView aiJopGroupQuestionsText1,
      @NonNull BLEditText aiJopGroupQuestionsTopicNum,
      @NonNull AppCompatImageView aiJopGroupQuestionsTopicNumAdd,
      @NonNull AppCompatImageView aiJopGroupQuestionsTopicNumSubtract) {
    this.rootView = rootView;
    this.aiJopGroupQuestions1 = aiJopGroupQuestions1;
    this.aiJopGroupQuestionsBl1 = aiJopGroupQuestionsBl1;
    this.aiJopGroupQuestionsBl2 = aiJopGroupQuestionsBl2;
    this.aiJopGroupQuestionsClassHourRv = aiJopGroupQuestionsClassHourRv;
    this.aiJopGroupQuestionsCreateJob = aiJopGroupQuestionsCreateJob;
    this.aiJopGroupQuestionsImg1 = aiJopGroupQuestionsImg1;
    this.aiJopGroupQuestionsImg2 = aiJopGroupQuestionsImg2;
    this.aiJopGroupQuestionsSelect = aiJopGroupQuestionsSelect;
    this.aiJopGroupQuestionsText1 = aiJopGroupQuestionsText1;
    this.aiJopGroupQuestionsTopicNum = aiJopGroupQuestionsTopicNum;
    this.aiJopGroupQuestionsTopicNumAdd = aiJopGroupQuestionsTopicNumAdd;
    this.aiJopGroupQuestionsTopicNumSubtract = aiJopGroupQuestionsTopicNumSubtract;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout attributes on the root that need a container to resolve are
   * not turned into layout params here.
   */
  @NonNull
  public static AiJobFragmentIntellectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiJobFragmentIntellectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root rather than parent, while
    // parent still shapes its layout params; when attachToParent is true, addView attaches it and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.ai_job_fragment_intellect_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiJobFragmentIntellectTopicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order. The order only decides which id is reported when several are
      // missing, since any single miss aborts the whole bind.
      id = R.id.ai_jop_group_questions_1;
      ConstraintLayout aiJopGroupQuestions1 = ViewBindings.findChildViewById(rootView, id);
      if (aiJopGroupQuestions1 == null) {
        break missingId;
      }

      id = R.id.ai_jop_group_questions_bl_1;
      BLConstraintLayout aiJopGroupQuestionsBl1 = ViewBindings.findChildViewById(rootView, id);
      if (aiJopGroupQuestionsBl1 == null) {
        break missingId;
      }

      id = R.id.ai_jop_group_questions_bl_2;
      BLConstraintLayout aiJopGroupQuestionsBl2 = ViewBindings.findChildViewById(rootView, id);
      if (aiJopGroupQuestionsBl2 == null) {
        break missingId;
      }

      id = R.id.ai_jop_group_questions_class_hour_rv;
      RecyclerView aiJopGroupQuestionsClassHourRv = ViewBindings.findChildViewById(rootView, id);
      if (aiJopGroupQuestionsClassHourRv == null) {
        break missingId;
      }

      id = R.id.ai_jop_group_questions_create_job;
      BLTextView aiJopGroupQuestionsCreateJob = ViewBindings.findChildViewById(rootView, id);
      if (aiJopGroupQuestionsCreateJob == null) {
        break missingId;
      }

      id = R.id.ai_jop_group_questions_img_1;
      AppCompatImageView aiJopGroupQuestionsImg1 = ViewBindings.findChildViewById(rootView, id);
      if (aiJopGroupQuestionsImg1 == null) {
        break missingId;
      }

      id = R.id.ai_jop_group_questions_img_2;
      AppCompatImageView aiJopGroupQuestionsImg2 = ViewBindings.findChildViewById(rootView, id);
      if (aiJopGroupQuestionsImg2 == null) {
        break missingId;
      }

      id = R.id.ai_jop_group_questions_select;
      AppCompatImageView aiJopGroupQuestionsSelect = ViewBindings.findChildViewById(rootView, id);
      if (aiJopGroupQuestionsSelect == null) {
        break missingId;
      }

      id = R.id.ai_jop_group_questions_text_1;
      AppCompatTextView aiJopGroupQuestionsText1 = ViewBindings.findChildViewById(rootView, id);
      if (aiJopGroupQuestionsText1 == null) {
        break missingId;
      }

      id = R.id.ai_jop_group_questions_topic_num;
      // A view of the wrong type under this id, for example an EditText that is not a BLEditText,
      // fails here with ClassCastException rather than with the missing-view error, because the
      // generic lookup result is cast on assignment.
      BLEditText aiJopGroupQuestionsTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (aiJopGroupQuestionsTopicNum == null) {
        break missingId;
      }

      id = R.id.ai_jop_group_questions_topic_num_add;
      AppCompatImageView aiJopGroupQuestionsTopicNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (aiJopGroupQuestionsTopicNumAdd == null) {
        break missingId;
      }

      id = R.id.ai_jop_group_questions_topic_num_subtract;
      AppCompatImageView aiJopGroupQuestionsTopicNumSubtract = ViewBindings.findChildViewById(rootView, id);
      if (aiJopGroupQuestionsTopicNumSubtract == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so no argument is null; the root must still
      // be a ConstraintLayout for the cast to pass.
      return new AiJobFragmentIntellectTopicBinding((ConstraintLayout) rootView,
          aiJopGroupQuestions1, aiJopGroupQuestionsBl1, aiJopGroupQuestionsBl2,
          aiJopGroupQuestionsClassHourRv, aiJopGroupQuestionsCreateJob, aiJopGroupQuestionsImg1,
          aiJopGroupQuestionsImg2, aiJopGroupQuestionsSelect, aiJopGroupQuestionsText1,
          aiJopGroupQuestionsTopicNum, aiJopGroupQuestionsTopicNumAdd,
          aiJopGroupQuestionsTopicNumSubtract);
    }
    // With twelve lookups, the reported id is the first missing one in order: if the first nine
    // are found but ai_jop_group_questions_topic_num is absent, the message names it even when the
    // add and subtract views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
