/*
 * Holds the executor, store, cache and a primary and a fallback task source in final fields set
 * once by the constructor, plus a static logger.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TaskDependencies {

    public static final Logger logger;
    public final Executor executor;
    public final TaskStore store;
    public final TaskCache cache;
    public final TaskSource primary;
    public final TaskSource fallback;

    static {
        // The logger is named after TaskExecutorService, not this class, so its records appear
        // under that name.
        logger = Logger.getLogger(TaskExecutorService.class.getName());
    }

    public TaskDependencies(Executor executor, TaskStore store, TaskCache cache, TaskSource primary, TaskSource fallback) {
        this.executor = executor;
        this.store = store;
        this.cache = cache;
        this.primary = primary;
        this.fallback = fallback;
    }
}
