/*
 * Butter Knife binding that fills the activity's toolbar and recyclerView fields from the root
 * view by id. Utils.findRequiredViewAsType throws if an id is missing or has another view type.
 * unbind does nothing, so the fields stay set after it.
 */
package com.zalnotec.womenworkout.femalefitness.ui.detail.category;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotec.womenworkout.femalefitness.R;

public class DetailCategoryActivity_ViewBinding implements Unbinder {
    public DetailCategoryActivity target;

    public DetailCategoryActivity_ViewBinding(DetailCategoryActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                                    RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
