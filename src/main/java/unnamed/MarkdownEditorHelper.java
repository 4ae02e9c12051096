/*
 * Edits markdown text in place from toolbar actions. It records the selection and the styled spans
 * over it, turns their keys into style and icon state, and on a toggle inserts, removes or
 * rewrites markdown markers in the editable. The editable, the change notice, the post-edit
 * callback and the selection setter all come from caller-supplied functions, so each edit fetches
 * the editable afresh and does nothing when it is null. updateSelection fills the span map that
 * updateState publishes and toggleStyle reads to choose between adding and removing markup, so it
 * must run for the current selection first. toggleStyle calls notifyChange before editing and
 * onEdited at its end.
 */
package unnamed;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import com.wellanix.noted.R;
import com.wellanix.noted.compose.models.raw.MarkdownFlavor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Applies markdown formatting to an editable text based on the current selection.
 */
public final class MarkdownEditorHelper {

    // Callbacks supplied by the caller
    public final MarkdownFlavor flavor;
    /**
     * Invoked on every getEditable call; its result may be null, and each edit checks for that.
     */
    public final Provider editableProvider;
    /**
     * Invoked through notifyChange; toggleStyle calls it at least once per toggle.
     */
    public final Provider changeNotifier;
    public final Provider onEdited;
    /**
     * Called after edits that shift text, with a new start and either an end or null.
     */
    public final ComposeLambda selectionUpdater;

    public final SelectionState selection; // Current selection range and the spans active in it

    // Observable UI state derived from the active spans
    public final StateHolder activeStyles;
    /**
     * Both icons start at their neutral drawables and are switched only by updateState.
     */
    public final IconResource headingIcon = new IconResource(R.drawable.ic_text_fields_black_24dp);
    public final IconResource checkIcon = new IconResource(R.drawable.ic_make_checkbox);

    /**
     * Each selection provider is read once here; later positions arrive through updateSelection.
     */
    public MarkdownEditorHelper(final MarkdownFlavor flavor, final Provider selectionStartProvider, final Provider selectionEndProvider, final Provider editableProvider,
                                final Provider changeNotifier, final Provider onEdited, final ComposeLambda selectionUpdater) {
        this.flavor = flavor;
        this.editableProvider = editableProvider;
        this.changeNotifier = changeNotifier;
        this.onEdited = onEdited;
        this.selectionUpdater = selectionUpdater;

        // Initialize the selection state from the providers' current positions.
        this.selection = new SelectionState(((Number) selectionStartProvider.invoke()).intValue(), ((Number) selectionEndProvider.invoke()).intValue());

        // Initialize the state holder for active styles.
        this.activeStyles = ComposeUtils.stateOf(Sets.empty);
    }

    /**
     * Records the selection range and collects the styles spanning it.
     */
    public final void updateSelection(int selStart, int selEnd, Editable e) {
        SelectionState selection = this.selection;
        selection.start = selStart;
        selection.end = selEnd;

        // The map is cleared first so spans from the previous selection do not linger. A later
        // span with the same key overwrites an earlier one.
        HashMap activeSpans = selection.activeSpans;
        activeSpans.clear();

        // Only KeyedSpan, IndexedSpan and MarkerSpan are recorded; other character styles found in
        // the range are ignored.
        CharacterStyle[] spans = e.getSpans(selStart, selEnd, CharacterStyle.class);
        for (CharacterStyle span : spans) {
            if (span instanceof KeyedSpan) {
                activeSpans.put(((KeyedSpan) span).key, span);
            } else if (span instanceof IndexedSpan) {
                activeSpans.put(((IndexedSpan) span).key, span);
            } else if (span instanceof MarkerSpan) {
                // Every MarkerSpan shares key 133, so at most one of them is kept.
                activeSpans.put(133, span);
            }
        }
    }

