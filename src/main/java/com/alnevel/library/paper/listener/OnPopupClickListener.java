package com.alnevel.library.paper.listener;

import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.xadapter.holder.XViewHolder;

/**
 * What a ScreenPopupWindow reports to its screen: each row of its default list to bind, and a
 * reset or confirm of the filter shown for a tab.
 */
public interface OnPopupClickListener {

    void onPopupItemBind(XViewHolder holder, int position, PopupEntity entity, int tabPosition);

    void onPopupReset(int tabPosition);

    void onPopupConfirm(int tabPosition);
}
