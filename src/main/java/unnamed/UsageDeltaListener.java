/*
 * Success listener that compares an upload's reported size with a baseline, reports growth through
 * the callback, and completes a waiting task handle.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public final class UsageDeltaListener implements OnSuccessListener {
    public final FileUploader tracker;
    public final MutableLong baseline;
    public final LongCallback callback;
    public final TaskHandle task;

    public UsageDeltaListener(FileUploader tracker, MutableLong baseline, LongCallback callback, TaskHandle task) {
        this.tracker = tracker;
        this.baseline = baseline;
        this.callback = callback;
        this.task = task;
    }

    @Override
    public final void onSuccess(Object result) {
        UploadResult uploadResult = (UploadResult) result;
        uploadResult.getClass();
        FileUploader trackerInstance = tracker;
        trackerInstance.getClass();

        long newBytes;
        try {
            // A size of zero or below, or any exception while reading the metadata, counts as 0
            // bytes.
            long sizeBytes = uploadResult.metadata.sizeBytes;
            Long positiveSize = sizeBytes > 0 ? Long.valueOf(sizeBytes) : null;
            newBytes = positiveSize != null ? positiveSize.longValue() : 0L;
        } catch (Exception e) {
            newBytes = 0;
        }

        // For example, a size of 500 against a baseline of 200 reports 300. A delta of zero or
        // less reports nothing.
        long delta = newBytes - baseline.value;

        if (delta > 0) callback.invoke(delta < 0 ? 0 : delta);

        TaskHandle taskHandle = task;
        // The task is completed only while it is still waiting, so a result that was already set
        // is kept.
        if (taskHandle.getResult() instanceof WaitingState) {
            taskHandle.setResult(Unit.INSTANCE, StatusValues.SUCCESS);
        }

    }
}
