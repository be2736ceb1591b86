/*
 * Checks the settings tab of MainActivity under Robolectric. setUp resets shared state through
 * TestSupport, stores an exercise time of 40, builds the activity, switches the bottom navigation
 * to the settings tab and takes the SettingsFragment from the container. Tests click rows or
 * switches, then read the outcome both from AppPreferences and from the fragment's value views.
 * choose and testVoice hold the click, idle and dialog steps that several tests repeat.
 */
package com.zalnotec.womenworkout.femalefitness;

import android.speech.tts.TextToSpeech;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import app.splash.AppPreferences;

import com.zalnotec.womenworkout.femalefitness.ui.main.MainActivity;
import com.zalnotec.womenworkout.femalefitness.ui.main.fragment.settings.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    private AppPreferences preferences;
    private SettingsFragment fragment;

    @Before
    public void setUp() {
        // This has to run before getInstance below, because TestSupport.setUp sets
        // AppPreferences.instance to null and so drops a previous test's preferences.
        TestSupport.setUp();
        preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        // The value is written before the activity is built so that the fragment shows 40 from the
        // start, which the first assert of exerciseTimeIsShownAndChangedThroughTheDialog expects
        // as "40 seconds".
        preferences.preferences.edit().putInt("timeExercise", 40).apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.bottomNavigation.setSelectedItemId(R.id.tabSettings);
        // Lets pending main-looper work, such as the tab change, run before the container is
        // queried, so that findFragmentById finds the settings fragment.
        ShadowLooper.idleMainLooper();
        fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Taps a row, then picks an item of the list dialog that opens. */
    private void choose(int rowId, int item) {
        fragment.getView().findViewById(rowId).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog opened by the click is taken as the newest one ShadowDialog has seen, and
        // item is a position in its list.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Passing item as both position and id makes the list's item listener fire as a tap on
        // that row would; the idle after it lets posted updates reach the views.
        list.performItemClick(null, item, item);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void exerciseTimeIsShownAndChangedThroughTheDialog() {
        assertEquals("40 seconds", fragment.settingTimeExercise.tvValue.getText().toString());
        // Position 10 of the exercise-time list is the one the asserts below tie to 60 seconds,
        // both in the preferences and in the row's text.
        choose(R.id.settingTimeExercise, 10);
        assertEquals(60, preferences.getExerciseTime());
        assertEquals("60 seconds", fragment.settingTimeExercise.tvValue.getText().toString());
    }

    /** Taps test voice and returns what the engine, once ready, has spoken. */
    private List<String> testVoice() {
        fragment.getView().findViewById(R.id.settingTTSTestVoice).performClick();
        ShadowLooper.idleMainLooper();
        // fragment.tts is read after the click, so each call checks whichever engine the fragment
        // holds at that moment.
        ShadowTextToSpeech engine = shadowOf(fragment.tts);
        // A real engine drops what it is asked to speak before its init callback.
        assertTrue(engine.getSpokenTextList().isEmpty());
        // Calling onInit with SUCCESS by hand plays the engine's ready callback; after it the test
        // expects the text the tap queued to be spoken.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Closes the dialog the tap opened, so that a later round starts with none showing.
        ShadowDialog.getLatestDialog().dismiss();
        return engine.getSpokenTextList();
    }

    @Test
    public void testVoiceSpeaksOnceTheEngineIsReadyAndAfterTheViewIsRebuilt() {
        assertEquals(Collections.singletonList("Did you hear the test voice"), testVoice());
        FragmentManager manager = fragment.requireFragmentManager();
        // Detaching and attaching with commitNow tears down and rebuilds the fragment's view at
        // once while keeping the same fragment instance.
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
        // The second round asserts exactly one spoken line again, so the rebuilt view must speak
        // once and must not repeat the first round's text.
        assertEquals(Collections.singletonList("Did you hear the test voice"), testVoice());
    }

    @Test
    public void soundSwitchOffIsStored() {
        // A single click is expected to turn sound off, which relies on sound being enabled in the
        // fresh preferences.
        fragment.settingEnableSound.swEnable.performClick();
        assertFalse(preferences.isSoundEnabled());
    }

    @Test
    public void chosenTrackIsStoredAndShownByName() {
        // Position 1 of the music list is expected to store the key "morning_run", while the row
        // shows the display name "Morning run".
        choose(R.id.settingBackgroundMusic, 1);
        assertEquals("morning_run", preferences.getBackgroundMusic());
        assertEquals("Morning run", fragment.settingBackgroundMusic.tvValue.getText().toString());
    }
}
