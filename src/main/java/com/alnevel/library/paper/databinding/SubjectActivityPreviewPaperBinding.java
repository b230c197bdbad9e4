/*
 * Binds the views of the subject_activity_preview_paper layout, whose root is a DrawerLayout, to
 * typed, final fields. inflate builds the tree and hands it to bind. bind makes sixteen id lookups
 * in a fixed order and also casts the root itself into the subjectScoreSettingDrawer field. For an
 * included layout it stores a nested SubjectLayoutScoreSettingDrawerBinding built from the found
 * view rather than that raw view. Any missing id ends the lookups and throws with that id's
 * resource name; otherwise the private constructor receives every reference.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.bridge.core.CustomToolBar;
import com.alnevel.library.paper.R;

/**
 * 预览试卷页的布局视图绑定类
*/
public final class SubjectActivityPreviewPaperBinding implements ViewBinding {
    /**
     * The DrawerLayout root returned by getRoot; subjectScoreSettingDrawer refers to this same
     * object, since bind passes the cast root for both.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final AppCompatTextView alreadyRemoveViewPreviewPaper;

    @NonNull
    public final NestedScrollView alreadyRemoveViewScrollview;

    @NonNull
    public final AppCompatButton btnSubjectExamMultiplex;

    @NonNull
    public final AppCompatButton btnSubjectExamPaperReturn;

    @NonNull
    public final AppCompatButton btnSubjectExamPaperSentPrint;

    @NonNull
    public final LinearLayout llLayoutPreviewPaperBottom;

    @NonNull
    public final LinearLayout llPreviewPaperTop;

    @NonNull
    public final CustomToolBar previewPaperCreateDetailToolBar;

    @NonNull
    public final RecyclerView recyclerViewPreviewDelete;

    @NonNull
    public final RecyclerView recyclerViewPreviewPaper;

    /**
     * Holds the binding object of the included score setting layout, not its root View, so the
     * views inside the include are reached through this field's own members.
     */
    @NonNull
    public final SubjectLayoutScoreSettingDrawerBinding subjectPreviewScoreSettingDrawer;

    /**
     * Same instance as rootView and getRoot(); it is not looked up by id, so it is present
     * whenever bind succeeds.
     */
    @NonNull
    public final DrawerLayout subjectScoreSettingDrawer;

    @NonNull
    public final AppCompatTextView tvPreviewPaperFullScoreInfo;

    @NonNull
    public final AppCompatTextView tvPreviewRalroDexInfo;

    @NonNull
    public final AppCompatTextView tvSubjectExamPaperAnalyze;

    @NonNull
    public final AppCompatTextView tvSubjectPreviewEdit;

    @NonNull
    public final AppCompatTextView tvSubjectPreviewEditComplete;

