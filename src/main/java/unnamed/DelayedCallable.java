/*
 * Defers one of two jobs until `call` runs. With kind 0, it wraps the task and raw holder in a
 * `TaskWrapper` and returns whatever the runner's executor `submit` returns. With any other kind,
 * it looks up work data for the id in `argument`. In that case the dependencies are appended to
 * the caller's list and the status lookup is returned.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Runs one of two deferred tasks, selected by {@code kind}. */
public final class DelayedCallable implements Callable {

    public final int kind;
    public final Object source;
    public final Object target;
    public final Object argument;

    public DelayedCallable(Object source, Object target, Object argument, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                TaskRunner taskRunner = (TaskRunner) this.source;
                Callable task = (Callable) this.target;
                ObjectHolder raw = (ObjectHolder) this.argument;
                return taskRunner.executor.submit(new TaskWrapper(0x19, task, raw));
            }
            default: {
                ArrayList arrayList = (ArrayList) this.target;
                String string = (String) this.argument;
                WorkDatabase workDatabase = ((DatabaseHolder) this.source).database;
                // The list is filled as a side effect, so the caller reads dependencies through
                // its own reference while the return value carries only the status.
                arrayList.addAll(workDatabase.dependencyDao().findDependencies(string));
                return workDatabase.statusDao().findStatus(string);
            }
        }
    }
}
