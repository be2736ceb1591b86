/*
 * Hosts the shared toolbar and the bottom navigation. Each tab selection builds a fresh fragment
 * and swaps it into the container synchronously. A ScreenPresenter is created with this activity
 * as both context and view. Fragments reach the toolbar through the public field. Back never
 * finishes the activity directly; it shows an exit dialog whose buttons are handled by separate
 * click listener classes.
 */
package com.zalnotec.womenworkout.femalefitness.ui.main;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.base.BasePresenter;
import app.mainclick.DialogDismissClickListener;
import app.mainclick.MainMenuClickListener;
import app.mainclick.ScreenPresenter;
import app.mainclick.ScreenView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalnotec.womenworkout.femalefitness.R;
import com.zalnotec.womenworkout.femalefitness.base.mvp.BaseActivity;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.home.HomeFragment;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.premium.act.PremiumActivity;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.report.ReportFragment;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.RountiesFragment;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.settings.SettingsFragment;

/**
 * Main screen: the toolbar and four tabs (home, routines, report, settings). Back asks before the
 * app closes.
 */
public class MainActivity extends BaseActivity<ScreenPresenter> implements ScreenView {
    /**
     * Public so the tab fragments can set the title; ReportFragment.initToolbar does this by
     * casting its activity.
     */
    public Toolbar toolbar;
    public BottomNavigationView bottomNavigation;
    /**
     * The page that the exit dialog's "more apps" button opens through Navigator: the store's
     * search for the developer, with the placeholder publisher name that the settings tab uses.
     */
    public String navigationTarget = "market://search?q=pub:Sample+Developer";

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ScreenPresenter(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        bottomNavigation = findViewById(R.id.bottomNavigation);
        // Returning true marks the tapped item as selected; false would keep the old highlight.
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        // the shown tab is kept when its item is chosen again
        bottomNavigation.setOnNavigationItemReselectedListener(item -> {
        });
        // On recreation the fragment manager restores the last fragment itself, so replacing it
        // with home here would lose the shown tab.
        if (savedInstanceState == null) {
            showTab(R.id.tabHome);
        }
    }

    /**
     * Any unknown id falls back to the home tab. A new fragment is created on every call, so a
     * tab's state does not survive a switch.
     */
    private void showTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.tabRoutines) {
            fragment = RountiesFragment.newInstance();
        } else if (itemId == R.id.tabReport) {
            fragment = ReportFragment.newInstance();
        } else if (itemId == R.id.tabSettings) {
            fragment = SettingsFragment.newInstance();
        } else {
            fragment = HomeFragment.newInstance();
        }
        // commitNow runs synchronously, so the new fragment is attached before this method
        // returns. Nothing goes on the back stack, so back goes straight to onBackPressed.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    public void showHomeTab() {
        // setSelectedItemId triggers the selection listener, which swaps in a new home fragment.
        // If home is already selected, the empty reselection listener runs instead and nothing
        // changes.
        bottomNavigation.setSelectedItemId(R.id.tabHome);
    }

    /**
     * Called when a premium dialog's unlock choice is taken: the offer opens.
     */
    public void onPremiumUnlocked() {
        PremiumActivity.start(this);
    }

    @Override
    public void onBackPressed() {
        // A new Dialog is built on every back press. While it is shown, back cancels the dialog
        // and does not reach this method.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        // The exit button's behaviour lives in DialogDismissClickListener, which receives both
        // this activity and the dialog.
        dialog.findViewById(R.id.buttonExit).setOnClickListener(new DialogDismissClickListener(this, dialog));
        dialog.findViewById(R.id.buttonMoreApps).setOnClickListener(new MainMenuClickListener(this));
        dialog.show();
    }
}
