package app.permission;

/**
 * Answer to a runtime permission request made through s.D1.
 */
public interface PermissionCallback {
    /** Every permission asked for is granted. */
    void openPicker();

    /** At least one permission was refused. */
    void onPermissionDenied();
}
