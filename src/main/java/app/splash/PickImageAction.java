/*
 * Permission callback that opens a chooser for any image type once access is granted, and shows a
 * short toast when access is denied.
 */
package app.splash;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.permission.PermissionCallback;

public final class PickImageAction implements PermissionCallback {
    public final AppCompatActivity activity;
    public final int requestCode;

    public PickImageAction(AppCompatActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void openPicker() {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The result comes back to the activity's onActivityResult with requestCode. Any
            // exception while starting the chooser, such as no app able to handle the intent,
            // shows the "No App." toast instead.
            activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestCode);
        } catch (Exception e) {
            Toast.makeText(activity, "No App.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionDenied() {
        Toast.makeText(activity, "Permission deny!", Toast.LENGTH_SHORT).show();
    }
}
