/*
 * Builds two fixed, ordered lists of inline markdown rules once, at class load. Each rule pairs a
 * regex either with a `RuleOptions` style or with a `RuleAction`. `allRules` uses single `/`, `*`
 * and `~` markers, while `wysiwygRules` uses `*`/`_` emphasis, doubled and tripled markers, task
 * items and dash prefixes. The link and code rules appear in both lists.
 */
package unnamed;

import java.util.List;

public abstract class MarkdownPatterns {
    public static final List allRules;

    public static final List wysiwygRules;

    static {
        InlineRule[] rules = new InlineRule[8];
        // This matches a span wrapped in single slashes, or a bare `//` at line start or after `#`
        // or a space. The first inner character may not be a space or slash, so `/hi/` matches and
        // `/ hi/` does not. The neighbour classes admit `*`, `~` and backtick, so a slash span can
        // sit inside or beside the other markers.
        rules[0] = RuleFactory.createRule("(?<=[\\s*~`>#]|^)/[^/ ][^/]*[^ /]?/(?=[\\s.,*~`<]|$)|(?<=^|[# ])\\/\\/",
                new RuleOptions(0L, 0L, null, new z22(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527),
                null, 496);
        TextStyle2 bold = TextStyle2.bold;
        rules[1] = RuleFactory.createRule("(?<=[\\s\\/~`>#]|^)\\*[^* ][^*]*[^ *]?\\*(?=[\\s.,\\/~`<]|$)|\\*\\*",
                new RuleOptions(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531),
                null, 496);
        // This matches `***x***`, `*x*` or `_x_` bounded by whitespace or markup, or a lone `*` or
        // `_` at line start or after `#` or a space.
        InlineRule emphasisRule = RuleFactory.createRule("(?<=[\\s~`>#]|^)(\\*\\*\\*[^* ][^*]*[^ *]?\\*\\*\\*|\\*[^* ][^*]*[^ *]?\\*|_[^_ ][^_]*[^ _]?_)(?=[\\s.,~`<]|$)|(?<=^|[# ])[*_]",
                new RuleOptions(0L, 0L, null, new z22(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527),
                null, 496);
        // This is the doubled-marker form (`**x**`, `__x__`, or a triple star); an empty `****` or
        // `____` also matches.
        InlineRule boldRule = RuleFactory.createRule("(?<=[\\s/~`>#]|^)(\\*\\*\\*[^* ][^*]*[^ *]?\\*\\*\\*|\\*\\*[^* ][^*]*[^ *]?\\*\\*|__[^_ ][^_]*[^ _]?__)(?=[\\s.,/~`<]|$)|\\*\\*\\*\\*|____",
                new RuleOptions(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531),
                null, 496);
        InlineRule boldItalicRule = RuleFactory.createRule("(?<=[\\s~`>#]|^)(\\*\\*\\*[^* ][^*]*[^ *]?\\*\\*\\*|___[^_ ][^_]*[^ _]?___)(?=[\\s.,~`<]|$)",
                new RuleOptions(0L, 0L, bold, new z22(1), null, null, null, 0L, null, null, null, 0L, null, null, 65523),
                null, 496);
        p06 strikethrough = p06.d;
        rules[2] = RuleFactory.createRule("(?<=[\\s\\/*`>#]|^)~[^~ ][^~]*[^ ~]?~(?=[\\s.,\\/*`<]|$)|\\~\\~",
                new RuleOptions(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, strikethrough, null, 61439),
                null, 496);
        InlineRule strikeRule = RuleFactory.createRule("~~[^~ ][^~]*[^ ~]?~~(?=[\\s.,/*`<]|$)|\\~\\~\\~\\~",
                new RuleOptions(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, strikethrough, null, 61439),
                null, 496);
        // Whole lines starting with "+ " get the same decoration value as the tilde spans.
        rules[3] = RuleFactory.createRule("(^\\+ .*)",
                new RuleOptions(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, strikethrough, null, 61439),
                null, 496);
        InlineRule checkedTaskRule = RuleFactory.createRule("(^- \\[[xX]\\] .*)",
                new RuleOptions(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, strikethrough, null, 61439),
                null, 496);
        // This matches only the marker characters: heading hashes (1 to 3), a leading `>`, opening
        // or closing `/`, `*`, `~`, and a leading fence. It styles them with the size from
        // `FontSizes.of(0)`.
        InlineRule syntaxTokenRule = RuleFactory.createRule("(^#{1,3} *|^>)|((?<=[\\S\\/])[\\/](?=[\\s,.*~]|$))|((?<=[\\s#>*~]|^)[\\/](?=[\\S*~]))|((?<=[\\S*])[*](?=[\\s,.\\/~]|$))|((?<=[\\s#>\\/~]|^)[*](?=[\\S\\/~]))|((?<=[\\S~])[~](?=[\\s,.*\\/]|$))|((?<=[\\s#>*\\/]|^)[~](?=[\\S*\\/]))|(^```)",
                new RuleOptions(0L, FontSizes.of(0), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533),
                null, 496);
        InlineRule markdownSyntaxTokenRule = RuleFactory.createRule("(^#{1,3} *|^>)|([*_~]+(?=[\\s,.]|$))|((?:[\\s,.#>]|^)[*_~]+)|(^```)",
                new RuleOptions(0L, FontSizes.of(0), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533),
                null, 496);
        // One alpha-0.04 colour is shared as the background of links and code.
        long faintBackground = FloatBits.withAlpha(0.04F, -72057594037927936L);
        p06 underline = p06.c;
        // A link needs at least two alphanumerics and one or more dot segments, with an optional
        // http or https scheme. It must start at line start or after a space or `(`, and end at
        // line end or before `.`, a space or `)`. In "see example.com." the text "example.com"
        // matches and the final dot is left out.
        InlineRule linkRule = RuleFactory.createRule("(?<=^|[ (])(?:http(s)?://)?[a-zA-Z0-9]{2,}(?:\\.[\\w\\-]+)+[a-zA-Z\\-_~:/?#\\[\\]@!$&'\\\\*+,;=.]+[0-9A-Za-z\\-_~:/?#%\\[\\]@!$&'\\\\*+,;=]*(?=$|[. )])",
                new RuleOptions(0L, 0L, null, null, null, null, null, 0L, null, null, null, faintBackground, underline, null, 59391),
                null, 496);
        // The backreference makes the closing run match the opening one, and the lookahead keeps
        // the opening run from being followed by another backtick, so "``a``" matches as a whole.
        InlineRule codeRule = RuleFactory.createRule("(`{1,3})(?!`).*?\\1",
                new RuleOptions(0L, 0L, null, null, null, Flags.monospace, null, 0L, null, null, null, faintBackground, null, null, 63455),
                null, 496);
        InlineRule listPrefixRule = RuleFactory.createRule("^([_\\+\\-] )", null, new RuleAction(9), 382);
        InlineRule checkboxRule = RuleFactory.createRule("^(- \\[ \\] |- \\[[xX]\\] )", null, new RuleAction(10), 382);
        // The negative lookahead keeps this from matching where `checkboxRule` matches, so a "- [
        // ] " item is never also taken as a plain dash prefix.
        InlineRule dashPrefixRule = RuleFactory.createRule("^(- )(?!\\[[ xX]\\] )", null, new RuleAction(11), 382);
        rules[4] = syntaxTokenRule;
        rules[5] = linkRule;
        rules[6] = listPrefixRule;
        rules[7] = codeRule;
        allRules = ListUtils.of(rules);
        wysiwygRules = ListUtils.of(new InlineRule[]{boldItalicRule, emphasisRule, boldRule, strikeRule, checkedTaskRule,
                markdownSyntaxTokenRule, linkRule, checkboxRule, dashPrefixRule, codeRule});
        // built but not kept
        RuleFactory.createRule(".+",
                new RuleOptions(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61439),
                null, 496);
    }
}
