/*
 * Binds the twelve child views of the grade_layout_score_header_old layout, plus its
 * ConstraintLayout root, to public final fields. The inflate overloads build the view tree and
 * pass it to bind. bind resolves each id in declaration order and constructs the binding only once
 * all twelve are non-null. If any child is missing, bind throws a NullPointerException naming that
 * id, so the layout must keep every id listed here. Two fields hold custom widgets,
 * ScoreFractionEditTextLayout and ScoreProgressLayout. A view of another class under their ids
 * fails with a ClassCastException at the assignment in bind.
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
import com.alnevel.library.grade.widget.ScoreFractionEditTextLayout;
import com.alnevel.library.grade.widget.ScoreProgressLayout;

public final class GradeLayoutScoreHeaderOldBinding implements ViewBinding {
    
    /**
     * Private and reachable only through getRoot; its type matches the cast applied in bind.
     */
    private final ConstraintLayout rootView;
    
    public final AppCompatTextView answerHeaderArbitrationName;
    
    /**
     * Custom widget type. The generic lookup in bind casts to it, so the view under
     * answer_header_et_fraction must be this class or a subclass.
     */
    public final ScoreFractionEditTextLayout answerHeaderEtFraction;
    
    /**
     * Plain View, as is scoreHeaderLine, so any view class satisfies these two lookups.
     */
    public final View answerHeaderLine;
    
    public final AppCompatTextView answerHeaderMaxTopicScore;
    
    public final AppCompatTextView answerHeaderName;
    
    public final AppCompatTextView answerHeaderTitle;
    
    public final AppCompatTextView scoreHeaderAllFalse;
    
    public final AppCompatTextView scoreHeaderAllTrue;
    
    public final AppCompatTextView scoreHeaderAnswer;
    
    public final View scoreHeaderLine;
    
    public final AppCompatTextView scoreHeaderPercentage;
    
    /**
     * Same ScoreProgressLayout type and same score_header_progress_layout id that
     * GradeLayoutScoreHeaderBinding binds, but looked up in this layout's own tree.
     */
    public final ScoreProgressLayout scoreHeaderProgressLayout;
    
    /**
     * Private, so bind is the only caller. It passes the thirteen arguments in the same order as
     * the fields are declared.
     */
    private GradeLayoutScoreHeaderOldBinding(ConstraintLayout rootView, AppCompatTextView answerHeaderArbitrationName,
            ScoreFractionEditTextLayout answerHeaderEtFraction, View answerHeaderLine,
            AppCompatTextView answerHeaderMaxTopicScore, AppCompatTextView answerHeaderName,
            AppCompatTextView answerHeaderTitle, AppCompatTextView scoreHeaderAllFalse,
            AppCompatTextView scoreHeaderAllTrue, AppCompatTextView scoreHeaderAnswer, View scoreHeaderLine,
            AppCompatTextView scoreHeaderPercentage, ScoreProgressLayout scoreHeaderProgressLayout) {
        this.rootView = rootView;
        this.answerHeaderArbitrationName = answerHeaderArbitrationName;
        this.answerHeaderEtFraction = answerHeaderEtFraction;
        this.answerHeaderLine = answerHeaderLine;
        this.answerHeaderMaxTopicScore = answerHeaderMaxTopicScore;
        this.answerHeaderName = answerHeaderName;
        this.answerHeaderTitle = answerHeaderTitle;
        this.scoreHeaderAllFalse = scoreHeaderAllFalse;
        this.scoreHeaderAllTrue = scoreHeaderAllTrue;
        this.scoreHeaderAnswer = scoreHeaderAnswer;
        this.scoreHeaderLine = scoreHeaderLine;
        this.scoreHeaderPercentage = scoreHeaderPercentage;
        this.scoreHeaderProgressLayout = scoreHeaderProgressLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static GradeLayoutScoreHeaderOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither a parent nor an attach, so the caller must add getRoot to a container later.
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static GradeLayoutScoreHeaderOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only so the inflater can build matching LayoutParams. The false keeps
        // the inflater from attaching, which the explicit addView handles instead. Parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.grade_layout_score_header_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a failed lookup leaves the new root already inside
        // parent.
        return bind(root);
    }

    
    @NonNull
    public static GradeLayoutScoreHeaderOldBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The order of the twelve lookups only affects which id is reported. For example, if
        // answer_header_title and score_header_percentage are both absent, the break happens at
        // answer_header_title and that id is named.
        missingId: {
            id = R.id.answer_header_arbitration_name;
            AppCompatTextView answerHeaderArbitrationName = ViewBindings.findChildViewById(rootView, id);
            if (answerHeaderArbitrationName == null) {
                break missingId;
            }

            id = R.id.answer_header_et_fraction;
            ScoreFractionEditTextLayout answerHeaderEtFraction = ViewBindings.findChildViewById(rootView, id);
            if (answerHeaderEtFraction == null) {
                break missingId;
            }

            id = R.id.answer_header_line;
            View answerHeaderLine = ViewBindings.findChildViewById(rootView, id);
            if (answerHeaderLine == null) {
                break missingId;
            }

            id = R.id.answer_header_max_topic_score;
            AppCompatTextView answerHeaderMaxTopicScore = ViewBindings.findChildViewById(rootView, id);
            if (answerHeaderMaxTopicScore == null) {
                break missingId;
            }

            id = R.id.answer_header_name;
            AppCompatTextView answerHeaderName = ViewBindings.findChildViewById(rootView, id);
            if (answerHeaderName == null) {
                break missingId;
            }

            id = R.id.answer_header_title;
            AppCompatTextView answerHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (answerHeaderTitle == null) {
                break missingId;
            }

            id = R.id.score_header_all_false;
            AppCompatTextView scoreHeaderAllFalse = ViewBindings.findChildViewById(rootView, id);
            if (scoreHeaderAllFalse == null) {
                break missingId;
            }

            id = R.id.score_header_all_true;
            AppCompatTextView scoreHeaderAllTrue = ViewBindings.findChildViewById(rootView, id);
            if (scoreHeaderAllTrue == null) {
                break missingId;
            }

            id = R.id.score_header_answer;
            AppCompatTextView scoreHeaderAnswer = ViewBindings.findChildViewById(rootView, id);
            if (scoreHeaderAnswer == null) {
                break missingId;
            }

            id = R.id.score_header_line;
            View scoreHeaderLine = ViewBindings.findChildViewById(rootView, id);
            if (scoreHeaderLine == null) {
                break missingId;
            }

            id = R.id.score_header_percentage;
            AppCompatTextView scoreHeaderPercentage = ViewBindings.findChildViewById(rootView, id);
            if (scoreHeaderPercentage == null) {
                break missingId;
            }

            id = R.id.score_header_progress_layout;
            ScoreProgressLayout scoreHeaderProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (scoreHeaderProgressLayout == null) {
                break missingId;
            }

            // Runs only when all twelve lookups succeeded. The ConstraintLayout cast still throws
            // if the layout's root has another type.
            return new GradeLayoutScoreHeaderOldBinding((ConstraintLayout) rootView,
                    answerHeaderArbitrationName, answerHeaderEtFraction, answerHeaderLine, answerHeaderMaxTopicScore,
                    answerHeaderName, answerHeaderTitle, scoreHeaderAllFalse, scoreHeaderAllTrue, scoreHeaderAnswer,
                    scoreHeaderLine, scoreHeaderPercentage, scoreHeaderProgressLayout);
        }
        // id still holds the value set just before the failed lookup. getResourceName expands it
        // to its qualified resource name, which is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
