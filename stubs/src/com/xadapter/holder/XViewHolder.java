// Stand-in for XAdapter's com.xadapter.holder.XViewHolder (library not served): the item holder
// of XRecyclerViewAdapter, finding and caching the item's child views.
package com.xadapter.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class XViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public XViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (V) view;
    }

    public TextView getTextView(int id) {
        return getView(id);
    }

    public ImageView getImageView(int id) {
        return getView(id);
    }

    public Button getButton(int id) {
        return getView(id);
    }

    public CheckBox getCheckBox(int id) {
        return getView(id);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public XViewHolder setTextView(int id, CharSequence text) {
        getTextView(id).setText(text);
        return this;
    }

    public XViewHolder setText(int id, CharSequence text) {
        return setTextView(id, text);
    }

    public XViewHolder setTextColor(int id, int color) {
        getTextView(id).setTextColor(color);
        return this;
    }
}
