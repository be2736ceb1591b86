/*
 * Connects the annotated fields of AddRountineActivity to views in its layout. It routes taps on
 * the add, create and edit-title buttons to onViewClicked and loads the shake animation that the
 * drag and swipe handlers play. The target and the three button views are kept in fields, and
 * unbind leaves all of them in place.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.add;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalnotec.womenworkout.femalefitness.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AddRountineActivity_ViewBinding implements Unbinder {
    public AddRountineActivity target;

    public View buttonCreateView;
    public View buttonAddView;
    public View buttonEditTitleView;

    /**
     * Every lookup is required: a missing id, or a view of the wrong class, throws
     * IllegalStateException during binding, with the quoted description in the message.
     */
    public AddRountineActivity_ViewBinding(AddRountineActivity target, View source) {
        this.target = target;

        target.imageBackground = Utils.findRequiredViewAsType(source, R.id.imageBackground, "field 'imageBackground'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.tvExTime = Utils.findRequiredViewAsType(source, R.id.tvExTime, "field 'tvExTime'", TextView.class);
        target.tvExCount = Utils.findRequiredViewAsType(source, R.id.tvExCount, "field 'tvExCount'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvButtonCreate = Utils.findRequiredViewAsType(source, R.id.tvButtonCreate, "field 'tvButtonCreate'", TextView.class);

        // Here the description names the method the listener serves rather than a field.
        View buttonCreateView = Utils.findRequiredView(source, R.id.buttonCreate, "method 'onViewClicked'");
        this.buttonCreateView = buttonCreateView;
        // DebouncingOnClickListener drops further taps on any debounced view until the main thread
        // runs its reset, so a quick double tap calls onViewClicked once.
        buttonCreateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View buttonAddView = Utils.findRequiredView(source, R.id.buttonAdd, "method 'onViewClicked'");
        this.buttonAddView = buttonAddView;
        buttonAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Wired the same way as the two buttons above; onViewClicked tells them apart by view id.
        View buttonEditTitleView = Utils.findRequiredView(source, R.id.buttonEditTitle, "method 'onViewClicked'");
        this.buttonEditTitleView = buttonEditTitleView;
        buttonEditTitleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        Context context = source.getContext();
        // Fills the @BindAnim field; unlike the lookups above, this is a resource load rather than
        // a search inside source.
        target.shake = AnimationUtils.loadAnimation(context, R.anim.shake);

    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
