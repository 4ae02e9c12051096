/*
 * Forwards cancel, attributes, readiness and compression settings to whatever call delegate()
 * returns, which subclasses supply. delegate() is looked up again on every forwarded operation,
 * and toString shows it as the delegate.
 */
package unnamed;

import com.google.common.base.MoreObjects;

public abstract class ForwardingCall extends ClientCallBase {
    @Override
    public void cancel(String message, Throwable cause) {
        delegate().cancel(message, cause);
    }

    public abstract ClientCallBase delegate();

    @Override
    public AttributesRef getAttributes() {
        return delegate().getAttributes();
    }

    @Override
    public boolean isReady() {
        return delegate().isReady();
    }

    @Override
    public void setMessageCompression(boolean enabled) {
        delegate().setMessageCompression(enabled);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", delegate()).toString();
    }
}
