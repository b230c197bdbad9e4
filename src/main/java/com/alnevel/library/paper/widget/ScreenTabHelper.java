/*
 * Adapts TabHelper to callers that use an OnTabClickListener, passing each tab change on to its
 * onTabClick.
 */
package com.alnevel.library.paper.widget;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.alnevel.library.paper.listener.OnTabClickListener;

import java.util.List;

/**
 * The filter tabs of the topic selection screen: a TabHelper reporting to an OnTabClickListener.
 */
public class ScreenTabHelper extends TabHelper {

    public ScreenTabHelper(Context context) {
        super(context);
    }

    public ScreenTabHelper bind(RecyclerView recyclerView, List<PopupEntity> tabs, OnTabClickListener listener) {
        // onTabClick receives the same open flag and position that TabHelper reports after a tap.
        init(recyclerView, tabs, listener::onTabClick);
        return this;
    }

    /**
     * With selected false every tab closes, whatever tab is given; with true, only tab stays open.
     */
    public void updateTab(boolean selected, int tab) {
        notifyTabChanged(selected, tab);
    }
}
