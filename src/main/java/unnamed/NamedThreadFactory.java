/*
 * Builds each thread as a ThreadWrapper around a DaemonRunnable that holds this factory and the
 * runnable, then names the thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Creates threads named with the given prefix and a running number. */
public final class NamedThreadFactory implements ThreadFactory {
  public final AtomicInteger threadCounter = new AtomicInteger();
  public final String namePrefix;
  public final boolean daemon;

  public NamedThreadFactory(ThreadPoolConfig pool, String namePrefix, boolean daemon) {
    this.namePrefix = namePrefix;
    this.daemon = daemon;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    Thread result = new ThreadWrapper(new DaemonRunnable(6, this, runnable, false));
    // The counter starts at 0, so the prefix "disk" gives glide-disk-thread-0, then
    // glide-disk-thread-1, and so on.
    result.setName("glide-" + namePrefix + "-thread-" + threadCounter.getAndIncrement());
    return result;
  }
}
