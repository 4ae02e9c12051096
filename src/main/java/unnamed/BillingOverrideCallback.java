/*
 * Binder object that registers itself through attachInterface under an AIDL callback interface
 * descriptor and keeps the given callback in a public final field.
 */
package unnamed;

public final class BillingOverrideCallback extends BinderBase {
    public final OverrideCallback callback;

    public BillingOverrideCallback(OverrideCallback overrideCallback) {
        super(2);
        attachInterface(this, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");
        this.callback = overrideCallback;
    }
}
