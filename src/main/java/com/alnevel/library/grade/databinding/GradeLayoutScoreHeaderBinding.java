/*
 * Binds the grade_layout_score_header layout to typed fields so callers can reach its views
 * without their own id lookups. Both inflate overloads end in bind. bind looks up seven child
 * views by id in a fixed order and builds the binding only when all seven are found. The root must
 * be a ConstraintLayout, because bind casts it before passing it to the private constructor. Every
 * field is final and set once, so a binding keeps pointing at the same views for its whole life.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.ScoreProgressLayout;

public final class GradeLayoutScoreHeaderBinding implements ViewBinding {
    
    /**
     * Kept private and handed out only through getRoot, which is the view a caller adds to a
     * parent or window.
     */
    private final ConstraintLayout rootView;
    
    /**
     * Typed as plain View, like scoreHeaderLine, so any view class under this id satisfies the
     * lookup.
     */
    public final View fillScoreHeaderLine;
    
    public final AppCompatTextView scoreHeaderAnswer;
    
    public final AppCompatTextView scoreHeaderContinueMarking;
    
    public final View scoreHeaderLine;
    
    public final AppCompatTextView scoreHeaderMarkReview;
    
    public final AppCompatTextView scoreHeaderOriginalVolume;
    
    public final ScoreProgressLayout scoreHeaderProgressLayout;
    
    /**
     * Private, so instances come only from bind, which calls it only after all seven child lookups
     * returned non-null.
     */
    private GradeLayoutScoreHeaderBinding(ConstraintLayout rootView, View fillScoreHeaderLine, AppCompatTextView scoreHeaderAnswer, AppCompatTextView scoreHeaderContinueMarking, View scoreHeaderLine, AppCompatTextView scoreHeaderMarkReview, AppCompatTextView scoreHeaderOriginalVolume, ScoreProgressLayout scoreHeaderProgressLayout) {
        this.rootView = rootView;
        this.fillScoreHeaderLine = fillScoreHeaderLine;
        this.scoreHeaderAnswer = scoreHeaderAnswer;
        this.scoreHeaderContinueMarking = scoreHeaderContinueMarking;
        this.scoreHeaderLine = scoreHeaderLine;
        this.scoreHeaderMarkReview = scoreHeaderMarkReview;
        this.scoreHeaderOriginalVolume = scoreHeaderOriginalVolume;
        this.scoreHeaderProgressLayout = scoreHeaderProgressLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static GradeLayoutScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static GradeLayoutScoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams suited to parent while
        // attachment is left to the addView below. Parent is dereferenced when attachToParent is
        // true, so it is needed in that case.
        View root = inflater.inflate(R.layout.grade_layout_score_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so if bind throws, root has already been added to parent.
        return bind(root);
    }

    
    @NonNull
    public static GradeLayoutScoreHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step stores the id before its lookup, so at any break id holds exactly the id that
        // failed. If several views are missing, the earliest in this order is reported, starting
        // with fill_score_header_line.
        missingId: {
            id = R.id.fill_score_header_line;
            View fillScoreHeaderLine = ViewBindings.findChildViewById(rootView, id);
            if (fillScoreHeaderLine == null) {
                break missingId;
            }

            id = R.id.score_header_answer;
            AppCompatTextView scoreHeaderAnswer = ViewBindings.findChildViewById(rootView, id);
            if (scoreHeaderAnswer == null) {
                break missingId;
            }

            id = R.id.score_header_continue_marking;
            AppCompatTextView scoreHeaderContinueMarking = ViewBindings.findChildViewById(rootView, id);
            if (scoreHeaderContinueMarking == null) {
                break missingId;
            }

            id = R.id.score_header_line;
            View scoreHeaderLine = ViewBindings.findChildViewById(rootView, id);
            if (scoreHeaderLine == null) {
                break missingId;
            }

            id = R.id.score_header_mark_review;
            AppCompatTextView scoreHeaderMarkReview = ViewBindings.findChildViewById(rootView, id);
            if (scoreHeaderMarkReview == null) {
                break missingId;
            }

            id = R.id.score_header_original_volume;
            AppCompatTextView scoreHeaderOriginalVolume = ViewBindings.findChildViewById(rootView, id);
            if (scoreHeaderOriginalVolume == null) {
                break missingId;
            }

            id = R.id.score_header_progress_layout;
            ScoreProgressLayout scoreHeaderProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (scoreHeaderProgressLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout, even if
            // all seven children were found.
            return new GradeLayoutScoreHeaderBinding((ConstraintLayout) rootView, fillScoreHeaderLine,
                    scoreHeaderAnswer, scoreHeaderContinueMarking, scoreHeaderLine, scoreHeaderMarkReview,
                    scoreHeaderOriginalVolume, scoreHeaderProgressLayout);
        }
        // Reached only through a break. getResourceName turns the numeric id into its qualified
        // name, so a missing score_header_line gives a message ending in score_header_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
