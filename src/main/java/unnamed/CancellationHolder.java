/*
 * Holds an optional CancellationException cause; the shared CANCELLED and EMPTY instances are
 * built only when FutureSupport.generateCancellationCauses is false, and otherwise both stay null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationHolder {
	public static CancellationHolder CANCELLED;
	public static CancellationHolder EMPTY;
	public final Throwable cause;

	static {
		if(FutureSupport.generateCancellationCauses) {
			CANCELLED = null;
			EMPTY = null;
		} else {
			CANCELLED = new CancellationHolder(null);
			EMPTY = new CancellationHolder(null);
		}

	}

	public CancellationHolder(CancellationException cause) {
		this.cause = cause;
	}
}
