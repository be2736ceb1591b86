/*
 * Template RecyclerView adapter over a list owned by the caller. onCreateViewHolder inflates
 * getLayoutId into the holder from createViewHolder, wires the click and calls attachViewHolder
 * once per holder. onBindViewHolder passes each row to bindItem. The list is used as given, so a
 * caller that changes it must notify the adapter.
 */
package com.zalnotec.womenworkout.femalefitness.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter over items of type T: each row inflates getLayoutId(), gets its holder from
 * createViewHolder, is set up once by attachViewHolder and filled by bindItem. A row tap goes to
 * the listener.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {
    public Context context;
    public List<T> items;
    public OnItemClickListener<T> listener;

    public BaseAdapter(Context context, List<T> items, OnItemClickListener<T> listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public abstract int getLayoutId();

    public abstract BaseViewHolder createViewHolder(View view);

    public abstract void bindItem(BaseViewHolder holder, int position, T item);

    public void attachViewHolder(BaseViewHolder holder) {
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        BaseViewHolder holder = createViewHolder(view);
        // The position is read at tap time, not bind time, so a row that moved since binding
        // reports where it is now.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION appears while a row is being removed or a layout is pending; such taps
            // are dropped.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(this, position, items.get(position));
            }
        });
        // Runs after the click listener is set, so a subclass may replace that listener here.
        attachViewHolder(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindItem(holder, position, items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; the other methods still assume it is set.
        return items == null ? 0 : items.size();
    }
}
