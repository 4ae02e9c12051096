package com.wellanix.noted.bundledtextprocessing

import java.util.regex.Pattern

/**
 * The markdown rules the app understands. Each rule holds the pattern it matches and the group that
 * holds the text it styles (the rest of a match is the rule's markers: `**`, `# `, `[`, `](url)`, …).
 * The editor's styles (dc.*) and the list previews (cc.MarkdownToSpanProcessor) both match with these.
 */
enum class BundledTextProcessor(regex: String, val contentGroup: Int, multiline: Boolean = false) {
    /**
     * MULTILINE makes ^ and $ match per line. A heading needs 1 to 6 hashes, then a space or tab,
     * then text.
     */
    HEADING("^(#{1,6})[ \\t]+(\\S.*)$", 2, true),
    /**
     * The same marker must close (\1), and the text may not start or end with a space. "**a b**"
     * matches, "** a**" does not.
     */
    BOLD("(\\*\\*|__)(?=\\S)(.+?)(?<=\\S)\\1", 2),
    /**
     * Markers next to word characters or other markers are skipped, so snake_case words and
     * doubled markers stay plain.
     */
    ITALIC("(?<![*_\\w])([*_])(?![*_\\s])(.+?)(?<![\\s*_])\\1(?![*_\\w])", 2),
    STRIKETHROUGH("~~(?=\\S)(.+?)(?<=\\S)~~", 1),
    HIGHLIGHT("==(?=\\S)(.+?)(?<=\\S)==", 1),
    /**
     * Group 2 is the mark inside the brackets, a space or x. The text styled is group 3.
     */
    CHECKBOX("^([ \\t]*[-*+] \\[([ xX])\\] )(.*)$", 3, true),
    /**
     * The lookahead keeps checkbox lines out of bullets.
     */
    BULLET_LIST("^([ \\t]*[-*+] )(?!\\[[ xX]\\] )(.*)$", 2, true),
    NUMBERED_LIST("^([ \\t]*\\d{1,9}[.)] )(.*)$", 2, true),
    QUOTE("^(>[ \\t]?)(.*)$", 2, true),
    /**
     * The lazy body stops at the first closing fence.
     */
    CODE_BLOCK("^```[^\\n]*\\n([\\s\\S]*?)\\n?```[ \\t]*$", 1, true),
    INLINE_CODE("(?<!`)`([^`\\n]+)`(?!`)", 1),
    /**
     * Group 0: the whole divider line is styled.
     */
    DIVIDER("^ {0,3}([-*_])(?:[ \\t]*\\1){2,}[ \\t]*$", 0, true),
    LINK("\\[([^\\]\\n]+)\\]\\(([^)\\s]+)\\)", 1),
    URL("(?<![(\\[/\\w])((?:https?://|www\\.)[^\\s)\\]<>]+[^\\s)\\]<>.,;:!?'\"])", 1);

    /**
     * Compiled once per rule.
     */
    val pattern: Pattern = Pattern.compile(regex, if (multiline) Pattern.MULTILINE else 0)
    /**
     * The same Pattern as a Regex, so Kotlin callers match with the same flags.
     */
    val regex: Regex = pattern.toRegex()
}
