/*
 * Holds the saved locals and resume point of a suspended ServiceProviderAdapter.process call. On
 * resumption it records the result and re-enters process with this state as the continuation and
 * null for every other argument, so process restores its values from these fields.
 */
package unnamed;

import android.content.Context;

public final class ContinuationState extends Continuation3 {
    public int label;
    public ItemSource itemSource;
    public EntryData entryData;
    public TaskSpec taskSpec;
    public Context context;
    public TaskBuilder taskBuilder;
    public TaskOption taskOption;
    public String text;
    public String secondaryText;
    public int index;
    public int count;
    public int state;
    public Object result;
    public final ServiceProviderAdapter owner;

    public ContinuationState(ServiceProviderAdapter serviceProviderAdapter, Continuation3 continuation) {
        super(continuation);
        this.owner = serviceProviderAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, null, null, this);
    }
}
