/*
 * Connects the tab fragment to its layout: it finds the pager and both tab labels by id, loads the
 * tab titles array, and sends clicks on either label to onViewClick through a debouncing listener.
 * unbind clears the views and detaches the listeners, and it throws if called twice.
 */
package com.alnevel.library.paper.definition.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class DefinitionTestPaperFragment_ViewBinding implements Unbinder {
    private DefinitionTestPaperFragment target;
    /**
     * Both label views are kept after binding so their listeners can be removed later.
     */
    private View createPaperView;
    private View testPaperRecordView;

    public DefinitionTestPaperFragment_ViewBinding(final DefinitionTestPaperFragment target, View source) {
        this.target = target;

        View view;
        // The pager is bound first; a missing id or wrong view type throws with the field name.
        target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.debug_organize_paper_view_pager2, "field 'mViewPager2'", ViewPager2.class);
        // The same view serves as both a field and a click source, so the error text names both.
        view = Utils.findRequiredView(source, R.id.tv_definition_create_paper, "field 'tvCreatePaper' and method 'onViewClick'");
        target.tvCreatePaper = Utils.castView(view, R.id.tv_definition_create_paper, "field 'tvCreatePaper'", AppCompatTextView.class);
        createPaperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_definition_test_paper_record, "field 'tvTestPaperRecord' and method 'onViewClick'");
        target.tvTestPaperRecord = Utils.castView(view, R.id.tv_definition_test_paper_record, "field 'tvTestPaperRecord'", AppCompatTextView.class);
        testPaperRecordView = view;
        // Both labels share one handler, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // Titles come from the layout context's resources and are handed on to the pager adapter.
        target.tabValues = res.getStringArray(R.array.definition_test_paper_tab);
    }

    @Override
    public void unbind() {
        DefinitionTestPaperFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw.
        this.target = null;

        target.mViewPager2 = null;
        target.tvCreatePaper = null;
        target.tvTestPaperRecord = null;

        // Each label's listener is detached and then released.
        createPaperView.setOnClickListener(null);
        createPaperView = null;
        testPaperRecordView.setOnClickListener(null);
        testPaperRecordView = null;
    }
}