    /**
     * Publishes a set copied from the active keys and picks icons by precedence. For example, keys
     * 3 and 12 together show the first heading icon.
     */
    public final void updateState() {
        SelectionState selection = this.selection;
        Set keys = selection.activeSpans.keySet();
        Set styles = CollectionUtils.toSet((Iterable) keys);
        activeStyles.setValue(styles);

        HashMap activeSpans = selection.activeSpans;
        int currentHeadingIconRes = activeSpans.containsKey(Integer.valueOf(3)) ? R.drawable.ic_looks_one_black_24dp
                : activeSpans.containsKey(Integer.valueOf(12)) ? R.drawable.ic_looks_two_black_24dp
                : activeSpans.containsKey(Integer.valueOf(14)) ? R.drawable.ic_looks_3_black_24dp
                : R.drawable.ic_text_fields_black_24dp;
        headingIcon.setResId(currentHeadingIconRes);

        // Key 9 wins over key 8; with neither present the make-checkbox icon is restored.
        int currentCheckIconRes = activeSpans.containsKey(Integer.valueOf(9)) ? R.drawable.ic_check_checkbox
                : activeSpans.containsKey(Integer.valueOf(8)) ? R.drawable.ic_remove_checkbox : R.drawable.ic_make_checkbox;
        checkIcon.setResId(currentCheckIconRes);
    }

