/*
 * Keeps the container and two executor providers, and as a side effect of construction installs
 * process-wide executors in TaskRunner's static fields.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ExecutorHolder {
   public final HashMap cache = new HashMap();
   public final ComponentContainer container;
   public final ExecutorProvider backgroundProvider;
   public final ExecutorProvider ioProvider;

   public ExecutorHolder(ComponentContainer container, ExecutorProvider backgroundProvider, ExecutorProvider ioProvider, Executor executor, Executor callbackExecutor) {
      this.container = container;
      this.backgroundProvider = backgroundProvider;
      this.ioProvider = ioProvider;
      // Three priority wrappers and the serial executor all sit on one executor; a second holder
      // overwrites these statics for every TaskRunner user.
      TaskRunner.backgroundExecutor = new PriorityExecutor(executor, 5);
      TaskRunner.ioExecutor = new PriorityExecutor(executor, 3);
      TaskRunner.lightExecutor = new PriorityExecutor(executor, 2);
      TaskRunner.serialExecutor = new SerialExecutor(executor);
      TaskRunner.callbackExecutor = callbackExecutor;
   }
}
