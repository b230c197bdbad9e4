/*
 * Binds the word_popup_more_choice layout, a LinearLayoutCompat root with ten required children:
 * three RecyclerViews, four plain text views, one image view and two BLTextViews. inflate builds
 * the layout and hands it to bind, which looks up the ten ids in a fixed sequence and stops at the
 * first that is not found. The private constructor runs only when all ten resolve, so every public
 * field of a returned instance is non-null. This class sets no adapters, data or listeners; it
 * only holds the references.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WordPopupMoreChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLImageView wordPopupCoreVocabularyIv;

  @NonNull
  public final AppCompatTextView wordPopupCoreVocabularyTv;

  /**
   * Declared as plain RecyclerView, so bind's cast accepts any RecyclerView subclass under this
   * id; adapter and layout manager are left for callers to set.
   */
  @NonNull
  public final RecyclerView wordPopupMoreChoiceGradeRv;

  @NonNull
  public final AppCompatTextView wordPopupMoreChoiceGradeTv;

  @NonNull
  public final AppCompatTextView wordPopupMoreChoiceStage;

  @NonNull
  public final RecyclerView wordPopupMoreChoiceStageRv;

  @NonNull
  public final AppCompatTextView wordPopupMorePartOfSpeech;

  @NonNull
  public final RecyclerView wordPopupMorePartOfSpeechRv;

  /**
   * One of two BLTextView actions at the end of the lookup order; if both are missing only this
   * one is named, because its check runs first.
   */
  @NonNull
  public final BLTextView wordPopupThemeContextCompleteTv;

  @NonNull
  public final BLTextView wordPopupThemeContextResetTv;

  private WordPopupMoreChoiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLImageView wordPopupCoreVocabularyIv,
      @NonNull AppCompatTextView wordPopupCoreVocabularyTv,
      @NonNull RecyclerView wordPopupMoreChoiceGradeRv,
      @NonNull AppCompatTextView wordPopupMoreChoiceGradeTv,
      @NonNull AppCompatTextView wordPopupMoreChoiceStage,
      @NonNull RecyclerView wordPopupMoreChoiceStageRv,
      @NonNull AppCompatTextView wordPopupMorePartOfSpeech,
      @NonNull RecyclerView wordPopupMorePartOfSpeechRv,
      @NonNull BLTextView wordPopupThemeContextCompleteTv,
      @NonNull BLTextView wordPopupThemeContextResetTv) {
    this.rootView = rootView;
    this.wordPopupCoreVocabularyIv = wordPopupCoreVocabularyIv;
    this.wordPopupCoreVocabularyTv = wordPopupCoreVocabularyTv;
    this.wordPopupMoreChoiceGradeRv = wordPopupMoreChoiceGradeRv;
    this.wordPopupMoreChoiceGradeTv = wordPopupMoreChoiceGradeTv;
    this.wordPopupMoreChoiceStage = wordPopupMoreChoiceStage;
    this.wordPopupMoreChoiceStageRv = wordPopupMoreChoiceStageRv;
    this.wordPopupMorePartOfSpeech = wordPopupMorePartOfSpeech;
    this.wordPopupMorePartOfSpeechRv = wordPopupMorePartOfSpeechRv;
    this.wordPopupThemeContextCompleteTv = wordPopupThemeContextCompleteTv;
    this.wordPopupThemeContextResetTv = wordPopupThemeContextResetTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WordPopupMoreChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so layout attributes on the root element get no container to
    // create layout parameters from and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordPopupMoreChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixing the inflater's attach flag to false keeps the returned view equal to the layout root,
    // which bind casts; the later parent.addView needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.word_popup_more_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordPopupMoreChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if the first five lookups succeed and word_popup_more_choice_stage_rv is
    // absent, the sixth break leaves id on that id, the five views found are dropped, and the
    // exception names stage_rv rather than any later missing id.
    missingId: {
      id = R.id.word_popup_core_vocabulary_iv;
      BLImageView wordPopupCoreVocabularyIv = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (wordPopupCoreVocabularyIv == null) {
        break missingId;
      }

      id = R.id.word_popup_core_vocabulary_tv;
      AppCompatTextView wordPopupCoreVocabularyTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordPopupCoreVocabularyTv == null) {
        break missingId;
      }

      id = R.id.word_popup_more_choice_grade_rv;
      RecyclerView wordPopupMoreChoiceGradeRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (wordPopupMoreChoiceGradeRv == null) {
        break missingId;
      }

      id = R.id.word_popup_more_choice_grade_tv;
      AppCompatTextView wordPopupMoreChoiceGradeTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordPopupMoreChoiceGradeTv == null) {
        break missingId;
      }

      id = R.id.word_popup_more_choice_stage;
      AppCompatTextView wordPopupMoreChoiceStage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordPopupMoreChoiceStage == null) {
        break missingId;
      }

      id = R.id.word_popup_more_choice_stage_rv;
      RecyclerView wordPopupMoreChoiceStageRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (wordPopupMoreChoiceStageRv == null) {
        break missingId;
      }

      id = R.id.word_popup_more_part_of_speech;
      AppCompatTextView wordPopupMorePartOfSpeech = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordPopupMorePartOfSpeech == null) {
        break missingId;
      }

      id = R.id.word_popup_more_part_of_speech_rv;
      RecyclerView wordPopupMorePartOfSpeechRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (wordPopupMorePartOfSpeechRv == null) {
        break missingId;
      }

      id = R.id.word_popup_theme_context_complete_tv;
      BLTextView wordPopupThemeContextCompleteTv = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordPopupThemeContextCompleteTv == null) {
        break missingId;
      }

      // Final check; passing it is the only way to reach the constructor call below.
      id = R.id.word_popup_theme_context_reset_tv;
      BLTextView wordPopupThemeContextResetTv = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordPopupThemeContextResetTv == null) {
        break missingId;
      }

      return new WordPopupMoreChoiceBinding((LinearLayoutCompat) rootView,
          wordPopupCoreVocabularyIv, wordPopupCoreVocabularyTv, wordPopupMoreChoiceGradeRv,
          wordPopupMoreChoiceGradeTv, wordPopupMoreChoiceStage, wordPopupMoreChoiceStageRv,
          wordPopupMorePartOfSpeech, wordPopupMorePartOfSpeechRv, wordPopupThemeContextCompleteTv,
          wordPopupThemeContextResetTv);
    }
    // Reached only through a break, so id always holds the id of a view that was not found;
    // getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