    /**
     * spanType selects the action, and values not listed in the switch only trigger the two
     * notifications. Adding versus removing depends on activeSpans, so updateSelection must
     * already reflect the current selection.
     */
    public final void toggleStyle(final int spanType) {
        notifyChange();

        var updateSelection = selectionUpdater;
        // prefixLength is the list marker width removed below: 2 for "- ", raised to 3 for "1. ".
        var prefixLength = 2;
        var selection = this.selection;
        HashMap activeSpans = selection.activeSpans;

        switch (spanType) {
            case 10: {
                // Quote
                var isActive = activeSpans.containsKey(10);
                var selStart = selection.start;
                if (isActive) {
                    var startNll = findLineStart(selStart);
                    // findLineStart returns the newline index, so adding 1 moves past it. On the
                    // first line, which has no newline before it, -1 becomes 0.
                    startNll++;
                    notifyChange();
                    var afterTextChanged = getEditable();
                    if (afterTextChanged != null) {
                        // Deletes the single character at the start of the line, e.g. ">note"
                        // becomes "note".
                        afterTextChanged.delete(startNll, startNll + 1);
                    }
                } else {
                    var startNll = findLineStart(selStart);
                    startNll++;
                    notifyChange();
                    var afterTextChanged = getEditable();
                    if (afterTextChanged != null) {
                        // Inserts a bare ">" with no space, e.g. "note" becomes ">note".
                        afterTextChanged.insert(startNll, ">");
                    }
                }
                break;
            }
            case 15: {
                // Heading: cycles through the heading levels
                if (activeSpans.containsKey(3)) {
                    var b = getEditable();
                    // On the first line findLineStart gives -1, so this inserts at offset 0.
                    if (b != null) b.insert(findLineStart(selection.start) + 1, "#");

                } else if (activeSpans.containsKey(12)) {

                    notifyChange();
                    var b = getEditable();
                    if (b != null) b.insert(findLineStart(selection.start) + 1, "#");

                } else {
                    var isLast = activeSpans.containsKey(14);
                    var selStart = selection.start;
                    if (isLast) {
                        var startNll = findLineStart(selStart);
                        startNll++;
                        notifyChange();
                        var b = getEditable();
                        if (b != null) b.delete(startNll, startNll + 3);
                    } else {
                        var startNll = findLineStart(selStart);
                        startNll++;
                        notifyChange();
                        var b = getEditable();
                        if (b != null) b.insert(startNll, "#");
                    }
                }
                break;
            }
            case 20:
            case 29: {
                // Bulleted and numbered lists
                if (activeSpans.containsKey(spanType)) {
                    if (spanType == 29) {
                        prefixLength = 3;
                    }
                    var c = (CharacterStyle) activeSpans.get(spanType);
                    Spanned spanned = getEditable();
                    // With no editable the offset falls back to 0, but the delete below also needs
                    // the editable, so nothing changes.
                    var rangeStart = (spanned != null) ? spanned.getSpanStart(c) : 0;

                    var text = getEditable();
                    if (text != null) {
                        text.delete(rangeStart, prefixLength + rangeStart);
                    }

                } else {
                    // Adding goes through insertLinePrefix, so a selection prefixes every line it
                    // covers.
                    insertLinePrefix((spanType == 29) ? "1. " : "- ");
                }
                break;
            }
            case 18: {
                // Checkbox
                if (activeSpans.containsKey(9)) {
                    var hasSel = selection.hasSelection();
                    var plainReplacement = "+ ";
                    var plainPattern = "^_ ";
                    if (hasSel) {
                        // With a selection, every matching line from the first selected line to
                        // the selection end is rewritten. Without one, only the caret's line is
                        // rewritten, and only if the prefix starts it.
                        var pattern = Pattern.compile((flavor == MarkdownFlavor.GFM) ? "^- \\[ \\] " : plainPattern, Pattern.MULTILINE);
                        replaceAllLinePrefixes(pattern, (flavor == MarkdownFlavor.GFM) ? "- [x] " : plainReplacement);
                    } else {
                        var pattern = Pattern.compile((flavor == MarkdownFlavor.GFM) ? "^- \\[ \\] " : plainPattern, Pattern.MULTILINE);
                        replaceFirstLinePrefix(pattern, (flavor == MarkdownFlavor.GFM) ? "- [x] " : plainReplacement);
                    }
                } else if (activeSpans.containsKey(8)) {
                    var hasSel = selection.hasSelection();
                    var plainPattern = "^\\+ ";
                    if (hasSel) {
                        var pattern = Pattern.compile((flavor == MarkdownFlavor.GFM) ? "^- \\[[xX]\\] " : plainPattern, Pattern.MULTILINE);
                        replaceAllLinePrefixes(pattern, "");
                    } else {
                        var pattern = Pattern.compile((flavor == MarkdownFlavor.GFM) ? "^- \\[[xX]\\] " : plainPattern, Pattern.MULTILINE);
                        replaceFirstLinePrefix(pattern, "");
                    }
                } else {
                    insertLinePrefix((flavor == MarkdownFlavor.GFM) ? "- [ ] " : "_ ");
                }
                break;
            }
            case 16: {
                // Link
                if (selection.hasSelection()) {
                    // The selected text becomes the link label; a null editable leaves an empty
                    // label.
                    CharSequence text = getEditable();
                    CharSequence selected;
                    String selectedText;
                    if (text != null && (selected = text.subSequence(selection.start, selection.end)) != null) {
                        selectedText = selected.toString();
                    } else {
                        selectedText = null;
                    }
                    var linkText = "";
                    if (selectedText != null) {
                        linkText = selectedText;
                    }
                    var e = getEditable();
                    if (e != null) {
                        e.replace(selection.start, selection.end, TokenFactory.wrapText("[", linkText, "](url"));
                    }
                    var selStart = selection.start;
                    // The caret goes to start + label length + 3. For example, label "abc" at 0
                    // gives 6, which is just past "[abc](" if wrapText joins its three parts in
                    // order.
                    updateSelection.invoke(linkText.length() + selStart + 3, null);
                } else {
                    var selStart = selection.start;
                    var e = getEditable();
                    if (e != null) {
                        // With no selection, a placeholder is inserted and its four-letter label
                        // is selected. For example, an insert at 10 selects 11 to 15, covering
                        // "text".
                        e.insert(selStart, "[text](url");
                    }
                    var selEnd = selStart + 5;
                    updateSelection.invoke(selStart + 1, selEnd);
                }
                break;
            }
            // Handle Toggle Styles (Spans)
            case 1:
            // Inline styles 1, 2, 5 and 6 get their marker strings from getMarkdownSyntax, which
            // differ by flavor.
            case 2:
            case 5:
            case 6: {
                if (activeSpans.containsKey(spanType)) {
                    // Repeats while the key stays in activeSpans. This method never removes it,
                    // and the map is only emptied or refilled by updateSelection.
                    while (activeSpans.containsKey(spanType)) {
                        var hasSel = selection.hasSelection();
                        var start = selection.start;
                        var end = selection.end;

                        var c = (CharacterStyle) activeSpans.get(spanType);
                        Spanned spanned = getEditable();
                        var spanStartT = (spanned != null) ? spanned.getSpanStart(c) : 0;
                        Spanned spanned1 = getEditable();
                        var spanEndT = (spanned1 != null) ? spanned1.getSpanEnd(c) : 0;

                        var syntaxLength = getMarkdownSyntax(spanType).length();

                        notifyChange();
                        var afterTextChanged = getEditable();
                        if (afterTextChanged != null) {
                            CharSequence j = getEditable();
                            // Replaces the whole span with its text minus syntaxLength characters
                            // at each end. For example, GFM bold "**ab**" at 0..6 becomes "ab".
                            afterTextChanged.replace(spanStartT, spanEndT, (j != null) ? j.subSequence(spanStartT + syntaxLength, spanEndT - syntaxLength) : null);
                        }

                        if (hasSel) {
                            // A selection shrinks by both markers, floored at 0, so 0..6 over
                            // "**ab**" becomes 0..2.
                            var b = end - (syntaxLength * 2);
                            if (b < 0) {
                                b = 0;
                            }
                            updateSelection.invoke(start, b);
                            continue;
                        }
                        // This compares against the length after the edit. With the caret at 4 in
                        // "**ab**", 6 exceeds the new length 2, so the else branch gives 4 - 2 - 0
                        // = 2, the end of "ab".
                        var afterSyntax = selection.start + syntaxLength;
                        CharSequence j = getEditable();
                        if (afterSyntax <= ((j != null) ? j.length() : 0)) {
                            // Otherwise the caret simply moves left by one marker width.
                            updateSelection.invoke(start - syntaxLength, null);
                        } else {
                            // The cursor moves left by the marker characters removed before it.
                            updateSelection.invoke(start - MathUtils.clamp(start - spanStartT, 0, syntaxLength) - MathUtils.clamp(start - spanEndT + syntaxLength, 0, syntaxLength), null);
                        }
                    }
                } else if (selection.hasSelection()) {
                    var selStart = selection.start;
                    var selEnd = selection.end;
                    var b = getMarkdownSyntax(spanType);
                    wrapSelection(selStart, selEnd, b);
                    var afterTextChanged = b.length() * 2 + selEnd;
                    // The new selection covers the text plus both markers, e.g. "ab" at 0..2
                    // becomes "**ab**" selected 0..6.
                    updateSelection.invoke(selStart, afterTextChanged);
                } else {
                    var b = getMarkdownSyntax(spanType);
                    CharSequence j = getEditable();
                    if (((j != null) ? j.length() : 0) == 0) {
                        var c = getEditable();
                        // Empty text gets a doubled marker with the caret between the two, e.g.
                        // "*" gives "**" with the caret at 1.
                        if (c != null) c.insert(0, b.concat(b));
                        updateSelection.invoke(b.length(), null);
                    } else {
                        var selStart = selection.start;
                        // The caret target is the old caret plus one marker width, which keeps the
                        // caret on the same character once a marker is inserted before the word.
                        var afterTextChanged = b.length() + selStart;
                        var wordEnd = selection.start;
                        CharSequence text = getEditable();
                        Range r;

                        if (text == null) {
                            r = new Range(0, 0);
                        } else if (text.length() > 0) {
                            // Expand the cursor position to the surrounding word
                            var before = wordEnd - 1;
                            // a tells whether the character before the caret is non-space, and c
                            // whether the character at the caret is. The clamp turns a caret at 0
                            // into index 0.
                            var beforeIndex = MathUtils.clamp(before, 0, text.length());
                            var nonSpace = Pattern.compile("[\\S]");
                            boolean a = nonSpace.matcher(String.valueOf(text.charAt(beforeIndex))).matches();
                            var afterIndex = MathUtils.clamp(wordEnd, 0, text.length() - 1);
                            var nonSpace1 = Pattern.compile("[\\S]");
                            boolean c = nonSpace1.matcher(String.valueOf(text.charAt(afterIndex))).matches();

                            int wordStart;
                            findStart:
                            {
                                if (a) {
                                    // Scans back to the last whitespace, ">" or "#", so a word
                                    // starts after a quote or heading marker. Reaching index 0
                                    // with no boundary makes 0 the start.
                                    var boundary = Pattern.compile("[^\\S]|[>#]");
                                    CharSequence text2 = getEditable();
                                    // When before is 0 the scan is skipped and the word starts at
                                    // 0.
                                    if (text2 != null && before != 0) {
                                        if (before >= text2.length()) {
                                            before = wordEnd - 2;
                                        }
                                        for (; -1 < before; before--) {
                                            if (boundary.matcher(String.valueOf(text2.charAt(before))).matches()) {
                                                wordStart = 1 + before;
                                                break findStart;
                                            }
                                        }
                                    }
                                    wordStart = 0;
                                } else {
                                    // A whitespace character before the caret makes the caret
                                    // itself the word start.
                                    wordStart = wordEnd;
                                }
                            }

                            findEnd:
                            {
                                if (c) {
                                    // Scans forward to the first whitespace; if none is found, the
                                    // word runs to the end of the text. When c is false, wordEnd
                                    // stays at the caret.
                                    var space = Pattern.compile("[^\\S]");
                                    CharSequence text2 = getEditable();
                                    if (text2 != null) {
                                        wordEnd = MathUtils.clamp(wordEnd, 0, text2.length());
                                        var length = text2.length();
                                        for (; wordEnd < length; wordEnd++) {
                                            if (space.matcher(String.valueOf(text2.charAt(wordEnd))).matches()) {
                                                break findEnd;
                                            }
                                        }
                                        wordEnd = text2.length();
                                    } else {
                                        wordEnd = 0;
                                    }
                                }
                            }

                            r = new Range(wordStart, wordEnd);
                        } else {
                            r = new Range(0, 0);
                        }
                        // For example, "hello world" with the caret at 2 and GFM bold gives range
                        // 0..5, text "**hello** world" and caret 4, still between "he" and "llo".
                        // With whitespace on both sides the range is empty and wrapSelection
                        // inserts a doubled marker.
                        wrapSelection(r.start, r.end, b);
                        updateSelection.invoke(afterTextChanged, null);
                    }
                }
                break;
            }
        }
        onEdited.invoke();
    }

