/*
 * Backs a RecyclerView with a list owned by the caller, and hands each row's type, layout and
 * binding to an ItemBinder. getItemViewType asks the binder for a type, onCreateViewHolder
 * inflates that type's layout into an XViewHolder, and onBindViewHolder lets the binder fill it
 * and attaches the tap handler. setItemBinder has to come before the list is shown, because every
 * callback calls the binder without a null check.
 */
package com.adapter.list.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.listener.AnnotationItemClickListener;
import com.xadapter.holder.XViewHolder;

import java.util.List;

/**
 * A list whose rows are laid out and bound by an ItemBinder: the binder names each row's type and
 * the layout of that type; a tap on an enabled row goes to the click listener.
 */
public class FractionAdapter<T> extends RecyclerView.Adapter<XViewHolder> {

    public interface ItemBinder<T> {
        int getItemType(T item, int position);

        int getLayoutId(int type);

        void bind(XViewHolder holder, T item, int type, int position);
    }

    /**
     * The list passed in is held and changed directly by clear and addAll, not copied.
     */
    private final List<T> data;
    private ItemBinder<T> binder;
    private AnnotationItemClickListener listener;

    public FractionAdapter(List<T> data) {
        this.data = data;
    }

    public FractionAdapter<T> setItemBinder(ItemBinder<T> binder) {
        this.binder = binder;
        return this;
    }

    public FractionAdapter<T> setOnItemClickListener(AnnotationItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<? extends T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return binder.getItemType(data.get(position), position);
    }

    @NonNull
    @Override
    public XViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(binder.getLayoutId(viewType), parent, false);
        return new XViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull XViewHolder holder, int position) {
        T item = data.get(position);
        // getItemViewType asks the binder again, so the type passed to bind matches the one used
        // for inflating.
        binder.bind(holder, item, getItemViewType(position), position);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, so a row that moved since binding reports
            // its current index; NO_POSITION, a row that is being removed, is ignored.
            int at = holder.getAdapterPosition();
            if (listener != null && at != RecyclerView.NO_POSITION && v.isEnabled()) {
                listener.onItemClick(v, at, data.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
