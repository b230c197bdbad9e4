/*
 * Fills nine @BindView fields of HxbModuleDetailsActivity from the views under a given root. The
 * source view must contain every listed id with a matching type, or the constructor throws. No
 * click listeners are set here, so unbind only nulls the fields, and it may run only once.
 */
package com.alnevel.library.hxb.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.hxb.R;

import butterknife.internal.Utils;

public class HxbModuleDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second call sees the null and throws.
     */
    private HxbModuleDetailsActivity target;


    public HxbModuleDetailsActivity_ViewBinding(HxbModuleDetailsActivity target, View source) {
        this.target = target;

        // Each call finds the view by id and casts it to the given class. A missing id produces an
        // error that names the field from the description text.
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.module_details_tv_video, "field 'tvVideo'", AppCompatTextView.class);
        target.tvBrushTopic = Utils.findRequiredViewAsType(source, R.id.module_details_tv_brush_topic, "field 'tvBrushTopic'", AppCompatTextView.class);
        target.tvPreview = Utils.findRequiredViewAsType(source, R.id.module_details_tv_preview, "field 'tvPreview'", AppCompatTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.module_details_tv_time, "field 'tvTime'", AppCompatTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.module_details_progress_bar, "field 'progressBar'", ProgressBar.class);
        // These two fields are declared as plain View, so no cast is needed.
        target.viewBrushTopic = Utils.findRequiredView(source, R.id.module_details_view_brush_topic, "field 'viewBrushTopic'");
        target.viewPreview = Utils.findRequiredView(source, R.id.module_details_view_preview, "field 'viewPreview'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.module_details_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llLayoutProgress = Utils.findRequiredViewAsType(source, R.id.module_details_ll_layout, "field 'llLayoutProgress'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HxbModuleDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields so that any later unbind fails at once.
        this.target = null;

        target.tvVideo = null;
        target.tvBrushTopic = null;
        target.tvPreview = null;
        target.tvTime = null;
        target.progressBar = null;
        target.viewBrushTopic = null;
        target.viewPreview = null;
        target.recyclerView = null;
        target.llLayoutProgress = null;
    }
}