    /**
     * An empty or reversed range inserts a doubled marker at the recorded selection start, not at
     * selStart. Otherwise the range is replaced by wrapText of the marker, the range's text and
     * the marker.
     */
    public final void wrapSelection(final int selStart, final int selEnd, final String syntax) {
        var r1 = (selStart != 0) ? selStart : 0;

        if (selStart >= selEnd) {
            var e = getEditable();
            if (e != null) {
                e.insert(selection.start, syntax.concat(syntax));
                return;
            }
        } else {
            var e = getEditable();
            if (e != null) {
                e.replace(r1, selEnd, TokenFactory.wrapText(syntax, e.subSequence(r1, selEnd).toString(), syntax));
                return;
            }
        }
    }

    /**
     * Rewrites every match of a MULTILINE pattern from the current line's start up to the
     * selection end. Matches are found on a subsequence, so their offsets are shifted by
     * lineBlockStart into document positions before any replacement.
     */
    public final void replaceAllLinePrefixes(final Pattern pattern, final String replacement) {
        var e = getEditable();
        if (e != null) {
            var selection = this.selection;
            var lineBlockStart = findLineStart(selection.start);
            lineBlockStart++;
            // Clamped so the end never falls before the block start or beyond the text end.
            var lineBlockEnd = MathUtils.clamp(selection.end, lineBlockStart, e.length());
            Matcher matcher = pattern.matcher(e.subSequence(lineBlockStart, lineBlockEnd));
            var ranges = new ArrayList<>();
            while (matcher.find()) {
                Integer start = matcher.start() + lineBlockStart;
                Integer end = matcher.end() + lineBlockStart;
                ranges.add(new ValuePair(start, end));
            }
            // Replace from the last match backwards so earlier offsets stay valid
            Iterator iterator = new ReversedList(ranges).iterator();
            while (true) {
                // The reversed view is walked through its backing ListIterator with hasPrevious
                // and previous, which visits the recorded ranges from the last one to the first.
                ListIterator delegate = (ListIterator) ((ReversedIterator) iterator).delegate;
                if (!delegate.hasPrevious()) {
                    return;
                }
                var range = (ValuePair) delegate.previous();
                e.replace(((Number) range.first).intValue(), ((Number) range.second).intValue(), replacement);
            }
        }
    }

