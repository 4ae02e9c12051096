/*
 * Builds an annotated text whose ranges have each passed through an expansion transform, then
 * composes link behaviour for its non-empty ranges. The constructor expands the builder's entries
 * and builds the text once. renderLinks reads that text and composes link content per range. For a
 * range whose tag carries styles, it remembers interaction flags and hands the flag bits and
 * styles to renderContent, which uses them as effect keys. clipSpanToLength is a standalone helper
 * that trims a range to laid-out text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedTextView {
public final MutableStateRecord expandedState = EmptyFactory.createState(null);
public AnnotatedText annotated;
public final SpanCache spanCache;

public AnnotatedTextView(AnnotatedText annotated) {
    // Every builder entry goes through this transform, which returns a list of ranges, so one
    // entry can become several ranges, or none when the list is empty.
    ExpansionTransform expansionTransform = new ExpansionTransform(22);
    TextBuilder builder = new TextBuilder(annotated);
    ArrayList entries = builder.entries;
    int size = entries.size();
    ArrayList expanded = new ArrayList<>(size);
    int entryCount = entries.size();
    for (int i = 0; i < entryCount; i++) {
        List ranges = (List) expansionTransform.invoke(((MutableRange) entries.get(i)).toRange(Integer.MIN_VALUE));
        int rangesSize = ranges.size();
        ArrayList converted = new ArrayList<>(rangesSize);
        int rangeCount = ranges.size();
        for (int j = 0; j < rangeCount; j++) {
            AnnotationRange range = (AnnotationRange) ranges.get(j);
            Object tag = range.tag;
            int start = range.start;
            int end = range.end;
            String text = range.text;
            converted.add(new MutableRange(tag, text, start, end));
        }
        CollectionUtils.addAll(expanded, converted);
    }
    // The builder's entries are replaced only after all of them have been read, so build() below
    // sees just the expanded ranges.
    entries.clear();
    entries.addAll(expanded);
    this.annotated = builder.build();
    this.spanCache = new SpanCache();
}

/**
 * The limit is the end of the last laid-out line, and a range starting before it is copied with
 * its end set to min(end, limit), otherwise null is returned; with the limit at 30, an end of 40
 * becomes 30, an end of 20 stays 20, and a start of 35 gives null.
 */
public static AnnotationRange clipSpanToLength(AnnotationRange annotationRange, TextLayout textLayout) {
    LineMetrics lineMetrics = textLayout.lineMetrics;
    int lineOffset = lineMetrics.getLineEnd(lineMetrics.lineCount - 1, false);
    if (annotationRange.start < lineOffset) {
        return AnnotationRange.copy(annotationRange, null, 0, Math.min(annotationRange.end, lineOffset), 11);
    }
    return null;
}

/**
 * The empty-range and unstyled branches still open and close a group, so every range produces
 * exactly one group at this level.
 */
