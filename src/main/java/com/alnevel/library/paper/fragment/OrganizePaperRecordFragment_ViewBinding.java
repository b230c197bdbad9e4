/*
 * Butter Knife binding for OrganizePaperRecordFragment: the constructor finds the three required
 * views in the inflated layout and loads the tab title array, and unbind clears the view
 * references once.
 */
package com.alnevel.library.paper.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class OrganizePaperRecordFragment_ViewBinding implements Unbinder {
    private OrganizePaperRecordFragment target;
    
    public OrganizePaperRecordFragment_ViewBinding(OrganizePaperRecordFragment target, View source) {
        this.target = target;
        
        // Each required lookup fails with the quoted field description if the id is missing from
        // the layout.
        target.recyclerViewTab = Utils.findRequiredViewAsType(source, R.id.recycler_view_organize_paper_record_tab, "field 'recyclerViewTab'", RecyclerView.class);
        target.viewTabLine = Utils.findRequiredView(source, R.id.view_organize_paper_record_tab_line, "field 'viewTabLine'");
        target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recycler_view_organize_paper_record_content, "field 'recyclerViewContent'", RecyclerView.class);
        target.tabValues = source.getContext().getResources().getStringArray(R.array.organize_paper_record_tab_array);
    }
    
    @Override
    public void unbind() {
        OrganizePaperRecordFragment target = this.target;
        // A second unbind throws here, because the first call clears target before it clears the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.recyclerViewTab = null;
        target.viewTabLine = null;
        target.recyclerViewContent = null;
    }
}