    /**
     * Private so that only bind, after all its lookups have succeeded, can create an instance; the
     * arguments are stored without further checks.
     */
    private SubjectActivityPreviewPaperBinding(@NonNull DrawerLayout rootView,
            @NonNull AppCompatTextView alreadyRemoveViewPreviewPaper,
            @NonNull NestedScrollView alreadyRemoveViewScrollview,
            @NonNull AppCompatButton btnSubjectExamMultiplex,
            @NonNull AppCompatButton btnSubjectExamPaperReturn,
            @NonNull AppCompatButton btnSubjectExamPaperSentPrint,
            @NonNull LinearLayout llLayoutPreviewPaperBottom,
            @NonNull LinearLayout llPreviewPaperTop,
            @NonNull CustomToolBar previewPaperCreateDetailToolBar,
            @NonNull RecyclerView recyclerViewPreviewDelete,
            @NonNull RecyclerView recyclerViewPreviewPaper,
            @NonNull SubjectLayoutScoreSettingDrawerBinding subjectPreviewScoreSettingDrawer,
            @NonNull DrawerLayout subjectScoreSettingDrawer,
            @NonNull AppCompatTextView tvPreviewPaperFullScoreInfo,
            @NonNull AppCompatTextView tvPreviewRalroDexInfo,
            @NonNull AppCompatTextView tvSubjectExamPaperAnalyze,
            @NonNull AppCompatTextView tvSubjectPreviewEdit,
            @NonNull AppCompatTextView tvSubjectPreviewEditComplete) {
        this.rootView = rootView;
        this.alreadyRemoveViewPreviewPaper = alreadyRemoveViewPreviewPaper;
        this.alreadyRemoveViewScrollview = alreadyRemoveViewScrollview;
        this.btnSubjectExamMultiplex = btnSubjectExamMultiplex;
        this.btnSubjectExamPaperReturn = btnSubjectExamPaperReturn;
        this.btnSubjectExamPaperSentPrint = btnSubjectExamPaperSentPrint;
        this.llLayoutPreviewPaperBottom = llLayoutPreviewPaperBottom;
        this.llPreviewPaperTop = llPreviewPaperTop;
        this.previewPaperCreateDetailToolBar = previewPaperCreateDetailToolBar;
        this.recyclerViewPreviewDelete = recyclerViewPreviewDelete;
        this.recyclerViewPreviewPaper = recyclerViewPreviewPaper;
        this.subjectPreviewScoreSettingDrawer = subjectPreviewScoreSettingDrawer;
        this.subjectScoreSettingDrawer = subjectScoreSettingDrawer;
        this.tvPreviewPaperFullScoreInfo = tvPreviewPaperFullScoreInfo;
        this.tvPreviewRalroDexInfo = tvPreviewRalroDexInfo;
        this.tvSubjectExamPaperAnalyze = tvSubjectExamPaperAnalyze;
        this.tvSubjectPreviewEdit = tvSubjectPreviewEdit;
        this.tvSubjectPreviewEditComplete = tvSubjectPreviewEditComplete;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): no parent supplies layout params for the root,
     * and nothing is attached.
     */
    @NonNull
    public static SubjectActivityPreviewPaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectActivityPreviewPaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false in every case, because attaching inside inflate would
        // make it return parent rather than the DrawerLayout that bind must search and cast;
        // parent is still passed so the root's layout params come from it.
        View root = inflater.inflate(R.layout.subject_activity_preview_paper, parent, false);
        // Needs a non-null parent when attachToParent is true, or addView is invoked on null and
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the DrawerLayout root of this layout. It is cast partway through, right
     * after the included drawer is bound, so a root of another type throws ClassCastException
     * after the first eleven lookups succeed and before the text views are checked.
     */
    @NonNull
    public static SubjectActivityPreviewPaperBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Checks run top to bottom and stop at the first miss. For example, if
            // alreadyRemoveViewPreviewPaper is present but already_remove_view_scrollview is
            // absent, the message names the scroll view's id and the buttons are never searched.
            id = R.id.alreadyRemoveViewPreviewPaper;
            AppCompatTextView alreadyRemoveViewPreviewPaper = ViewBindings.findChildViewById(rootView, id);
            if (alreadyRemoveViewPreviewPaper == null) {
                break missingId;
            }

            // Field names are camelCase forms of the ids, so already_remove_view_scrollview
            // becomes alreadyRemoveViewScrollview and ll_layout_preview_paper_bottom becomes
            // llLayoutPreviewPaperBottom; search the layout by the id, not the field name.
            id = R.id.already_remove_view_scrollview;
            NestedScrollView alreadyRemoveViewScrollview = ViewBindings.findChildViewById(rootView, id);
            if (alreadyRemoveViewScrollview == null) {
                break missingId;
            }

            id = R.id.btnSubjectExamMultiplex;
            AppCompatButton btnSubjectExamMultiplex = ViewBindings.findChildViewById(rootView, id);
            if (btnSubjectExamMultiplex == null) {
                break missingId;
            }

            id = R.id.btnSubjectExamPaperReturn;
            AppCompatButton btnSubjectExamPaperReturn = ViewBindings.findChildViewById(rootView, id);
            if (btnSubjectExamPaperReturn == null) {
                break missingId;
            }

            id = R.id.btnSubjectExamPaperSentPrint;
            AppCompatButton btnSubjectExamPaperSentPrint = ViewBindings.findChildViewById(rootView, id);
            if (btnSubjectExamPaperSentPrint == null) {
                break missingId;
            }

