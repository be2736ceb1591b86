// Stand-in for Fabric's io.fabric.sdk.android.Kit (Fabric is retired and not served): does nothing.
package io.fabric.sdk.android;

public abstract class Kit {
}
