/*
 * Binds the holder's annotated views in the constructor. Subclasses must not give bound fields
 * initializers, because those run afterwards and overwrite the binding.
 */
package com.zalnotec.womenworkout.femalefitness.base.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Row holder whose views are bound by its *_ViewBinding during construction.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
