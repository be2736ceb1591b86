/*
 * Builds a settings row entirely in code as a horizontal LinearLayout. The title takes all free
 * width, the value text stays hidden until setValue, and the switch shows only when fieldSwitch is
 * true. The title and the switch flag are read once from the XML attributes in the constructor.
 */
package com.zalnotec.womenworkout.femalefitness.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.zalnotec.womenworkout.femalefitness.R;

/**
 * One row of the settings screen: a title, an optional value text and an optional switch
 * (attributes fieldTitle and fieldSwitch).
 */
public class FieldSetting extends LinearLayout {
    public TextView tvTitle;
    public TextView tvValue;
    public SwitchCompat swEnable;

    /**
     * Only this two-argument constructor exists, so the view can be inflated from XML but not
     * built in code from a Context alone.
     */
    public FieldSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16dp is converted to pixels for the screen: at density 2.0 this gives 32 px on every
        // side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        setClickable(true);
        TypedValue background = new TypedValue();
        // The theme's selectableItemBackground gives the clickable row its pressed feedback.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true);
        setBackgroundResource(background.resourceId);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FieldSetting);
        String title = a.getString(R.styleable.FieldSetting_fieldTitle);
        boolean hasSwitch = a.getBoolean(R.styleable.FieldSetting_fieldSwitch, false);
        // The TypedArray is recycled once both values are read and must not be used after this.
        a.recycle();

        tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Width 0 with weight 1 lets the title fill whatever space the value and switch leave.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        tvValue = new TextView(context);
        tvValue.setVisibility(GONE);
        addView(tvValue);
        swEnable = new SwitchCompat(context);
        swEnable.setVisibility(hasSwitch ? VISIBLE : GONE);
        addView(swEnable);
    }

    public void setSwitchListener(CompoundButton.OnCheckedChangeListener listener) {
        // Passing null removes the listener.
        swEnable.setOnCheckedChangeListener(listener);
    }

    public void setValue(String value) {
        tvValue.setText(value);
        // Any call, even with an empty string, makes the value visible, and nothing in this class
        // hides it again.
        tvValue.setVisibility(VISIBLE);
    }
}
