/*
 * Measures elapsed time from a tick source and formats it in the largest time unit that holds at
 * least one whole unit. start records the current tick; toString adds the ticks since then to
 * elapsedNanos while running, picks the unit, divides, and appends that unit's abbreviation.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
public long elapsedNanos;
public boolean isRunning;
public long startTick;
public final EmptyFactory ticker;

/**
 * A null ticker goes to Coroutines.requireNotNull; the following throw null raises a
 * NullPointerException if that call returns.
 */
public Stopwatch(final EmptyFactory ticker) {
    if (ticker == null) {
        Coroutines.requireNotNull("ticker");
        throw null;
    }
    this.ticker = ticker;
}

/**
 * Calling start while already running leaves startTick untouched and reports the state through
 * Coroutines.checkState.
 */
public final void start() {
    if (!this.isRunning) {
        this.isRunning = true;
        this.startTick = this.ticker.read();
        return;
    }
    Coroutines.checkState("This stopwatch is already running.");
}

@Override
public final String toString() {
    long read;
    if (this.isRunning) {
        read = this.ticker.read() - this.startTick + this.elapsedNanos;
    } else {
        read = this.elapsedNanos;
    }
    // Units are tried from days downward; 90_000_000_000 ns gives 0 days and 0 hours but 1 minute,
    // so MINUTES is chosen.
    final long n2 = read / 86_400_000_000_000L;
    final TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
    TimeUnit timeUnit;
    if (n2 > 0L) {
        timeUnit = TimeUnit.DAYS;
    }
    else if (read / 3_600_000_000_000L > 0L) {
        timeUnit = TimeUnit.HOURS;
    }
    else if (read / 60_000_000_000L > 0L) {
        timeUnit = TimeUnit.MINUTES;
    }
    else if (read / 1_000_000_000L > 0L) {
        timeUnit = TimeUnit.SECONDS;
    }
    else if (read / 1_000_000L > 0L) {
        timeUnit = TimeUnit.MILLISECONDS;
    }
    else if (read / 1_000L > 0L) {
        timeUnit = TimeUnit.MICROSECONDS;
    }
    else {
        timeUnit = nanoseconds;
    }
    final Object[] args = new Object[1];
    // Dividing by the unit's length in nanoseconds as a double keeps the fraction: 90_000_000_000
    // / 60_000_000_000 gives 1.5, paired with the min abbreviation.
    final double unitNanos = nanoseconds.convert(1L, timeUnit);
    final Locale locale = Locale.ROOT;
    args[0] = read / unitNanos;
    final String formatted = String.format(locale, "", args);
    String abbreviation;
    switch (timeUnit) {
        case NANOSECONDS:
            abbreviation = "";
            break;
        case MICROSECONDS:
            abbreviation = "";
            break;
        case MILLISECONDS:
            abbreviation = "";
            break;
        case SECONDS:
            abbreviation = "";
            break;
        case MINUTES:
            abbreviation = "min";
            break;
        case HOURS:
            abbreviation = "";
            break;
        case DAYS:
            abbreviation = "";
            break;
        default:
            throw new AssertionError();
    }
    return PathFactory.join(formatted, " ", abbreviation);
}
}
