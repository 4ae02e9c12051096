/*
 * Immutable snapshot of one work item's scheduling record: identity, state, output, timing,
 * constraints, retry and period counters, tags and progress. The constructor rejects a null id,
 * output, tags or progress and a zero state or backoff policy. equals, hashCode and toString each
 * cover all seventeen fields, so a new field must be added to the constructor and to all three.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WorkInfoPojo {
    /**
     * Backoff policy code: toString prints 1 as EXPONENTIAL and 2 as LINEAR, and the constructor
     * refuses 0.
     */
    public final int backoffPolicy;
    public final WorkData output;
    public final Constraints constraints;
    public final int runAttemptCount;
    public final String id;
    /**
     * Non-zero state code, printed by name through Hashes.stateName and hashed with
     * ProtoEnums.hashEnum.
     */
    public final int state;
    /**
     * tags and progress keep the very lists passed to the constructor, so later changes to those
     * lists show through this object.
     */
    public final List tags;
    public final List progress;
    public final long lastEnqueueTime;
    public final int generation;
    public final int stopReason;
    public final int periodCount;

    public final long nextScheduleTimeOverride;
    public final long intervalDuration;
    public final long initialDelay;
    public final long flexDuration;
    public final long backoffDelayDuration;

    public WorkInfoPojo(String id, int state, WorkData output, long initialDelay, long intervalDuration, long flexDuration, Constraints constraints, int runAttemptCount, int backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation, long nextScheduleTimeOverride, int stopReason, ArrayList tags, ArrayList progress) {
        // All checks run before any field is assigned. getClass throws on a null id, output, tags
        // or progress, and a zero state or backoff policy aborts with throw null. constraints is
        // not checked here but must be non-null, because equals and hashCode call methods on it.
        id.getClass();
        if (state == 0) {
            throw null;
        }
        output.getClass();
        if (backoffPolicy == 0) {
            throw null;
        }
        tags.getClass();
        progress.getClass();
        this.id = id;
        this.state = state;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.stopReason = stopReason;
        this.tags = tags;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WorkInfoPojo)) {
                return false;
            }
            WorkInfoPojo workInfoPojo = (WorkInfoPojo) obj;
            // Numeric fields and codes are compared by value. constraints, tags and progress use
            // their own equals, and id and output go through Objects2.equal.
            if (!Objects2.equal(this.id, workInfoPojo.id) || this.state != workInfoPojo.state || !Objects2.equal(this.output, workInfoPojo.output) || this.initialDelay != workInfoPojo.initialDelay || this.intervalDuration != workInfoPojo.intervalDuration || this.flexDuration != workInfoPojo.flexDuration || !this.constraints.equals(workInfoPojo.constraints) || this.runAttemptCount != workInfoPojo.runAttemptCount || this.backoffPolicy != workInfoPojo.backoffPolicy || this.backoffDelayDuration != workInfoPojo.backoffDelayDuration || this.lastEnqueueTime != workInfoPojo.lastEnqueueTime || this.periodCount != workInfoPojo.periodCount || this.generation != workInfoPojo.generation || this.nextScheduleTimeOverride != workInfoPojo.nextScheduleTimeOverride || this.stopReason != workInfoPojo.stopReason || !this.tags.equals(workInfoPojo.tags) || !this.progress.equals(workInfoPojo.progress)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields one at a time with factor 31, starting with stateHash =
        // (hashEnum(state) + 31 × id.hashCode()) × 31. It then adds output, the three durations,
        // constraints, attempts and the rest, and finally adds progress.hashCode() without
        // multiplying. Changing the fold order changes every hash value.
        int stateHash = (ProtoEnums.hashEnum(this.state) + this.id.hashCode() * 31) * 31;
        int combine = Hashes.combine(Hashes.combine(Hashes.combine((this.output.hashCode() + stateHash) * 31, 31, this.initialDelay), 31, this.intervalDuration), 31, this.flexDuration);
        int attempts = PathFactory.combineInt(this.runAttemptCount, (this.constraints.hashCode() + combine) * 31, 31);
        int backoff = Hashes.combine(Hashes.combine((ProtoEnums.hashEnum(this.backoffPolicy) + attempts) * 31, 31, this.backoffDelayDuration), 31, this.lastEnqueueTime);
        int periods = PathFactory.combineInt(this.periodCount, backoff, 31);
        int schedule = Hashes.combine(PathFactory.combineInt(this.generation, periods, 31), 31, this.nextScheduleTimeOverride);
        int tagsHash = Hashes.combineObjects(PathFactory.combineInt(this.stopReason, schedule, 31), 31, this.tags);
        return this.progress.hashCode() + tagsHash;
    }

    @Override
    public final String toString() {
        String policyName;
        StringBuilder builder = new StringBuilder("WorkInfoPojo(id=");
        builder.append(this.id);
        builder.append(", state=");
        builder.append(Hashes.stateName(this.state));
        builder.append(", output=");
        builder.append(this.output);
        builder.append(", initialDelay=");
        builder.append(this.initialDelay);
        builder.append(", intervalDuration=");
        builder.append(this.intervalDuration);
        builder.append(", flexDuration=");
        builder.append(this.flexDuration);
        builder.append(", constraints=");
        builder.append(this.constraints);
        builder.append(", runAttemptCount=");
        builder.append(this.runAttemptCount);
        builder.append(", backoffPolicy=");
        // Codes other than 1 and 2 print as the text null; for example, backoffPolicy 3 gives
        // "backoffPolicy=null".
        int i = this.backoffPolicy;
        if (i != 1) {
            if (i != 2) {
                policyName = "null";
            } else {
                policyName = "LINEAR";
            }
        } else {
            policyName = "EXPONENTIAL";
        }
        builder.append(policyName);
        builder.append(", backoffDelayDuration=");
        builder.append(this.backoffDelayDuration);
        builder.append(", lastEnqueueTime=");
        builder.append(this.lastEnqueueTime);
        builder.append(", periodCount=");
        builder.append(this.periodCount);
        builder.append(", generation=");
        builder.append(this.generation);
        builder.append(", nextScheduleTimeOverride=");
        builder.append(this.nextScheduleTimeOverride);
        builder.append(", stopReason=");
        builder.append(this.stopReason);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(')');
        return builder.toString();
    }

}
