package com.alnevel.library.paper.listener;

import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.xadapter.holder.XViewHolder;

/**
 * What a CommonPopupWindow reports to its screen: each row to bind, and the confirm or cancel of
 * the popup (state is the popup's position).
 */
public interface PopupListener {

    void convertItem(XViewHolder holder, int position, PopupEntity popupEntity, int viewType);

    void onPopupConfirm(int state);

    void onPopupCancel(int state);
}
