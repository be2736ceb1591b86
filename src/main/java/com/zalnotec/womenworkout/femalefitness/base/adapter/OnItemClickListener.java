/*
 * Receives the adapter, the tapped row's current position and its item.
 */
package com.zalnotec.womenworkout.femalefitness.base.adapter;

/**
 * Tap on a row of a BaseAdapter.
 */
public interface OnItemClickListener<T> {
    void onItemClick(BaseAdapter<?, ?> adapter, int position, T item);
}
