/*
 * One class playing two sink roles, chosen by kind. With kind 0 it wraps another SinkAdapter under
 * a WatchdogTimeout: each delegated call is bracketed by enter and exit, and a timeout reported by
 * exit becomes the exception from timeoutException. With any other kind it copies bytes from a
 * SegmentBuffer into an OutputStream, checking an IoTimeout before each segment. Every method
 * casts target and delegate according to kind, so constructor arguments that do not match the kind
 * fail with ClassCastException. Checked exceptions escape unchanged through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class SinkAdapter implements SinkWriter {
    /**
     * 0 selects the watchdog-wrapping mode. Every other value selects the OutputStream mode.
     */
    public final int kind;

    /**
     * WatchdogTimeout when kind is 0, otherwise the OutputStream.
     */
    public final Object target;
    /**
     * The wrapped SinkAdapter when kind is 0, otherwise the IoTimeout.
     */
    public final Object delegate;

    public SinkAdapter(int kind, Object target, Object delegate) {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Returns the timeout for {@code this}.
     */
    @Override
    public final IoTimeout getTimeout() {
        switch (this.kind) {
            case 0: {
                // In the wrapping mode the watchdog itself serves as this sink's timeout.
                return (WatchdogTimeout) this.target;
            }
            default: {
                return (IoTimeout) this.delegate;
            }
        }
    }

    /**
     * Closes this sink and its underlying {@code sink}.
     * @throws IOException if an I/O error occurs
     */
    public final void close() {
        try {
            switch (this.kind) {
                case 0: {
                    WatchdogTimeout timeout = (WatchdogTimeout) this.target;
                    SinkAdapter sink = (SinkAdapter) this.delegate;
                    // The watchdog is armed just before the delegated call, and every path below
                    // calls exit so it is disarmed again.
                    timeout.enter();
                    try {
                        try {
                            // lets the IOException, thrown undeclared by the delegate, be caught here
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.close();
                        } catch (IOException e) {
                            // If exit reports that the timeout fired, the IOException becomes the
                            // cause passed to timeoutException. Otherwise the original exception
                            // is rethrown unchanged.
                            throw timeout.exit() ? timeout.timeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        // For any other throwable the watchdog is disarmed before rethrowing, so
                        // it does not stay armed after a failure.
                        timeout.exit();
                        throw e;
                    }
                    // Even when the call succeeds, a timeout that fired during it is still raised,
                    // with no cause.
                    if (timeout.exit()) {
                        throw timeout.timeoutException(null);
                    }
                    return;
                }
                default: {
                    OutputStream stream = (OutputStream) this.target;
                    stream.close();
                    return;
                }
            }
        } catch (Throwable t) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler, and the
            // original throwable, checked or not, propagates as-is.
            throw sneakyThrow(t);
        }
    }

    /**
     * Pushes all buffered bytes to their final destination.
     * @throws IOException if an I/O error occurs
     */
    public final void flush() {
        try {
            switch (this.kind) {
                case 0: {
                    WatchdogTimeout timeout = (WatchdogTimeout) this.target;
                    SinkAdapter sink = (SinkAdapter) this.delegate;
                    timeout.enter();
                    try {
                        try {
                            // lets the IOException, thrown undeclared by the delegate, be caught here
                            if (false) {
                                throw (IOException) null;
                            }
                            sink.flush();
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.timeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    if (timeout.exit()) {
                        throw timeout.timeoutException(null);
                    }
                    return;
                }
                default: {
                    OutputStream stream = (OutputStream) this.target;
                    stream.flush();
                    return;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Removes {@code byteCount} bytes from {@code source} and appends them to this sink.
     * @throws IOException if an I/O error occurs
     */
    @Override
    public final void write2(long byteCount, SegmentBuffer source) {
        try {
            switch (this.kind) {
                case 0: {
                    WatchdogTimeout timeout = (WatchdogTimeout) this.target;
                    SinkAdapter sink = (SinkAdapter) this.delegate;
                    // byteCount is range-checked against source.size before any bytes move.
                    TimestampUtil.checkRange(source.size, 0L, byteCount);
                    long remaining = byteCount;
                    while (remaining > 0L) {
                        long toWrite = 0L;
                        BufferSegment head = (BufferSegment) source.head;
                        head.getClass();
                        // Adds up the readable bytes of successive segments until the sum reaches
                        // 65536 or covers remaining, so each delegated write and its watchdog
                        // window handle one chunk. For 8192-byte segments and remaining 100000,
                        // the first chunk is 65536 after eight segments and the second is capped
                        // at 34464. The sum can pass 65536 by part of the last segment added.
                        while (toWrite < 65536L) {
                            toWrite += head.limit - head.pos;

                            if (toWrite >= remaining) {
                                toWrite = remaining;
                                break;
                            } else {
                                head = (BufferSegment) head.next;
                                // If the segment chain ends before remaining is covered, this
                                // throws NullPointerException.
                                head.getClass();
                            }
                        }
                        timeout.enter();
                        try {
                            try {
                                // lets the IOException, thrown undeclared by the delegate, be caught here
                                if (false) {
                                    throw (IOException) null;
                                }
                                sink.write2(toWrite, source);
                            } catch (IOException e) {
                                throw timeout.exit() ? timeout.timeoutException(e) : e;
                            }
                        } catch (Throwable e) {
                            timeout.exit();
                            throw e;
                        }
                        if (timeout.exit()) {
                            throw timeout.timeoutException(null);
                        }
                        // remaining shrinks only after the chunk was written and no timeout was
                        // reported.
                        remaining -= toWrite;
                    }
                    return;
                }
                default: {
                    OutputStream stream = (OutputStream) this.target;
                    IoTimeout timeout = (IoTimeout) this.delegate;
                    TimestampUtil.checkRange(source.size, 0L, byteCount);

                    long remaining = byteCount;
                    while (remaining > 0L) {
                        // The deadline is checked before each segment, so the copy stops between
                        // writes, never in the middle of one.
                        timeout.throwIfReached();
                        BufferSegment head = (BufferSegment) source.head;
                        head.getClass();
                        // count never exceeds one segment's readable length, so the cast to int
                        // cannot overflow.
                        int count = (int) Math.min(remaining, head.limit - head.pos);
                        stream.write(head.data, head.pos, count);
                        // The segment position and source.size advance together right after each
                        // write, so the buffer stays consistent if a later write throws.
                        head.pos += count;
                        remaining -= (long) count;
                        source.size -= (long) count;
                        if (head.pos == head.limit) {
                            // A drained segment is unlinked, the result of pop becomes the new
                            // head, and the old segment goes to SegmentRecycler for reuse.
                            source.head = head.pop();
                            SegmentRecycler.recycle(head);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns a human-readable string that describes this sink.
     */
    public final String toString() {
        switch (this.kind) {
            case 0: {
                SinkAdapter sink = (SinkAdapter) this.delegate;
                return "AsyncTimeout.sink(" + sink + ")";
            }
            default: {
                OutputStream stream = (OutputStream) this.target;
                return "sink(" + stream + ")";
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the unchecked cast is erased,
        // so the original throwable object is thrown without a throws clause.
        throw (T) thrown;
    }
}
