/*
 * In the constructor it assigns seven FieldSetting fields on the fragment. It then looks up
 * seventeen views by id and gives each a debouncing click listener that forwards the clicked view
 * to onViewClicked. unbind reverses both steps: it clears the listeners and the fields, then drops
 * the fragment reference. The two id sets overlap only in part, so some rows are both fields and
 * click targets, others are only click targets, and the enable rows are only fields.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main.fragment.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.ui.view.FieldSetting;

/**
 * Binds the seven FieldSetting rows of SettingsFragment and sends every row click to onViewClicked.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
    public SettingsFragment target;
    /**
     * Kept so unbind can clear the listeners it set; the order follows the ids array.
     */
    public View[] clickViews;

    public SettingsFragment_ViewBinding(final SettingsFragment fragment, View view) {
        this.target = fragment;
        fragment.settingTimeExercise = Utils.findRequiredViewAsType(view, R.id.settingTimeExercise, "field 'settingTimeExercise'", FieldSetting.class);
        fragment.settingTimeRest = Utils.findRequiredViewAsType(view, R.id.settingTimeRest, "field 'settingTimeRest'", FieldSetting.class);
        fragment.settingBackgroundMusic = Utils.findRequiredViewAsType(view, R.id.settingBackgroundMusic, "field 'settingBackgroundMusic'", FieldSetting.class);
        fragment.settingEnableBackgroundMusic = Utils.findRequiredViewAsType(view, R.id.settingEnableBackgroundMusic, "field 'settingEnableBackgroundMusic'", FieldSetting.class);
        fragment.settingReminder = Utils.findRequiredViewAsType(view, R.id.settingReminder, "field 'settingReminder'", FieldSetting.class);
        fragment.settingEnableSound = Utils.findRequiredViewAsType(view, R.id.settingEnableSound, "field 'settingEnableSound'", FieldSetting.class);
        fragment.settingEnableTTS = Utils.findRequiredViewAsType(view, R.id.settingEnableTTS, "field 'settingEnableTTS'", FieldSetting.class);
        // Four of these ids (exercise time, rest time, background music, reminder) are also bound
        // fields. The three enable rows are bound fields but get no click listener here.
        int[] ids = {R.id.settingUnit, R.id.settingLang, R.id.settingTimeExercise, R.id.settingTimeRest, R.id.settingTTSDownload, R.id.settingTTSTestVoice, R.id.settingTTSSelect, R.id.settingTTSSetting, R.id.settingBackgroundMusic, R.id.settingReminder, R.id.settingTrophies, R.id.settingRate, R.id.settingShare, R.id.settingLikeFB, R.id.settingFeedback, R.id.settingPolicy, R.id.settingApp};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // If any id is missing from the layout, findRequiredView throws and names
            // onViewClicked. The views handled before it keep their listeners.
            clickViews[i] = Utils.findRequiredView(view, ids[i], "method 'onViewClicked'");
            // ButterKnife's debouncing listener ignores further clicks until the main thread has
            // run its re-enable post, so a quick double tap on two rows fires only the first.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    fragment.onViewClicked(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(null);
        }
        target.settingTimeExercise = null;
        target.settingTimeRest = null;
        target.settingBackgroundMusic = null;
        target.settingEnableBackgroundMusic = null;
        target.settingReminder = null;
        target.settingEnableSound = null;
        target.settingEnableTTS = null;
        // With target set to null, unbind can run only once; a second call would fail at the first
        // field write.
        target = null;
    }
}
