/*
 * A gRPC client stream built on AbstractClientStream. The constructor passes the buffer allocator,
 * trace context, transport tracer, framer and call options to the base class. It keeps the
 * transport, authority and method name, and takes the channel's attributes. It also builds a
 * ClientTransportState from the message size, window size, connection and channel. The base class
 * reaches the sink and the state through abstractClientStreamSink and transportState.
 */
package unnamed;

import com.google.common.base.Preconditions;

import io.grpc.internal.AbstractClientStream;
import io.grpc.internal.StatsTraceContext;
import io.grpc.internal.TransportTracer;

public final class ClientStreamImpl extends AbstractClientStream {
    /**
     * A single shared DataBuffer held as a class constant.
     */
    public static final DataBuffer DEFAULT_LISTENER = new DataBuffer();
    public final ClientStreamSink sink;
    public final StatsTraceContext statsTraceContext;
    public boolean started = false;
    public final ClientTransport2 transport;
    public final ClientTransportState transportState;
    public String authority;
    public final String methodName;
    public final StreamAttributes attributes;

    public ClientStreamImpl(ClientTransport2 transport, RequestHeaders framer, MethodInfo methodDescriptor, ChannelTransport channel, StreamConnection connection, Object client, int maxMessageSize, int windowSize, String authority, String methodName, StatsTraceContext statsTraceContext, TransportTracer transportTracer, CallSettings callOptions) {
        super(new BufferAllocatorImpl(), statsTraceContext, transportTracer, framer, callOptions, false);
        this.sink = new ClientStreamSink(this);
        // Throws NullPointerException naming statsTraceCtx when no trace context is given.
        this.statsTraceContext = (StatsTraceContext)Preconditions.checkNotNull(statsTraceContext, "statsTraceCtx");
        this.transport = transport;
        this.authority = authority;
        this.methodName = methodName;
        this.attributes = channel.attributes;
        String transportAuthority = transport.authority;
        // The transport state gets this stream plus the size limits, client, method descriptor,
        // connection and channel, so it must be built after the fields above.
        this.transportState = new ClientTransportState(this, maxMessageSize, statsTraceContext, client, methodDescriptor, connection, channel, windowSize);
    }

    public AbstractClientStream.Sink abstractClientStreamSink() {
        return this.sink;
    }

    public StreamAttributes getAttributes() {
        return this.attributes;
    }

    public void setAuthority(String s) {
        // A null authority is rejected with NullPointerException, and the old value is kept.
        s = (String)Preconditions.checkNotNull(s, "authority");
        this.authority = s;
    }

    public TransportState transportState() {
        return this.transportState;
    }
}
