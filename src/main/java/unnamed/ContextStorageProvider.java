/*
 * Chooses the process-wide context storage once, while the class initializes. It loads the
 * override class by name and builds it through its public no-argument constructor. If that class
 * is absent, it falls back to ThreadLocalStorage; any other failure goes to Coroutines.fail and
 * leaves STORAGE null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class ContextStorageProvider {
  public static final ContextStorage STORAGE;

  static {
    AtomicReference<Throwable> deferredStorageFailure = new AtomicReference<>();
    ContextStorage storage;
    try {
      storage =
          Class.forName("io.grpc.override.ContextStorageOverride")
              .asSubclass(ContextStorage.class)
              .getConstructor()
              .newInstance();
    } catch (ClassNotFoundException e) {
      deferredStorageFailure.set(e);
      storage = new ThreadLocalStorage();
    } catch (Exception e) {
      Coroutines.fail("Storage override failed to initialize", e);
      storage = null;
    }
    STORAGE = storage;
    // Avoid logging if exception is null.
    Throwable failure = deferredStorageFailure.get();
    // The missing-class exception is logged at FINE only after STORAGE has been assigned.
    if (failure != null) {
      ContextBase.logger.log(
          Level.FINE,
          "Storage override doesn't exist. Using default",
          failure);
    }
  }
}
