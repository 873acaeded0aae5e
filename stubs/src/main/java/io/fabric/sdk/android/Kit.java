// Stand-in for the Fabric SDK's Kit (Fabric's repository is gone): a component registered with
// Fabric.
package io.fabric.sdk.android;

public abstract class Kit {
}
