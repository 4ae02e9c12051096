/*
 * Packs many small three-argument callbacks into one class. The constructor stores a variant
 * number and one captured object; f switches on that number, casts the captured object and the
 * three arguments to the types that branch needs, and runs that body. Most branches emit UI
 * through the composer given as the second argument and skip their work when composer.N returns
 * false. Others measure a layout, apply a text selection range, build a typography set, format a
 * date or time, or react to a completion cause. Two caches outlive a call: the defaults stored on
 * the theme colors and the static backup icon.
 */
package unnamed;

import android.content.Context;

import com.wellanix.noted.R;
import com.wellanix.noted.compose.models.raw.MarkdownFlavor;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The variant chosen at construction fixes which case of f runs for the life of the instance.
 * captured must be of the type that case casts to, or f throws ClassCastException.
 */
public final class ComposeSwitchLambda2 implements o62 {
    /**
     * Selects the branch of f. Any value without its own case, such as 25 or a negative number,
     * falls to the default branch.
     */
    public final int variant;
    /**
     * The one value a branch closes over. Some branches accept null here: variant 8 turns a null
     * color into 0L, and variants 17 and 18 turn a null date or time into an empty string.
     */
    public final Object captured;

    /**
     * Builds the variant 16 callback. Only mutex is stored; owner is not kept.
     */
    public ComposeSwitchLambda2(ax3 mutex, zw3 owner) {
        this.variant = 16;
        this.captured = mutex;
    }

    public ComposeSwitchLambda2(Object value, int variant) {
        this.variant = variant;
        this.captured = value;
    }

