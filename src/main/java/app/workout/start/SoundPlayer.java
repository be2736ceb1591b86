/*
 * Looks sounds up in res/raw by resource name and plays them. Each cue gets its own MediaPlayer
 * that frees itself when done. The looping background track is one shared MediaPlayer, kept in
 * music until release. Every call checks the current preference first.
 */
package app.workout.start;

import android.content.Context;
import android.media.MediaPlayer;

import app.splash.AppPreferences;

/**
 * Plays the short cues and the background track of the player from res/raw, by name.
 * Cues play only when sound is on, the track only when music is on.
 */
public class SoundPlayer {
    public MediaPlayer music;

    public void play(Context context, String name) {
        if (!AppPreferences.getInstance(context).isSoundEnabled()) {
            return;
        }
        MediaPlayer player = create(context, name);
        if (player != null) {
            // A fresh player per cue means overlapping cues do not cut each other off; releasing
            // it on completion frees its resources.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    /**
     * Starts, or resumes, the chosen background track on a loop.
     */
    public void playMusic(Context context) {
        AppPreferences preferences = AppPreferences.getInstance(context);
        if (!preferences.isBackgroundMusicEnabled()) {
            return;
        }
        // Once created the track is kept, so choosing another track only takes effect after
        // release() clears music.
        if (music == null) {
            music = create(context, preferences.getBackgroundMusic());
            if (music == null) {
                return;
            }
            music.setLooping(true);
        }
        // Calling again while the track plays does nothing; after pauseMusic it resumes from the
        // paused spot.
        if (!music.isPlaying()) {
            music.start();
        }
    }

    public void pauseMusic() {
        if (music != null && music.isPlaying()) {
            music.pause();
        }
    }

    public void release() {
        if (music != null) {
            music.release();
            music = null;
        }
    }

    /**
     * Null when the sound is missing or cannot be played.
     */
    public static MediaPlayer create(Context context, String name) {
        // getIdentifier returns 0 when no raw resource has that name.
        int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        if (id == 0) {
            return null;
        }
        try {
            // MediaPlayer.create itself returns null when the resource cannot be prepared.
            return MediaPlayer.create(context, id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
