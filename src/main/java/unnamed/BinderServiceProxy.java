/*
 * Proxy over an Android IBinder that passes binder, descriptor and code straight to
 * BinderProxyBase and adds ServiceInterface.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends BinderProxyBase implements ServiceInterface {
   public BinderServiceProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
