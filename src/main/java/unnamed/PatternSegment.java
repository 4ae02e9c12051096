/*
 * Abstract regex segment that holds a Pattern, compiles it, checks validity and builds matches
 * from indices.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class PatternSegment {
    public Pattern pattern;

    public abstract Pattern compilePattern();
    public abstract SegmentMatch createMatch(int currentIndex, int startIdx, int endIdx);

    public abstract boolean isValid();
}
