/*
 * Wraps a delegate channel builder so that each configuration call is forwarded to the delegate
 * while the wrapper itself is returned, which keeps a fluent chain on this class. A static
 * initializer runs once when the class loads. It tries to view OkHttpChannelProvider as a
 * ManagedChannelProvider and create one through its no-argument constructor. A failed cast or a
 * failed construction is logged as a warning instead of stopping class loading. build() has the
 * delegate build its channel and wraps that channel, together with the context field, in an
 * AndroidChannel.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.common.base.Preconditions;

import io.grpc.okhttp.OkHttpChannelProvider;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class AndroidChannelBuilder extends ForwardingChannelBuilder {

    /**
     * Set once by the constructor and never null. The delegate receives every forwarded setting
     * and produces the inner channel in build().
     */
    public final ChannelBuilder delegateBuilder;

    /**
     * The constructor never assigns this, so it stays null unless a caller sets it before build().
     * It is read only by build().
     */
    public Context context;

    static {
        // Stays null if the cast below fails, and that skips the instantiation block.
        Class<? extends ManagedChannelProvider> providerClass = null;
        try {
            // asSubclass throws ClassCastException when the class is not a ManagedChannelProvider
            // subtype, which the catch below turns into a log line.
            providerClass =
                    OkHttpChannelProvider.class.asSubclass(ManagedChannelProvider.class);

        } catch (ClassCastException e) {
            Log.w(
                    "AndroidChannelBuilder", "Couldn't cast OkHttpChannelProvider to ManagedChannelProvider", e);
        }

        // Instantiate the provider only when the cast above succeeded
        if (providerClass != null) {
            try {
                // The new instance is not stored, so the only effect is whatever its constructor
                // does. A missing constructor, or an exception thrown inside it, is caught and
                // logged below.
                providerClass.getConstructor().newInstance();
            } catch (Exception e) {
                Log.w("AndroidChannelBuilder", "Failed to construct OkHttpChannelProvider", e);
            }
        }
    }

    public AndroidChannelBuilder(DelegateChannelBuilder delegateBuilder) {
        // checkNotNull throws NullPointerException with the message "delegateBuilder" on null
        // input, so no forwarding method can meet a null delegate.
        this.delegateBuilder = Preconditions.checkNotNull(delegateBuilder, "delegateBuilder");
    }

    /**
     * Returns the same delegate instance that every override below writes to.
     */
    @Override
    public ChannelBuilder delegate() {
        return delegateBuilder;
    }


    /**
     * Each override returns this rather than the delegate's return value, so a chain such as
     * builder.idleTimeout(...).build() ends in this class's build() and yields an AndroidChannel,
     * not the delegate's plain channel.
     */
    @Override
    public ChannelBuilder compressorRegistry(CompressorRegistry registry) {
        delegateBuilder.compressorRegistry(registry);
        return this;
    }

    @Override
    public ChannelBuilder decompressorRegistry(DecompressorRegistry registry) {
        delegateBuilder.decompressorRegistry(registry);
        return this;
    }

    @Override
    public ChannelBuilder idleTimeout(long value, TimeUnit unit) {
        delegateBuilder.idleTimeout(value, unit);
        return this;
    }

    @Override
    public ChannelBuilder directExecutor() {
        delegateBuilder.directExecutor();
        return this;
    }

    @Override
    public ChannelBuilder executor(Executor executor) {
        delegateBuilder.executor(executor);
        return this;
    }

    @Override
    public ChannelBuilder proxyDetector(ProxyDetector proxyDetector) {
        delegateBuilder.proxyDetector(proxyDetector);
        return this;
    }

    @Override
    public ChannelBuilder keepAliveTime(long keepAliveTime, TimeUnit timeUnit) {
        delegateBuilder.keepAliveTime(keepAliveTime, timeUnit);
        return this;
    }

    @Override
    public ChannelBuilder maxInboundMessageSize(int bytes) {
        delegateBuilder.maxInboundMessageSize(bytes);
        return this;
    }

    @Override
    public ChannelBuilder maxInboundMetadataSize(int bytes) {
        delegateBuilder.maxInboundMetadataSize(bytes);
        return this;
    }

    @Override
    public ChannelBuilder defaultLoadBalancingPolicy(String policy) {
        delegateBuilder.defaultLoadBalancingPolicy(policy);
        return this;
    }

    @Override
    public ChannelBuilder defaultServiceConfig(Map serviceConfig) {
        delegateBuilder.defaultServiceConfig(serviceConfig);
        return this;
    }

    @Override
    public ChannelBuilder disableServiceConfigLookUp() {
        delegateBuilder.disableServiceConfigLookUp();
        return this;
    }

    @Override
    public ChannelBuilder disableRetry() {
        delegateBuilder.disableRetry();
        return this;
    }

    @Override
    public ChannelBuilder enableRetry() {
        delegateBuilder.enableRetry();
        return this;
    }


    @Override
    public ChannelBuilder maxRetryAttempts(int maxRetryAttempts) {
        delegateBuilder.maxRetryAttempts(maxRetryAttempts);
        return this;
    }

    @Override
    public ChannelBuilder maxHedgedAttempts(int maxHedgedAttempts) {
        delegateBuilder.maxHedgedAttempts(maxHedgedAttempts);
        return this;
    }

    @Override
    public ChannelBuilder retryBufferSize(long bytes) {
        delegateBuilder.retryBufferSize(bytes);
        return this;
    }

    @Override
    public ChannelBuilder perRpcBufferLimit(long bytes) {
        delegateBuilder.perRpcBufferLimit(bytes);
        return this;
    }

    @Override
    public ChannelBuilder keepAliveTimeout(long keepAliveTimeout, TimeUnit timeUnit) {
        delegateBuilder.keepAliveTimeout(keepAliveTimeout, timeUnit);
        return this;
    }

    @Override
    public ChannelBuilder keepAliveWithoutCalls(boolean enable) {
        delegateBuilder.keepAliveWithoutCalls(enable);
        return this;
    }


    @Override
    public ChannelBuilder userAgent(String userAgent) {
        delegateBuilder.userAgent(userAgent);
        return this;
    }

    @Override
    public ChannelBuilder overrideAuthority(String authority) {
        delegateBuilder.overrideAuthority(authority);
        return this;
    }

    @Override
    public ChannelBuilder usePlaintext() {
        delegateBuilder.usePlaintext();
        return this;
    }

    @Override
    public ChannelBuilder useTransportSecurity() {
        delegateBuilder.useTransportSecurity();
        return this;
    }

    @Override
    public ChannelBuilder nameResolverFactory(NameResolverFactory resolverFactory) {
        delegateBuilder.nameResolverFactory(resolverFactory);
        return this;
    }

    @Override
    public ChannelBuilder offloadExecutor(Executor executor) {
        delegateBuilder.offloadExecutor(executor);
        return this;
    }

    /**
     * This list overload and the varargs overload below both pass their interceptors straight
     * through, so the delegate decides how repeated calls combine.
     */
    @Override
    public ChannelBuilder intercept(List interceptors) {
        delegateBuilder.intercept(interceptors);
        return this;
    }

    @Override
    public ChannelBuilder maxTraceEvents(int maxTraceEvents) {
        delegateBuilder.maxTraceEvents(maxTraceEvents);
        return this;
    }

    @Override
    public ChannelBuilder intercept(ClientInterceptor... interceptors) {
        delegateBuilder.intercept(interceptors);
        return this;
    }

    @Override
    public ChannelBuilder setBinaryLog(BinaryLog textLog) {
        // The given log is forwarded to the delegate.
        delegateBuilder.setBinaryLog(textLog);
        return this;
    }

    @Override
    public ManagedChannel build() {
        // The delegate builds first, so its own validation and failures surface here. The result
        // is wrapped with the current context, which is null if it was never assigned.
        return new AndroidChannel(delegateBuilder.build(), context);
    }
}
