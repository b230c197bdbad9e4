/*
 * Binds subject_grade_layout_answer_annotation_old, a LinearLayout root with eight required
 * children. These are one nested LinearLayout, six image views and one text view under
 * score_annotation_reduction. inflate builds the tree and passes it to bind, which resolves the
 * children by id in a fixed order and throws at the first one absent. The binding is constructed
 * only when all eight exist, and afterwards it just exposes them through public fields and
 * getRoot.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeLayoutAnswerAnnotationOldBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Nested LinearLayout under gone_score_iv_call_out. It is checked first, so a layout missing
     * it fails before any other lookup.
     */
    public final LinearLayout goneScoreIvCallOut;
    public final AppCompatImageView scoreAnnotation;
    public final AppCompatImageView scoreAnnotationDelete;
    /**
     * Text view, cast as AppCompatTextView, unlike the image views around it.
     */
    public final AppCompatTextView scoreAnnotationReduction;
    public final AppCompatImageView scoreAnnotationScribble;
    public final AppCompatImageView scoreAnnotationText;
    public final AppCompatImageView scoreAnnotationUndo;
    public final AppCompatImageView scoreAnnotationUnfold;

    /**
     * Private constructor reached only from bind, after each argument has passed its null check.
     */
    private SubjectGradeLayoutAnswerAnnotationOldBinding(LinearLayout rootView, LinearLayout goneScoreIvCallOut, AppCompatImageView scoreAnnotation, AppCompatImageView scoreAnnotationDelete, AppCompatTextView scoreAnnotationReduction, AppCompatImageView scoreAnnotationScribble, AppCompatImageView scoreAnnotationText, AppCompatImageView scoreAnnotationUndo, AppCompatImageView scoreAnnotationUnfold) {
        this.rootView = rootView;
        this.goneScoreIvCallOut = goneScoreIvCallOut;
        this.scoreAnnotation = scoreAnnotation;
        this.scoreAnnotationDelete = scoreAnnotationDelete;
        this.scoreAnnotationReduction = scoreAnnotationReduction;
        this.scoreAnnotationScribble = scoreAnnotationScribble;
        this.scoreAnnotationText = scoreAnnotationText;
        this.scoreAnnotationUndo = scoreAnnotationUndo;
        this.scoreAnnotationUnfold = scoreAnnotationUnfold;
    }

    /**
     * The order runs gone_score_iv_call_out, score_annotation, delete, reduction, scribble, text,
     * undo, unfold. It uses the same ids as SubjectGradeLayoutAnswerAnnotationBinding except
     * score_annotation_error and score_annotation_excellent, which are never looked up here. A
     * miss throws a NullPointerException with the fixed prefix and the full resource name. For
     * example, with score_annotation_scribble absent, four lookups pass and the message names
     * score_annotation_scribble.
     */
    public static SubjectGradeLayoutAnswerAnnotationOldBinding bind(View rootView) {
        String missingId;
        int id = R.id.gone_score_iv_call_out;
        LinearLayout goneScoreIvCallOut = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (goneScoreIvCallOut == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.score_annotation;
            AppCompatImageView scoreAnnotation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (scoreAnnotation == null) {
                missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                id = R.id.score_annotation_delete;
                AppCompatImageView scoreAnnotationDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (scoreAnnotationDelete == null) {
                    missingId = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else {
                    id = R.id.score_annotation_reduction;
                    // Casting to a text view means a layout declaring another view type under this
                    // id fails with a ClassCastException rather than the missing-view error.
                    AppCompatTextView scoreAnnotationReduction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (scoreAnnotationReduction == null) {
                        missingId = rootView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    } else {
                        id = R.id.score_annotation_scribble;
                        AppCompatImageView scoreAnnotationScribble = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (scoreAnnotationScribble == null) {
                            missingId = rootView.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        } else {
                            id = R.id.score_annotation_text;
                            AppCompatImageView scoreAnnotationText = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (scoreAnnotationText == null) {
                                missingId = rootView.getResources().getResourceName(id);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            } else {
                                id = R.id.score_annotation_undo;
                                AppCompatImageView scoreAnnotationUndo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (scoreAnnotationUndo == null) {
                                    missingId = rootView.getResources().getResourceName(id);
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                } else {
                                    id = R.id.score_annotation_unfold;
                                    AppCompatImageView scoreAnnotationUnfold = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (scoreAnnotationUnfold == null) {
                                        missingId = rootView.getResources().getResourceName(id);
                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                    } else {
                                        // Reached only when all eight lookups succeeded. The root
                                        // cast requires the layout's top element to be a
                                        // LinearLayout.
                                        return new SubjectGradeLayoutAnswerAnnotationOldBinding((LinearLayout)rootView, goneScoreIvCallOut, scoreAnnotation, scoreAnnotationDelete, scoreAnnotationReduction, scoreAnnotationScribble, scoreAnnotationText, scoreAnnotationUndo, scoreAnnotationUnfold);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static SubjectGradeLayoutAnswerAnnotationOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params, then attaches by
     * hand when attachToParent is true. That step needs a non-null parent.
     */
    public static SubjectGradeLayoutAnswerAnnotationOldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subject_grade_layout_answer_annotation_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
