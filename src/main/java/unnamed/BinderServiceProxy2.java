/*
 * Presents a remote binder as the service interface by passing binder, descriptor and code to the
 * base proxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy2 extends BaseBinderProxy implements ServiceInterface {
	public BinderServiceProxy2(IBinder binder, String descriptor, int code) {
		super(binder, descriptor, code);
	}
}
