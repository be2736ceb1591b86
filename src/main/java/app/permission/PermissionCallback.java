package app.permission;

/**
 * Answer to a runtime permission request made through AppUtils.requestPermissions.
 */
public interface PermissionCallback {
    /** Every permission asked for is granted. */
    void openPicker();

    /** At least one permission was refused. */
    void onPermissionDenied();
}
