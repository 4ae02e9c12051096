/*
 * Callbacks for a text layout: attach with its text, style and placeholders, measurement results,
 * positioning, replacement, clearing, detach, and start and end.
 */
package unnamed;

public interface RenderListener {
    void onAttach(TextLayout layout, TextContent text, StyleSpec style, PlaceholderList placeholders);

    void onDetach();

    void onReplace(TextLayout oldTextLayout, TextLayout newTextLayout);

    void onMeasured(TextLayout textLayout, OffsetMapping offsetMapping, TextBuffer textBuffer, OffsetTranslator offsetTranslator, LayoutResult layoutResult, LayoutResult textAutoSizeLayoutResult);

    void onClear();

    void onPosition(LayoutResult layoutResult);

    void onStart();

    void onEnd();

}
