/*
 * Binds the detail activity's list and bottom bar fields and sends clicks on four buttons to
 * onViewClick; unbind undoes both. The constructor must run before unbind, and unbind may run once
 * only.
 */
package com.alnevel.library.home.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.home.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeEnglishTestPaperDetailActivity_ViewBinding implements Unbinder {
    
    /**
     * Cleared by unbind and used as the already-unbound flag.
     */
    private HomeEnglishTestPaperDetailActivity target;
    
    /**
     * Kept so unbind can remove their click listeners.
     */
    private View downloadView;
    private View analyzeView;
    private View editView;
    private View immediacyView;
    
    public HomeEnglishTestPaperDetailActivity_ViewBinding(HomeEnglishTestPaperDetailActivity target, View source) {
        this.target = target;
        
        // findRequiredViewAsType fails at bind time if the id is missing from the layout or is of
        // another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_test_paper_list, "field 'mRecyclerView'", RecyclerView.class);
        target.llLayoutBottom = Utils.findRequiredViewAsType(source, R.id.ll_layout_test_paper_bottom, "field 'llLayoutBottom'", LinearLayout.class);
        // The string names the bound method and appears in the error if the view is missing.
        downloadView = Utils.findRequiredView(source, R.id.btn_test_paper_download, "method 'onViewClick'");
        // DebouncingOnClickListener ignores clicks on any of its instances until the main thread
        // runs its posted re-enable, so a double tap calls onViewClick once.
        downloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        analyzeView = Utils.findRequiredView(source, R.id.tv_test_paper_detail_analyze, "method 'onViewClick'");
        analyzeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        editView = Utils.findRequiredView(source, R.id.btn_test_paper_edit, "method 'onViewClick'");
        editView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        immediacyView = Utils.findRequiredView(source, R.id.btn_test_paper_immediacy, "method 'onViewClick'");
        immediacyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }
    
    @Override
    public void unbind() {
        HomeEnglishTestPaperDetailActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        // Nulling the fields and listeners drops the references between the views and the
        // activity.
        target.mRecyclerView = null;
        target.llLayoutBottom = null;
        
        downloadView.setOnClickListener(null);
        downloadView = null;
        analyzeView.setOnClickListener(null);
        analyzeView = null;
        editView.setOnClickListener(null);
        editView = null;
        immediacyView.setOnClickListener(null);
        immediacyView = null;
    }
}
