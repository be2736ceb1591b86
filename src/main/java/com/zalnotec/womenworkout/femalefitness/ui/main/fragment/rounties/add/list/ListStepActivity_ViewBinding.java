/*
 * Binds the toolbar and list into ListStepActivity and wires buttonStart, which sends the checked
 * exercises back to the caller and closes the screen. It reads the adapter's selectedPositions, so
 * it depends on ListStepActivity having created its SelectStepAdapter.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.add.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.add.adapter.SelectStepAdapter;

import java.util.ArrayList;

public class ListStepActivity_ViewBinding implements Unbinder {
    public ListStepActivity target;
    public View buttonStart;

    public ListStepActivity_ViewBinding(final ListStepActivity listStepActivity, View view) {
        this.target = listStepActivity;
        listStepActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        listStepActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        this.buttonStart = Utils.findRequiredView(view, R.id.buttonStart, "method 'onViewClicked'");
        // Debounced, so rapid repeat taps are ignored.
        this.buttonStart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // With no adapter yet, the tap is ignored and the screen stays open.
                if (listStepActivity.stepSelectAdapter != null) {
                    Intent result = new Intent();
                    SelectStepAdapter adapter = listStepActivity.stepSelectAdapter;
                    ArrayList list = new ArrayList<>();
                    if (!adapter.selectedPositions.isEmpty()) {
                        // The list follows the HashSet's iteration order, not the order the boxes
                        // were checked: checking rows 3 then 0 need not give item 3 first. With
                        // nothing checked, an empty list is still returned with RESULT_OK.
                        for (Integer position : adapter.selectedPositions) {
                            list.add(adapter.getItem(position));
                        }
                    }
                    // The items must be Parcelable to go in this extra, and the caller reads them
                    // back under the "data" key.
                    result.putParcelableArrayListExtra("data", list);
                    listStepActivity.setResult(Activity.RESULT_OK, result);
                    listStepActivity.finish();
                }
            }
        });
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
