/*
 * Holds the splash activity, its inflated layout and the settings for leaving it: the next
 * activity, the extras to pass and the delay. launchNext() posts a NextScreenRunnable on a Handler
 * bound to the calling thread's Looper. It must therefore be called from a thread that has a
 * Looper, such as the main thread.
 */
package app.splash;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.billing.BillingManager;

import com.zalnotec.womenworkout.femalefitness.R;

public class SplashScreen {
    public Bundle extras = null;
    public int animationStep = 0;
    public int animationCount = 0;
    public Class<?> nextActivity = null;
    public int delayMillis = 2000;
    public BillingManager finishCallback = null;

    public Activity activity;
    public LayoutInflater inflater;
    public View rootView;
    public RelativeLayout wrapperLayout;
    public ImageView logoView;
    public TextView titleView;
    public TextView subtitleView;

    public SplashScreen(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);
        // The layout is inflated with no parent, so the root element's layout parameters are not
        // applied.
        rootView = inflater.inflate(R.layout.activity_splash, null);
        wrapperLayout = rootView.findViewById(R.id.splash_wrapper_rl);
    }

    public static void launchNext(SplashScreen splashScreen) {
        new Handler().postDelayed(new NextScreenRunnable(splashScreen), splashScreen.delayMillis);
    }
}
