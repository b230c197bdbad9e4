/*
 * Adapter binder for the score screen's drawer. Each row's own type field chooses its layout, and
 * all binding goes to the Callback given at construction, so the binder keeps no state besides it.
 */
package com.alnevel.library.grade.listener;

import com.adapter.list.base.FractionAdapter;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.entity.FractionItem;
import com.xadapter.holder.XViewHolder;

/** Lays out the drawer menu rows of the score screen (type -11) and its close row; the screen binds them. */
public class MenuBinder implements FractionAdapter.ItemBinder<FractionItem> {

    public interface Callback {
        void bindMenuItem(XViewHolder holder, FractionItem fractionItem, int type, int position);
    }

    private final Callback callback;

    public MenuBinder(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemType(FractionItem item, int position) {
        return item.type;
    }

    @Override
    public int getLayoutId(int type) {
        // Only type -11, the menu rows GradeItems builds, gets the row layout; any other type, the
        // close row included, gets the header layout.
        return type == -11 ? R.layout.grade_item_score_menu : R.layout.grade_item_score_menu_header;
    }

    @Override
    public void bind(XViewHolder holder, FractionItem item, int type, int position) {
        callback.bindMenuItem(holder, item, type, position);
    }
}
