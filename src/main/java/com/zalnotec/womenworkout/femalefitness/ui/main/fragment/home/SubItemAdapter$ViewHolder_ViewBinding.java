/*
 * Fills an exercise card holder from its inflated view by finding the background image, the title,
 * time and count texts and the lock badge by id and casting each to its widget type. Every lookup
 * is required, so a layout missing any of these ids fails while the binding is constructed, with
 * the field name in the error.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.womenworkout.femalefitness.R;

public class SubItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SubItemAdapter$ViewHolder_ViewBinding(SubItemAdapter.ViewHolder viewHolder, View view) {
        viewHolder.imageBackground = Utils.findRequiredViewAsType(view, R.id.imageBackground, "field 'imageBackground'", ImageView.class);
        viewHolder.tvExTitle = Utils.findRequiredViewAsType(view, R.id.tvExTitle, "field 'tvExTitle'", TextView.class);
        viewHolder.tvExTime = Utils.findRequiredViewAsType(view, R.id.tvExTime, "field 'tvExTime'", TextView.class);
        viewHolder.tvExCount = Utils.findRequiredViewAsType(view, R.id.tvExCount, "field 'tvExCount'", TextView.class);
        viewHolder.viewLock = Utils.findRequiredViewAsType(view, R.id.viewLock, "field 'viewLock'", CardView.class);
    }

    @Override
    public void unbind() {
    }
}
