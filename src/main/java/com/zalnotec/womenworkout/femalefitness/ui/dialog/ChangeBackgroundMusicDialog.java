/*
 * Builds a single-choice dialog whose labels come from MUSICS through getDisplayName. A tap closes
 * the dialog and passes the raw track name, not the label, to the listener.
 */
package com.zalnotec.womenworkout.femalefitness.ui.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.zalnotec.womenworkout.femalefitness.R;

import java.util.Arrays;

/**
 * Lists the background tracks by display name and hands the chosen track's name to the listener.
 */
public class ChangeBackgroundMusicDialog {
    /**
     * Track names, as stored in the "backgroundMusic" preference.
     */
    public static final String[] MUSICS = {"how_it_began", "morning_run", "keep_moving"};

    public final AlertDialog dialog;

    public interface Listener {
        void onMusicChanged(String music);
    }

    public ChangeBackgroundMusicDialog(Context context, String music, Listener listener) {
        String[] labels = new String[MUSICS.length];
        for (int i = 0; i < MUSICS.length; i++) {
            labels[i] = getDisplayName(MUSICS[i]);
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.setting_background_music)
                .setSingleChoiceItems(labels, Arrays.asList(MUSICS).indexOf(music), (d, which) -> {
                    d.dismiss();
                    listener.onMusicChanged(MUSICS[which]);
                })
                .create();
    }

    /**
     * "how_it_began" reads "How it began".
     */
    public static String getDisplayName(String music) {
        // Underscores become spaces and only the first letter is capitalised, so keep_moving
        // becomes Keep moving. An empty name is returned as is, before charAt(0) could fail.
        String name = music.replace('_', ' ');
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    public void show() {
        dialog.show();
    }
}
