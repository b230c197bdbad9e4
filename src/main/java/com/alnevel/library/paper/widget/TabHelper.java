package com.alnevel.library.paper.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.alnevel.library.paper.listener.TabPopupListener;
import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;

import java.util.List;

/**
 * A strip of filter tabs in a RecyclerView, one column per tab. A tap opens its tab (closing the
 * others) or closes it when open, and reports the new state to the listener; notifyTabChanged sets
 * a tab's state from outside, for example when its popup closes.
 */
public class TabHelper {

    protected final Context context;
    private XRecyclerViewAdapter<PopupEntity> adapter;
    private TabPopupListener listener;

    public TabHelper(Context context) {
        this.context = context;
    }

    public TabHelper init(RecyclerView recyclerView, List<PopupEntity> tabs, TabPopupListener listener) {
        this.listener = listener;
        recyclerView.setLayoutManager(new GridLayoutManager(context, Math.max(1, tabs.size())));
        adapter = new XRecyclerViewAdapter<PopupEntity>()
                .initXData(tabs)
                .addRecyclerView(recyclerView)
                .setLayoutId(R.layout.definition_item_recycler_tab)
                .onXBind(this::bindTab);
        recyclerView.setAdapter(adapter);
        return this;
    }

    private void bindTab(XViewHolder holder, int position, PopupEntity tab) {
        holder.setText(R.id.tv_recycler_tab_value, tab.getContent());
        holder.getView(R.id.tv_recycler_tab_value).setSelected(tab.isChecked());
        holder.getView(R.id.view_recycler_tab_line).setVisibility(tab.isChecked() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            boolean open = !tab.isChecked();
            notifyTabChanged(open, position);
            if (listener != null) {
                listener.onTabChanged(open, position);
            }
        });
    }

    /** Opens (selected true) or closes the tab at position; the other tabs close. */
    public void notifyTabChanged(boolean selected, int position) {
        if (adapter == null) {
            return;
        }
        List<PopupEntity> tabs = adapter.getData();
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setChecked(selected && i == position);
        }
        adapter.notifyDataSetChanged();
    }

    public void release() {
        adapter = null;
        listener = null;
    }
}
