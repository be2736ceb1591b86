/*
 * Runs the Launch test through JUnitCore from a main method. The test builds SplashActivity,
 * advances the main looper by 3 seconds so that the splash starts its next activity, and then
 * builds that activity from the recorded Intent. It gives background work about 3 seconds to
 * deliver its results, prints the tree of visible views with their texts, and renders the decor
 * view to a PNG file. The exit code is 0 only when the test passes.
 */
package com.zalnotec.womenworkout.femalefitness;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnotec.womenworkout.femalefitness.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * "Start the app" (mvn -q test-compile exec:java): launches the launcher activity under Robolectric,
 * lets the splash hand over to the next screen, prints the texts of the visible views and saves a
 * PNG of the screen. Its name matches none of surefire's includes, so `mvn test` leaves it alone.
 */
public class StartApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launch.class);
        // Only failures print traces; a passing run prints just the "started" line from launch.
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        // Robolectric leaves a non-daemon looper thread behind: exit explicitly
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // idleFor runs the main-looper tasks that fall due within 3 seconds of virtual time;
            // if the splash hands over later than that, next is null and the following lines
            // throw.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(splash).getNextStartedActivity();
            // The class is taken from the Intent's component and the same Intent is passed to the
            // builder, so the test follows whichever activity the splash chose, with its extras.
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // the lists load on background threads: let their results reach the main looper
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            View root = activity.getWindow().getDecorView();
            dump(root, "");
            // The size comes from the decor view as laid out by setup under the
            // w360dp-h640dp-xhdpi qualifiers, about 720 by 1280 pixels at xhdpi's factor of 2; the
            // NATIVE graphics mode makes draw produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The screen.out system property chooses the file, with target/screen.png as the
            // default; the path is made absolute so the printed location is complete.
            File out = new File(System.getProperty("screen.out", "target/screen.png")).getAbsoluteFile();
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("started " + activity.getClass().getName() + ", screen saved to " + out);
        }

        private static void dump(View v, String indent) {
            // A view that is invisible or gone is skipped together with its whole subtree.
            if (v.getVisibility() != View.VISIBLE) return;
            System.out.println(indent + v.getClass().getSimpleName()
                    + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
