/*
 * Binds the paper preview layout to fifteen typed final child fields under a LinearLayout root.
 * The children include a top and a bottom bar, two lists, a nested scroll view, action buttons and
 * several text views. inflate produces the root and passes it to bind, which looks up the children
 * one by one in a fixed order. The first child that is absent stops the sequence, and bind throws
 * a NullPointerException naming that id, so a returned instance has every field non-null. Each
 * found view is cast to its declared type, and the root to LinearLayout.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionActivityPreviewPaperBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Bound by already_remove_view_preview_paper and cast to AppCompatTextView.
     */
    public final AppCompatTextView alreadyRemoveViewPreviewPaper;

    /**
     * A NestedScrollView; bind requires the view with already_remove_view_scrollview to be of that
     * type or a subclass.
     */
    public final NestedScrollView alreadyRemoveViewScrollview;

    public final AppCompatButton btnPreviewPaperReturnTopic;

    public final AppCompatButton btnSaveEditPaperInfo;

    public final LinearLayout llLayoutPreviewPaperBottom;

    public final LinearLayout llLayoutPreviewPaperTop;

    /**
     * Bound by net_status_iv and cast to AppCompatImageView.
     */
    public final AppCompatImageView netStatusIv;

    /**
     * Bound by recycler_view_preview_delete; it is a separate list from recyclerViewPreviewPaper.
     */
    public final RecyclerView recyclerViewPreviewDelete;

    public final RecyclerView recyclerViewPreviewPaper;

    public final AppCompatTextView tvPreviewPaperAnalyze;

    public final AppCompatTextView tvPreviewPaperDownload;

    public final AppCompatTextView tvPreviewPaperFullScoreInfo;

    public final AppCompatTextView tvPreviewPaperSettingScore;

    /**
     * Bound by the id tv_preview_paper_topic_info, not by an id spelled like the field.
     */
    public final AppCompatTextView tvPreviewRalroDexInfo;

    /**
     * Kept as a plain View, so bind does no cast beyond what findChildViewById returns.
     */
    public final View viewReplaceWeight;

    /**
     * Private; bind passes arguments in the same order as the fields, and it calls this only after
     * all fifteen lookups succeed.
     */
    private DefinitionActivityPreviewPaperBinding(LinearLayout rootView,
                                                  AppCompatTextView alreadyRemoveViewPreviewPaper,
                                                  NestedScrollView alreadyRemoveViewScrollview,
                                                  AppCompatButton btnPreviewPaperReturnTopic,
                                                  AppCompatButton btnSaveEditPaperInfo,
                                                  LinearLayout llLayoutPreviewPaperBottom,
                                                  LinearLayout llLayoutPreviewPaperTop,
                                                  AppCompatImageView netStatusIv,
                                                  RecyclerView recyclerViewPreviewDelete,
                                                  RecyclerView recyclerViewPreviewPaper,
                                                  AppCompatTextView tvPreviewPaperAnalyze,
                                                  AppCompatTextView tvPreviewPaperDownload,
                                                  AppCompatTextView tvPreviewPaperFullScoreInfo,
                                                  AppCompatTextView tvPreviewPaperSettingScore,
                                                  AppCompatTextView tvPreviewRalroDexInfo,
                                                  View viewReplaceWeight) {
        this.rootView = rootView;
        this.alreadyRemoveViewPreviewPaper = alreadyRemoveViewPreviewPaper;
        this.alreadyRemoveViewScrollview = alreadyRemoveViewScrollview;
        this.btnPreviewPaperReturnTopic = btnPreviewPaperReturnTopic;
        this.btnSaveEditPaperInfo = btnSaveEditPaperInfo;
        this.llLayoutPreviewPaperBottom = llLayoutPreviewPaperBottom;
        this.llLayoutPreviewPaperTop = llLayoutPreviewPaperTop;
        this.netStatusIv = netStatusIv;
        this.recyclerViewPreviewDelete = recyclerViewPreviewDelete;
        this.recyclerViewPreviewPaper = recyclerViewPreviewPaper;
        this.tvPreviewPaperAnalyze = tvPreviewPaperAnalyze;
        this.tvPreviewPaperDownload = tvPreviewPaperDownload;
        this.tvPreviewPaperFullScoreInfo = tvPreviewPaperFullScoreInfo;
        this.tvPreviewPaperSettingScore = tvPreviewPaperSettingScore;
        this.tvPreviewRalroDexInfo = tvPreviewRalroDexInfo;
        this.viewReplaceWeight = viewReplaceWeight;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, for callers that set the root as content
     * themselves.
     */
    public static DefinitionActivityPreviewPaperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false; attachment, when asked for, happens through addView, so a
     * null parent with attachToParent true throws NullPointerException.
     */
    public static DefinitionActivityPreviewPaperBinding inflate(LayoutInflater inflater,
                                                                ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.definition_activity_preview_paper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefinitionActivityPreviewPaperBinding bind(View rootView) {
        int id;
        // Every lookup below sets id first and breaks out on null, so the statement after the
        // block sees the id of the first missing view.
        missingId:
        {
            // The first of fifteen lookups; their order decides which id is reported when several
            // views are missing.
            id = R.id.already_remove_view_preview_paper;
            AppCompatTextView alreadyRemoveViewPreviewPaper = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (alreadyRemoveViewPreviewPaper == null) {
                break missingId;
            }

            id = R.id.already_remove_view_scrollview;
            // The cast throws ClassCastException if the view with this id is some other scroll
            // container.
            NestedScrollView alreadyRemoveViewScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (alreadyRemoveViewScrollview == null) {
                break missingId;
            }

            id = R.id.btn_preview_paper_return_topic;
            AppCompatButton btnPreviewPaperReturnTopic = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPreviewPaperReturnTopic == null) {
                break missingId;
            }

            id = R.id.btn_save_edit_paper_info;
            AppCompatButton btnSaveEditPaperInfo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSaveEditPaperInfo == null) {
                break missingId;
            }

            // The bottom and top bars are looked up as LinearLayouts; a different container type
            // in the layout throws ClassCastException.
            id = R.id.ll_layout_preview_paper_bottom;
            LinearLayout llLayoutPreviewPaperBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLayoutPreviewPaperBottom == null) {
                break missingId;
            }

            id = R.id.ll_layout_preview_paper_top;
            LinearLayout llLayoutPreviewPaperTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLayoutPreviewPaperTop == null) {
                break missingId;
            }

            id = R.id.net_status_iv;
            AppCompatImageView netStatusIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (netStatusIv == null) {
                break missingId;
            }

            // Two separate lists are resolved here, the delete list before the paper list.
            id = R.id.recycler_view_preview_delete;
            RecyclerView recyclerViewPreviewDelete = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPreviewDelete == null) {
                break missingId;
            }

            id = R.id.recycler_view_preview_paper;
            RecyclerView recyclerViewPreviewPaper = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPreviewPaper == null) {
                break missingId;
            }

            // The next five text views are resolved in order: analyze, download, full score info,
            // setting score, then the topic-info view.
            id = R.id.tv_preview_paper_analyze;
            AppCompatTextView tvPreviewPaperAnalyze = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewPaperAnalyze == null) {
                break missingId;
            }

            id = R.id.tv_preview_paper_download;
            AppCompatTextView tvPreviewPaperDownload = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewPaperDownload == null) {
                break missingId;
            }

            id = R.id.tv_preview_paper_full_score_info;
            AppCompatTextView tvPreviewPaperFullScoreInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewPaperFullScoreInfo == null) {
                break missingId;
            }

            id = R.id.tv_preview_paper_setting_score;
            AppCompatTextView tvPreviewPaperSettingScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewPaperSettingScore == null) {
                break missingId;
            }

            // The local and field names differ from this id; the value found is stored in
            // tvPreviewRalroDexInfo.
            id = R.id.tv_preview_paper_topic_info;
            AppCompatTextView tvPreviewRalroDexInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPreviewRalroDexInfo == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all fifteen children were found.
            id = R.id.view_replace_weight;
            View viewReplaceWeight = ViewBindings.findChildViewById(rootView, id);
            if (viewReplaceWeight == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top-level view is not a
            // LinearLayout.
            return new DefinitionActivityPreviewPaperBinding((LinearLayout) rootView, alreadyRemoveViewPreviewPaper,
                    alreadyRemoveViewScrollview, btnPreviewPaperReturnTopic, btnSaveEditPaperInfo,
                    llLayoutPreviewPaperBottom, llLayoutPreviewPaperTop, netStatusIv, recyclerViewPreviewDelete,
                    recyclerViewPreviewPaper, tvPreviewPaperAnalyze, tvPreviewPaperDownload,
                    tvPreviewPaperFullScoreInfo, tvPreviewPaperSettingScore, tvPreviewRalroDexInfo,
                    viewReplaceWeight);
        }
        // Example: if net_status_iv and view_replace_weight are both absent, six lookups pass, the
        // seventh breaks, and the message names net_status_iv; view_replace_weight is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
