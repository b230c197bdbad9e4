/*
 * Binds the views of the subject_activity_paper_record layout to typed, final fields on a
 * LinearLayout root. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up nine children by id in a fixed order and then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. A built
 * instance only holds references, and getRoot returns the LinearLayout that was bound.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.paper.R;

/**
 * 试卷记录页的布局视图绑定类
*/
public final class SubjectActivityPaperRecordBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which narrows the ViewBinding return type to
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout listSmartRefreshLayout;

    @NonNull
    public final LinearLayout subjectPaperRecordSemesterLinearLayout;

    @NonNull
    public final AppCompatTextView subjectPaperRecordSemesterTextView;

    @NonNull
    public final LinearLayout subjectPaperRecordStatusLinearLayout;

    @NonNull
    public final AppCompatTextView subjectPaperRecordStatusTextView;

    @NonNull
    public final LinearLayout subjectPaperRecordTeacherLinearLayout;

    @NonNull
    public final AppCompatTextView subjectPaperRecordTeacherTextView;

    @NonNull
    public final RecyclerView subjectRecordContentRecyclerView;

    @NonNull
    public final View viewPaperRecordTabLine;

    /**
     * Private, so instances come only from bind, which has already found every argument; the
     * constructor itself checks nothing and just stores each reference.
     */
    private SubjectActivityPaperRecordBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout listSmartRefreshLayout,
            @NonNull LinearLayout subjectPaperRecordSemesterLinearLayout,
            @NonNull AppCompatTextView subjectPaperRecordSemesterTextView,
            @NonNull LinearLayout subjectPaperRecordStatusLinearLayout,
            @NonNull AppCompatTextView subjectPaperRecordStatusTextView,
            @NonNull LinearLayout subjectPaperRecordTeacherLinearLayout,
            @NonNull AppCompatTextView subjectPaperRecordTeacherTextView,
            @NonNull RecyclerView subjectRecordContentRecyclerView,
            @NonNull View viewPaperRecordTabLine) {
        this.rootView = rootView;
        this.listSmartRefreshLayout = listSmartRefreshLayout;
        this.subjectPaperRecordSemesterLinearLayout = subjectPaperRecordSemesterLinearLayout;
        this.subjectPaperRecordSemesterTextView = subjectPaperRecordSemesterTextView;
        this.subjectPaperRecordStatusLinearLayout = subjectPaperRecordStatusLinearLayout;
        this.subjectPaperRecordStatusTextView = subjectPaperRecordStatusTextView;
        this.subjectPaperRecordTeacherLinearLayout = subjectPaperRecordTeacherLinearLayout;
        this.subjectPaperRecordTeacherTextView = subjectPaperRecordTeacherTextView;
        this.subjectRecordContentRecyclerView = subjectRecordContentRecyclerView;
        this.viewPaperRecordTabLine = viewPaperRecordTabLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): with no parent the inflater has no container
     * to build layout params for the root from, and nothing is attached.
     */
    @NonNull
    public static SubjectActivityPaperRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectActivityPaperRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, because with true
        // LayoutInflater would return parent instead of the new view and bind would then search
        // and cast the wrong tree. Passing parent still lets the inflater build the root's layout
        // params from it.
        View root = inflater.inflate(R.layout.subject_activity_paper_record, parent, false);
        // Precondition: attachToParent true needs a non-null parent, otherwise addView is called
        // on null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a tree inflated elsewhere, but rootView must be this layout's LinearLayout
     * root: it is cast only at the end, so a root of another type fails with ClassCastException
     * after all nine lookups succeed.
     */
    @NonNull
    public static SubjectActivityPaperRecordBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups stop at the first miss, so only that id is reported. For example, if
            // listSmartRefreshLayout is found but subjectPaperRecordSemesterLinearLayout is not,
            // the message names the latter and the remaining seven ids are never checked.
            id = R.id.listSmartRefreshLayout;
            // findChildViewById searches below rootView, not rootView itself, and returns a
            // generic type, so a matching id on a view of another class fails with
            // ClassCastException on assignment instead of yielding null.
            SmartRefreshLayout listSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (listSmartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.subjectPaperRecordSemesterLinearLayout;
            LinearLayout subjectPaperRecordSemesterLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (subjectPaperRecordSemesterLinearLayout == null) {
                break missingId;
            }

            id = R.id.subjectPaperRecordSemesterTextView;
            AppCompatTextView subjectPaperRecordSemesterTextView = ViewBindings.findChildViewById(rootView, id);
            if (subjectPaperRecordSemesterTextView == null) {
                break missingId;
            }

            id = R.id.subjectPaperRecordStatusLinearLayout;
            LinearLayout subjectPaperRecordStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (subjectPaperRecordStatusLinearLayout == null) {
                break missingId;
            }

            id = R.id.subjectPaperRecordStatusTextView;
            AppCompatTextView subjectPaperRecordStatusTextView = ViewBindings.findChildViewById(rootView, id);
            if (subjectPaperRecordStatusTextView == null) {
                break missingId;
            }

            id = R.id.subjectPaperRecordTeacherLinearLayout;
            LinearLayout subjectPaperRecordTeacherLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (subjectPaperRecordTeacherLinearLayout == null) {
                break missingId;
            }

            id = R.id.subjectPaperRecordTeacherTextView;
            AppCompatTextView subjectPaperRecordTeacherTextView = ViewBindings.findChildViewById(rootView, id);
            if (subjectPaperRecordTeacherTextView == null) {
                break missingId;
            }

            id = R.id.subjectRecordContentRecyclerView;
            RecyclerView subjectRecordContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (subjectRecordContentRecyclerView == null) {
                break missingId;
            }

            id = R.id.viewPaperRecordTabLine;
            View viewPaperRecordTabLine = ViewBindings.findChildViewById(rootView, id);
            if (viewPaperRecordTabLine == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null, so every field of the new
            // instance honours its @NonNull annotation.
            return new SubjectActivityPaperRecordBinding((LinearLayout) rootView, listSmartRefreshLayout,
                    subjectPaperRecordSemesterLinearLayout, subjectPaperRecordSemesterTextView,
                    subjectPaperRecordStatusLinearLayout, subjectPaperRecordStatusTextView,
                    subjectPaperRecordTeacherLinearLayout, subjectPaperRecordTeacherTextView,
                    subjectRecordContentRecyclerView, viewPaperRecordTabLine);
        }
        // Reached only through a break; id still holds the value set just before the failed
        // lookup, and getResourceName turns it into the package:type/entry form used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is an exception, never a null result, so callers of bind and inflate need not
        // null-check what they get back.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
