/*
 * Static helpers for leaving the app. open hands a URI to whatever activity handles it.
 * buildFacebookUrl picks the form of page link that the installed Facebook app, if any, can open.
 * PERMISSIONS is chosen once, at class load, from the running SDK level.
 */
package app.splash;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.zalnotec.womenworkout.femalefitness.ui.main.MainActivity;

/**
 * Opening outside targets: links from the main screen, the Facebook page, and the permissions
 * the image picker needs.
 */
public final class Navigator {

    /** Reading the user's pictures: READ_MEDIA_IMAGES from Android 13 on, storage before. */
    public static final String[] PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    private Navigator() {
    }

    /** Opens the target (a URL or market link) with ACTION_VIEW; nothing to open is ignored. */
    public static void open(MainActivity activity, String target) {
        // Null or empty targets return here without starting anything.
        if (TextUtils.isEmpty(target)) {
            return;
        }
        // Any failure to start, such as no activity handling the URI, ends in a short toast
        // instead of a crash.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
        } catch (Exception e) {
            Toast.makeText(activity, "No App.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The page link for the Facebook app when it is installed (its in-app web view for recent
     * versions, its page screen for old ones), otherwise the plain page URL for the browser.
     */
    public static String buildFacebookUrl(Context context, String pageUrl, String pageId) {
        try {
            // getPackageInfo throws NameNotFoundException when the Facebook app is absent, which
            // selects the plain pageUrl below.
            int versionCode = context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
            // Versions at or above this code get the facewebmodal link wrapping pageUrl; older
            // ones get the page link built from pageId.
            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + pageUrl;
            }
            return "fb://page/" + pageId;
        } catch (PackageManager.NameNotFoundException e) {
            return pageUrl;
        }
    }
}