    /**
     * Each call casts the three arguments per variant. UI variants take a scope or callback, the
     * composer and an Integer change mask. Variants 7 and 22 take two Integer offsets and a
     * Boolean, and variants 5, 16 and 19 take a Throwable, a value and a context. An argument of
     * the wrong type throws ClassCastException.
     */
    @Override
    public final Object f(Object first, Object second, Object third) {
        // Loaded once so several branches can share them: the node factory and modifier companion
        // for the layout branches, the empty marker that shows a composer slot was never filled,
        // and unit as the return value of the UI branches.
        mz0 nodeFactory = n63.f0;
        ls3 modifierCompanion = ls3.a;
        EmptyMarker emptyMarker = SentinelHolder.a;
        ch6 unit = ch6.a;
        Object captured = this.captured;
        // Each variant is a separate lambda body sharing this class.
        switch (this.variant) {
            // Draws the captured template inside a box, with colors merged from the theme and from
            // cached defaults.
            case 0: {
                Template2 template = (Template2) captured;
                ComposeScope scope = (ComposeScope) first;
                e82 composer = (e82) second;
                int changed = (Integer) third;
                scope.getClass();
                // When N returns false the body is skipped and composer.Q() is called. The second
                // argument is false only when the 0x11 bits of changed equal exactly 16. For
                // example, changed 16 gives false, while 17 or 0 gives true.
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    xw alignment = mg1.g;
                    os3 boxModifier = m07.H(xj5.a, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    vo3 measurePolicy = lz.c(alignment, false);
                    // Emits a layout node in a fixed order: create or reuse the node depending on
                    // composer.T, then write the measure policy, local map, key hash and modifier
                    // through ti2.A. Variant 12 repeats the same sequence, and composer.p(true) at
                    // the end of the branch closes the node.
                    int compositeKeyHash = Long.hashCode(composer.U);
                    ed4 localMap = composer.l();
                    os3 materialized = hk6.I(composer, boxModifier);
                    tl0.l.getClass();
                    composer.a0();
                    // When composer.T holds, a new node is made with nodeFactory; otherwise j0 is
                    // called to reuse the existing one.
                    if (composer.T) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    ti2.A(mg1.K, composer, measurePolicy);
                    ti2.A(mg1.J, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    ti2.A(mg1.L, composer, keyHash);
                    ti2.s(composer);
                    ti2.A(mg1.I, composer, materialized);
                    sf1 themeLocal = lo3.b;
                    // Reads several theme colors, some passed through jh0.b with 0.1F or 0.9F, and
                    // builds seven all-zero colors in colorSpace. Each one is later compared with
                    // 16L to decide whether a cached default replaces it.
                    th0 themeColorsA = ((io3) composer.j(themeLocal)).a;
                    themeColorsA.getClass();
                    long tintA = jh0.b(0.1F, themeColorsA.q);
                    th0 themeColorsB = ((io3) composer.j(themeLocal)).a;
                    themeColorsB.getClass();
                    long tintB = jh0.b(0.1F, themeColorsB.q);
                    long dimA = jh0.b(0.9F, ((io3) composer.j(themeLocal)).a.j);
                    long dimB = jh0.b(0.9F, ((io3) composer.j(themeLocal)).a.j);
                    long plainA = ((io3) composer.j(themeLocal)).a.p;
                    long plainB = ((io3) composer.j(themeLocal)).a.p;
                    th0 themeColorsC = ((io3) composer.j(themeLocal)).a;
                    themeColorsC.getClass();
                    long tintC = jh0.b(0.1F, themeColorsC.q);
                    l05 colorSpace = xh0.u;
                    long clear1 = sw1.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
                    long clear2 = sw1.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
                    long clear3 = sw1.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
                    long clear4 = sw1.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
                    long clear5 = sw1.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
                    long clear6 = sw1.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
                    long clear7 = sw1.b(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
                    th0 themeColors = ((io3) composer.j(themeLocal)).a;
                    r76 defaults = themeColors.h0;
                    // The cached r76 keeps its arguments in a different order from the lookups.
                    // color9 and color17a fill the fifth and sixth slots, after color25a, color36
                    // and color23.
                    if (defaults == null) {
                        // Built once from the theme's color tokens and cached on it.
                        long color40a = uh0.d(themeColors, 40);
                        long color9 = uh0.d(themeColors, 9);
                        long color17a = uh0.d(themeColors, 17);
                        long color25a = uh0.d(themeColors, 25);
                        long color36 = uh0.d(themeColors, 36);
                        long color23 = uh0.d(themeColors, 23);
                        long color26 = uh0.d(themeColors, 26);
                        long color40b = uh0.d(themeColors, 40);
                        long color10 = uh0.d(themeColors, 10);
                        long color18 = uh0.d(themeColors, 18);
                        long color40c = uh0.d(themeColors, 40);
                        long color40d = uh0.d(themeColors, 40);
                        long color25b = uh0.d(themeColors, 25);
                        long color17b = uh0.d(themeColors, 17);
                        defaults = new r76(color40a, color25a, color36, color23, color9, color17a, color26, color40b,
                                color10, color18, color40c, color40d, color25b, color17b);
                        themeColors.h0 = defaults;
                    }
                    // 16L marks an unspecified color, which falls back to the default.
                    if (tintC == 16L) {
                        tintC = defaults.a;
                    }
                    // Locals are not mapped to slots in declaration order. Slot b takes clear3, e
                    // takes clear1, g takes dimA, h takes tintB and l takes tintA. For example, if
                    // tintB were 16L, slot h would become defaults.h.
                    long slotB = clear3 != 16L ? clear3 : defaults.b;
                    long slotC = clear4 != 16L ? clear4 : defaults.c;
                    long slotD = clear5 != 16L ? clear5 : defaults.d;
                    long slotE = clear1 != 16L ? clear1 : defaults.e;
                    long slotF = clear2 != 16L ? clear2 : defaults.f;
                    long slotG = dimA == 16L ? defaults.g : dimA;
                    long slotH = tintB != 16L ? tintB : defaults.h;
                    long slotI = plainA == 16L ? defaults.i : plainA;
                    long slotJ = clear6 != 16L ? clear6 : defaults.j;
                    long slotK = dimB == 16L ? defaults.k : dimB;
                    long slotL = tintA != 16L ? tintA : defaults.l;
                    long slotM = plainB == 16L ? defaults.m : plainB;
                    long slotN = clear7 != 16L ? clear7 : defaults.n;
                    // k86.j renders the captured template with the fourteen merged colors, and
                    // composer.p(true) then closes the node opened above.
                    k86.j(template, null, new r76(tintC, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI,
                            slotJ, slotK, slotL, slotM, slotN), 0, composer, 0);
                    composer.p(true);
                } else {
                    // Skip path: nothing is emitted when N reports no work. The other composable
                    // branches end the same way.
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                y4 state = (y4) captured;
                ComposeCallback composeCallback = (ComposeCallback) first;
                e82 composer = (e82) second;
                int changed = (Integer) third;
                composeCallback.getClass();
                // When neither of the 6 bits is set, the callback's change state is worked out
                // here: 4 if composer.h reports it changed, else 2. So a changed value of 0
                // becomes 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= composer.h(composeCallback) ? 4 : 2;
                }
                // With mask 0x13 the body is skipped only when those bits equal 18. For example,
                // 18 (callback unchanged) skips, while 20 gives 16 after masking and runs.
                if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                    MarkdownFlavor flavor = (MarkdownFlavor) state.d.getValue();
                    boolean stateChanged = composer.h(state);
                    Object onSelect = composer.K();
                    // Reuses the callback held in the composer slot. A new x4 is built and stored
                    // with g0 only when state changed or the slot still holds the empty marker, so
                    // the same state keeps the same callback instance across recompositions.
                    if (stateChanged || onSelect == emptyMarker) {
                        onSelect = new x4(state, 0);
                        composer.g0(onSelect);
                    }
                    // Moves the callback's flag bits to where eg2.e expects them, using changed <<
                    // 6 & 0x380. For example, 4 becomes 256.
                    eg2.e(flavor, (y52) onSelect, composeCallback, composer, changed << 6 & 0x380);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                k56 layoutState = (k56) captured;
                yo3 measureScope = (yo3) first;
                qo3 measurable = (qo3) second;
                ho0 constraints = (ho0) third;
                // Ties the child's height to the state value: fValue is converted by
                // measureScope.e0 into maxHeight.
                float fValue = ((qb1) layoutState.f.getValue()).a;
                int maxHeight = measureScope.e0(fValue);
                // The fourth argument becomes Integer.MAX_VALUE when qb1.b(fValue, 0.0F) holds,
                // and maxHeight otherwise. The part carried from the incoming constraints comes
                // from constraints.a through jo0.e.
                je4 placeable = measurable.d(jo0.e(constraints.a, jo0.a(0, Integer.MAX_VALUE, maxHeight,
                        qb1.b(fValue, 0.0F) ? Integer.MAX_VALUE : maxHeight)));
                int width = placeable.a;
                int height = placeable.b;
                ka placement = new ka(placeable, 4);
                // The layout reports the placeable's own a and b as its size and places the
                // placeable through ka.
                return measureScope.w0(width, height, ji1.a, placement);
            }
            case 3: {
                w10 owner = (w10) captured;
                ComposeCallback composeCallback = (ComposeCallback) first;
                e82 composer = (e82) second;
                int changed = (Integer) third;
                composeCallback.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.h(composeCallback) ? 4 : 2;
                }
                if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                    boolean ownerChanged = composer.h(owner);
                    Object onClick = composer.K();
                    // Same keyed reuse as variant 1, but keyed on owner. The l4 built here is the
                    // action passed to pk2.g.
                    if (ownerChanged || onClick == emptyMarker) {
                        onClick = new l4(owner, 11);
                        composer.g0(onClick);
                    }
                    pk2.g((ComposeCallback) onClick, null, composeCallback, composer, changed << 6 & 0x380);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                s40 settings = (s40) captured;
                th0 colors = (th0) first;
                e82 composer = (e82) second;
                ((Integer) third).getClass();
                colors.getClass();
                // Opens a group that composer.p(false) closes just before the typography is
                // returned. The branch has no early exit, so every path reaches that call.
                composer.W(-1914467152);
                String str = (String) settings.d.getValue();
                str.getClass();
                d22 fontFamily = xf6.a;
                // The hash picks one candidate and equals confirms it. A different string with the
                // same hash keeps xf6.a, as does any name other than the three listed. The System
                // entry sets the family to null.
                switch (str.hashCode()) {
                    case -1841836187:
                        if (str.equals("Roboto")) {
                            fontFamily = xf6.b;
                        }
                        break;
                    case -1803461041:
                        if (str.equals("System")) {
                            fontFamily = null;
                        }
                        break;
                    case 572009443:
                        if (str.equals("Monospace")) {
                            fontFamily = xf6.c;
                        }
                        break;
                }
                // Text styles scaled by the user's text scale setting.
                float scale = settings.e.g();
                // Every style repeats three steps: make a base size with TokenFactory.w or v, call
                // TokenFactory.j on it, then build a new size from k66.c(base) times scale while
                // keeping the base's bits under 0xff00000000L. If k66.c yields 16 and scale is
                // 1.5, the new value is 24.
                e32 titleWeight = e32.g;
                long size1 = TokenFactory.w(32);
                TokenFactory.j(size1);
                long scaled1 = TokenFactory.D(k66.c(size1) * scale, size1 & 0xff00000000L);
                // The first and eighth styles pass 0L as the color and 16777177 as the last
                // argument. All the others take colors.q and 16777176.
                c66 style1 = new c66(0L, scaled1, titleWeight, fontFamily, 0L, 0, 0, 0L, 16777177);
                e32 bodyWeight = e32.e;
                long size2 = TokenFactory.w(16);
                TokenFactory.j(size2);
                long scaled2 = TokenFactory.D(k66.c(size2) * scale, size2 & 0xff00000000L);
                c66 style2 = new c66(colors.q, scaled2, bodyWeight, fontFamily, 0L, 0, 0, 0L, 16777176);
                long size3 = TokenFactory.w(16);
                TokenFactory.j(size3);
                long scaled3 = TokenFactory.D(k66.c(size3) * scale, size3 & 0xff00000000L);
                c66 style3 = new c66(colors.q, scaled3, bodyWeight, fontFamily, 0L, 0, 0, 0L, 16777176);
                long size4 = TokenFactory.w(30);
                TokenFactory.j(size4);
                long scaled4 = TokenFactory.D(k66.c(size4) * scale, size4 & 0xff00000000L);
                c66 style4 = new c66(colors.q, scaled4, titleWeight, fontFamily, 0L, 0, 0, 0L, 16777176);
                long size5 = TokenFactory.w(16);
                TokenFactory.j(size5);
                long scaled5 = TokenFactory.D(k66.c(size5) * scale, size5 & 0xff00000000L);
                c66 style5 = new c66(colors.q, scaled5, bodyWeight, fontFamily, 0L, 0, 0, 0L, 16777176);
                long size6 = TokenFactory.w(16);
                TokenFactory.j(size6);
                long scaled6 = TokenFactory.D(k66.c(size6) * scale, size6 & 0xff00000000L);
                c66 style6 = new c66(colors.q, scaled6, bodyWeight, fontFamily, 0L, 0, 0, 0L, 16777176);
                e32 accentWeight = e32.p;
                long size7 = TokenFactory.w(24);
                TokenFactory.j(size7);
                long scaled7 = TokenFactory.D(k66.c(size7) * scale, size7 & 0xff00000000L);
                c66 style7 = new c66(colors.q, scaled7, accentWeight, fontFamily, 0L, 0, 0, 0L, 16777176);
                long size8 = TokenFactory.w(18);
                TokenFactory.j(size8);
                long scaled8 = TokenFactory.D(k66.c(size8) * scale, size8 & 0xff00000000L);
                c66 style8 = new c66(0L, scaled8, titleWeight, fontFamily, 0L, 0, 0, 0L, 16777177);
                e32 plainWeight = e32.f;
                long size9 = TokenFactory.w(16);
                TokenFactory.j(size9);
                long scaled9 = TokenFactory.D(k66.c(size9) * scale, size9 & 0xff00000000L);
                c66 style9 = new c66(colors.q, scaled9, plainWeight, fontFamily, 0L, 0, 0, 0L, 16777176);
                // The one fractional base size, built with TokenFactory.v instead of w.
                long size10 = TokenFactory.v(14.5);
                TokenFactory.j(size10);
                long scaled10 = TokenFactory.D(k66.c(size10) * scale, size10 & 0xff00000000L);
                c66 style10 = new c66(colors.q, scaled10, plainWeight, fontFamily, 0L, 0, 0, 0L, 16777176);
                long size11 = TokenFactory.w(14);
                TokenFactory.j(size11);
                long scaled11 = TokenFactory.D(k66.c(size11) * scale, size11 & 0xff00000000L);
                c66 style11 = new c66(colors.q, scaled11, bodyWeight, fontFamily, 0L, 0, 0, 0L, 16777176);
                long size12 = TokenFactory.w(13);
                TokenFactory.j(size12);
                long scaled12 = TokenFactory.D(k66.c(size12) * scale, size12 & 0xff00000000L);
                c66 style12 = new c66(colors.q, scaled12, bodyWeight, fontFamily, 0L, 0, 0, 0L, 16777176);
                long size13 = TokenFactory.w(14);
                TokenFactory.j(size13);
                long scaled13 = TokenFactory.D(k66.c(size13) * scale, size13 & 0xff00000000L);
                c66 style13 = new c66(colors.q, scaled13, plainWeight, fontFamily, 0L, 0, 0, 0L, 16777176);
                long size14 = TokenFactory.w(13);
                TokenFactory.j(size14);
                long scaled14 = TokenFactory.D(k66.c(size14) * scale, size14 & 0xff00000000L);
                c66 style14 = new c66(colors.q, scaled14, plainWeight, fontFamily, 0L, 0, 0, 0L, 16777176);
                long size15 = TokenFactory.w(12);
                TokenFactory.j(size15);
                long scaled15 = TokenFactory.D(k66.c(size15) * scale, size15 & 0xff00000000L);
                c66 style15 = new c66(colors.q, scaled15, plainWeight, fontFamily, 0L, 0, 0, 0L, 16777176);
                // wf6 takes thirty styles. The fifteen built here are passed twice in the same
                // order, so both halves hold identical entries.
                wf6 typography = new wf6(style1, style2, style3, style4, style5, style6, style7, style8, style9,
                        style10, style11, style12, style13, style14, style15, style1, style2, style3, style4, style5,
                        style6, style7, style8, style9, style10, style11, style12, style13, style14, style15);
                composer.p(false);
                return typography;
            }
            case 5: {
                ao3 handler = (ao3) captured;
                Throwable cause = (Throwable) first;
                hr0 context = (hr0) third;
                // Forwards only the cause to handler; the second argument and context are ignored.
                handler.invoke(cause);
                return unit;
            }
            case 6: {
                gb0 state = (gb0) captured;
                ComposeScope scope = (ComposeScope) first;
                e82 composer = (e82) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // fb0.b gets the current checked value from state.c. The c0 change callback is
                    // rebuilt only when state changes or the slot is empty.
                    boolean checked = (Boolean) state.c.getValue();
                    boolean stateChanged = composer.h(state);
                    Object onChange = composer.K();
                    if (stateChanged || onChange == emptyMarker) {
                        onChange = new c0(state, 18);
                        composer.g0(onChange);
                    }
                    fb0.b(checked, (y52) onChange, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 7: {
                br0 node = (br0) captured;
                int start = (Integer) first;
                int end = (Integer) second;
                boolean relativeToOriginal = (Boolean) third;
                // When the offsets are not relative to the original text, they are first mapped
                // through node.H.c. Every later bounds check and comparison uses the mapped
                // values.
                if (!relativeToOriginal) {
                    start = node.H.c(start);
                }
                if (!relativeToOriginal) {
                    end = node.H.c(end);
                }
                boolean handled = true;
                // While node.G is off, nothing is touched and the result is false.
                if (node.G) {
                    // The current selection holds its start in the upper 32 bits and its end in
                    // the lower 32. A request equal to it returns false without calling the change
                    // callback.
                    long selection = node.E.b;
                    int rangeCompanion = t56.c;
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        he2 none = he2.None;
                        // Bounds use node.E.a.b.length(). With length 10, start 3 and end 12 fail
                        // because 12 exceeds 10, so the selection state is cleared and false is
                        // returned. Start 3 and end 10 pass, since the end may equal the length.
                        if (min >= 0 && Math.max(start, end) <= node.E.a.b.length()) {
                            // A non-empty range on mapped offsets calls node.I.e(true). A
                            // collapsed range, or any relative request, turns u off and sets the
                            // mode to None instead.
                            if (!relativeToOriginal && start != end) {
                                node.I.e(true);
                            } else {
                                n36 selectionState = node.I;
                                selectionState.u(false);
                                selectionState.r(none);
                            }
                            // Reports the new value to node.F.v as a fresh r46 holding the
                            // unchanged text and the range from ResultUtils.g. The caller then
                            // gets true.
                            qq0 onValueChange = node.F.v;
                            xh text = node.E.a;
                            long range = ResultUtils.g(start, end);
                            onValueChange.invoke(new r46(text, range, null));
                        } else {
                            // Out-of-range offsets reset the selection state the same way as a
                            // collapsed range, but report false.
                            n36 selectionState = node.I;
                            selectionState.u(false);
                            selectionState.r(none);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                jh0 color = (jh0) captured;
                ch scope = (ch) first;
                e82 composer = (e82) second;
                ((Integer) third).getClass();
                scope.getClass();
                // A null captured color is passed to za2.p as 0L.
                za2.p(0, color != null ? color.a : 0L, composer, null);
                return unit;
            }
            case 9: {
                BackupManager backupManager = (BackupManager) captured;
                ComposeScope scope = (ComposeScope) first;
                e82 composer = (e82) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // oe6.e renders the beta export entry first. What follows depends on the
                    // ordinal of the backup state.
                    oe6.e(ListUtils.L(kq3.EXPORT_DATA_BETA), false, null, composer, 6, 6);
                    // Ordinals 0 and 1 show the start item, 2 shows the success label and share
                    // item, and any other ordinal throws the exception built by g34.h.
                    int iOrdinal = ((qt) backupManager.d.getValue()).ordinal();
                    if (iOrdinal != 0 && iOrdinal != 1) {
                        if (iOrdinal != 2) {
                            throw g34.h(69643647, composer, false);
                        }
                        composer.W(-2135375482);
                        ComposeParcelUtils.LabelWithIcon(BitUtils.U(R.string.successful_export, composer), null, null,
                                null, composer, 0, 14);
                        // The share item uses the export path backupManager.f as its description,
                        // and BackupAction variant 1 keyed on backupManager as its callback.
                        String shareLabel = BitUtils.U(R.string.share, composer);
                        String exportPath = backupManager.f;
                        mj2 shareIcon = MathUtils.p();
                        boolean managerChanged = composer.h(backupManager);
                        Object onShare = composer.K();
                        if (managerChanged || onShare == emptyMarker) {
                            onShare = new BackupAction(backupManager, 1);
                            composer.g0(onShare);
                        }
                        AppUtils.IconItem(shareLabel, shareIcon, null, exportPath, true, true, null, null, null, 0L,
                                null, 0L, false, (ComposeCallback) onShare, composer, 221184, 0, 16324);
                        composer.p(false);
                    } else {
                        composer.W(-2135919408);
                        String startLabel = BitUtils.U(R.string.export_start, composer);
                        String description = BitUtils.U(R.string.export_data_beta_desc, composer);
                        mj2 backupIcon = yk2.a;
                        // yk2.a is static, so once built the icon is shared by every later
                        // composition. The path data below is fixed.
                        if (backupIcon == null) {
                            // Vector icon built once and cached.
                            lj2 builder = new lj2("Rounded.SettingsBackupRestore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            dn5 fill = new dn5(-72057594037927936L);
                            xi1 path = kt1.f(11.77F, 3.0F);
                            path.c(-2.65F, 0.07F, -5.0F, 1.28F, -6.6F, 3.16F);
                            path.f(3.85F, 4.85F);
                            path.b(3.54F, 4.54F, 3.0F, 4.76F, 3.0F, 5.21F);
                            path.k(9.5F);
                            path.b(3.0F, 9.78F, 3.22F, 10.0F, 3.5F, 10.0F);
                            path.e(4.29F);
                            path.c(0.45F, 0.0F, 0.67F, -0.54F, 0.35F, -0.85F);
                            path.f(6.59F, 7.59F);
                            path.b(7.88F, 6.02F, 9.82F, 5.0F, 12.0F, 5.0F);
                            path.c(4.32F, 0.0F, 7.74F, 3.94F, 6.86F, 8.41F);
                            path.c(-0.54F, 2.77F, -2.81F, 4.98F, -5.58F, 5.47F);
                            path.c(-3.8F, 0.68F, -7.18F, -1.74F, -8.05F, -5.16F);
                            path.b(5.11F, 13.3F, 4.71F, 13.0F, 4.27F, 13.0F);
                            path.e(0.0F);
                            path.c(-0.65F, 0.0F, -1.14F, 0.61F, -0.98F, 1.23F);
                            path.b(4.28F, 18.12F, 7.8F, 21.0F, 12.0F, 21.0F);
                            path.c(5.06F, 0.0F, 9.14F, -4.17F, 9.0F, -9.26F);
                            path.b(20.86F, 6.86F, 16.65F, 2.88F, 11.77F, 3.0F);
                            path.a();
                            path.h(14.0F, 12.0F);
                            path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.j(-2.0F, 0.9F, -2.0F, 2.0F);
                            path.j(0.9F, 2.0F, 2.0F, 2.0F);
                            path.i(14.0F, 13.1F, 14.0F, 12.0F);
                            path.a();
                            lj2.a(builder, path.a, 0, fill);
                            backupIcon = builder.b();
                            yk2.a = backupIcon;
                        }
                        // True only when the state equals BACKING_UP; it goes into the item's
                        // boolean argument just before the callback.
                        boolean backingUp = (qt) backupManager.d.getValue() == qt.BACKING_UP;
                        boolean managerChanged = composer.h(backupManager);
                        Object onStart = composer.K();
                        if (managerChanged || onStart == emptyMarker) {
                            // BackupAction variant 0 starts the export and is rebuilt only when
                            // backupManager changes.
                            onStart = new BackupAction(backupManager, 0);
                            composer.g0(onStart);
                        }
                        AppUtils.IconItem(startLabel, backupIcon, null, description, true, true, null, null, null, 0L,
                                null, 0L, backingUp, (ComposeCallback) onStart, composer, 221184, 0, 12228);
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 10: {
                y22 fontState = (y22) captured;
                ComposeScope composeScope = (ComposeScope) first;
                e82 composer = (e82) second;
                int changed = (Integer) third;
                composeScope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // The dropdown lists FontSettings.FONT_OPTIONS with the stored name selected.
                    // w22 variant 0 is its selection callback and w22 variant 1 is the scale
                    // callback; each is rebuilt when fontState changes.
                    List fontOptions = FontSettings.FONT_OPTIONS;
                    String selectedFont = (String) fontState.c.getValue();
                    Integer fontOptionsLabel = R.string.font_options;
                    boolean stateChanged = composer.h(fontState);
                    Object onFontSelected = composer.K();
                    if (stateChanged || onFontSelected == emptyMarker) {
                        onFontSelected = new w22(fontState, 0);
                        composer.g0(onFontSelected);
                    }
                    ComposeUtilsKt.DropdownList(fontOptionsLabel, fontOptions, selectedFont, (y52) onFontSelected,
                            null, 0.0F, null, composer, 0, 112);
                    String textScaleLabel = BitUtils.U(R.string.text_scale, composer);
                    float textScale = fontState.d.g();
                    // bg0 bounds the slider between 0.7F and 1.9F, with 23 passed alongside. The
                    // current value is read from fontState.d.
                    bg0 scaleRange = new bg0(0.7F, 1.9F);
                    boolean stateChanged2 = composer.h(fontState);
                    Object onScaleChanged = composer.K();
                    if (stateChanged2 || onScaleChanged == emptyMarker) {
                        onScaleChanged = new w22(fontState, 1);
                        composer.g0(onScaleChanged);
                    }
                    wj2.c(textScaleLabel, textScale, (y52) onScaleChanged, scaleRange, 23, null, null, true, true,
                            composer, 113270784, 96);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 11: {
                Context context = (Context) captured;
                ComposeScope2 composeScope2 = (ComposeScope2) first;
                e82 composer = (e82) second;
                int changed = (Integer) third;
                composeScope2.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    String redditTitle = BitUtils.U(R.string.settings_help_links_reddit_title, composer);
                    String redditDescription = BitUtils.U(R.string.settings_help_links_reddit_description, composer);
                    mj2 redditIcon = ComposeParcelUtils.getOpenInNewIcon();
                    // Each help item gets its own tint, made by jh0.b from a fixed RGB color. It
                    // also gets its own SettingsLauncher (variants 1 and 2), rebuilt when context
                    // changes.
                    long redditTint = jh0.b(0.15F, sw1.c(255, 69, 0));
                    boolean contextChanged = composer.h(context);
                    Object openReddit = composer.K();
                    if (contextChanged || openReddit == emptyMarker) {
                        openReddit = new SettingsLauncher(context, 1);
                        composer.g0(openReddit);
                    }
                    ComposeCallback onRedditClick = (ComposeCallback) openReddit;
                    z95 orientation = z95.HORIZONTAL;
                    // The two items pass true,false and false,true as the fifth and sixth
                    // arguments, and both use the horizontal orientation.
                    AppUtils.IconItem(redditTitle, redditIcon, null, redditDescription, true, false, null, null,
                            orientation, redditTint, null, 0L, false, onRedditClick, composer, 100687872, 0, 15588);
                    String discordTitle = BitUtils.U(R.string.settings_help_links_discord_title, composer);
                    String discordDescription = BitUtils.U(R.string.settings_help_links_discord_description, composer);
                    mj2 discordIcon = ComposeParcelUtils.getOpenInNewIcon();
                    long discordTint = jh0.b(0.2F, sw1.c(114, 137, 218));
                    boolean contextChanged2 = composer.h(context);
                    Object openDiscord = composer.K();
                    if (contextChanged2 || openDiscord == emptyMarker) {
                        openDiscord = new SettingsLauncher(context, 2);
                        composer.g0(openDiscord);
                    }
                    AppUtils.IconItem(discordTitle, discordIcon, null, discordDescription, false, true, null, null,
                            orientation, discordTint, null, 0L, false, (ComposeCallback) openDiscord, composer,
                            100859904, 0, 15572);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 12: {
                List list = (List) captured;
                ch scope = (ch) first;
                e82 composer = (e82) second;
                ((Integer) third).getClass();
                scope.getClass();
                ul spacing = new ul(0);
                // Lays out a row from yl(4.0F, true, spacing) and mg1.y, using the same node
                // sequence as variant 0. composer.p(true) closes it after the spacer.
                i35 rowPolicy = h35.a(new yl(4.0F, true, spacing), mg1.y, composer, 6);
                int compositeKeyHash = Long.hashCode(composer.U);
                ed4 localMap = composer.l();
                os3 materialized = hk6.I(composer, modifierCompanion);
                tl0.l.getClass();
                composer.a0();
                if (composer.T) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                ti2.A(mg1.K, composer, rowPolicy);
                ti2.A(mg1.J, composer, localMap);
                Integer keyHash = compositeKeyHash;
                ti2.A(mg1.L, composer, keyHash);
                ti2.s(composer);
                ti2.A(mg1.I, composer, materialized);
                // This W/p(false) group wraps only the loop, so the close item added below sits
                // outside it.
                composer.W(286071184);
                list.size();
                Iterator it = list.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object action = it.next();
                    int nextIndex = index + 1;
                    // index starts at 0 and rises by one per item, so this branch runs only if
                    // index wrapped past Integer.MAX_VALUE. It then calls ListUtils.b0 and throws.
                    if (index < 0) {
                        ListUtils.b0();
                        throw null;
                    }
                    // Only the first action gets true for isFirst; for example, the third item
                    // (index 2) gets false.
                    boolean isFirst = index == 0;
                    za2.c((yc0) action, isFirst, false, false, composer, 384, 8);
                    index = nextIndex;
                }
                composer.p(false);
                mj2 closeIcon = m07.v();
                boolean listChanged = composer.h(list);
                Object onClose = composer.K();
                if (listChanged || onClose == emptyMarker) {
                    // The s21 close callback is keyed on the list instance. The close item always
                    // comes last and passes true as its third argument, unlike the list items.
                    onClose = new s21(2, list);
                    composer.g0(onClose);
                }
                ComposeCallback closeAction = (ComposeCallback) onClose;
                za2.c(new yc0(R.string.close, closeIcon, closeAction), false, true, false, composer, 3456, 2);
                // A spacer built with 16F follows the close item, before the row is closed.
                si2.g(composer, xj5.n(modifierCompanion, 16.0F));
                composer.p(true);
                return unit;
            }
            case 13: {
                m62 content = (m62) captured;
                oz boxScope = (oz) first;
                e82 composer = (e82) second;
                int changed = (Integer) third;
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    content.getClass();
                    // Runs the captured content with the same composer and 0 as its flags; the box
                    // scope is not used.
                    content.invoke(composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 14: {
                sb3 sb3Var = (sb3) captured;
                pg4 pg4Var = (pg4) first;
                y24 y24Var = (y24) second;
                boolean zBooleanValue2 = (Boolean) third;
                pg4Var.getClass();
                // Delegates to DatePickerContent.H with y24's a field and the flag. The pg4
                // argument is only checked for null through getClass.
                return DatePickerContent.H(sb3Var, y24Var.a, zBooleanValue2);
            }
            case 15: {
                uc3 uc3Var = (uc3) captured;
                pg4 pg4Var2 = (pg4) first;
                y24 y24Var2 = (y24) second;
                boolean zBooleanValue3 = (Boolean) third;
                pg4Var2.getClass();
                // Same shape as variant 14, but for a uc3, through DatePickerContent.I.
                return DatePickerContent.I(uc3Var, y24Var2.a, zBooleanValue3);
            }
            case 16: {
                ax3 mutex = (ax3) captured;
                Throwable cause = (Throwable) first;
                ch6 value = (ch6) second;
                hr0 context = (hr0) third;
                // Clears the value ax3.h holds for this mutex before calling f(null), so f runs
                // after that reset. The cause, value and context are ignored.
                ax3.h.set(mutex, null);
                mutex.f(null);
                return unit;
            }
            case 17: {
                LocalDate localDate = (LocalDate) captured;
                ch scope = (ch) first;
                e82 composer = (e82) second;
                ((Integer) third).getClass();
                scope.getClass();
                String strFormat;
                // A null date yields an empty string without formatting. Otherwise MEDIUM style in
                // the default locale is used, so the text follows the device locale.
                if (localDate != null) {
                    strFormat = localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                            .withLocale(Locale.getDefault()));
                    strFormat.getClass();
                } else {
                    strFormat = "";
                }
                sf1 themeLocal = lo3.b;
                c66 textStyle = ((io3) composer.j(themeLocal)).b.g;
                th0 colors = ((io3) composer.j(themeLocal)).a;
                colors.getClass();
                long textColor = colors.q;
                // Drawn with the theme's text style b.g and color q, with 8F passed to m07.F for
                // the modifier.
                f56.b(strFormat, m07.F(modifierCompanion, 0.0F, 8.0F, 1), textColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, textStyle, composer, 48, 0, 131064);
                return unit;
            }
            case 18: {
                LocalTime localTime = (LocalTime) captured;
                ch scope = (ch) first;
                e82 composer = (e82) second;
                ((Integer) third).getClass();
                scope.getClass();
                String strFormat2;
                // Same as variant 17, but for a time in SHORT style.
                if (localTime != null) {
                    strFormat2 = localTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                            .withLocale(Locale.getDefault()));
                    strFormat2.getClass();
                } else {
                    strFormat2 = "";
                }
                sf1 themeLocal = lo3.b;
                c66 textStyle = ((io3) composer.j(themeLocal)).b.g;
                th0 colors = ((io3) composer.j(themeLocal)).a;
                colors.getClass();
                long textColor = colors.q;
                f56.b(strFormat2, m07.F(modifierCompanion, 0.0F, 8.0F, 1), textColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, textStyle, composer, 48, 0, 131064);
                return unit;
            }
            case 19: {
                gd5 release = (gd5) captured;
                Throwable cause = (Throwable) first;
                ch6 value = (ch6) second;
                hr0 context = (hr0) third;
                // Only calls release.b(); the cause, value and context are ignored.
                release.b();
                return unit;
            }
            case 20: {
                SignInState state = (SignInState) captured;
                ComposeCallback composeCallback3 = (ComposeCallback) first;
                e82 composer = (e82) second;
                int changed = (Integer) third;
                composeCallback3.getClass();
                // Same flag completion as variant 1: 4 if composer.h reports the callback changed,
                // else 2, when neither of the 6 bits is set.
                if ((changed & 6) == 0) {
                    changed |= composer.h(composeCallback3) ? 4 : 2;
                }
                if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                    // Shifts changed by 3 under mask 0x70 rather than by 6 under 0x380, so 4
                    // becomes 32. The text shown comes from state.f.
                    gj2.a((String) state.f.getValue(), composeCallback3, null, composer, changed << 3 & 0x70);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 21: {
                pv5 swipeSettings = (pv5) captured;
                ComposeScope composeScope4 = (ComposeScope) first;
                e82 composer = (e82) second;
                int changed = (Integer) third;
                composeScope4.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    ComposeParcelUtils.StringPreview(R.string.left_note_swipe_action, 0, composer);
                    // Builds two pickers, left then right, each backed by its own state field: c
                    // for left, d for right.
                    lv5 leftAction = (lv5) swipeSettings.c.getValue();
                    IntFunctionRef leftLabel = new IntFunctionRef(10);
                    Object leftFilter = composer.K();
                    // The mv5 filters are remembered with no key, so after the first composition
                    // the stored one is reused whatever swipeSettings holds. Only the nv5
                    // selection callbacks are rebuilt when swipeSettings changes.
                    if (leftFilter == emptyMarker) {
                        leftFilter = new mv5(0);
                        composer.g0(leftFilter);
                    }
                    y52 leftOptionFilter = (y52) leftFilter;
                    boolean settingsChanged = composer.h(swipeSettings);
                    Object onLeftSelected = composer.K();
                    if (settingsChanged || onLeftSelected == emptyMarker) {
                        onLeftSelected = new nv5(swipeSettings, 0);
                        composer.g0(onLeftSelected);
                    }
                    y52 leftCallback = (y52) onLeftSelected;
                    // Both pickers offer the options in lv5.v. IntFunctionRef 10 and 11 fill the
                    // label argument for left and right.
                    vn1 actions = lv5.v;
                    hk6.f(true, true, false, actions, null, leftLabel, leftOptionFilter, leftAction, leftCallback,
                            composer, 12582966, 84);
                    ComposeParcelUtils.StringPreview(R.string.right_note_swipe_action, 0, composer);
                    lv5 rightAction = (lv5) swipeSettings.d.getValue();
                    IntFunctionRef rightLabel = new IntFunctionRef(11);
                    Object rightFilter = composer.K();
                    if (rightFilter == emptyMarker) {
                        rightFilter = new mv5(1);
                        composer.g0(rightFilter);
                    }
                    y52 rightOptionFilter = (y52) rightFilter;
                    boolean settingsChanged2 = composer.h(swipeSettings);
                    Object onRightSelected = composer.K();
                    if (settingsChanged2 || onRightSelected == emptyMarker) {
                        onRightSelected = new nv5(swipeSettings, 1);
                        composer.g0(onRightSelected);
                    }
                    hk6.f(true, true, false, actions, null, rightLabel, rightOptionFilter, rightAction,
                            (y52) onRightSelected, composer, 12582966, 84);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 22: {
                o16 node = (o16) captured;
                int start = (Integer) first;
                int end = (Integer) second;
                boolean relativeToOriginal = (Boolean) third;
                // Picks the text value by offset space: relative requests read textState.a.c(),
                // others read textState.f(). The bounds check then uses that value's d length.
                eb6 textState = node.D;
                x06 value;
                if (relativeToOriginal) {
                    value = textState.a.c();
                } else {
                    value = textState.f();
                }
                long selection = value.e;
                boolean handled;
                // Unlike variant 7, the offsets are not remapped. An in-bounds request that
                // matches the current selection still returns true and only skips the update.
                if (node.H && Math.min(start, end) >= 0 && Math.max(start, end) <= value.d.length()) {
                    int rangeCompanion = t56.c;
                    handled = true;
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        long range = ResultUtils.g(start, end);
                        // A non-empty range on a non-relative request switches node.F to
                        // Selection. Anything else, including a collapsed range, sets None.
                        if (!relativeToOriginal && start != end) {
                            node.F.x(g66.Selection);
                        } else {
                            node.F.x(g66.None);
                        }
                        eb6 currentState = node.D;
                        // The range is written with n for relative offsets and with m otherwise.
                        if (relativeToOriginal) {
                            currentState.n(range);
                        } else {
                            currentState.m(range);
                        }
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 23: {
                n36 selectionState = (n36) captured;
                os3 modifier = (os3) first;
                e82 composer = (e82) second;
                ((Integer) third).getClass();
                // Builds a modifier inside a group that p(false) closes. Density comes from the
                // composition local rm0.i.
                composer.W(1980580247);
                c51 density = (c51) composer.j(rm0.i);
                Object sizeHolder = composer.K();
                // The size holder is made once, starting at qp2(0L), and the same instance is
                // given to both callbacks below.
                if (sizeHolder == emptyMarker) {
                    sizeHolder = TokenFactory.B(new qp2(0L));
                    composer.g0(sizeHolder);
                }
                iw3 size = (iw3) sizeHolder;
                boolean stateChanged = composer.h(selectionState);
                Object positionCallback = composer.K();
                if (stateChanged || positionCallback == emptyMarker) {
                    positionCallback = new e06(3, selectionState, size);
                    composer.g0(positionCallback);
                }
                ComposeCallback composeCallback4 = (ComposeCallback) positionCallback;
                // The size callback is keyed on density through composer.f rather than h, so it is
                // rebuilt when density changes. The position callback is keyed on selectionState.
                boolean densityChanged = composer.f(density);
                Object sizeCallback = composer.K();
                if (densityChanged || sizeCallback == emptyMarker) {
                    sizeCallback = new q36(density, size, 0);
                    composer.g0(sizeCallback);
                }
                y52 onSizeChanged = (y52) sizeCallback;
                // hk6.m appends a single va5 holding both callbacks to the incoming modifier, and
                // that combined modifier is the branch result.
                os3 result = hk6.m(modifier, new va5(1, composeCallback4, onSizeChanged));
                composer.p(false);
                return result;
            }
            case 24: {
                p66 themeState = (p66) captured;
                ComposeScope scope = (ComposeScope) first;
                e82 composer = (e82) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // pk2.c runs before the dropdown. The dropdown lists o66.a with the stored
                    // theme selected, and its a16 callback is rebuilt when themeState changes.
                    pk2.c(54, composer);
                    List list2 = o66.a;
                    String selectedTheme = (String) themeState.c.getValue();
                    Integer themeLabel = R.string.theme;
                    boolean stateChanged = composer.h(themeState);
                    Object onThemeSelected = composer.K();
                    if (stateChanged || onThemeSelected == emptyMarker) {
                        onThemeSelected = new a16(themeState, 5);
                        composer.g0(onThemeSelected);
                    }
                    ComposeUtilsKt.DropdownList(themeLabel, list2, selectedTheme, (y52) onThemeSelected, null, 0.0f,
                            null, composer, 0, 112);
                } else {
                    composer.Q();
                }
                return unit;
            }
            // Handles every variant number without its own case. It wraps a wc built from w94Var
            // in yv6.G and also passes w94Var itself to zm2.c.
            default: {
                w94 w94Var = (w94) captured;
                ch scope = (ch) first;
                e82 composer = (e82) second;
                ((Integer) third).getClass();
                scope.getClass();
                zm2.c(0, 0, 32766, null, null, null, yv6.G(-320919530, new wc(w94Var, 4), composer), null, composer,
                        null, null, null, w94Var, null, null, false);
                return unit;
            }
        }
    }
}
