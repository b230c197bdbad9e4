/*
 * Wraps the popup layout R.layout.subject_layout_popup_download, whose root is a
 * LinearLayoutCompat, and holds typed references to eighteen of its child views. Either inflate
 * overload inflates the layout and passes the root to bind, or bind can be called directly on a
 * view inflated elsewhere. bind resolves each id in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. When every id is found, bind builds one
 * instance through the private constructor, and all of that instance's fields are final.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectLayoutPopupDownloadBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy, kept private and reached through getRoot so callers can
     * attach or show the whole layout.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * These two are BLTextView from the com.noober.background library, not plain AppCompat views;
     * bind casts them to that type, so the layout must declare them as BLTextView or the cast
     * throws ClassCastException.
     */
    @NonNull
    public final BLTextView subjectPopupDownformatDocx;

    @NonNull
    public final BLTextView subjectPopupDownformatPdf;

    @NonNull
    public final AppCompatTextView subjectPopupDownformatTv;

    /**
     * Image and text views come in pairs sharing a prefix (A3Iv with A3Tv, A4Iv with A4Tv); each
     * is looked up on its own, and a missing one aborts bind.
     */
    @NonNull
    public final AppCompatImageView subjectPopupDownloadA3Iv;

    @NonNull
    public final AppCompatTextView subjectPopupDownloadA3Tv;

    @NonNull
    public final AppCompatImageView subjectPopupDownloadA4Iv;

    @NonNull
    public final AppCompatTextView subjectPopupDownloadA4Tv;

    @NonNull
    public final AppCompatTextView subjectPopupDownloadCancelTv;

    @NonNull
    public final AppCompatTextView subjectPopupDownloadFinishTv;

    /**
     * The Ordinary, Student and Teacher groups each expose their ConstraintLayout as well as two
     * text views, so a caller can work on a whole group without touching its children.
     */
    @NonNull
    public final ConstraintLayout subjectPopupDownloadOrdinaryCl;

    @NonNull
    public final AppCompatTextView subjectPopupDownloadOrdinaryDescribeTv;

    @NonNull
    public final AppCompatTextView subjectPopupDownloadOrdinaryTv;

    @NonNull
    public final ConstraintLayout subjectPopupDownloadStudentCl;

    @NonNull
    public final AppCompatTextView subjectPopupDownloadStudentDescribevTv;

    @NonNull
    public final AppCompatTextView subjectPopupDownloadStudentTv;

    @NonNull
    public final ConstraintLayout subjectPopupDownloadTeacherCl;

    @NonNull
    public final AppCompatTextView subjectPopupDownloadTeacherDescribevTv;

    @NonNull
    public final AppCompatTextView subjectPopupDownloadTeacherTv;

    /**
     * Only stores references that bind has already checked for null; it does no lookup or
     * validation of its own.
     */
    private SubjectLayoutPopupDownloadBinding(@NonNull LinearLayoutCompat rootView, @NonNull BLTextView subjectPopupDownformatDocx, @NonNull BLTextView subjectPopupDownformatPdf, @NonNull AppCompatTextView subjectPopupDownformatTv, @NonNull AppCompatImageView subjectPopupDownloadA3Iv, @NonNull AppCompatTextView subjectPopupDownloadA3Tv, @NonNull AppCompatImageView subjectPopupDownloadA4Iv, @NonNull AppCompatTextView subjectPopupDownloadA4Tv, @NonNull AppCompatTextView subjectPopupDownloadCancelTv, @NonNull AppCompatTextView subjectPopupDownloadFinishTv, @NonNull ConstraintLayout subjectPopupDownloadOrdinaryCl, @NonNull AppCompatTextView subjectPopupDownloadOrdinaryDescribeTv, @NonNull AppCompatTextView subjectPopupDownloadOrdinaryTv, @NonNull ConstraintLayout subjectPopupDownloadStudentCl, @NonNull AppCompatTextView subjectPopupDownloadStudentDescribevTv, @NonNull AppCompatTextView subjectPopupDownloadStudentTv, @NonNull ConstraintLayout subjectPopupDownloadTeacherCl, @NonNull AppCompatTextView subjectPopupDownloadTeacherDescribevTv, @NonNull AppCompatTextView subjectPopupDownloadTeacherTv) {
        this.rootView = rootView;
        this.subjectPopupDownformatDocx = subjectPopupDownformatDocx;
        this.subjectPopupDownformatPdf = subjectPopupDownformatPdf;
        this.subjectPopupDownformatTv = subjectPopupDownformatTv;
        this.subjectPopupDownloadA3Iv = subjectPopupDownloadA3Iv;
        this.subjectPopupDownloadA3Tv = subjectPopupDownloadA3Tv;
        this.subjectPopupDownloadA4Iv = subjectPopupDownloadA4Iv;
        this.subjectPopupDownloadA4Tv = subjectPopupDownloadA4Tv;
        this.subjectPopupDownloadCancelTv = subjectPopupDownloadCancelTv;
        this.subjectPopupDownloadFinishTv = subjectPopupDownloadFinishTv;
        this.subjectPopupDownloadOrdinaryCl = subjectPopupDownloadOrdinaryCl;
        this.subjectPopupDownloadOrdinaryDescribeTv = subjectPopupDownloadOrdinaryDescribeTv;
        this.subjectPopupDownloadOrdinaryTv = subjectPopupDownloadOrdinaryTv;
        this.subjectPopupDownloadStudentCl = subjectPopupDownloadStudentCl;
        this.subjectPopupDownloadStudentDescribevTv = subjectPopupDownloadStudentDescribevTv;
        this.subjectPopupDownloadStudentTv = subjectPopupDownloadStudentTv;
        this.subjectPopupDownloadTeacherCl = subjectPopupDownloadTeacherCl;
        this.subjectPopupDownloadTeacherDescribevTv = subjectPopupDownloadTeacherDescribevTv;
        this.subjectPopupDownloadTeacherTv = subjectPopupDownloadTeacherTv;
    }

    /**
     * The return type is narrowed from View to LinearLayoutCompat as a covariant override, so
     * callers get the concrete root without a cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no LayoutParams from a container and stays detached, so the
     * caller must add it somewhere.
     */
    @NonNull
    public static SubjectLayoutPopupDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static SubjectLayoutPopupDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams
        // from parent while still returning the layout's own root, which is what bind needs.
        View root = inflater.inflate(R.layout.subject_layout_popup_download, parent, false);
        // The view is attached by hand so the returned view stays the layout root; it is added
        // before bind runs, so it remains in parent even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose hierarchy matches the layout. rootView itself is cast to
     * LinearLayoutCompat only at the end, so a root of another type throws ClassCastException
     * after all the child lookups succeed.
     */
    @NonNull
    public static SubjectLayoutPopupDownloadBinding bind(@NonNull View rootView) {
        // After a break this still holds the id that was not found, and the error message reports
        // that id.
        int id;
        // Labelled block used as a forward jump: any failed lookup breaks out to the shared error
        // path below, and the only normal exit is the return at its end.
        missingId:
        {
            // Lookups stop at the first miss, so when several views are absent only the earliest
            // in this order is reported. Example: if Docx and Pdf are found but
            // subjectPopupDownformatTv is not, the block breaks with id equal to
            // R.id.subjectPopupDownformatTv, and the message names that id.
            id = R.id.subjectPopupDownformatDocx;
            // findChildViewById returns null when no view with this id exists under rootView; the
            // cast throws if a view with the id exists but is not a BLTextView.
            BLTextView subjectPopupDownformatDocx = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectPopupDownformatDocx == null) {
                break missingId;
            }

            id = R.id.subjectPopupDownformatPdf;
            BLTextView subjectPopupDownformatPdf = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectPopupDownformatPdf == null) {
                break missingId;
            }

            id = R.id.subjectPopupDownformatTv;
            AppCompatTextView subjectPopupDownformatTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectPopupDownformatTv == null) {
                break missingId;
            }

            id = R.id.subjectPopupDownloadA3Iv;
            AppCompatImageView subjectPopupDownloadA3Iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (subjectPopupDownloadA3Iv == null) {
                break missingId;
            }

            id = R.id.subjectPopupDownloadA3Tv;
            AppCompatTextView subjectPopupDownloadA3Tv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectPopupDownloadA3Tv == null) {
                break missingId;
            }

            id = R.id.subjectPopupDownloadA4Iv;
            AppCompatImageView subjectPopupDownloadA4Iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (subjectPopupDownloadA4Iv == null) {
                break missingId;
            }

            id = R.id.subjectPopupDownloadA4Tv;
            AppCompatTextView subjectPopupDownloadA4Tv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectPopupDownloadA4Tv == null) {
                break missingId;
            }

            id = R.id.subjectPopupDownloadCancelTv;
            AppCompatTextView subjectPopupDownloadCancelTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectPopupDownloadCancelTv == null) {
                break missingId;
            }

            id = R.id.subjectPopupDownloadFinishTv;
            AppCompatTextView subjectPopupDownloadFinishTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectPopupDownloadFinishTv == null) {
                break missingId;
            }

            id = R.id.subjectPopupDownloadOrdinaryCl;
            ConstraintLayout subjectPopupDownloadOrdinaryCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (subjectPopupDownloadOrdinaryCl == null) {
                break missingId;
            }

            id = R.id.subjectPopupDownloadOrdinaryDescribeTv;
            AppCompatTextView subjectPopupDownloadOrdinaryDescribeTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectPopupDownloadOrdinaryDescribeTv == null) {
                break missingId;
            }

            id = R.id.subjectPopupDownloadOrdinaryTv;
            AppCompatTextView subjectPopupDownloadOrdinaryTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectPopupDownloadOrdinaryTv == null) {
                break missingId;
            }

            id = R.id.subjectPopupDownloadStudentCl;
            ConstraintLayout subjectPopupDownloadStudentCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (subjectPopupDownloadStudentCl == null) {
                break missingId;
            }

            id = R.id.subjectPopupDownloadStudentDescribevTv;
            AppCompatTextView subjectPopupDownloadStudentDescribevTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectPopupDownloadStudentDescribevTv == null) {
                break missingId;
            }

            id = R.id.subjectPopupDownloadStudentTv;
            AppCompatTextView subjectPopupDownloadStudentTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectPopupDownloadStudentTv == null) {
                break missingId;
            }

            id = R.id.subjectPopupDownloadTeacherCl;
            ConstraintLayout subjectPopupDownloadTeacherCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (subjectPopupDownloadTeacherCl == null) {
                break missingId;
            }

            id = R.id.subjectPopupDownloadTeacherDescribevTv;
            AppCompatTextView subjectPopupDownloadTeacherDescribevTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectPopupDownloadTeacherDescribevTv == null) {
                break missingId;
            }

            id = R.id.subjectPopupDownloadTeacherTv;
            AppCompatTextView subjectPopupDownloadTeacherTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectPopupDownloadTeacherTv == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null, which is what lets the
            // constructor take them as @NonNull.
            return new SubjectLayoutPopupDownloadBinding((LinearLayoutCompat) rootView, subjectPopupDownformatDocx,
                    subjectPopupDownformatPdf, subjectPopupDownformatTv, subjectPopupDownloadA3Iv,
                    subjectPopupDownloadA3Tv, subjectPopupDownloadA4Iv, subjectPopupDownloadA4Tv,
                    subjectPopupDownloadCancelTv, subjectPopupDownloadFinishTv, subjectPopupDownloadOrdinaryCl,
                    subjectPopupDownloadOrdinaryDescribeTv, subjectPopupDownloadOrdinaryTv, subjectPopupDownloadStudentCl,
                    subjectPopupDownloadStudentDescribevTv, subjectPopupDownloadStudentTv, subjectPopupDownloadTeacherCl,
                    subjectPopupDownloadTeacherDescribevTv, subjectPopupDownloadTeacherTv);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message is readable rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here rather than returning null makes a layout that no longer matches this class
        // fail at bind time, not at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
