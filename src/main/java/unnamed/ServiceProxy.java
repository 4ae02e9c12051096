/*
 * Client-side binder proxy. transactVoid sends a prepared parcel under a transaction code and
 * waits for the reply, and asBinder exposes the wrapped remote binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ServiceProxy implements ServiceInterface, IInterface {
  public final IBinder remote;

  public ServiceProxy(IBinder remote) {
    this.remote = remote;
  }

  public final void transactVoid(Parcel data, int code) {
    try {
      Parcel reply = Parcel.obtain();
      try {
        // Flag 0 makes a blocking two-way call, and readException then rethrows any exception the
        // remote side wrote into the reply.
        remote.transact(code, data, reply, 0);
        reply.readException();
      } finally {
        // Both parcels are recycled even on failure, so the caller must not reuse data after this
        // call.
        data.recycle();
        reply.recycle();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  // Rethrows a checked exception (such as a remote failure) without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
