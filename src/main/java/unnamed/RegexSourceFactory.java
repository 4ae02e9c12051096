/*
 * Pattern segment that always reports itself valid and builds a new RegexPatternMatch on each
 * call. Each match carries the mode, the shared data source and regex flags computed from the
 * context.
 */
package unnamed;

import android.content.Context;

import java.util.regex.Pattern;

public final class RegexSourceFactory extends PatternSegment {
  public final MatchSource dataSource;
  public final Context context;

  public RegexSourceFactory(Context context, MatchSource dataSource) {
    this.context = context;
    this.dataSource = dataSource;
  }

  @Override
  public final boolean isValid() {
    return true;
  }

  @Override
  public final PatternMatch createMatch(int start, int end, int mode) {
    RegexPatternMatch matcher = new RegexPatternMatch(mode, dataSource);
    matcher.regexFlags = ContextValues.compute(context, 3);
    return matcher;
  }

  @Override
  public final Pattern compilePattern() {
    // The pattern is compiled again on every call; flag 8 is Pattern.MULTILINE.
    Pattern compile = Pattern.compile("", 8);
    return compile;
  }
}
