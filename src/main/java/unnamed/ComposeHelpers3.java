/*
 * Gathers unrelated static helpers alongside two abstract lazy-list members. Compose-style UI
 * functions for archived entries, an entry list, a pager panel, section headers and titled screens
 * each open a restart group on the shared Composer and pack per-argument change bits into a dirty
 * mask. Each then either skips or emits nodes, and registers a block that re-invokes it with the
 * same arguments. Remembered values live in the Composer's positional slots, so the order of
 * remember calls is part of their contract. Other helpers test selection handles, key events and
 * code-point range tables, convert hex, pack float pairs, check indexes and rewrite Kotlin
 * descriptor parameters, while subclasses supply getIntervals for the item lookups at the end.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

import com.wellanix.noted.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ComposeHelpers3 {

    public static ImageVector iconCache;
    public static final int NO_FLAGS = 0;
    public static final int EMPTY_FLAGS = 0;
    public static ImageVector alternateIconCache;

    /**
     * Gets [MonotonicFrameClock] from the receiver [CoroutineContext].
     */
    public static final MonotonicFrameClock getMonotonicFrameClock(CoroutineContext coroutineContext) {
        // Reads the clock stored under the frame-clock key of the context; a context without that
        // element yields null here.
        MonotonicFrameClock monotonicFrameClock = (MonotonicFrameClock) coroutineContext.get(FrameClockKeys.MONOTONIC_FRAME_CLOCK);
        if (monotonicFrameClock != null) {
            return monotonicFrameClock;
        }
        // A missing clock is reported through logError and the method then returns null, so
        // callers must cope with a null clock.
        Coroutines.logError("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Walks up the class supertypes until a class whose member scope is a [ClassScope] is found.
     */
    public static final ClassScope findEnclosingClassScope(ClassDescriptor descriptor) {
        int marker = DescriptorMarkers.VALUE;
        // Only the direct supertypes of the descriptor's default type are examined on each call;
        // deeper ancestors are reached through the recursion below.
        Iterator iterator = descriptor.getDefaultType().getConstructor().getSupertypes().iterator();
        ClassScope scope;
        ClassDescriptor superClass;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset on every pass so that scope is null whenever the loop ends, whether by running
            // out of supertypes or by finding a class.
            scope = null;
            if (!hasNext) {
                superClass = null;
                break;
            }
            KotlinType supertype = (KotlinType) iterator.next();
            // Supertypes accepted by TypeChecks.isSkipped are ignored entirely and the loop moves
            // on to the next one.
            if (TypeChecks.isSkipped(supertype)) {
                continue;
            }
            ClassifierDescriptor classifier = supertype.getConstructor().getDeclarationDescriptor();
            // Only a CLASS or ENUM_CLASS classifier is taken; any other kind, such as an
            // interface, lets the loop continue, so the first matching supertype in iteration
            // order wins.
            if (KeyUtil.isKind(classifier, ClassKind.CLASS) || KeyUtil.isKind(classifier, ClassKind.ENUM_CLASS)) {
                superClass = (ClassDescriptor) classifier;
                break;
            }
        }
        // No class-like supertype at all ends the search with null.
        if (superClass == null) {
            return null;
        }
        MemberScope memberScope = superClass.getMemberScope();
        if (memberScope instanceof ClassScope) {
            scope = (ClassScope) memberScope;
        }
        // When the superclass's member scope is some other MemberScope type, the search restarts
        // from that superclass. The result is therefore the ClassScope of the nearest ancestor
        // class that has one, and the recursion stops at the first level with no class supertype.
        if (scope == null) {
            return findEnclosingClassScope(superClass);
        }
        return scope;
    }

    /**
     * Each row of table is read as {start, end, step}, and ch matches a row when start <= ch <=
     * end and (ch - start) is a multiple of step. Rows must be sorted by start without overlap,
     * because both search paths decide at the first row whose end is at or above ch. Example: with
     * the row {0x41, 0x5A, 2}, 0x43 matches (offset 2) but 0x44 does not (offset 3).
     */
    public static boolean isInRangeTable(int[][] table, int ch) {
        int i3;
        int i2;
        int[] range;
        // Characters up to 0xFF use a linear scan from the first row; larger ones use binary
        // search.
        if (ch <= 0xFF) {
            int n = table.length;
            for (int i = 0; i < n; i++) {
                range = table[i];
                if (ch > range[1]) {
                    // move on to next range
                    continue;
                }
                if (ch < range[0]) {
                    // current range starts above ch
                    return false;
                }
                // The first row that ends at or above ch decides the answer; for small characters,
                // later rows are never consulted.
                if ((ch - range[0]) % range[2] == 0) {
                    return true;
                }
                return false;
            }
            // ch lies above the end of every row, or the table is empty.
            return false;
        } else {
            // An empty table, or a ch below the first row's start, cannot match. Testing
            // table.length first also keeps table[0] from being read on an empty array.
            if (table.length > 0 && ch >= table[0][0]) {
                i2 = 0;
                // The search covers the half-open range [i2, i3) of row indexes.
                i3 = table.length;
                do {
                    // The midpoint is written as half the width plus the base, so i2 + i3 is never
                    // formed and cannot overflow.
                    int i = (i3 - i2) / 2 + i2;
                    range = table[i];
                    // Found the row containing ch; the step test then gives the final answer, just
                    // as in the linear path.
                    if (range[0] <= ch && ch <= range[1]) {
                        if ((ch - range[0]) % range[2] == 0) {
                            return true;
                        }
                        return false;
                    } else if (ch < range[0]) {
                        // ch is below this row, so only rows before it remain.
                        i3 = i;
                    } else {
                        // ch is above this row's end, so only rows after it remain; when the range
                        // empties, no row contains ch and the loop ends with false.
                        i2 = i + 1;
                    }
                } while (i2 < i3);
                return false;
            } else {
                return false;
            }
        }
    }

    /**
     * Unpacks the handle offset from two float bit patterns (x in the high half, y in the low
     * half). It tests that offset against a box running from minus the slop to target plus the
     * slop on each axis. targetPosition holds two ints in its halves, not floats. Example: target
     * (100, 40), slop (8, 8) and direction 1 put an x of 107 inside, while 109 or -9 fall outside.
     */
    public static final boolean isOutOfSelectionBounds(Job2 current, long targetPosition, long touchSlop) {
        int direction = current.direction == 1 ? 1 : 0;
        long handlePosition = current.handlePosition;
        float offsetX = Float.intBitsToFloat((int) (handlePosition >> 32));
        float offsetY = Float.intBitsToFloat((int) (handlePosition & 0xffffffffL));
        float slopX = Float.intBitsToFloat((int) (touchSlop >> 32));
        // factor is 1.0 only when current.direction is 1 and 0.0 otherwise, switching the slop on
        // or off for both axes at once.
        float factor = direction;
        float horizontalSlop = slopX * factor;
        float verticalSlop = Float.intBitsToFloat((int) (touchSlop & 0xffffffffL)) * factor;
        // The non-short-circuit | evaluates all four comparisons, and any one of them being true
        // means the handle is outside. A NaN coordinate makes every comparison false, so it counts
        // as inside.
        return offsetX > (int) (targetPosition >> 32) + horizontalSlop | offsetX < -horizontalSlop | offsetY < -verticalSlop
                | offsetY > (int) (targetPosition & 0xffffffffL) + verticalSlop;
    }

    /**
     * Requires shift held, TimePickerContent.getKeyType returning 2, and the key code, moved into
     * the upper 32 bits, overlapping the fixed mask passed to BitUtils.overlaps.
     */
    public static final boolean isShiftTabKeyEvent(KeyEvent event) {
        return event.isShiftPressed() && TimePickerContent.getKeyType(event) == 2
                && BitUtils.overlaps((long) event.getKeyCode() << 32, 261993005056L);
    }

    /**
     * Same key-type and key-code tests as isShiftTabKeyEvent but only without shift, so at most
     * one of the two returns true for a given event.
     */
    public static final boolean isTabKeyEvent(KeyEvent event) {
        return !event.isShiftPressed() && TimePickerContent.getKeyType(event) == 2
                && BitUtils.overlaps((long) event.getKeyCode() << 32, 261993005056L);
    }

    /**
     * Returns the handle position shifted by the layout offset, or zero for a collapsed selection when the flag is not set.
     */
    public static final long getSelectionOffset(Job2 selection, boolean isRtl) {
        long offset = selection.offset;
        long selectionOffset = OffsetMath.addOffsets(selection.handlePosition, offset);
        // The sum of handle position and offset is computed first but dropped when isRtl is false
        // and the selection is collapsed. Every other case, including any call with isRtl true,
        // returns the sum.
        if (!isRtl && selection.isCollapsed()) {
            return 0L;
        }
        return selectionOffset;
    }

    /**
     * Keeps one ThemeResolver per call site in the composer's remembered slot. On first
     * composition the slot holds SentinelHolder.EMPTY, so a resolver built from the current
     * LocalContext is stored. Later recompositions return that same stored instance without
     * rebuilding it.
     */
    public static final ThemeResolver rememberContextHolder(Composer composer) {
        Context context = (Context) composer.consume(ContextKeys.LocalContext);
        Object remembered = composer.rememberedValue();
        if (remembered == SentinelHolder.EMPTY) {
            remembered = new ThemeResolver(new ThemeResolverSource(context, 1));
            composer.updateRememberedValue(remembered);
        }
        return (ThemeResolver) remembered;
    }

    public static int getAlternateCase(int c) {
        // check the lookup table first, then fall back to lowercase or uppercase
        char[] table = CaseTables.LOWERCASE;
        // Only code points below the table length are looked up; a zero entry means no mapping and
        // falls through to the Character methods.
        if (c < table.length) {
            char result = table[c];
            if (result != '\0') {
                return result;
            }
        }

        // Example for characters with no table entry: 'A' lowers to 'a', while 'a' is unchanged by
        // toLowerCase and is returned as 'A'. A caseless character such as '1' comes back
        // unchanged.
        int lower = Character.toLowerCase(c);
        if (lower != c) {
            return lower;
        }

        return Character.toUpperCase(c);
    }

    /**
     * value carries the density float bits in the upper 32 bits and the font scale in the lower
     * 32, the layout packFloatPair produces. For example, packFloatPair(2f, 1.5f) prints
     * InlineDensity(density=2.0, fontScale=1.5).
     */
    public static String inlineDensityToString(long value) {
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (value >> 32)) + ", fontScale="
                + Float.intBitsToFloat((int) (value & 0xffffffffL)) + ")";
    }

    /**
     * Emits two lowercase hex digits per byte, high nibble first, and an empty array gives an
     * empty string. Example: {0x0F, (byte) 0xA0} becomes "0fa0".
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte aByte : bytes) {
            // Masking with 0xFF turns a negative byte into 0..255, so (byte) -1 becomes 255 and
            // prints as "ff" instead of producing a negative index.
            int b = aByte & 0xFF;
            hex.append("0123456789abcdef".charAt(b / 16));
            hex.append("0123456789abcdef".charAt(b % 16));
        }
        return hex.toString();
    }

    /**
     * Identical references, including two nulls, are equal. Otherwise a null first argument gives
     * false and a non-null one defers to its own equals, so the result depends on a's equals.
     */
    public static boolean safeEquals(Object a, Object b) {
        if (a != b) {
            return a != null && a.equals(b);
        }
        return true;
    }

    /**
     * Retries compareAndSet for as long as a fresh read of the field still returns expected,
     * compared by reference. A failed attempt is thus repeated rather than reported, until the
     * field holds a different value and false is returned.
     */
    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, StateHolder holder, Object expected, Object value) {
        do {
            if (updater.compareAndSet(holder, expected, value)) {
                return true;
            }
        } while (updater.get(holder) == expected || updater.get(holder) == expected);
        return false;
    }

    /**
     * Decodes pairs of hex digits in either case into bytes. An odd-length input, or any non-hex
     * character, logs a warning and yields null, while an empty string yields an empty array.
     * Example: "0fA0" gives {0x0F, (byte) 0xA0}.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 == 0) {
            int size = hex.length() / 2;
            byte[] bytes = new byte[size];
            for (int i = 0; i < size; i++) {
                int position = i * 2;
                int high = Character.digit(hex.charAt(position), 16);
                int low = Character.digit(hex.charAt(position + 1), 16);
                // Character.digit returns -1 for anything that is not a base-16 digit, which
                // rejects the whole input even when earlier pairs decoded.
                if (high == -1 || low == -1) {
                    Coroutines.logWarning("input is not hexadecimal");
                    return null;
                }
                // high is at most 15, so (high << 4) + low spans 0..255, and the byte cast wraps
                // values above 127 to negatives; for example "ff" becomes -1.
                bytes[i] = (byte) ((high << 4) + low);
            }
            return bytes;
        }
        Coroutines.logWarning("Expected a string of even length");
        return null;
    }

    /**
     * Shows the empty-archive placeholder through CommonComponents.EmptyStateContent with the
     * archive icon and a blended tint. Its click runs onClose through a remembered Action.
     */
    public static final void ArchiveEmptyMessage(ClickCallback onClose, Composer composer, int changed) {
        composer.startRestartGroup(1244258132);
        // Each argument owns a 3-bit slot in dirty, where 4 means changed and 2 means unchanged,
        // and 0x30 fills the second slot as fixed. Example: an unchanged onClose gives 0x2, and
        // (0x2 | 0x30) & 0x13 is 0x12 = 18, so the body may be skipped. A changed onClose gives
        // 0x4, masks to 0x10 and forces execution.
        int dirty = changed | (composer.changedInstance(onClose) ? 4 : 2) | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long onColor = ((ColorHolder) composer.consume(ThemeTokens.LOCAL_THEME)).colors.onColor;
            String message = ResourceAccess.stringResource(R.string.no_archived_entries, composer);
            ImageVector icon = SurfaceComponents.getArchiveIcon();
            long tint = FloatBits.blend(0.15F, onColor);
            PaddingValuesImpl padding = SurfaceComponents.paddingValues(0.0F, 0.0F, 2);
            // invalid is 1 only when onClose's slot reads changed, so the remembered Action is
            // rebuilt for a new callback and reused otherwise.
            int invalid = (dirty & 0xe) != 4 ? 0 : 1;
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == SentinelHolder.EMPTY) {
                remembered = new Action(onClose, 2);
                composer.updateRememberedValue(remembered);
            }
            CommonComponents.EmptyStateContent(message, icon, null, "Click to close archive view", true, true, null, null, null,
                    tint, padding, onColor, false, (ComposeCallback) remembered, composer, 224256, 0, 12740);
        } else {
            composer.skipToGroupEnd();
        }

        // When a scope is returned, its block re-invokes this function with onClose and the
        // caller's original changed value, not the computed dirty.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EmptyStateBlock(changed, 2, onClose);
        }
    }

    /**
     * Lays out one archived row: an outer Row holds the entry drawn by ListItemRenderer, followed
     * by a nested Row with unarchive and delete buttons. Both buttons call onAction through
     * separate remembered Action objects. Both are disabled, and drawn at 0.3 alpha, while
     * itemState reports the item as locked.
     */
    public static final void ArchivedEntryActions(ListItemModel item, ThemedEntryColors colors, boolean isSelected, boolean isMultiSelect, ComposeCallback onOpen, ClickCallback onAction, ItemState itemState, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(99579824);
        // Eight 3-bit slots follow the argument order from item to modifier, slot n holding 4 <<
        // 3n when changed or 2 << 3n when not. dirty & 0x492493 equals 0x492492 (4793490) only
        // when bit 0 is clear and every slot's unchanged bit (bit 3n + 1) is set; only then may
        // the body be skipped.
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInstance(colors) ? 32 : 16)
                | (composer.changed(isSelected) ? 256 : 128) | (composer.changed(isMultiSelect) ? 2048 : 1024)
                | (composer.changedInstance(onOpen) ? 16384 : 8192) | (composer.changedInstance(onAction) ? 131072 : 65536)
                | (composer.changedInstance(itemState) ? 1048576 : 524288)
                | (composer.changed(modifier) ? 8388608 : 4194304);
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // locked is read once and drives enabled below, while the alpha on buttonsModifier
            // calls isLocked again.
            boolean locked = itemState.isLocked();
            VerticalAlignment centerVertically = NodeFactory.CENTER_VERTICALLY;
            HorizontalArrangement start = ArrangementDefaults.START;
            FlowLayoutOverflowState rowPolicy = ColumnMeasure.measurePolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ReminderPickerContent.materialize(composer, modifier);
            // Emitting a layout node takes startReusableNode, then createNode while inserting or
            // useNode when reusing, then the setters, and later a matching endGroup(true). The
            // inner Row repeats this sequence.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeUiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeFactory.SET_MEASURE_POLICY;
            NodeUpdater.setValue(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeFactory.SET_RESOLVED_COMPOSITION_LOCALS;
            NodeUpdater.setValue(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeFactory.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.setValue(setKeyHash, composer, keyHashValue);
            NodeUpdater.commit(composer);
            NodeSetter setModifier = NodeFactory.SET_MODIFIER;
            NodeUpdater.setValue(setModifier, composer, rowModifier);
            Modifier itemModifier = Sizing.heightIn(new SpringSpec(1.0F, true), 0.0F, 48.0F, 1);
            // 1 only when onOpen's slot (bits 13-15) reads changed; that rebuilds the
            // ActionHandler adapting onOpen into the ClickCallback the renderer takes.
            int openInvalid = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object rememberedOpen = composer.rememberedValue();
            Sentinel empty = SentinelHolder.EMPTY;
            if (openInvalid != 0 || rememberedOpen == empty) {
                rememberedOpen = new ActionHandler(7, onOpen);
                composer.updateRememberedValue(rememberedOpen);
            }
            ClickCallback openCallback = (ClickCallback) rememberedOpen;
            int shifted = dirty << 12;
            // Repacks slots into ListItemRenderer's argument order: item stays in bits 1-3 and
            // colors moves from bits 4-6 to 10-12 (<< 6). isSelected and isMultiSelect move from
            // bits 7-12 to 19-24 (<< 12), and itemState moves from bits 19-21 to 7-9 (>> 12). The
            // constant bits 0x6000200 are ORed in as well.
            ListItemRenderer.render(item, openCallback, itemState, colors, itemModifier, null, isSelected, isMultiSelect, null, null, composer,
                    dirty >> 12 & 0x380 | (dirty & 0xe | 0x6000200) | dirty << 6 & 0x1c00 | shifted & 0x380000 | shifted & 0x1c00000, 544);

            // action buttons are dimmed while the item is locked
            Modifier buttonsModifier = SurfaceComponents.elevate(Errors.alpha(SurfaceComponents.paddingFrom(ModifierCompanion.Instance, 4.0F, 0.0F, 0.0F, 0.0F, 14),
                    itemState.isLocked() ? 0.3F : 1.0F), 6.0F);
            FlowLayoutOverflowState buttonsPolicy = ColumnMeasure.measurePolicy(start, centerVertically, composer, 48);
            int buttonsKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ReminderPickerContent.materialize(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setValue(setMeasurePolicy, composer, buttonsPolicy);
            NodeUpdater.setValue(setLocals, composer, buttonsLocalMap);
            CompositeKeys.apply(buttonsKeyHash, composer, setKeyHash, composer);
            NodeUpdater.setValue(setModifier, composer, buttonsMaterialized);
            // Both buttons are clickable only while the item was unlocked at the start of this
            // composition.
            boolean enabled = !locked;
            ImageVector unarchiveIcon = UnarchiveIcons.getUnarchiveIcon();
            String unarchiveLabel = ResourceAccess.stringResource(R.string.unarchive, composer);
            Settings theme = ThemeTokens.LOCAL_THEME;
            long onColor = ((ColorHolder) composer.consume(theme)).colors.onColor;
            // Bits 16-18 hold onAction's slot, and 131072 means changed. The unarchive and delete
            // Actions below are both rebuilt only when this slot reads changed.
            int actionBits = dirty & 0x70000;
            int unarchiveInvalid = actionBits == 131072 ? 1 : 0;
            Object rememberedUnarchive = composer.rememberedValue();
            if (unarchiveInvalid != 0 || rememberedUnarchive == empty) {
                // The unarchive and delete Actions wrap the same onAction and differ only in the
                // code passed, 3 here and 4 below.
                rememberedUnarchive = new Action(onAction, 3);
                composer.updateRememberedValue(rememberedUnarchive);
            }
            ActionButtons.ActionButtonContent(unarchiveIcon, unarchiveLabel, null, true, false, onColor, null, null, 0L, enabled,
                    (ComposeCallback) rememberedUnarchive, composer, 3072, 468);
            ImageVector deleteIcon = ContentFunction.getDeleteIcon();
            long errorColor = ((ColorHolder) composer.consume(theme)).colors.errorColor;
            String deleteLabel = ResourceAccess.stringResource(R.string.delete_entry, composer);
            int deleteInvalid = actionBits == 131072 ? 1 : 0;
            Object rememberedDelete = composer.rememberedValue();
            if (deleteInvalid != 0 || rememberedDelete == empty) {
                rememberedDelete = new Action(onAction, 4);
                composer.updateRememberedValue(rememberedDelete);
            }
            ActionButtons.ActionButtonContent(deleteIcon, deleteLabel, null, false, true, errorColor, null, null, 0L, enabled,
                    (ComposeCallback) rememberedDelete, composer, 24576, 460);
            // The first endGroup closes the buttons Row node and the second closes the outer Row
            // opened earlier.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogUpdate(item, colors, isSelected, isMultiSelect, onOpen, onAction, itemState, modifier, changed);
        }
    }

    /**
     * Wraps CommonComponents.HorizontalPager, filling in omitted arguments and supplying
     * remembered fling, snapping and overscroll objects keyed on pagerState and the current layout
     * direction. In defaults, bit 2 marks modifier as omitted, 4 marks contentPadding, 0x10 marks
     * targetPage and 0x100 marks scrollEnabled. The restart block re-runs this function with the
     * resolved values and the original changed and defaults.
     */
    public static final void AnimatedPanel(int targetPage, int changed, int defaults, PanelState panelState, VerticalAlignment verticalAlignment, OverscrollHelper overscroll, ComposableLambda2 content, NodeFactory pageLayout, Composer composer, Modifier modifier, PageSnapping snapping,
                                           PaddingValues contentPadding, PagerState pagerState, SwipeStateHolder flingBehavior, SwipeSpec swipeSpec, boolean scrollEnabled) {
        composer.startRestartGroup(-1864473085);

        int dirty;
        // (changed & 6) == 0 means the caller did not state whether pagerState changed, so the
        // composer compares it; otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(pagerState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // An omitted argument's slot is filled with both low bits (0x30 here), marking it fixed so
        // it never forces the body to run.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int paddingDefault = defaults & 4;
        PaddingValues padding;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            padding = contentPadding;
        } else if ((changed & 0x180) == 0) {
            padding = contentPadding;
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        } else {
            padding = contentPadding;
        }
        // Constants such as 0xc00, 0x1b0000 and 0x30000000 fill slots for arguments that are never
        // compared, so only the explicitly checked ones can force execution.
        int pageDirty = dirty | 0xc00;
        int pageDefault = defaults & 0x10;
        if (pageDefault != 0) {
            pageDirty = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            pageDirty |= composer.changed(targetPage) ? 16384 : 8192;
        }
        int layoutDirty = 0x1b0000 | pageDirty;
        if ((0xc00000 & changed) == 0) {
            layoutDirty = 0x5b0000 | pageDirty;
        }
        int enabledDefault = defaults & 0x100;
        if (enabledDefault != 0) {
            layoutDirty |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            layoutDirty |= composer.changed(scrollEnabled) ? 67108864 : 33554432;
        }
        int fullDirty = layoutDirty | 0x30000000;
        PanelState panelState1;
        VerticalAlignment alignment1;
        OverscrollHelper overscroll1;
        NodeFactory pageLayout1;
        Modifier modifier1;
        PageSnapping snapping1;
        SwipeStateHolder flingBehavior1;
        SwipeSpec swipeSpec1;
        // 0x12492493 picks bit 0 plus the unchanged bit of ten slots, and matching 0x12492492
        // means nothing changed, so the body may be skipped.
        if (composer.shouldExecute(fullDirty & 1, (0x12492493 & fullDirty) != 306783378)) {
            composer.startDefaults();
            int flags;
            // When bit 0 of changed is set and the composer is not skipping, the defaults group is
            // skipped and every argument is used exactly as passed.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                flags = fullDirty & 0xfe3fffff;
                panelState1 = panelState;
                alignment1 = verticalAlignment;
                overscroll1 = overscroll;
                pageLayout1 = pageLayout;
                modifier1 = modifier;
                snapping1 = snapping;
                flingBehavior1 = flingBehavior;
                swipeSpec1 = swipeSpec;
            } else {
                // Default parameter handling
                modifier1 = modifierDefault != 0 ? ModifierCompanion.Instance : modifier;
                // An omitted padding becomes zero on all four sides.
                padding = paddingDefault != 0 ? new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F) : padding;
                // In this branch, pageLayout and alignment are always replaced by these fixed
                // values, whatever the defaults mask says.
                pageLayout1 = NodeFactory.DEFAULT;
                targetPage = pageDefault != 0 ? 0 : targetPage;
                alignment1 = NodeFactory.CENTER_VERTICALLY;
                int flingFlags = fullDirty & 0xe | 0x30000;
                FlingState flingState = new FlingState();
                DecaySettings decay = DecayHelpers.rememberDecay(composer);
                Map emptyMap = EmptyMaps.EMPTY;
                SpringDefinition spring = SpringSpecs.spring(0.0F, 400.0F, 1.0F, 1);
                DensityScope density = (DensityScope) composer.consume(Locals.LOCAL_DENSITY);
                Settings layoutDirectionKey = Locals.LOCAL_LAYOUT_DIRECTION;
                Direction direction = (Direction) composer.consume(layoutDirectionKey);
                // For pagerState's slot s = flingFlags & 0xe, s ^ 6 > 4 only when s is 0
                // (unknown), so the composer compares pagerState; s & 6 == 4 means the caller
                // reported a change. Example: s = 4 gives true from the second test, and s = 2
                // gives false from both. The non-short-circuit | makes every composer.changed call
                // run on each composition.
                boolean flingChanged = ((flingFlags & 0xe ^ 6) > 4 && composer.changed(pagerState) || (flingFlags & 6) == 4)
                        | composer.changed(decay) | composer.changed(spring) | composer.changed(flingState);
                boolean flingInvalid = composer.changed(density) | flingChanged | composer.changed(direction.ordinal());
                Object rememberedFling = composer.rememberedValue();
                Sentinel empty = SentinelHolder.EMPTY;
                // The fling holder is rebuilt when any key reports a change: pagerState, decay,
                // spring, flingState, density or layout direction.
                if (flingInvalid || rememberedFling == empty) {
                    ScreenContentLambda2 directionLambda = new ScreenContentLambda2(21, pagerState, direction);
                    WorkItemRecord record = new WorkItemRecord(pagerState, directionLambda, flingState);
                    SwipeStateHolder holder = new SwipeStateHolder(record, decay, spring);
                    composer.updateRememberedValue(holder);
                    rememberedFling = holder;
                }
                flingBehavior1 = (SwipeStateHolder) rememberedFling;
                flags = fullDirty & 0xfe3fffff;
                // An omitted scrollEnabled becomes true.
                if (enabledDefault != 0) {
                    scrollEnabled = true;
                }
                int snapFlags = fullDirty & 0xe | 0x1b0;
                Direction snapDirection = (Direction) composer.consume(layoutDirectionKey);
                boolean snapInvalid = ((snapFlags & 0xe ^ 6) > 4 && composer.changed(pagerState) || (snapFlags & 6) == 4)
                        | composer.changed(snapDirection.ordinal());
                Object rememberedSnap = composer.rememberedValue();
                // Snapping is keyed on pagerState and layout direction only, and is rebuilt when
                // either changes.
                if (snapInvalid || rememberedSnap == empty) {
                    rememberedSnap = new DirectionalIcon(pagerState, snapDirection);
                    composer.updateRememberedValue(rememberedSnap);
                }
                DirectionalIcon snap = (DirectionalIcon) rememberedSnap;
                DefaultSwipeSpec defaultSpec = DefaultSwipeSpec.INSTANCE;
                // panelState always comes from rememberPanelState in this branch.
                panelState1 = PanelStates.rememberPanelState(composer);
                int overscrollFlags = fullDirty & 0xe | 0x30;
                OverscrollHelper overscrollFactory = (OverscrollHelper) composer.consume(LocalOverscroll.KEY);
                Direction overscrollDirection = (Direction) composer.consume(layoutDirectionKey);
                boolean overscrollChanged = (overscrollFlags & 0xe ^ 6) > 4 && composer.changed(pagerState) || (overscrollFlags & 6) == 4;
                boolean overscrollInvalid = composer.changed(overscrollFactory) | overscrollChanged | composer.changed(overscrollDirection.ordinal());
                Object rememberedOverscroll = composer.rememberedValue();
                // Overscroll is rebuilt when the LocalOverscroll factory, pagerState or layout
                // direction changes.
                if (overscrollInvalid || rememberedOverscroll == empty) {
                    rememberedOverscroll = new PagerOverscroll(pagerState, overscrollFactory, overscrollDirection);
                    composer.updateRememberedValue(rememberedOverscroll);
                }
                overscroll1 = (PagerOverscroll) rememberedOverscroll;
                snapping1 = snap;
                swipeSpec1 = defaultSpec;
            }
            composer.endDefaults();
            // flags, with bits 22-24 cleared, is repacked into HorizontalPager's two changed masks
            // through these shifts and masks.
            int shiftedRight = flags >> 6;
            int shiftedLeft = flags << 12;
            CommonComponents.HorizontalPager(targetPage,
                    flags >> 3 & 0xe | 0x6000 | flags << 3 & 0x70 | flags & 0x380 | flags >> 18 & 0x1c00 | 0x380000 & shiftedRight
                            | 0xe000000 & shiftedLeft | shiftedLeft & 0x70000000,
                    flags >> 9 & 0xe | 0xd80 | 0xe000 & shiftedRight | 0xc30000, panelState1, alignment1,
                    overscroll1, content, pageLayout1, composer, modifier1, snapping1, padding, pagerState, flingBehavior1, swipeSpec1, scrollEnabled);
        } else {
            // When skipped, the arguments as passed are what the restart block captures.
            composer.skipToGroupEnd();
            panelState1 = panelState;
            overscroll1 = overscroll;
            pageLayout1 = pageLayout;
            snapping1 = snapping;
            flingBehavior1 = flingBehavior;
            alignment1 = verticalAlignment;
            modifier1 = modifier;
            swipeSpec1 = swipeSpec;
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AnimatedPanelUpdate(pagerState, modifier1, padding, pageLayout1, targetPage, alignment1, flingBehavior1, scrollEnabled,
                    snapping1, swipeSpec1, panelState1, overscroll1, content, changed, defaults);
        }
    }

    /**
     * Renders the list of entries using LazyList.
     */
    public static final void EntryList(List list, ThemedEntryColors colors, BiCallback primaryAction, BiCallback secondaryAction, ClickCallback onClick, PaddingValues contentPadding, Composer composer, int changed) {
        composer.startRestartGroup(1776015480);
        int dirty;
        // Each argument's slot is compared only when the caller left it at zero; otherwise the
        // caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(colors) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(primaryAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(secondaryAction) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(contentPadding) ? 131072 : 65536;
        }
        // Six slots: 0x12493 checks bit 0 plus the unchanged bit of each, and 74898 (0x12492) is
        // the all-unchanged pattern.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // itemState comes from a composition local rather than an argument, yet it still keys
            // the remembered items lambda below.
            ItemState itemState = (ItemState) composer.consume(ItemStateLocals.LOCAL_ITEM_STATE);
            ScrollStateHolder scrollState = ListStates.rememberListState(0, 3, composer);
            ArrangementType topStart = NodeFactory.TOP_START;
            ClipShape shape = NotedComposeUtils.sentinel;
            ModifierCompanion base = ModifierCompanion.Instance;
            Modifier container = Clipping.clip(base, shape);
            IntrinsicMeasurePolicy boxPolicy = LayoutMeasure.rowOrColumn(topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ReminderPickerContent.materialize(composer, container);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.setValue(NodeFactory.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.setValue(NodeFactory.SET_RESOLVED_COMPOSITION_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.setValue(NodeFactory.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.commit(composer);
            NodeUpdater.setValue(NodeFactory.SET_MODIFIER, composer, materialized);

            // Bottom padding leaves room below the last entry
            float bottom = contentPadding.getBottom() + 36.0F + 0.0F;
            // Example: a contentPadding bottom of 80 gives a list bottom padding of 116. The other
            // sides are fixed at 16, 8 and 16, ignoring contentPadding's start, top and end.
            PaddingValuesImpl listPadding = new PaddingValuesImpl(16.0F, 8.0F, 16.0F, bottom);

            IntValueFunction defaultSpec = ZListAnimations.DefaultSpec;
            Modifier listModifier = ScrollModifiers.scrollable(base, scrollState, itemState, false, composer, 16);

            // The items lambda is rebuilt when colors, list or itemState is a different instance,
            // or when the slot of primaryAction (bits 7-9), secondaryAction (10-12) or onClick
            // (13-15) reads changed. contentPadding is not a key, since it only feeds listPadding.
            boolean recompose = composer.changedInstance(colors) | composer.changedInstance(list) | composer.changedInstance(itemState)
                    | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384;

            Object rememberedValue = composer.rememberedValue();

            if (recompose || rememberedValue == SentinelHolder.EMPTY) {
                ListItemsLambda itemsLambda = new ListItemsLambda(colors, list, itemState, primaryAction, secondaryAction, onClick, 2);
                composer.updateRememberedValue(itemsLambda);
                rememberedValue = itemsLambda;
            }

            LazyLists.renderLazyList(listModifier, scrollState, listPadding, false, null, null, null, false, null, (ClickCallback) rememberedValue, composer, 0, 504);

            // Closes the Box node opened with startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EntryListUpdate(list, colors, primaryAction, secondaryAction, onClick, contentPadding, changed);
        }
    }

    /**
     * Renders a labeled action button (icon + label) for use in the panel.
     */
    public static final void LabeledActionButton(boolean visible, boolean enabled, String label, String description, ImageVector icon, DismissOptions options, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1709563809);

        // 0x36 marks the visible and enabled slots as fixed, so only label, description, icon and
        // options can force the body to run.
        int dirty = changed | 0x36 | (composer.changed(label) ? 256 : 128) | (composer.changed(description) ? 2048 : 1024)
                | (composer.changed(icon) ? 16384 : 8192);
        int optionsDefault = defaults & 0x20;
        int dirty1;
        DismissOptions options1;
        // An omitted options (defaults bit 0x20) gets a fixed slot and becomes null inside the
        // body.
        if (optionsDefault != 0) {
            dirty1 = dirty | 0x30000;
            options1 = options;
        } else {
            options1 = options;
            dirty1 = dirty | (composer.changed(options) ? 131072 : 65536);
        }

        if (composer.shouldExecute(dirty1 & 1, (0x12493 & dirty1) != 74898)) {
            if (optionsDefault != 0) {
                options1 = null;
            }

            Settings theme = ThemeTokens.LOCAL_THEME;
            // Four theme colors are read, with onColor used twice, including as borderColor,
            // alongside the accent and background colors.
            long onColor = ((ColorHolder) composer.consume(theme)).colors.onColor;
            ThemeColors scheme = ((ColorHolder) composer.consume(theme)).colors;
            long accentColor = scheme.accentColor;
            long backgroundColor = ((ColorHolder) composer.consume(theme)).colors.backgroundColor;
            long borderColor = ((ColorHolder) composer.consume(theme)).colors.onColor;
            int shifted = dirty1 >> 6;
            MathUtils.renderActionButton(label, description, icon, Extras.POSITIVE, accentColor, backgroundColor, onColor, borderColor, options1, true, true, composer,
                    dirty1 << 9 & 0xe000000 | (shifted & 0x380 | (shifted & 0xe | 0xc00 | shifted & 0x70)) | 0x30000000, 6, 0);

            // visible and enabled are overwritten with true before the restart block captures
            // them, so a rerun always passes true for both.
            visible = true;
            enabled = true;
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledButtonUpdate(visible, enabled, label, description, icon, options1, changed, defaults);
        }
    }

    /**
     * Renders a section header with expand/collapse functionality.
     */
    public static final void SectionHeader(String title, String secondaryHeader, ImageVector contentDesc, boolean isExpandable, ComposeCallback onClick, Composer composer, int changed) {
        String secondary = secondaryHeader;
        composer.startRestartGroup(-397596410);
        String primary = title;

        // 0x6000 marks slot 4 (bits 13-15) as fixed, and the mask 0x92493 used below leaves out
        // that slot's bit 13. The changed(true) check fills slot 5 (bits 16-18).
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(secondaryHeader) ? 32 : 16)
                | (composer.changed(contentDesc) ? 256 : 128) | (composer.changed(isExpandable) ? 2048 : 1024) | 0x6000
                | (composer.changed(true) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 1048576 : 524288);

        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            long targetColor;
            // Expanded headers animate their content color toward the scheme's primary color,
            // collapsed ones toward onColor.
            if (isExpandable) {
                composer.startReplaceableGroup(725439523);
                // Color when expanded
                targetColor = ResourceAccess.colorScheme(composer).primaryColor;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(725575458);
                // Color when collapsed
                targetColor = ResourceAccess.colorScheme(composer).onColor;
                composer.endGroup(false);
            }

            DelegatedState contentColorState = ColorAnimation.animateColor(targetColor, null, null, composer, 0, 14);

            long baseColor;
            float alpha;
            // A single replaceable group spans both branches and is closed after the blend. The
            // background target is onColor blended with 0.95 when expandable and 0.11 otherwise.
            if (isExpandable) {
                composer.startReplaceableGroup(161958834);
                baseColor = ResourceAccess.colorScheme(composer).onColor;
                alpha = 0.95F;
            } else {
                composer.startReplaceableGroup(161960552);
                baseColor = ResourceAccess.colorScheme(composer).onColor;
                alpha = 0.11F;
            }
            long backgroundTarget = FloatBits.blend(alpha, baseColor);
            composer.endGroup(false);
            DelegatedState backgroundState = ColorAnimation.animateColor(backgroundTarget, null, null, composer, 0, 14);

            // Corner radius - animated
            DelegatedState cornerState = FloatAnimation.animateFloat(!isExpandable ? 32.0F : 10.0F, SpringSpecs.spring(0.6F, 600.0F, null, 4), null, composer, 48, 12);

            // Extra start padding - animated
            DelegatedState paddingState = FloatAnimation.animateFloat(isExpandable ? 4.0F : 0.0F, null, null, composer, 0, 14);

            // Corners animate toward 10 when expandable and 32 otherwise, and start padding toward
            // 4 or 0. cornerShape is rebuilt from the current radius on every recomposition and
            // used for both the clip and the background.
            DpValue cornerShape = DimensFactory.uniformCorners(((FloatValue) cornerState.getValue()).value);
            VerticalAlignment centerVertically = NodeFactory.CENTER_VERTICALLY;
            ModifierCompanion base = ModifierCompanion.Instance;
            Modifier backgroundModifier = FillBrush.background(Clipping.clip(SurfaceComponents.elevate(Sizing.weight(base, 3), 2.0F), cornerShape),
                    ((FloatBits) backgroundState.getValue()).value, cornerShape);

            composer.startReplaceableGroup(161986157);
            composer.endGroup(false);

            Modifier clickableModifier = SurfaceComponents.paddingHorizontal(ComposeModifierHelpers.clickable(backgroundModifier, true, null, onClick, 14), 14.0F, 10.0F);
            float emphasisValue = ((FloatValue) paddingState.getValue()).value;
            // A negative animated value is clamped to 0 before it reaches paddingVertical.
            Modifier finalModifier = SurfaceComponents.paddingVertical(clickableModifier, emphasisValue < 0.0F ? 0.0F : emphasisValue, 0.0F, 2);

            FlowLayoutOverflowState rowPolicy = ColumnMeasure.measurePolicy(ArrangementDefaults.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ReminderPickerContent.materialize(composer, finalModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.setValue(NodeFactory.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.setValue(NodeFactory.SET_RESOLVED_COMPOSITION_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.setValue(NodeFactory.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.commit(composer);
            NodeUpdater.setValue(NodeFactory.SET_MODIFIER, composer, materialized);

            Modifier iconModifier = Sizing.height(base, 22.0F);
            // The icon is described by secondaryHeader when it is non-null, otherwise by title.
            String iconDescription = secondaryHeader == null ? primary : secondary;
            long iconColor;
            // Only expandable headers tint the icon with the animated color, while others use the
            // static onColor. The title text below always uses the animated color.
            if (isExpandable) {
                composer.startReplaceableGroup(-1818223445);
                composer.endGroup(false);
                iconColor = ((FloatBits) contentColorState.getValue()).value;
            } else {
                composer.startReplaceableGroup(-1818222134);
                iconColor = ResourceAccess.colorScheme(composer).onColor;
                composer.endGroup(false);
            }
            IconRenderer.render(contentDesc, iconDescription, iconModifier, iconColor, composer, dirty >> 6 & 0xe | 0x180, 0);

            TextAppearance labelStyle = ((ColorHolder) composer.consume(ThemeTokens.LOCAL_THEME)).typography.labelStyle;
            long textColor = ((FloatBits) contentColorState.getValue()).value;
            TextComponents.render(title, SurfaceComponents.paddingFrom(base, 8.0F, 0.0F, 4.0F, 0.0F, 10), textColor, 0L, null, 0L, new TextOverflowSpec(5),
                    0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe | 0x30, 0, 130040);
            // Closes the Row node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionHeaderUpdate(title, secondaryHeader, contentDesc, isExpandable, onClick, changed, 5);
        }
    }

    /**
     * Renders titled content with an app bar.
     */
    public static final void TitledContent(ComposeCallback onClick, String title, AnnotatedText actions, boolean showBackButton, BiCallback addButton, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-1161390737);

        int changedFirst;
        if ((changed & 6) == 0) {
            changedFirst = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            changedFirst = changed;
        }
        if ((changed & 48) == 0) {
            changedFirst |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedFirst |= composer.changed(actions) ? 256 : 128;
        }
        // changed1 acts as the defaults mask here: bit 8 marks showBackButton as omitted and bit
        // 16 marks addButton as omitted.
        int backDefault = changed1 & 8;
        if (backDefault != 0) {
            changedFirst |= 3072;
        } else if ((changed & 3072) == 0) {
            changedFirst |= composer.changed(showBackButton) ? 2048 : 1024;
        }
        int addDefault = changed1 & 16;
        BiCallback addButton1;
        if (addDefault != 0) {
            changedFirst |= 24576;
            addButton1 = addButton;
        } else if ((changed & 24576) == 0) {
            addButton1 = addButton;
            changedFirst |= composer.changedInstance(addButton) ? 16384 : 8192;
        } else {
            addButton1 = addButton;
        }

        // 0x2493 checks bit 0 plus the unchanged bits of the first five slots (onClick, title,
        // actions, showBackButton, addButton); 9362 is the all-unchanged pattern.
        if (composer.shouldExecute(changedFirst & 1, (changedFirst & 0x2493) != 9362)) {
            // Default Parameter Handling
            if (backDefault != 0) {
                showBackButton = false;
            }
            if (addDefault != 0) {
                addButton1 = null;
            }
            // actions and addButton reach the scaffold only through the remembered content lambda.
            // changedFirst & 0x1c7e therefore forwards the onClick and title slots (bits 1-6) and
            // the showBackButton slot (bits 10-12), and drops bits 7-9.
            TopBarLayouts.TitledScaffold(onClick, title, null, showBackButton, false, false, false, 0.0F, false, null, null,
                    ComposableLambdaUtil.rememberComposableLambda(-215719805, new TitledContentLambda(addButton1, actions, 0), composer),
                    composer, changedFirst & 0x1c7e, 2036);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TitledContentUpdate(onClick, title, actions, showBackButton, addButton1, changed, changed1);
        }
    }

    /**
     * Renders titled content with a simple description text.
     */
    public static final void SimpleTitledContent(ComposeCallback onClick, String title, String description, boolean showBackButton, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-1161165155);

        int changedFirst;
        if ((changed & 6) == 0) {
            changedFirst = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            changedFirst = changed;
        }
        if ((changed & 48) == 0) {
            changedFirst |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedFirst |= composer.changed(description) ? 256 : 128;
        }
        int backDefault = changed1 & 8;
        if (backDefault != 0) {
            changedFirst |= 3072;
        } else if ((changed & 3072) == 0) {
            changedFirst |= composer.changed(showBackButton) ? 2048 : 1024;
        }
        // 0x6000 marks the fifth slot fixed, matching the null addButton passed below.
        int dirty = changedFirst | 0x6000;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Default Parameter Handling
            if (backDefault != 0) {
                showBackButton = false;
            }

            // dirty & 0xfc7e drops bits 7-9, because description is wrapped in a new AnnotatedText
            // on each call and TitledContent must compare it. changed1 = 0 means no defaults,
            // since showBackButton is already resolved.
            TitledContent(onClick, title, new AnnotatedText(description), showBackButton, null, composer, dirty & 0xfc7e, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SimpleTitledContentUpdate(onClick, title, description, showBackButton, changed, changed1, 4);
        }
    }

    /**
     * Packs two floats into a single long.
     */
    public static final long packFloatPair(float v1, float v2) {
        // Masking to the low 32 bits stops a negative float's sign-extended int from filling the
        // upper half. Example: packFloatPair(1f, 2f) is 0x3F80000040000000, and the bits
        // 0xBF800000 of -1f in the second position stay in the low word.
        long v1Bits = Float.floatToRawIntBits(v1) & 0xFFFFFFFFL;
        long v2Bits = Float.floatToRawIntBits(v2) & 0xFFFFFFFFL;
        return (v1Bits << 32) | v2Bits;
    }

    public static final void addEntryItems(LazyListScope scope, ThemedEntryColors colors, List entries, ItemState itemState, BiCallback primaryAction, BiCallback secondaryAction, ClickCallback onEmptyClick, float spacing) {
        ContentTypeFunction contentType = new ContentTypeFunction("default", 7);
        int size = entries.size();
        ItemKeyFunction keys = new ItemKeyFunction(19, contentType, entries);
        ListFunction types = new ListFunction(18, entries, false);
        SectionPlacer placer = new SectionPlacer(entries, spacing, colors, primaryAction, secondaryAction, itemState);
        // Registers entries.size() items, each with a key from ItemKeyFunction and a content type
        // from ListFunction. Each item's content is drawn by SectionPlacer using spacing, colors,
        // both callbacks and itemState.
        scope.items(size, keys, types, new ComposableLambda2(1582453972, true, placer));

        // Only an empty list gets one extra item showing the empty state, whose click goes to
        // onEmptyClick; when entries exist, nothing is appended after them.
        if (entries.isEmpty()) {
            EmptyStateLambda content = new EmptyStateLambda(onEmptyClick, 6);
            LazyListScope.item(scope, null, new ComposableLambda2(-1982737126, true, content), 3);
        }
    }

    /**
     * Ceil to Int directly.
     */
    public static final int ceilToInt(float v) {
        // Math.ceil rounds up in double, then Math.round converts to int. Example: 2.1 becomes 3
        // and -2.5 becomes -2, NaN gives 0, and values beyond the int range clamp to
        // Integer.MAX_VALUE or MIN_VALUE.
        return Math.round((float) Math.ceil(v));
    }

    public static final boolean isStartHandleVisible(Job2 selection) {
        // The start handle shows only for a non-collapsed, uncrossed, visible selection.
        return !selection.isCollapsed() && !selection.isCrossed && selection.isVisible;
    }

    public static final boolean isEndHandleVisible(Job2 selection) {
        // Unlike the start handle, the end handle also shows for a collapsed selection.
        return !selection.isCrossed && selection.isVisible;
    }

    public static final boolean isStartHandleOffscreen(Job2 selection) {
        // These tests mirror the visible ones with isCrossed and isVisible inverted; a collapsed
        // selection never reports its start handle as offscreen.
        return !selection.isCollapsed() && selection.isCrossed && !selection.isVisible;
    }

    public static final boolean isEndHandleOffscreen(Job2 selection) {
        return selection.isCrossed && !selection.isVisible;
    }

    public static final void checkElementIndex(int index, int size) {
        // Valid element indexes run from 0 to size - 1. Example: for size 3, index 3 fails here
        // but passes checkPositionIndex.
        if (index >= 0 && index < size) {
            return;
        }
        Coroutines.throwError(Hashes.format("index: ", index, size, ", size: "));
    }

    public static final void checkPositionIndex(int index, int size) {
        // A position may equal size, the slot after the last element, so for size 0 only index 0
        // passes.
        if (index >= 0 && index <= size) {
            return;
        }
        Coroutines.throwError(Hashes.format("index: ", index, size, ", size: "));
    }

    public static final void checkRangeBounds(int startIndex, int endIndex, int size) {
        // Bounds outside 0..size are passed to IconErrors.throwError with the size. An in-bounds
        // but reversed range (start > end) only logs a warning and returns, and start == end
        // passes as an empty range. Example: (2, 1, 5) logs, while (0, 6, 5) goes to throwError.
        if (startIndex >= 0 && endIndex <= size) {
            if (startIndex <= endIndex) {
                return;
            }
            Coroutines.logWarning(Hashes.format("fromIndex: ", startIndex, endIndex, " > toIndex: "));
            return;
        }
        IconErrors.throwError(size, Strings.concat("fromIndex: ", startIndex, ", toIndex: ", endIndex, ", size: "));
    }

    /**
     * Packs two floats into a single long.
     */
    public static long packFloatPairRaw(float v1, float v2) {
        // Produces the same bits as packFloatPair, so packFloatPairRaw(1f, 2f) is also
        // 0x3F80000040000000.
        long v1Bits = Float.floatToRawIntBits(v1) & 0xFFFFFFFFL;
        long v2Bits = Float.floatToRawIntBits(v2) & 0xFFFFFFFFL;
        return (v1Bits << 32) | v2Bits;
    }

    /**
     * Copies each value parameter with the matching new type, owned by [function].
     */
    public static final ArrayList mergeValueParameters(ArrayList parameters, List newTypes, FunctionSymbol function) {
        parameters.size();
        newTypes.size();
        // Pairs are formed by position, so the first new type goes with the first parameter, and
        // so on.
        ArrayList pairs = Lists.zip(newTypes, parameters);
        int capacity = CollectionUtils.collectionSizeOrDefault(pairs, 10);
        ArrayList result = new ArrayList<>(capacity);
        for (ValuePair pair : (ArrayList<ValuePair>) pairs) {
            KotlinType type = (KotlinType) pair.first;
            ValueParameter parameter = (ValueParameter) pair.second;
            // Index, annotations, name, default flag, noinline and vararg flags and the default
            // value are carried over unchanged; only the type and the owner differ.
            int index = parameter.index;
            Annotations annotations = parameter.getAnnotations();
            Identifier name = parameter.getName();
            boolean declaresDefault = parameter.declaresDefaultValue();
            boolean isNoinline = parameter.isNoinline;
            boolean isVararg = parameter.isVararg;
            KotlinType varargType;
            // A vararg element type is derived from the new type through the resolved class
            // scope's getKind().substitute. Parameters without one keep a null element type.
            if (parameter.varargElementType != null) {
                int marker = DescriptorMarkers.VALUE;
                ClassDescriptorScope scope = KeyUtil.resolveClassDescriptor(function);
                varargType = scope.getKind().substitute(type);
            } else {
                varargType = null;
            }
            Constants defaultValue = parameter.getDefaultValue();
            // Each copy is owned by function and receives null as its second constructor argument.
            result.add(new ValueParameter(function, null, index, annotations, name, type, declaresDefault, isNoinline, isVararg, varargType, defaultValue));
        }
        return result;
    }

    /**
     * Builds a type mapping between the type parameters of [function] and [overridden].
     */
    public static final TypeMap createOverrideMapping(ClassDescriptor function, ClassDescriptor overridden) {
        function.getTypeParameters().size();
        overridden.getTypeParameters().size();

        // Collects the child's type parameter names in declaration order.
        Iterable childParameters = function.getTypeParameters();
        ArrayList childNames = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(childParameters, 10));
        for (TypeParameter parameter : (Iterable<TypeParameter>) childParameters) {
            childNames.add(parameter.getName());
        }

        Iterable parentParameters = overridden.getTypeParameters();
        ArrayList parentBounds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parentParameters, 10));
        // Each parent type parameter's bounds are wrapped in a BoundWrapper, again in declaration
        // order.
        for (TypeParameter parameter : (Iterable<TypeParameter>) parentParameters) {
            TypeBounds bounds = parameter.getBounds();
            parentBounds.add(new BoundWrapper(bounds));
        }

        // Zipping by position maps the parent's i-th bounds to the child's i-th name, so the
        // meaning of the map depends on both lists sharing one order.
        Map map = MapUtils.toMap(Lists.zip(parentBounds, childNames));
        return new TypeMap(map, 1);
    }

    /**
     * Returns true if the signatures are equal, or if [signature] is wrapped in a single pair of
     * parentheses whose trimmed content equals [match].
     */
    public static boolean matchesSignature(String signature, String match) {
        if (signature.equals(match)) {
            return true;
        }
        // An empty signature that did not equal match fails.
        if (signature.length() != 0) {
            int position = 0;
            int balance = 0;
            int index = 0;
            while (position < signature.length()) {
                char c = signature.charAt(position);
                int nextIndex = index + 1;
                // The first character must be '('.
                if (index == 0 && c != '(') {
                    return false;
                }
                // balance tracks nesting depth, and reaching zero means the opening parenthesis
                // has closed, which is allowed only on the final character. Example: "(a)(b)"
                // closes at index 2 and fails, while "((a))" closes at the end.
                if (c == '(') {
                    balance++;
                } else if (c == ')' && --balance == 0 && index != signature.length() - 1) {
                    // the opening parenthesis closes before the end
                    return false;
                }
                position++;
                index = nextIndex;
            }
            // Unclosed parentheses, as in "(a", fail.
            if (balance == 0) {
                // The text between the outer parentheses is trimmed and compared, so "( foo )"
                // matches "foo" and "((x))" matches "(x)".
                return Equality.areEqual(CharSequences.trim(signature.substring(1, signature.length() - 1)).toString(), match);
            }
            return false;
        }
        return false;
    }

    public Object getItemContent(final int index) {
        // intervalForIndex finds the interval containing the global index.
        IntervalInfo interval = getIntervals().intervalForIndex(index);
        // Example: with intervals starting at 0 and 3, index 5 falls in the second interval with
        // localIndex 2.
        final int localIndex = index - interval.startIndex;
        return interval.interval.getContent().invoke(localIndex);
    }

    public Object getItemKey(final int index) {
        IntervalInfo interval = getIntervals().intervalForIndex(index);
        final int localIndex = index - interval.startIndex;
        ClickCallback localKey = interval.interval.getKey();
        // A missing key function, or one returning null, falls back to a DefaultLazyKey built from
        // the global index rather than the local one.
        Object key = localKey != null ? localKey.invoke(localIndex) : null;
        if (key == null) {
            return new DefaultLazyKey(index);
        }
        return key;
    }

    /**
     * Supplies the interval list that both lookup methods search.
     */
    public abstract IntervalList getIntervals();

    public abstract void invalidateItems();

}
