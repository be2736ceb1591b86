/*
 * Robolectric tests that walk the app from launch to its main screen. The splash screen starts
 * nothing until three seconds of main-looper time have passed. It then starts MainActivity and
 * finishes itself. The first test also switches tabs through the bottom navigation and checks
 * which fragment sits in R.id.container after each switch. The second test checks that back on the
 * main screen shows a dialog, and that the activity only finishes through that dialog's exit
 * button.
 */
package com.zalnotec.womenworkout.femalefitness;

import android.content.Intent;
import android.os.Looper;

import com.zalnotec.womenworkout.femalefitness.ui.main.MainActivity;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.home.HomeFragment;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.report.ReportFragment;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.rounties.RountiesFragment;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.settings.SettingsFragment;
import com.zalnotec.womenworkout.femalefitness.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        // Every test starts from the shared state that TestSupport.setUp prepares, so results do
        // not depend on which tests ran before.
        TestSupport.setUp();
    }

    @Test
    public void launcherOpensMainScreenWithItsTabs() {
        // setup() drives the activity through create, start and resume. The null check that
        // follows proves the splash does not start the next screen at once.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // Advancing the paused main looper by three seconds runs the splash's delayed work, so the
        // started intent can be read right after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Building MainActivity from the splash's own intent gives it the same component and
        // extras a real launch would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(current(main) instanceof HomeFragment);
        // Each assert follows the selection directly with no looper idle, so switching tabs must
        // replace the fragment at once.
        main.bottomNavigation.setSelectedItemId(R.id.tabRoutines);
        assertTrue(current(main) instanceof RountiesFragment);
        main.bottomNavigation.setSelectedItemId(R.id.tabReport);
        assertTrue(current(main) instanceof ReportFragment);
        main.bottomNavigation.setSelectedItemId(R.id.tabSettings);
        assertTrue(current(main) instanceof SettingsFragment);
        main.showHomeTab();
        assertTrue(current(main) instanceof HomeFragment);
        // the resource step keeps the dimension ids that ui.dimens.DimenIds fixes
        assertEquals(ui.dimens.DimenIds.abc_config_prefDialogWidth, R.dimen.abc_config_prefDialogWidth);
        assertEquals(ui.dimens.DimenIds.design_appbar_elevation, R.dimen.design_appbar_elevation);
    }

    @Test
    public void backAsksBeforeClosing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press must not finish the activity; it only shows the exit dialog that
        // ShadowDialog then returns as the latest dialog.
        main.onBackPressed();
        assertTrue(!main.isFinishing());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.buttonExit).performClick();
        assertTrue(main.isFinishing());
        assertTrue(!dialog.isShowing());
    }

    /**
     * The result is typed Object because the tests only need instanceof checks; it is null when no
     * fragment is attached to the container.
     */
    private static Object current(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
