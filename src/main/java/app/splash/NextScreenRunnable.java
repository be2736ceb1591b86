/*
 * Starts the splash screen's next activity, passing any extras, and finishes the splash activity
 * so that Back does not return to it.
 */
package app.splash;

import android.content.Intent;
import android.os.Bundle;

public class NextScreenRunnable implements Runnable {
    public final SplashScreen splash;

    public NextScreenRunnable(SplashScreen splash) {
        this.splash = splash;
    }


    @Override
    public void run() {
        Intent intent = new Intent(splash.activity, splash.nextActivity);
        Bundle extras = splash.extras;
        if (extras != null) {
            intent.putExtras(extras);
        }
        splash.activity.startActivity(intent);
        splash.activity.finish();
    }
}
