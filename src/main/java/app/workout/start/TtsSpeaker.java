/*
 * Speaks text once the TextToSpeech engine reports success through onInit. The engine is created
 * only if TTS was on at construction. speak checks both that readiness and the current setting,
 * and shutdown releases the engine.
 */
package app.workout.start;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import app.splash.AppPreferences;

/**
 * Speaks the player's cues through text to speech, when TTS is on and the engine is ready.
 */
public class TtsSpeaker implements TextToSpeech.OnInitListener {
    public final Context context;
    public TextToSpeech textToSpeech;
    public boolean ready;

    public TtsSpeaker(Context context) {
        this.context = context;
        if (AppPreferences.getInstance(context).isTtsEnabled()) {
            textToSpeech = new TextToSpeech(context, this);
        }
    }

    @Override
    public void onInit(int status) {
        // Initialisation is asynchronous, so speak calls made before this arrives are dropped.
        ready = status == TextToSpeech.SUCCESS;
    }

    public void speak(String text) {
        if (ready && AppPreferences.getInstance(context).isTtsEnabled()) {
            // QUEUE_ADD lets cues follow each other instead of interrupting the one being spoken.
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, null);
        }
    }

    public void shutdown() {
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
            ready = false;
        }
    }
}
