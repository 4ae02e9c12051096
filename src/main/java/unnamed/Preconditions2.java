/*
 * Static helpers each build one exception and throw it. An instance's kind selects behavior in
 * three roles: a pair consumer that reports transfer progress, a selection-bounds calculator, and
 * a Tasks continuation that turns failures into StoreException. rethrowUnchecked lets exceptions
 * leave methods that declare none by casting through a type parameter.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.internal.zzce;
import com.google.common.base.VerifyException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

public final class Preconditions2 implements PairConsumer, Continuation {
    public final int kind;

    public Preconditions2(int kind) {
        this.kind = kind;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIndexWriteError(int value, int index) {
        // The value is printed as a char, so 65 shows as A.
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) value) + " at index " + index);
    }

    public static void throwRecaptchaError(int code, int detail, Throwable cause) {
        try {
            // Throwing inside try and rethrowing through rethrowUnchecked lets the zzce leave
            // unchanged without any throws clause.
            throw new zzce(code, detail, cause);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static void throwUtf8TooLong(long length) {
        String message = "UTF-8 length does not fit in int: " + length;
        throw new IllegalArgumentException(message);
    }

    public static void throwFileNotFound(Object value, String prefix) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgumentWith(Object value, String prefix, Object suffix) {
        // The message is prefix, then value, then suffix. Example: prefix "bad: ", value 5 and
        // suffix "!" give "bad: 5!".
        String message = new StringBuilder(prefix).append(value).append(suffix).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalStateWith(Object value, String prefix, Object second, Object third) {
        String message = new StringBuilder(prefix).append(value).append(second).append(third).toString();
        throw new IllegalStateException(message);
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwWrapped(Throwable cause) {
        throw new ArgumentException(cause);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwUnsupportedWith(Object value, String prefix) {
        throw new UnsupportedOperationException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgumentPair(Object value, String prefix, Object suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    public static void throwVerify(String message) {
        throw new VerifyException(message);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwIOWith(Object value, String prefix) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwGeneralSecurity(String message) {
        try {
            // GeneralSecurityException is checked, and routing it through rethrowUnchecked throws
            // it as is with no throws clause.
            throw new GeneralSecurityException(message);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public static void throwChecked(String message) throws CheckedFailure {
        throw new CheckedFailure(message);
    }

    @Override
    public void accept(Object arg1, Object arg2) {
        switch (this.kind) {
            case 9:
                {
                    ProgressTracker tracker = (ProgressTracker) arg1;
                    TransferEvent event = (TransferEvent) arg2;
                    // Both null checks run before any state changes, and the cast below throws
                    // ClassCastException for any event that is not a ProgressEvent.
                    tracker.getClass();
                    ProgressEvent progress = (ProgressEvent) event;
                    progress.getClass();
                    long position = progress.position;
                    LongBox last = tracker.lastPosition;
                    // Only forward movement is reported: the delta is clamped at 0, the position
                    // is always stored, and onProgress fires only for a positive delta. Example:
                    // last 100, position 160 reports 60; a later position 50 reports nothing and
                    // resets last to 50.
                    long delta = position - last.value;
                    if (delta < 0) {
                        delta = 0;
                    }
                    last.value = position;
                    if (delta > 0) {
                        tracker.onProgress.invoke(delta);
                    }
                    return;
                }
            default:
                if (arg1 == null) {
                    TransferEvent event = (TransferEvent) arg2;
                    throw null;
                }
                throw new ClassCastException();
        }
    }

    public SelectionRange computeBounds(SelectionLayoutInfo layout) {
        int kind = this.kind;
        boolean trueValue = true;
        CrossStatus crossed = CrossStatus.CROSSED;
        switch (kind) {
            case 1:
                {
                    SelectableInfo info;
                    // Spans the whole selectable from its start offset to its end offset, reversed
                    // exactly when the cross status is CROSSED.
                    return new SelectionRange((info = (SelectableInfo) layout.info).anchorFor(info.startOffset), info.anchorFor(info.endOffset), layout.crossStatus() != crossed ? false : trueValue);
                }
            case 2:
                {
                    SelectableInfo info;
                    // The same range as kind 1, passed through ensureNonEmpty.
                    return ComponentFunctions.ensureNonEmpty(new SelectionRange((info = (SelectableInfo) layout.info).anchorFor(info.startOffset), info.anchorFor(info.endOffset), layout.crossStatus() != crossed ? false : trueValue), layout);
                }
            case 3:
                return ComponentFunctions.adjustToBoundary(layout, WordBoundary.INSTANCE);
            case 4:
                return ComponentFunctions.adjustToBoundary(layout, ParagraphBoundary.INSTANCE);
            default:
                {
                    SelectionRange selection = (SelectionRange) layout.previousSelection;
                    SelectableInfo info = (SelectableInfo) layout.info;
                    // With no previous selection, the range snaps to word boundaries. Otherwise
                    // only the handle being dragged is recomputed.
                    if (selection == null) {
                        selection = ComponentFunctions.adjustToBoundary(layout, WordBoundary.INSTANCE);
                    } else {
                        SelectionAnchor previous = selection.end;
                        SelectionAnchor start = selection.start;
                        SelectionAnchor updated;
                        SelectionAnchor end;
                        // For the start handle, previous is pointed at the old start so the check
                        // below compares the anchor that moved, while end keeps the old end.
                        if (layout.isStartHandle) {
                            updated = ComponentFunctions.updateAnchor(layout, info, start);
                            end = previous;
                            previous = start;
                            start = updated;
                        } else {
                            updated = ComponentFunctions.updateAnchor(layout, info, previous);
                            end = updated;
                        }
                        // If the moving anchor did not change, the previous selection is returned
                        // as it was.
                        if (!Objects2.areEqual(updated, previous)) {
                            // Reversed when CROSSED, or when COLLAPSED with start past end.
                            // Example: COLLAPSED with start 8 and end 3 gives true.
                            boolean reversed = layout.crossStatus() != crossed && (layout.crossStatus() != CrossStatus.COLLAPSED || start.offset <= end.offset) ? false : trueValue;
                            selection = ComponentFunctions.ensureNonEmpty(new SelectionRange(start, end, reversed), layout);
                        }
                    }
                    return selection;
                }
        }
    }

    @Override
    public Object then(Task task) {
        try {
            if (task.isSuccessful()) {
                // A successful task's result is cast to Void and returned; kind plays no part in
                // then.
                return (Void) task.getResult();
            }
            Exception exception = task.getException();
            // One layer of either wrapper type is removed so the underlying cause, not the
            // wrapper, is classified below.
            if (exception instanceof WrappedTaskException) {
                exception = ExceptionUtils.unwrap(((WrappedTaskException) exception).wrapped);
            } else if (exception instanceof OptionalStackTraceException) {
                exception = ExceptionUtils.unwrap(((OptionalStackTraceException) exception).wrapped);
            }
            // A StoreException passes through as is. Any other failure becomes a StoreException
            // with code UNKNOWN that keeps its message and cause.
            if (exception instanceof StoreException) {
                throw exception;
            }
            throw new StoreException(exception.getMessage(), StoreErrorCode.UNKNOWN, exception);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(t).
        throw (T) thrown;
    }
}
