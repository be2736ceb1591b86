/*
 * Requests runtime permissions through a fragment with no view that is added to the activity. It
 * reports the result once through the callback and then removes itself from the activity. The
 * result arrives in onRequestPermissionsResult, which filters on REQUEST_CODE.
 */
package app.permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Headless fragment that asks for runtime permissions on behalf of its activity and passes the
 * answer to a PermissionCallback, then removes itself.
 */
public class PermissionFragment extends Fragment {
    public static final int REQUEST_CODE = 4242;
    private static final String TAG = "app.permission.PermissionFragment";

    public PermissionCallback callback;

    public static void request(FragmentActivity activity, String[] permissions, PermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.callback = callback;
        // commitNow attaches the fragment synchronously, because requestPermissions needs an
        // attached fragment.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An empty result array, as when the request was interrupted, counts as denied; a single
        // refusal among several also denies.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        PermissionCallback answer = callback;
        // getFragmentManager is null once detached; state loss is allowed because the result may
        // arrive after the activity saved its state.
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (answer != null) {
            if (granted) {
                answer.openPicker();
            } else {
                answer.onPermissionDenied();
            }
        }
    }
}