            id = R.id.ll_layout_preview_paper_bottom;
            LinearLayout llLayoutPreviewPaperBottom = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutPreviewPaperBottom == null) {
                break missingId;
            }

            id = R.id.llPreviewPaperTop;
            LinearLayout llPreviewPaperTop = ViewBindings.findChildViewById(rootView, id);
            if (llPreviewPaperTop == null) {
                break missingId;
            }

            id = R.id.previewPaperCreateDetailToolBar;
            CustomToolBar previewPaperCreateDetailToolBar = ViewBindings.findChildViewById(rootView, id);
            if (previewPaperCreateDetailToolBar == null) {
                break missingId;
            }

            id = R.id.recyclerViewPreviewDelete;
            RecyclerView recyclerViewPreviewDelete = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPreviewDelete == null) {
                break missingId;
            }

            id = R.id.recyclerViewPreviewPaper;
            RecyclerView recyclerViewPreviewPaper = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPreviewPaper == null) {
                break missingId;
            }

            id = R.id.subjectPreviewScoreSettingDrawer;
            // Kept as a plain View because it is the root of an included layout; a miss here
            // throws with this id like any other lookup, and the views inside the include are not
            // checked.
            View subjectPreviewScoreSettingDrawer = ViewBindings.findChildViewById(rootView, id);
            if (subjectPreviewScoreSettingDrawer == null) {
                break missingId;
            }
            // The views inside the include are bound by
            // SubjectLayoutScoreSettingDrawerBinding.bind, not by this method, and id is not
            // updated for that call.
            SubjectLayoutScoreSettingDrawerBinding binding_subjectPreviewScoreSettingDrawer = SubjectLayoutScoreSettingDrawerBinding.bind(subjectPreviewScoreSettingDrawer);

            // Not a lookup: the drawer is the root, which findChildViewById would never match
            // because it searches only below rootView, so the root is cast directly. No null check
            // is needed, and a wrong root type throws here.
            DrawerLayout subjectScoreSettingDrawer = (DrawerLayout) rootView;

            // Lookups resume after the drawer; id is reassigned first, so a miss here reports
            // tvPreviewPaperFullScoreInfo and not the included layout's id.
            id = R.id.tvPreviewPaperFullScoreInfo;
            AppCompatTextView tvPreviewPaperFullScoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewPaperFullScoreInfo == null) {
                break missingId;
            }

            id = R.id.tvPreviewRalroDexInfo;
            AppCompatTextView tvPreviewRalroDexInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewRalroDexInfo == null) {
                break missingId;
            }

            id = R.id.tvSubjectExamPaperAnalyze;
            AppCompatTextView tvSubjectExamPaperAnalyze = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectExamPaperAnalyze == null) {
                break missingId;
            }

            id = R.id.tvSubjectPreviewEdit;
            AppCompatTextView tvSubjectPreviewEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectPreviewEdit == null) {
                break missingId;
            }

            id = R.id.tvSubjectPreviewEditComplete;
            AppCompatTextView tvSubjectPreviewEditComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectPreviewEditComplete == null) {
                break missingId;
            }

            // The same root object is passed twice, as rootView and as subjectScoreSettingDrawer,
            // and the nested binding, not the raw included view, goes into its field.
            return new SubjectActivityPreviewPaperBinding((DrawerLayout) rootView,
                    alreadyRemoveViewPreviewPaper, alreadyRemoveViewScrollview, btnSubjectExamMultiplex,
                    btnSubjectExamPaperReturn, btnSubjectExamPaperSentPrint, llLayoutPreviewPaperBottom,
                    llPreviewPaperTop, previewPaperCreateDetailToolBar, recyclerViewPreviewDelete,
                    recyclerViewPreviewPaper, binding_subjectPreviewScoreSettingDrawer, subjectScoreSettingDrawer,
                    tvPreviewPaperFullScoreInfo, tvPreviewRalroDexInfo, tvSubjectExamPaperAnalyze,
                    tvSubjectPreviewEdit, tvSubjectPreviewEditComplete);
        }
        // Reached only through a break; id holds the value set just before the failed lookup, and
        // getResourceName renders it as package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so inflate and bind either hand back a fully populated
        // binding or fail.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
