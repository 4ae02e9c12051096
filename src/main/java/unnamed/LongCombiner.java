/*
 * Combines two long values into one, with a timeline supplied as context.
 */
package unnamed;

public interface LongCombiner {
    long combine(long a, long b, Timeline timeline);
}
