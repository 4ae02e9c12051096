/*
 * Opens a transport's socket on a worker thread once the latch is released. It connects directly
 * or through the configured proxy, upgrades to TLS when an SSL factory is set, starts the writer
 * on the socket's sink and records the remote address, local address, session and security level
 * as transport attributes. Status failures abort the transport with an internal error and other
 * exceptions fail it, in both cases closing any socket opened. Only on success is the socket
 * assigned under the transport lock.
 */
package unnamed;

import com.google.common.base.Preconditions;

import io.grpc.internal.GrpcAttributes;
import io.grpc.internal.GrpcUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class SocketConnector implements Runnable {
	public final ErrorCallback transport;
	public final CountDownLatch latch;
	public final SocketWriter sink;

	public SocketConnector(ErrorCallback transport, CountDownLatch latch, SocketWriter sink) {
		this.transport = transport;
		this.latch = latch;
		this.sink = sink;
	}

	@Override
	public final void run() {
		try {
			// An interrupt restores the thread's interrupt flag and the connect carries on instead
			// of stopping.
			this.latch.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}

		// Starts as a reader over an empty frame buffer and is replaced by the socket source only
		// after connecting, so a failed connect hands over the empty reader.
		ResourceHolder reader = new ResourceHolder(new FrameBuffer());
		Socket socket = null;
		SSLSession session;
		try {
			ErrorCallback transport = this.transport;
			ProxyParameters proxy = transport.proxy;
			if (proxy == null) {
				socket = transport.socketFactory.createSocket(transport.address.getAddress(), this.transport.address.getPort());
			} else {
				SocketAddress proxyAddress = proxy.address;
				// Only InetSocketAddress proxies are supported; any other kind raises a status
				// failure handled by the catch below.
				if (!(proxyAddress instanceof InetSocketAddress)) {
					LoadError error = LoadError.UNKNOWN.withDescription("Unsupported SocketAddress implementation "
							+ String.valueOf(this.transport.proxy.address.getClass()));
					throw new StatusFailure(error);
				}

				socket = transport.createProxySocket(proxy.proxyHost, (InetSocketAddress) proxyAddress, proxy.username, proxy.password);
			}

			SSLSocketFactory sslSocketFactory = this.transport.sslSocketFactory;
			if (sslSocketFactory != null) {
				String authority = this.transport.authority;
				URI uri = GrpcUtil.authorityToUri(authority);
				// The TLS host comes from the authority parsed as a URI, falling back to the raw
				// authority when the URI has no host.
				SSLSocket sslSocket = TlsSockets.upgrade(sslSocketFactory, socket,
						uri.getHost() != null ? uri.getHost() : authority, this.transport.getHostnameVerifier(), this.transport.connectionSpec);
				socket = sslSocket;
				session = sslSocket.getSession();
			} else {
				session = null;
			}

			// Disables Nagle's algorithm so small frames are sent without waiting to be batched.
			socket.setTcpNoDelay(true);
			reader = new ResourceHolder(Sockets.source(socket));
			// The writer starts only after any TLS upgrade, so it writes through the secured
			// socket.
			this.sink.start(Sockets.sink(socket), socket);
			TransportAttributes attributes = this.transport.attributes;
			attributes.getClass();
			AttributesBuilder builder = new AttributesBuilder(attributes, 3);
			builder.set(ConnectionAttributes.REMOTE_ADDRESS, socket.getRemoteSocketAddress());
			builder.set(ConnectionAttributes.LOCAL_ADDRESS, socket.getLocalSocketAddress());
			builder.set(ConnectionAttributes.SSL_SESSION, session);
			builder.set(GrpcAttributes.ATTR_SECURITY_LEVEL,
					session == null ? TransportSecurity.NONE : TransportSecurity.PRIVACY_AND_INTEGRITY);
			this.transport.attributes = builder.build();
		} catch (StatusFailure e) {
			closeQuietly(socket);
			this.transport.abort(0, FrameErrorCode.INTERNAL_ERROR, e.status);
			return;
		} catch (Exception e) {
			closeQuietly(socket);
			this.transport.fail(e);
			return;
		} finally {
			// The reader is handed to the transport whether or not the connection succeeded
			this.transport.executor.getClass();
			this.transport.transportHolder = new TransportHolder(this.transport, new ReaderHolder(reader));
		}

		// Reached only on success, since both catch blocks return; the socket is assigned while
		// holding the transport lock.
		synchronized (this.transport.lock) {
			this.transport.socket = Preconditions.checkNotNull(socket, "socket");
			if (session != null) {
				Preconditions.checkNotNull(new SessionHolder(session));
			}
		}
	}

	/**
	 * Close errors are ignored so the failure that led here is the one reported.
	 */
	private static void closeQuietly(Socket socket) {
		if (socket == null) {
			return;
		}
		try {
			socket.close();
		} catch (IOException ignored) {
		}
	}
}