public final void renderLinks(int n, Composer composer) {
    composer.startRestartGroup(1154651354);
    // Bit 4 marks this view as changed and bit 2 as unchanged; n=0 with an unchanged view gives
    // dirty=2, so (dirty & 3) == 2 and shouldExecute gets false, while a changed view gives
    // dirty=4 and true.
    int dirty = n | (composer.changedInstance(this) ? 4 : 2);
    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
        LinkHandler linkHandler = (LinkHandler) composer.consume(LocalValues.linkHandler);
        AnnotatedText annotated = this.annotated;
        List ranges = annotated.getRanges(annotated.text.length());
        int size = ranges.size();
        for (int i = 0; i < size; i++) {
            AnnotationRange annotationRange = (AnnotationRange) ranges.get(i);
            int start = annotationRange.start;
            Object tag = annotationRange.tag;
            if (start != annotationRange.end) {
                composer.startReplaceableGroup(725516538);
                Object remembered = composer.rememberedValue();
                ComposerKeyType empty = SentinelHolder.EMPTY;
                if (remembered == empty) {
                    remembered = ProtoEnums.getValue(composer);
                }
                InteractionTracker tracker = (InteractionTracker) remembered;
                ComposeContentBuilder linkContent = ComposableLambdaUtil.composableLambda(1731209863,
                        new SwitchingComposeLambda(this, annotationRange, tracker, linkHandler, 20), composer);
                composer.startReplaceableGroup(727333386);
                linkContent.invoke(composer, 6);
                composer.endReplaceableGroup(false);
                TagHolder tagHolder = (TagHolder) tag;
                StyleSet styles = tagHolder.getStyles();
                // Interaction tracking and the keyed effect are set up only when the tag's style
                // set has at least one of its four styles.
                if (styles != null && (styles.first != null || styles.second != null || styles.third != null
                        || styles.fourth != null)) {
                    composer.startReplaceableGroup(727506335);
                    Object rememberedFlags = composer.rememberedValue();
                    // The flags object and its startup effect are each created only when their
                    // slot is empty, so they are kept for the life of this group.
                    if (rememberedFlags == empty) {
                        rememberedFlags = new InteractionFlags(tracker);
                        composer.updateRememberedValue(rememberedFlags);
                    }
                    InteractionFlags interactionFlags = (InteractionFlags) rememberedFlags;
                    Object rememberedEffect = composer.rememberedValue();
                    RuleOptions ruleOptions4 = null;
                    if (rememberedEffect == empty) {
                        rememberedEffect = new StartupCoroutine(interactionFlags, null, 27);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    EffectUtils.runEffect((SuspendBlock) rememberedEffect, composer, UnitValue.INSTANCE);
                    IntStateHolder stateHolder = interactionFlags.state;
                    IntStateHolder stateHolder2 = interactionFlags.state;
                    // Bits 2, 1 and 4 of the flag state are read as separate booleans; with state
                    // 5 this gives false, true, true.
                    Boolean hasFlag2 = (stateHolder.getIntValue() & 2) != 0;
                    Boolean hasFlag1 = (stateHolder2.getIntValue() & 1) != 0;
                    Boolean hasFlag4 = (stateHolder2.getIntValue() & 4) != 0;
                    StyleSet styles2 = tagHolder.getStyles();
                    RuleOptions ruleOptions = styles2 != null ? styles2.first : null;
                    StyleSet styles3 = tagHolder.getStyles();
                    RuleOptions ruleOptions2 = styles3 != null ? styles3.second : null;
                    StyleSet styles4 = tagHolder.getStyles();
                    RuleOptions ruleOptions3 = styles4 != null ? styles4.third : null;
                    StyleSet styles5 = tagHolder.getStyles();
                    if (styles5 != null) {
                        ruleOptions4 = styles5.fourth;
                    }
                    // renderContent uses each element as an effect key, so a change in any flag
                    // bit or style restarts its effect.
                    Object[] array = {hasFlag2, hasFlag1, hasFlag4, ruleOptions, ruleOptions2, ruleOptions3, ruleOptions4};
                    boolean invalid = composer.changedInstance(this) | composer.changed(annotationRange);
                    Object rememberedCallback = composer.rememberedValue();
                    if (invalid || rememberedCallback == empty) {
                        rememberedCallback = new TaskLambda(this, annotationRange, interactionFlags);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    // The shift moves this view's changed bits into renderContent's 0x180 slot:
                    // dirty=4 gives 0x100 and dirty=2 gives 0x80, so renderContent skips its own
                    // changedInstance(this) query.
                    renderContent(array, (ClickCallback) rememberedCallback, composer, dirty << 6 & 0x380);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(729535006);
                    composer.endReplaceableGroup(false);
                }
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(729548894);
                composer.endReplaceableGroup(false);
            }
        }
    } else {
        composer.skipToGroupEnd();
    }
    ScopeUpdate endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
        endRestartGroup.block = new RenderUpdate(this, n, 16);
    }
}

/**
 * n3 packs change bits: 0x30 for clickCallback (32 changed, 16 unchanged), 0x180 for this view
 * (256 or 128) unless the caller supplied them, and bit 4 when the array length or any element
 * changed.
 */
public final void renderContent(Object[] array, ClickCallback clickCallback, Composer composer, int n) {
    composer.startRestartGroup(-2083052099);
    int n1;
    if ((n & 0x30) == 0) {
        n1 = (composer.changedInstance(clickCallback) ? 32 : 16) | n;
    } else {
        n1 = n;
    }
    int n2 = (n & 0x180) == 0 ? n1 | (composer.changedInstance(this) ? 256 : 128) : n1;
    composer.startMovableGroup(-358306546, array.length);
    boolean lengthChanged = composer.changed(array.length);
    boolean z = false;
    int n3 = n2 | (lengthChanged ? 4 : 0);
    for (Object o : array) {
        n3 |= composer.changedInstance(o) ? 4 : 0;
    }
    composer.endReplaceableGroup(false);
    if ((n3 & 0xe) == 0) {
        n3 |= 2;
    }
    // 0x93 selects the forced bit and the unchanged markers 0x80, 0x10 and 0x02; the masked value
    // is 146 when view, callback and array are all unchanged and execution is not forced, and that
    // case passes false.
    if (composer.shouldExecute(n3 & 1, (n3 & 0x93) != 146)) {
        KeyBuilder keyBuilder = new KeyBuilder(2);
        keyBuilder.add(clickCallback);
        keyBuilder.addAll(array);
        ArrayList items = keyBuilder.items;
        // Keys are the callback followed by every array element, so the effect restarts if any of
        // them differs.
        Object[] elements = items.toArray(new Object[items.size()]);
        // The remembered callback is replaced when this view changes or when bit 32 says
        // clickCallback changed.
        boolean invalid = composer.changedInstance(this) | ((n3 & 0x70) == 32 ? true : z);
        Object rememberedValue = composer.rememberedValue();
        if (invalid || rememberedValue == SentinelHolder.EMPTY) {
            rememberedValue = new KeyedCallback(this, clickCallback, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        EffectUtils.runEffectKeyed(elements, (ClickCallback) rememberedValue, composer);
    } else {
        composer.skipToGroupEnd();
    }
    ScopeUpdate endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
        endRestartGroup.block = new RenderRestart(n, 21, this, array, clickCallback);
    }
}
}