    /**
     * Only a match that begins exactly at the caret line's start is replaced; a match found on a
     * later line is ignored.
     */
    public final void replaceFirstLinePrefix(final Pattern pattern, final String replacement) {
        var e = getEditable();
        if (e != null) {
            var start = findLineStart(selection.start);
            start++;
            Matcher matcher = pattern.matcher(e.subSequence(start, e.length()));
            if (matcher.find() && matcher.start() == 0) {
                e.replace(matcher.start() + start, matcher.end() + start, replacement);
            }
        }
    }

    /**
     * Without a selection, the prefix goes at the start of the caret's line. With a selection,
     * every line start from the first selected line up to the selection end gets the prefix.
     */
    public final void insertLinePrefix(final String prefix) {
        var selection = this.selection;
        var hasSel = selection.hasSelection();
        var selStart = selection.start;
        if (hasSel) {
            var lineStart = findLineStart(selStart);
            var idx = 0;
            lineStart++;
            if (lineStart < 0) lineStart = 0;
            var pInd = selection.end;
            // Flag 8 is Pattern.MULTILINE, so "^" matches at the block start and after each
            // newline inside the block.
            var p = Pattern.compile("^", 8);
            var findAllSequence = new ArrayList<Integer>();
            CharSequence text = getEditable();
            if (text != null) {
                var startInd = MathUtils.clamp(lineStart, 0, text.length());
                Matcher m = p.matcher(text.subSequence(startInd, MathUtils.clamp(pInd, startInd, text.length())));
                while (m.find()) {
                    findAllSequence.add(Integer.valueOf(m.start() + startInd));
                }
            }
            // For example, "a\nb" selected 0..3 with "- " finds starts 0 and 2. The second insert
            // lands at 2 + 2 = 4, giving "- a\n- b".
            for (var f : findAllSequence) {
                var next = idx + 1;
                if (idx < 0) {
                    IndexChecks.indexOverflow();
                    throw null;
                }
                // Each earlier insertion shifts later lines by prefix.length(). The offsets
                // already include startInd.
                var insertStart = prefix.length() * idx + f.intValue();
                var text2 = getEditable();
                if (text2 != null) text2.insert(insertStart, prefix);
                idx = next;
            }
        } else {
            var lineStart = findLineStart(selStart);
            lineStart++;
            var text = getEditable();
            if (text != null) text.insert(lineStart, prefix);
        }
    }

