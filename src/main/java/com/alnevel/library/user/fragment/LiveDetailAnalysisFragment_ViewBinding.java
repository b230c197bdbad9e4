/*
 * Connects LiveDetailAnalysisFragment to its layout with ButterKnife. The constructor binds the
 * date text view, the list and the status image by id. It gives the text view and the image a
 * click listener that forwards to the fragment's onClick, and it loads the two state drawables and
 * a label string from the view's context. The two clickable views are kept in fields so that
 * unbind can detach their listeners. unbind also nulls the three view fields, leaves the drawables
 * and string set, and throws IllegalStateException on a second call.
 */
package com.alnevel.library.user.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnevel.library.user.R;

public class LiveDetailAnalysisFragment_ViewBinding implements Unbinder {
    private LiveDetailAnalysisFragment target;
    private View selectTimeView;
    private View ivNetStatusView;

    public LiveDetailAnalysisFragment_ViewBinding(final LiveDetailAnalysisFragment target, View source) {
        this.target = target;

        View view;
        int selectTime;
        selectTime = R.id.item_analysis_select_time;
        view = Utils.findRequiredView(source, selectTime, "field 'mAnalysisSelectTime' and method 'onClick'");
        target.mAnalysisSelectTime = Utils.castView(view, selectTime, "field 'mAnalysisSelectTime'", AppCompatTextView.class);
        selectTimeView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables on the next
        // main-thread pass, so a rapid double tap reaches onClick once.
        selectTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        int netStatus;
        netStatus = R.id.user_analysis_net_status_iv;
        view = Utils.findRequiredView(source, netStatus, "field 'ivNetStatus' and method 'onClick'");
        target.ivNetStatus = Utils.castView(view, netStatus, "field 'ivNetStatus'", AppCompatImageView.class);
        ivNetStatusView = view;
        ivNetStatusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat.getDrawable resolves both drawables against the view's context and its
        // theme.
        target.emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_empty);
        target.errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_error);
        target.analysisSelectTimeStr = res.getString(R.string.user_live_course_analysis_select_time);
    }

    @Override
    public void unbind() {
        LiveDetailAnalysisFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAnalysisSelectTime = null;
        target.mRecyclerView = null;
        target.ivNetStatus = null;

        // Removing the listeners stops clicks from reaching a fragment whose view fields have
        // already been set to null.
        selectTimeView.setOnClickListener(null);
        selectTimeView = null;
        ivNetStatusView.setOnClickListener(null);
        ivNetStatusView = null;
    }
}
