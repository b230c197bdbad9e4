/*
 * Binds subject_grade_layout_answer_annotation, a LinearLayout root that holds ten required
 * children. There are eight image views, one text view under score_annotation_reduction, and one
 * nested LinearLayout under gone_score_iv_call_out. inflate creates the tree and passes it to
 * bind, which resolves each child by id in a fixed order. bind throws at the first absent one, so
 * a binding exists only when all ten were found. The instance holds no other state: the public
 * fields and getRoot simply expose the resolved views.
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

public final class SubjectGradeLayoutAnswerAnnotationBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Nested LinearLayout found under gone_score_iv_call_out. Its cast requires the layout to
     * declare a LinearLayout under that id.
     */
    public final LinearLayout goneScoreIvCallOut;
    public final AppCompatImageView scoreAnnotation;
    public final AppCompatImageView scoreAnnotationDelete;
    public final AppCompatImageView scoreAnnotationError;
    public final AppCompatImageView scoreAnnotationExcellent;
    /**
     * The only text view among the children. Its lookup casts to AppCompatTextView, unlike its
     * image-view siblings.
     */
    public final AppCompatTextView scoreAnnotationReduction;
    public final AppCompatImageView scoreAnnotationScribble;
    public final AppCompatImageView scoreAnnotationText;
    public final AppCompatImageView scoreAnnotationUndo;
    public final AppCompatImageView scoreAnnotationUnfold;

    /**
     * Private, so bind is the only way in, and every argument it passes has already passed a null
     * check.
     */
    private SubjectGradeLayoutAnswerAnnotationBinding(LinearLayout rootView, LinearLayout goneScoreIvCallOut, AppCompatImageView scoreAnnotation, AppCompatImageView scoreAnnotationDelete, AppCompatImageView scoreAnnotationError, AppCompatImageView scoreAnnotationExcellent, AppCompatTextView scoreAnnotationReduction, AppCompatImageView scoreAnnotationScribble, AppCompatImageView scoreAnnotationText, AppCompatImageView scoreAnnotationUndo, AppCompatImageView scoreAnnotationUnfold) {
        this.rootView = rootView;
        this.goneScoreIvCallOut = goneScoreIvCallOut;
        this.scoreAnnotation = scoreAnnotation;
        this.scoreAnnotationDelete = scoreAnnotationDelete;
        this.scoreAnnotationError = scoreAnnotationError;
        this.scoreAnnotationExcellent = scoreAnnotationExcellent;
        this.scoreAnnotationReduction = scoreAnnotationReduction;
        this.scoreAnnotationScribble = scoreAnnotationScribble;
        this.scoreAnnotationText = scoreAnnotationText;
        this.scoreAnnotationUndo = scoreAnnotationUndo;
        this.scoreAnnotationUnfold = scoreAnnotationUnfold;
    }

    /**
     * Lookups run in this order: gone_score_iv_call_out, score_annotation, delete, error,
     * excellent, reduction, scribble, text, undo, unfold. The first miss throws a
     * NullPointerException whose message is the fixed prefix plus the full resource name. For
     * example, if score_annotation_error is missing, the first three lookups succeed and the
     * message names score_annotation_error, even if later ids are also absent. No partial binding
     * is ever returned. The id variable is reused for each step so the error branch always reports
     * the id just tried.
     */
    public static SubjectGradeLayoutAnswerAnnotationBinding bind(View rootView) {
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
                    id = R.id.score_annotation_error;
                    AppCompatImageView scoreAnnotationError = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (scoreAnnotationError == null) {
                        missingId = rootView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    } else {
                        id = R.id.score_annotation_excellent;
                        AppCompatImageView scoreAnnotationExcellent = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (scoreAnnotationExcellent == null) {
                            missingId = rootView.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        } else {
                            id = R.id.score_annotation_reduction;
                            // Cast to a text view rather than an image view. A layout that
                            // declares an image view here fails with a ClassCastException instead
                            // of the NullPointerException path.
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
                                                // Reached only after all ten lookups returned
                                                // non-null. The root cast demands that the layout's
                                                // top element is a LinearLayout.
                                                return new SubjectGradeLayoutAnswerAnnotationBinding((LinearLayout)rootView, goneScoreIvCallOut, scoreAnnotation, scoreAnnotationDelete, scoreAnnotationError, scoreAnnotationExcellent, scoreAnnotationReduction, scoreAnnotationScribble, scoreAnnotationText, scoreAnnotationUndo, scoreAnnotationUnfold);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static SubjectGradeLayoutAnswerAnnotationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * The parent lets LayoutInflater build matching layout params while attachToRoot stays false.
     * The view is added to the parent only when attachToParent is true, so a null parent combined
     * with true fails at addView.
     */
    public static SubjectGradeLayoutAnswerAnnotationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subject_grade_layout_answer_annotation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Returns the LinearLayout root that was cast in bind, typed narrower than View.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
