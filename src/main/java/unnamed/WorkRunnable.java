/*
 * Runnable with two jobs chosen by kind. Kind 0 runs a work function and publishes success or
 * failure to a ValueHolder2 and a ResultCompleter. Any other kind cancels a work id on a list of
 * schedulers and then schedules through that same list. The kind-0 constructor ignores its
 * ComposerKeyType argument.
 */
package unnamed;

import android.os.Trace;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public WorkRunnable(List first, WorkGenerationalId second, WorkConfiguration third, WorkDatabase fourth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public WorkRunnable(ComposerKeyType composerKey, String first, Function0 second, ValueHolder2 third, ResultCompleter fourth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
	public final void run() {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                String tag = (String) first;
                Function0 work = (Function0) second;
                ValueHolder2 holder = (ValueHolder2) third;
                ResultCompleter listener = (ResultCompleter) fourth;
                boolean tracing = Matching.isTracingEnabled();
                // The outer try makes endSection run whenever tracing is on, even if postState or
                // the listener throws.
                try {
                    if (tracing) {
                        Trace.beginSection(Matching.sectionName(tag));
                    }
                    try {
                        work.invoke();
                        OperationSuccess result = CallableKind.SUCCESS;
                        holder.postState(result);
                        listener.set(result);
                    } catch (Throwable throwable) {
                        holder.postState(new OperationFailure(throwable));
                        listener.setException(throwable);
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
                return;
            }
            default: {
                List list = (List) first;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) second;
                WorkConfiguration controller = (WorkConfiguration) third;
                WorkDatabase database = (WorkDatabase) fourth;
                // Every scheduler cancels the id before SchedulerUtils.schedule runs over the same
                // list.
                for (WorkScheduler item : (List<WorkScheduler>) list) {
                    item.cancel(workGenerationalId.workSpecId);
                }
                SchedulerUtils.schedule(controller, database, list);
                return;
            }
        }
    }
}
