/*
 * Abstract channel that reports its authority and creates a client call for a method descriptor
 * and call options.
 */
package unnamed;

public abstract class TransportChannel {
    public abstract String authority();

    public abstract ClientCallBase newCall(MethodDescriptorRef method, CallOptionsRef callOptions);
}
