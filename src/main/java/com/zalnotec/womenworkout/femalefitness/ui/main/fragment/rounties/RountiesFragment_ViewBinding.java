package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b.b.b_2;
import b.b.c_2;

import butterknife.Unbinder;

import com.zalnotec.womenworkout.femalefitness.R;

public class RountiesFragment_ViewBinding implements Unbinder {
    public View fabAddView;

    /**
     * The fab listener reads fragment.presenter and fragment.routineState when tapped, not when
     * bound. It therefore sees whatever values they hold at click time.
     */
    public RountiesFragment_ViewBinding(final RountiesFragment fragment, View view) {
        fragment.recyclerView = c_2.c(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fragment.loadingView = c_2.b(view, R.id.loadingView, "field 'loadingView'");
        (fabAddView = c_2.b(view, R.id.fabAdd, "method 'onViewClicked'")).setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                ((RoutinePresenter) fragment.presenter).showRoutineState(fragment.routineState);
            }
        });
    }
}
