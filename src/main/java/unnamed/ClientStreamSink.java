/*
 * Forwards gRPC client-stream sink calls to an o34 transport. Each of cancel, writeFrame and
 * writeHeaders calls uc4.d first, then works on transport.e while holding the lock transport.e.b.
 * Each ends with uc4.a.getClass() on both the normal path and the catch path; in the catch, a
 * throwable from that call is added as suppressed before the original is rethrown.
 */
package unnamed;

import io.grpc.internal.AbstractClientStream;
import io.grpc.internal.WritableBuffer;

public final class ClientStreamSink implements AbstractClientStream.Sink {
	public final o34 transport;

	public ClientStreamSink(o34 transport) { super(); this.transport = transport; }

	public final void cancel(dq5 reason) {
		uc4.d();
		try {
			synchronized(this.transport.e.b) {
				this.transport.e.a(reason, true, null);
			}
		} catch (Throwable th) {
			try {
				uc4.a.getClass();
			} catch (Throwable suppressed) {
				th.addSuppressed(suppressed);
			}
			throw th;
		}
		uc4.a.getClass();
	}

	public final void writeFrame(WritableBuffer buffer, boolean endOfStream, boolean flush, int numMessages) {
		k00 data;
		uc4.d();

		try {
			if (buffer == null) {
				// A null buffer sends the shared o34.i data, and no bytes are reported.
				data = o34.i;
			} else {
				data = ((c44) buffer).a;
				int bytes = (int)data.b;
				// Only a positive byte count reaches onSendingBytes.
				if (bytes > 0) {
					this.transport.onSendingBytes(bytes);
				}
			}

			synchronized(this.transport.e.b) {
				this.transport.e.b(data, endOfStream, flush);
				this.transport.getTransportTracer().reportMessageSent(numMessages);
			}
		} catch (Throwable th) {
			try {
				uc4.a.getClass();
			} catch (Throwable suppressed) {
				th.addSuppressed(suppressed);
			}
			throw th;
		}
		uc4.a.getClass();

	}

	public final void writeHeaders(br3 headers, byte[] requestPayload) {
		uc4.d();

		try {
			String defaultPath = "/" + this.transport.a.b;
			String path;
			if (requestPayload != null) {
				// With a payload, transport.h is set and the eu.c.c form of the payload becomes
				// the query after "?".
				this.transport.h = true;
				path = defaultPath + "?" + eu.c.c(requestPayload);
			} else {
				path = defaultPath;
			}

			synchronized(this.transport.e.b) {
				this.transport.e.c(headers, path);
			}
		} catch (Throwable th) {
			try {
				uc4.a.getClass();
			} catch (Throwable suppressed) {
				th.addSuppressed(suppressed);
			}
			throw th;
		}
		uc4.a.getClass();

	}
}
