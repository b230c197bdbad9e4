/*
 * Binds the subject_grade_item_score_menu_footer layout, whose root must be a LinearLayout holding
 * a text view with id score_menu_footer_title. inflate builds the view tree and passes it to bind,
 * which looks up that child and fails fast if it is absent. Callers then reach the root through
 * getRoot and the title through the public field.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeItemScoreMenuFooterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatTextView scoreMenuFooterTitle;

    private SubjectGradeItemScoreMenuFooterBinding(LinearLayout rootView, AppCompatTextView scoreMenuFooterTitle) {
        this.rootView = rootView;
        this.scoreMenuFooterTitle = scoreMenuFooterTitle;
    }

    /**
     * Looks the title up under rootView by id. If it is absent, this throws a NullPointerException
     * carrying the full resource name from getResourceName, so the message identifies the missing
     * id. A child of another type, or a root that is not a LinearLayout, fails at the casts with a
     * ClassCastException.
     */
    public static SubjectGradeItemScoreMenuFooterBinding bind(View rootView) {
        String missingId;
        int id = R.id.score_menu_footer_title;
        AppCompatTextView scoreMenuFooterTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (scoreMenuFooterTitle == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new SubjectGradeItemScoreMenuFooterBinding((LinearLayout)rootView, scoreMenuFooterTitle);
        }
    }

    public static SubjectGradeItemScoreMenuFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * The parent goes to the inflater with attachToRoot false so it can still supply layout
     * params, and the view is added by hand only when attachToParent is true. A null parent with
     * attachToParent true throws at addView.
     */
    public static SubjectGradeItemScoreMenuFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subject_grade_item_score_menu_footer, parent, false);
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
