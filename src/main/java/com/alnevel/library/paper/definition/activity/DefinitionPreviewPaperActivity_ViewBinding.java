/*
 * Binds the view fields, click handlers and resource values of DefinitionPreviewPaperActivity from
 * an inflated layout, and releases them in unbind. The constructor looks up each required view by
 * id, stores it on the activity, and wires five clickable views to the single target.onViewClick,
 * so the activity has to tell clicks apart by the view it receives. The binding also keeps its own
 * references to those clickable views, because unbind needs them to detach the listeners. unbind
 * may run only once per binding.
 */
package com.alnevel.library.paper.definition.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 预览试卷页面的视图绑定
 *
 * @see DefinitionPreviewPaperActivity
 */
public class DefinitionPreviewPaperActivity_ViewBinding implements Unbinder {

    /**
     * Doubles as the "still bound" marker: unbind sets it to null and refuses to run again once it
     * is null.
     */
    private DefinitionPreviewPaperActivity target;

    /**
     * Held only so unbind can remove the listeners. The setting-score and download views have no
     * matching field on the activity, so these references are the only handle on them.
     */
    private View analyzeView;
    private View returnTopicView;
    private View saveEditPaperInfoView;
    private View settingScoreView;
    private View downloadView;

    /**
     * Precondition: source must contain every id used below. Utils.findRequiredView and
     * findRequiredViewAsType throw IllegalStateException when an id is missing or has the wrong
     * type, and that exception names the quoted field.
     */
    public DefinitionPreviewPaperActivity_ViewBinding(DefinitionPreviewPaperActivity target, View source) {
        this.target = target;

        // The quoted description string is used only in the exception message, so editing it
        // changes diagnostics and not behaviour.
        target.llLayoutTop = Utils.findRequiredViewAsType(source, R.id.ll_layout_preview_paper_top, "field 'llLayoutTop'", LinearLayout.class);
        target.tvRalroDexInfo = Utils.findRequiredViewAsType(source, R.id.tv_preview_paper_topic_info, "field 'tvRalroDexInfo'", AppCompatTextView.class);
        target.tvRalroDexFullScoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_preview_paper_full_score_info, "field 'tvRalroDexFullScoreInfo'", AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_preview_paper, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewDelete = Utils.findRequiredViewAsType(source, R.id.recycler_view_preview_delete, "field 'recyclerViewDelete'", RecyclerView.class);
        target.alreadyRemoveTextView = Utils.findRequiredViewAsType(source, R.id.already_remove_view_preview_paper, "field 'alreadyRemoveTextView'", AppCompatTextView.class);
        target.alreadyScrollView = Utils.findRequiredViewAsType(source, R.id.already_remove_view_scrollview, "field 'alreadyScrollView'", NestedScrollView.class);
        target.ivNetStatus = Utils.findRequiredViewAsType(source, R.id.net_status_iv, "field 'ivNetStatus'", AppCompatImageView.class);
        target.llLayoutBottom = Utils.findRequiredViewAsType(source, R.id.ll_layout_preview_paper_bottom, "field 'llLayoutBottom'", LinearLayout.class);
        // No cast is needed here, since the field is kept as a plain View.
        target.replaceView = Utils.findRequiredView(source, R.id.view_replace_weight, "field 'replaceView'");

        // The view is looked up once and used twice: it is cast for the field and kept for unbind.
        // The description names both the field and the method, so a lookup failure reports both.
        View view = Utils.findRequiredView(source, R.id.tv_preview_paper_analyze, "field 'tvPaperAnalyze' and method 'onViewClick'");
        target.tvPaperAnalyze = Utils.castView(view, R.id.tv_preview_paper_analyze, "field 'tvPaperAnalyze'", AppCompatTextView.class);
        analyzeView = view;
        // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double
        // tap does not run onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every clickable view ends up in this same method, with the clicked view as its
                // argument.
                target.onViewClick(view);
            }
        });


        view = Utils.findRequiredView(source, R.id.btn_preview_paper_return_topic, "field 'btnReturnTopic' and method 'onViewClick'");
        target.btnReturnTopic = Utils.castView(view, R.id.btn_preview_paper_return_topic, "field 'btnReturnTopic'", AppCompatButton.class);
        returnTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_save_edit_paper_info, "field 'btnSaveEditPaperInfo' and method 'onViewClick'");
        target.btnSaveEditPaperInfo = Utils.castView(view, R.id.btn_save_edit_paper_info, "field 'btnSaveEditPaperInfo'", AppCompatButton.class);
        saveEditPaperInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        // Only a listener is bound here, and no field is set on the activity for this view.
        view = Utils.findRequiredView(source, R.id.tv_preview_paper_setting_score, "method 'onViewClick'");
        settingScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_preview_paper_download, "method 'onViewClick'");
        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        // These values are read once, at bind time, from the context of source.
        Context context = source.getContext();
        Resources res = context.getResources();
        // The whole string array is stored on the activity as it is.
        target.definitionRalroDexNum = res.getStringArray(R.array.definition_paper_topic_num);
        // Each drawable is fetched through ContextCompat, so the lookup works the same way across
        // API levels.
        target.emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_empty);
        target.errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_error);
        // These format strings are stored unfilled, and the activity supplies their arguments
        // later.
        target.topicInfoFormat = res.getString(R.string.definition_paper_topic_info_format);
        target.topicInfoFullScoreFormat = res.getString(R.string.definition_paper_record_full_info_format);
        target.topicDifficultyFormat = res.getString(R.string.definition_preview_paper_topic_difficulty_format);
        target.topicTypeFormat = res.getString(R.string.definition_preview_paper_topic_type_format);
    }

    @Override
    public void unbind() {
        // A local copy keeps the activity reachable for the nulling below after the field has been
        // cleared.
        DefinitionPreviewPaperActivity target = this.target;
        // A second unbind fails fast instead of clearing an activity that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clearing these fields means later code in the activity sees null instead of views from a
        // layout that is gone.
        target.llLayoutTop = null;
        target.tvRalroDexInfo = null;
        target.tvRalroDexFullScoreInfo = null;
        target.recyclerView = null;
        target.recyclerViewDelete = null;
        target.alreadyRemoveTextView = null;
        target.alreadyScrollView = null;
        target.ivNetStatus = null;
        target.llLayoutBottom = null;
        target.replaceView = null;
        target.tvPaperAnalyze = null;
        target.btnReturnTopic = null;
        target.btnSaveEditPaperInfo = null;
        // The listeners are removed because each anonymous DebouncingOnClickListener holds the target
        // activity, and a view that stayed alive would keep that activity in memory.
        this.analyzeView.setOnClickListener(null);
        this.analyzeView = null;
        this.returnTopicView.setOnClickListener(null);
        this.returnTopicView = null;
        this.saveEditPaperInfoView.setOnClickListener(null);
        this.saveEditPaperInfoView = null;
        this.settingScoreView.setOnClickListener(null);
        this.settingScoreView = null;
        this.downloadView.setOnClickListener(null);
        this.downloadView = null;
    }
}
