/*
 * Holds one ObjectPool, built from a sender endpoint, a receiver endpoint, settings and the fixed
 * argument 3.
 */
package unnamed;

public final class ChannelHolder {
    public final ObjectPool channel;

    public ChannelHolder(Endpoint sender, Endpoint receiver, Settings settings) {
        super();
        this.channel = new ObjectPool(sender, receiver, settings, 3);
    }
}
