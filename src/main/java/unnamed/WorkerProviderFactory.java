/*
 * Factory rule whose get calls all four providers afresh each time and builds a new SuspendOwnerA
 * from their results. The providers are called in this order: executor, clock, settings, secondary
 * clock. The final constructor argument is always false. Each provider must return the type it is
 * cast to, or get throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WorkerProviderFactory implements BaseRule {
    public final BaseRule executorProvider;
    public final BaseRule clockProvider;
    public final SettingsProvider settingsProvider;
    public final BaseRule secondaryClockProvider;

    public WorkerProviderFactory(BaseRule executorProvider, BaseRule clockProvider, SettingsProvider settingsProvider, BaseRule secondaryClockProvider) {
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
        this.secondaryClockProvider = secondaryClockProvider;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        TimeSource clock = (TimeSource) this.clockProvider.get();
        return new SuspendOwnerA(executor, clock, (SettingsStore) this.settingsProvider.get(), (TimeSource) this.secondaryClockProvider.get(), false);
    }
}
