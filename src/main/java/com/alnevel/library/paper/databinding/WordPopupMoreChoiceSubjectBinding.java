/*
 * Binds the views of the word_popup_more_choice_subject layout to typed fields so callers can
 * reach them without their own lookups. Callers enter through either inflate overload or through
 * bind with an already inflated tree. Both inflate overloads end in bind, which looks up ten child
 * views by id in a fixed order and passes them to the private constructor. If any view is absent,
 * bind throws instead of returning, so a binding that exists always holds every field. getRoot
 * returns the layout's top view, which must be a LinearLayoutCompat.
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

public final class WordPopupMoreChoiceSubjectBinding implements ViewBinding {
    /**
     * Set only from the tree passed to bind and cast there, so a layout whose top view is not a
     * LinearLayoutCompat fails in bind with a ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The public view fields are final and assigned only in the constructor, so each keeps the
     * view found in the tree that bind received.
     */
    @NonNull
    public final BLImageView wordPopupCoreVocabularyIv;

    @NonNull
    public final AppCompatTextView wordPopupCoreVocabularyTv;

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

    @NonNull
    public final BLTextView wordPopupThemeContextCompleteTv;

    @NonNull
    public final BLTextView wordPopupThemeContextResetTv;

    /**
     * Private, so bind is the only path here and it reaches this call only once all ten lookups
     * have returned non-null views.
     */
    private WordPopupMoreChoiceSubjectBinding(@NonNull LinearLayoutCompat rootView,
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

    /**
     * Gives the inflated layout no parent, so its top view gets no layout params from a container
     * until a caller adds it somewhere.
     */
    @NonNull
    public static WordPopupMoreChoiceSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordPopupMoreChoiceSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets LayoutInflater build layout params that suit the parent
        // while leaving the attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.word_popup_more_choice_subject, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordPopupMoreChoiceSubjectBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it names the view that was
        // missing.
        int id;
        // Every failed lookup breaks out of this block to the throw below, and only the path where
        // all lookups succeed returns from inside it.
        missingId: {
            // Lookups run in field order and stop at the first miss. For example, if both the core
            // vocabulary image view and the stage RecyclerView are absent, only the image view's
            // id is reported.
            id = R.id.word_popup_core_vocabulary_iv;
            // findChildViewById returns a generic type, so a view with this id but of another
            // class fails the assignment with a ClassCastException rather than reaching the null
            // check.
            BLImageView wordPopupCoreVocabularyIv = ViewBindings.findChildViewById(rootView, id);
            if (wordPopupCoreVocabularyIv == null) {
                break missingId;
            }

            id = R.id.word_popup_core_vocabulary_tv;
            AppCompatTextView wordPopupCoreVocabularyTv = ViewBindings.findChildViewById(rootView, id);
            if (wordPopupCoreVocabularyTv == null) {
                break missingId;
            }

            id = R.id.word_popup_more_choice_grade_rv;
            RecyclerView wordPopupMoreChoiceGradeRv = ViewBindings.findChildViewById(rootView, id);
            if (wordPopupMoreChoiceGradeRv == null) {
                break missingId;
            }

            id = R.id.word_popup_more_choice_grade_tv;
            AppCompatTextView wordPopupMoreChoiceGradeTv = ViewBindings.findChildViewById(rootView, id);
            if (wordPopupMoreChoiceGradeTv == null) {
                break missingId;
            }

            id = R.id.word_popup_more_choice_stage;
            AppCompatTextView wordPopupMoreChoiceStage = ViewBindings.findChildViewById(rootView, id);
            if (wordPopupMoreChoiceStage == null) {
                break missingId;
            }

            id = R.id.word_popup_more_choice_stage_rv;
            RecyclerView wordPopupMoreChoiceStageRv = ViewBindings.findChildViewById(rootView, id);
            if (wordPopupMoreChoiceStageRv == null) {
                break missingId;
            }

            id = R.id.word_popup_more_part_of_speech;
            AppCompatTextView wordPopupMorePartOfSpeech = ViewBindings.findChildViewById(rootView, id);
            if (wordPopupMorePartOfSpeech == null) {
                break missingId;
            }

            id = R.id.word_popup_more_part_of_speech_rv;
            RecyclerView wordPopupMorePartOfSpeechRv = ViewBindings.findChildViewById(rootView, id);
            if (wordPopupMorePartOfSpeechRv == null) {
                break missingId;
            }

            id = R.id.word_popup_theme_context_complete_tv;
            BLTextView wordPopupThemeContextCompleteTv = ViewBindings.findChildViewById(rootView, id);
            if (wordPopupThemeContextCompleteTv == null) {
                break missingId;
            }

            id = R.id.word_popup_theme_context_reset_tv;
            BLTextView wordPopupThemeContextResetTv = ViewBindings.findChildViewById(rootView, id);
            if (wordPopupThemeContextResetTv == null) {
                break missingId;
            }

            // Casts the root only after every child lookup has passed, so a missing child is
            // reported before a wrong root type would be.
            return new WordPopupMoreChoiceSubjectBinding((LinearLayoutCompat) rootView,
                    wordPopupCoreVocabularyIv, wordPopupCoreVocabularyTv, wordPopupMoreChoiceGradeRv,
                    wordPopupMoreChoiceGradeTv, wordPopupMoreChoiceStage, wordPopupMoreChoiceStageRv,
                    wordPopupMorePartOfSpeech, wordPopupMorePartOfSpeechRv, wordPopupThemeContextCompleteTv,
                    wordPopupThemeContextResetTv);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name so the message can be read without the generated R table.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never gets a binding with unset views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
