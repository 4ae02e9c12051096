/*
 * Provider that builds a new TaskDependencies on each get, pulling an executor, worker criteria, a
 * clock and two task sinks from its five injected providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WorkerProviders implements BaseRule {
    public final BaseRule executorProvider;
    public final BaseRule workerProvider;
    public final ClockProvider clockProvider;
    public final BaseRule taskProvider;
    public final BaseRule dispatcherProvider;

    public WorkerProviders(BaseRule executorProvider, BaseRule workerProvider, ClockProvider clockProvider,
                           BaseRule taskProvider, BaseRule dispatcherProvider) {
        this.executorProvider = executorProvider;
        this.workerProvider = workerProvider;
        this.clockProvider = clockProvider;
        this.taskProvider = taskProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Every get queries all five providers in this order and casts each result, so a provider
        // returning the wrong type fails with ClassCastException here.
        Executor executor = (Executor) executorProvider.get();
        WorkerCriteria workerCriteria = (WorkerCriteria) workerProvider.get();
        TimeSource clock = (TimeSource) clockProvider.get();
        TaskSink taskBackend = (TaskSink) taskProvider.get();
        TaskSink taskDispatcher = (TaskSink) dispatcherProvider.get();
        return new TaskDependencies(executor, workerCriteria, clock, taskBackend, taskDispatcher);
    }
}
