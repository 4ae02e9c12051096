/*
 * Stores a long in snapshot state as a chain of LongRecord values, so reads and writes go through
 * IdGenerator's snapshot record lookup. Writes that do not change the value return early. Real
 * writes update the record under the global lock and then send a write notification. Concurrent
 * writes merge only when both sides hold the same value. The Parcelable side writes only the
 * current value, and CREATOR rebuilds the state from that value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLongState extends SnapshotStateBase implements Parcelable, ConfigProvider, ValueHolder, MutableState {
    public static final Parcelable.Creator<ParcelableLongState> CREATOR = new ParcelCreator(4);
    public LongRecord head;

    public ParcelableLongState(long value) {
        super();
        // The first record is tagged with the current snapshot's id. Outside the global snapshot,
        // a second record tagged with id 1 is chained behind it with the same value.
        SnapshotRef ref = IdGenerator.currentSnapshot();
        LongRecord rec = new LongRecord(ref.id(), value);
        if (!(ref instanceof GlobalSnapshot)) {
            rec.next = new LongRecord(1L, value);
        }
        this.head = rec;
    }

    @Override
    public final SnapshotPolicy getConfig() {
        // Uses the neverEqual policy, which governs how written values are compared.
        return StructuralPolicy.neverEqual;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final StateRecord firstRecord() {
        return head;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        LongRecord longRecord = (LongRecord) stateRecord2;
        LongRecord longRecord2 = (LongRecord) stateRecord3;
        // Returns the applied record when both records hold the same long, and null otherwise, so
        // differing concurrent writes are not merged here.
        return !(longRecord.value != longRecord2.value) ? stateRecord2 : null;
    }

    public final long getCurrentValue() {
        return ((LongRecord)IdGenerator.readRecord(this.head, this)).value;
    }

    @Override
    public final Object getValue() {
        return this.getCurrentValue();
    }

    public final void setCurrentValue(long value) {
        LongRecord head;
        SnapshotRef snap;
        LongRecord record = (LongRecord) IdGenerator.readable(this.head, this);
        // Writing the value already held does nothing. No record is created and no observers are
        // notified.
        if (record.value == value) return;

        head = this.head;
        // The snapshot is read and the writable record is obtained and updated inside the same
        // lock, so the record belongs to the snapshot that was captured.
        synchronized (IdGenerator.lock) {
            snap = IdGenerator.currentSnapshot();
            ((LongRecord) IdGenerator.writeRecord(head, this, snap, record)).value = value;
        }

        // The notification is sent after the lock is released and is passed the snapshot that
        // performed the write.
        IdGenerator.notifyWrite(snap, this);
    }

    @Override
    public final void assignRecord(StateRecord state) {
        this.head = (LongRecord)state;
    }

    @Override
    public final void setValue(Object value) {
        // Accepts any Number and truncates it via longValue, so 2.9 is stored as 2.
        this.setCurrentValue(((Number)value).longValue());
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((LongRecord)IdGenerator.readable(this.head, this)).value + ")@" + this.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        long value = this.getCurrentValue();
        // Only the current long goes into the parcel, and the record chain is not preserved.
        parcel.writeLong(value);
    }
}