    /**
     * Returns the index of the newline before position, or -1 when there is none. Callers add 1
     * to land on the first character of the line.
     */
    public final int findLineStart(final int position) {
        CharSequence e = getEditable();
        if (e != null) {
            // Scanning starts at position - 1, so a newline exactly at position is not counted. A
            // null editable also yields -1.
            for (var i = position - 1; -1 < i; i--) {
                if (Objects2.equal(String.valueOf(e.charAt(i)), "\n")) return i;
            }
        }
        return -1;
    }

    /**
     * GFM uses "**" for 1, "*" for 2 and "~~" for 5; the other flavor uses "*", "/" and "~". Both
     * use a backtick for 6 and 7, and any other type returns the string "error".
     */
    public final String getMarkdownSyntax(final int type) {
        if (flavor != MarkdownFlavor.GFM) {
            if (type == 1) {
                return "*";
            }
            if (type == 2) {
                return "/";
            }
            if (type == 5) {
                return "~";
            }
            if (type == 6 || type == 7) {
                return "`";
            }
        } else {
            if (type == 1) {
                return "**";
            }
            if (type == 2) {
                return "*";
            }
            if (type == 5) {
                return "~~";
            }
            if (type == 1) {
                return "*";
            }
            if (type == 2) {
                return "/";
            }
            if (type == 5) {
                return "~";
            }
            if (type == 6 || type == 7) {
                return "`";
            }
        }
        return "error";
    }

    public final void notifyChange() {
        changeNotifier.invoke();
    }

    /**
     * Returns null whenever the provider does; every caller checks before editing.
     */
    public final Editable getEditable() {
        return (Editable) editableProvider.invoke();
    }
}
