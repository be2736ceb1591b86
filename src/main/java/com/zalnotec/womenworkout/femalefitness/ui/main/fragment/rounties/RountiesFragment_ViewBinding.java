/*
 * Attaches the fragment's list and loading views by id and wires the add button. Each tap on that
 * button asks the presenter to show the routine state for the current purchase store, and unbind
 * leaves the bound views in place.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.routine.detail.RoutinePresenter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalnotec.womenworkout.femalefitness.R;

public class RountiesFragment_ViewBinding implements Unbinder {
    public View fabAddView;

    /**
     * The fab listener reads fragment.presenter and fragment.purchaseStore when tapped, not when
     * bound. It therefore sees whatever values they hold at click time.
     */
    public RountiesFragment_ViewBinding(final RountiesFragment fragment, View view) {
        // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is
        // missing or the view has a different class.
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fragment.loadingView = Utils.findRequiredView(view, R.id.loadingView, "field 'loadingView'");
        (fabAddView = Utils.findRequiredView(view, R.id.fabAdd, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                ((RoutinePresenter) fragment.presenter).showRoutineState(fragment.purchaseStore);
            }
        });
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
