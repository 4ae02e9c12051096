/*
 * Maps one input to one output, with the operation fixed by the integer given at construction, so
 * this one class serves as many small single-argument functions. Most selectors read one field
 * from a Bundle2. Others turn an enum ordinal into a vector icon, convert a RawLookup into a
 * RawBundle, a RawEntry or a mapped tag, or read a label. Icons for selector 4 and most of
 * selector 5 are built on first request and kept in static fields shared by every instance, so
 * later calls return the same object. Each branch casts its argument to the type it expects, so an
 * argument of another type throws ClassCastException.
 */
package unnamed;

import com.wellanix.noted.compose.models.raw.RawBundle;
import com.wellanix.noted.compose.models.raw.RawEntry;
import com.wellanix.noted.compose.models.raw.RawTag;

import java.util.ArrayList;

/**
 * Implements the single-argument y52 contract, and selectorId decides which branch invoke runs.
 */
public final class ValueSelector implements y52 {
    /**
     * Chooses the branch in invoke. It is final, so an instance always performs the same
     * operation.
     */
    public final int selectorId;

    public ValueSelector(int i) {
        this.selectorId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        final int i = this.selectorId;
        // Stays null on branches that break after an unexpected ordinal, and those branches then
        // return it.
        Object result = null;
        mj2 imageVector;
        // Ids 0 to 28 have their own cases. Any other id, negatives included, falls through to the
        // default.
        switch (i) {
            case 0: {
                Bundle2 it = (Bundle2) obj;
                return it.bundleView;
            }
            case 1: {
                Bundle2 it = (Bundle2) obj;
                return it.themeMode;
            }
            case 2: {
                Bundle2 it = (Bundle2) obj;
                return it.layoutMode;
            }
            case 3: {
                Bundle2 it = (Bundle2) obj;
                // The field is cast to float and boxed, so a column count of 3 is returned as
                // Float 3.0.
                return Float.valueOf((float) it.columnCount);
            }
            case 4: {
                IconKind iconKind = (IconKind) obj;
                // Dispatches on the constant's declaration position, so reordering the IconKind
                // constants changes which icon each one receives.
                switch (iconKind.ordinal()) {
                    case 0:
                        // Reads the static cache first. The icon is only built when this field is
                        // still null, and the result is stored back at the end of the block.
                        result = StreamIconCache.streamIcon;
                        if (result == null) {
                            // The builder is named after the icon and given 24 for all four size
                            // arguments. The remaining arguments are fixed constants.
                            lj2 builder = new lj2("Rounded.ViewStream", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            dn5 fill = new dn5(-72057594037927936L);
                            // Drawing commands accumulate in path.a in call order, and that list
                            // is attached to the builder together with the fill further down.
                            xi1 path = new xi1(3);
                            path.h(3.0f, 17.0f);
                            path.l(-2.0f);
                            path.c(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                            path.e(14.0f);
                            path.c(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                            path.l(2.0f);
                            path.c(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                            path.d(5.0f);
                            path.b(3.9f, 19.0f, 3.0f, 18.1f, 3.0f, 17.0f);
                            path.a();
                            path.h(3.0f, 7.0f);
                            path.l(2.0f);
                            path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.e(14.0f);
                            path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.k(7.0f);
                            path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.d(5.0f);
                            path.b(3.9f, 5.0f, 3.0f, 5.9f, 3.0f, 7.0f);
                            path.a();
                            // Adds the recorded commands as one filled element of the icon.
                            lj2.a(builder, path.a, 0, fill);
                            // builder.b() produces the finished icon, which is both returned and
                            // cached, so the next request skips this construction.
                            imageVector = builder.b();
                            result = imageVector;
                            StreamIconCache.streamIcon = imageVector;
                        }
                        break;
                    case 1:
                        // This icon comes from a factory call rather than a cache field checked
                        // here.
                        result = AccountIconFactory.getIcon();
                        break;
                    case 2:
                        result = IconCache.viewHeadlineIcon;
                        if (result == null) {
                            lj2 builder = new lj2("Rounded.ViewHeadline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            dn5 fill = new dn5(-72057594037927936L);
                            xi1 path = new xi1(3);
                            path.h(5.0f, 15.0f);
                            path.e(14.0f);
                            path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.j(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.f(5.0f, 13.0f);
                            path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.j(0.45f, 1.0f, 1.0f, 1.0f);
                            PathFactory.appendLine(path, 5.0f, 19.0f, 14.0f);
                            path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.j(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.f(5.0f, 17.0f);
                            path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.j(0.45f, 1.0f, 1.0f, 1.0f);
                            PathFactory.appendLine(path, 5.0f, 11.0f, 14.0f);
                            path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.j(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.f(5.0f, 9.0f);
                            path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.j(0.45f, 1.0f, 1.0f, 1.0f);
                            path.a();
                            path.h(4.0f, 6.0f);
                            path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            path.e(14.0f);
                            path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            path.j(-0.45f, -1.0f, -1.0f, -1.0f);
                            path.f(5.0f, 5.0f);
                            path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            path.a();
                            lj2.a(builder, path.a, 0, fill);
                            imageVector = builder.b();
                            result = imageVector;
                            IconCache.viewHeadlineIcon = imageVector;
                        }
                        break;
                    default:
                        // Ordinals beyond 2 are reported through IconErrors.unexpectedValue. If
                        // that call returns, the branch yields null.
                        IconErrors.unexpectedValue();
                        break;
                }
                return result;
            }
            case 5: {
                ColorIconKind colorKind = (ColorIconKind) obj;
                // Same ordinal-based dispatch as selector 4, and it is equally sensitive to the
                // order of the ColorIconKind constants.
                switch (colorKind.ordinal()) {
                    case 0:
                        result = FormatColorResetCache.formatColorResetIcon;
                        if (result == null) {
                            lj2 builder = new lj2("Rounded.FormatColorReset", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            dn5 fill = new dn5(-72057594037927936L);
                            // PathFactory.startPath supplies the path object already started, so
                            // there is no separate xi1 constructor call as in selector 4.
                            xi1 path = PathFactory.startPath(18.0f, 14.0f);
                            path.c(0.0f, -3.09f, -3.6f, -7.88f, -5.23f, -9.87f);
                            path.c(-0.4f, -0.49f, -1.15f, -0.49f, -1.55f, 0.0f);
                            path.c(-0.46f, 0.57f, -1.08f, 1.36f, -1.73f, 2.27f);
                            path.g(8.44f, 8.44f);
                            path.c(0.04f, -0.28f, 0.07f, -0.56f, 0.07f, -0.84f);
                            PathFactory.appendLineTo(path, 19.29f, 19.01f, 6.12f, 5.84f);
                            path.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            path.c(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                            path.g(2.61f, 2.61f);
                            path.b(6.55f, 11.33f, 6.0f, 12.79f, 6.0f, 14.0f);
                            path.c(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                            path.c(1.52f, 0.0f, 2.9f, -0.57f, 3.95f, -1.5f);
                            path.g(1.92f, 1.92f);
                            path.c(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                            path.c(0.4f, -0.38f, 0.4f, -1.02f, 0.01f, -1.41f);
                            path.a();
                            lj2.a(builder, path.a, 0, fill);
                            imageVector = builder.b();
                            result = imageVector;
                            FormatColorResetCache.formatColorResetIcon = imageVector;
                        }
                        break;
                    case 1:
                        result = IconCache.invertColorsIcon;
                        if (result == null) {
                            lj2 builder = new lj2("Rounded.InvertColors", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            dn5 fill = new dn5(-72057594037927936L);
                            // Same caching pattern as the other icons, but the path starts through
                            // PathFactory.startPathWithLine.
                            xi1 path = PathFactory.startPathWithLine(12.0f, 4.81f, 12.0f, 19.0f);
                            path.c(-3.31f, 0.0f, -6.0f, -2.63f, -6.0f, -5.87f);
                            path.c(0.0f, -1.56f, 0.62f, -3.03f, 1.75f, -4.14f);
                            path.f(12.0f, 4.81f);
                            path.h(6.35f, 7.56f);
                            path.f(6.35f, 7.56f);
                            path.b(4.9f, 8.99f, 4.0f, 10.96f, 4.0f, 13.13f);
                            path.b(4.0f, 17.48f, 7.58f, 21.0f, 12.0f, 21.0f);
                            path.c(4.42f, 0.0f, 8.0f, -3.52f, 8.0f, -7.87f);
                            path.c(0.0f, -2.17f, -0.9f, -4.14f, -2.35f, -5.57f);
                            path.g(0.0f, 0.0f);
                            path.f(12.7f, 2.69f);
                            path.c(-0.39f, -0.38f, -1.01f, -0.38f, -1.4f, 0.0f);
                            path.f(6.35f, 7.56f);
                            path.a();
                            lj2.a(builder, path.a, 0, fill);
                            imageVector = builder.b();
                            result = imageVector;
                            IconCache.invertColorsIcon = imageVector;
                        }
                        break;
                    case 2:
                        result = Dispatch.formatColorFillIcon;
                        if (result == null) {
                            // This icon is assembled from three separately filled elements: the
                            // path-builder output first, then two node lists built by hand.
                            lj2 builder = new lj2("Rounded.FormatColorFill", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            dn5 fill = new dn5(-72057594037927936L);
                            xi1 path = PathFactory.startPath(8.94f, 16.56f);
                            path.b(9.23f, 16.85f, 9.62f, 17.0f, 10.0f, 17.0f);
                            path.j(0.77f, -0.15f, 1.06f, -0.44f);
                            path.g(5.5f, -5.5f);
                            path.c(0.59f, -0.58f, 0.59f, -1.53f, 0.0f, -2.12f);
                            path.f(8.32f, 0.7f);
                            path.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            path.c(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                            path.g(1.68f, 1.68f);
                            path.f(3.44f, 8.94f);
                            path.c(-0.59f, 0.59f, -0.59f, 1.54f, 0.0f, 2.12f);
                            path.f(8.94f, 16.56f);
                            path.a();
                            path.h(10.0f, 5.21f);
                            path.f(14.79f, 10.0f);
                            path.d(5.21f);
                            path.f(10.0f, 5.21f);
                            path.a();
                            lj2.a(builder, path.a, 0, fill);
                            dn5 secondFill = new dn5(-72057594037927936L);
                            // The second and third elements are given as explicit node objects
                            // added in drawing order, and each list ends with the shared close
                            // node.
                            ArrayList secondNodes = new ArrayList<>(32);
                            secondNodes.add(new tb4(19.0f, 17.0f));
                            secondNodes.add(new yb4(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f));
                            secondNodes.add(new yb4(0.0f, -1.33f, -2.0f, -3.5f, -2.0f, -3.5f));
                            secondNodes.add(new dc4(-2.0f, 2.17f, -2.0f, 3.5f));
                            secondNodes.add(new qb4(17.0f, 16.1f, 17.9f, 17.0f, 19.0f, 17.0f));
                            // pb4.c is a single instance appended to both hand-built lists.
                            pb4 close = pb4.c;
                            secondNodes.add(close);
                            // Each lj2.a call adds another filled element, so the order of these
                            // calls is the order of the elements in the icon.
                            lj2.a(builder, secondNodes, 0, secondFill);
                            dn5 thirdFill = new dn5(-72057594037927936L);
                            ArrayList thirdNodes = new ArrayList<>(32);
                            thirdNodes.add(new tb4(20.0f, 20.0f));
                            thirdNodes.add(new rb4(4.0f));
                            thirdNodes.add(new yb4(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f));
                            thirdNodes.add(new dc4(0.9f, 2.0f, 2.0f, 2.0f));
                            thirdNodes.add(new zb4(16.0f));
                            thirdNodes.add(new yb4(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f));
                            thirdNodes.add(new vb4(21.1f, 20.0f, 20.0f, 20.0f));
                            thirdNodes.add(close);
                            lj2.a(builder, thirdNodes, 0, thirdFill);
                            // The icon is only built after all three elements are added, so moving
                            // this call earlier would drop the later shapes.
                            imageVector = builder.b();
                            result = imageVector;
                            Dispatch.formatColorFillIcon = imageVector;
                        }
                        break;
                    default:
                        IconErrors.unexpectedValue();
                        break;
                }
                return result;
            }
            case 6: {
                Bundle2 it = (Bundle2) obj;
                return it.accentColor;
            }
            case 7: {
                Bundle2 it = (Bundle2) obj;
                return it.fontFamily;
            }
            case 8: {
                Bundle2 it = (Bundle2) obj;
                return it.lineSpacing;
            }
            case 9: {
                Bundle2 it = (Bundle2) obj;
                return it.cornerStyle;
            }
            case 10: {
                Bundle2 it = (Bundle2) obj;
                return it.tagStyle;
            }
            case 11: {
                Bundle2 it = (Bundle2) obj;
                return it.dateFormat;
            }
            case 12: {
                Bundle2 it = (Bundle2) obj;
                // Same float conversion as selector 3.
                return Float.valueOf((float) it.textScale);
            }
            case 13: {
                NavIconKind kind = (NavIconKind) obj;
                // Only the first two NavIconKind constants are handled. Any other ordinal is
                // reported as unexpected and returns null if that report returns.
                int ordinal = kind.ordinal();
                if (ordinal == 0) {
                    return EmptyFactory.getIcon();
                }
                if (ordinal == 1) {
                    return AppUtils.getJoinInnerIcon();
                }
                IconErrors.unexpectedValue();
                return result;
            }
            case 14: {
                Bundle2 it = (Bundle2) obj;
                return it.sortOrder;
            }
            case 15: {
                Bundle2 it = (Bundle2) obj;
                return it.previewLines;
            }
            case 16: {
                Bundle2 it = (Bundle2) obj;
                return it.groupMode;
            }
            case 17: {
                Bundle2 it = (Bundle2) obj;
                return it.checkboxStyle;
            }
            case 18: {
                Bundle2 it = (Bundle2) obj;
                return it.iconStyle;
            }
            case 19: {
                Bundle2 it = (Bundle2) obj;
                return it.groupMode;
            }
            case 20: {
                TagEntry it = (TagEntry) obj;
                // Unlike the Bundle2 selectors, this one reads from a TagEntry.
                return it.value;
            }
            case 21: {
                RawLookup intoOrNull = (RawLookup) obj;
                // Asks toObject for a RawBundle and returns its result as is, so a null result is
                // passed straight back.
                return (RawBundle) intoOrNull.toObject(RawBundle.class);
            }
            case 22: {
                RawLookup intoOrNull = (RawLookup) obj;
                // Behaves the same as selector 21.
                return (RawBundle) intoOrNull.toObject(RawBundle.class);
            }
            case 23: {
                RawLookup intoOrNull = (RawLookup) obj;
                RawTag rawTag = (RawTag) intoOrNull.toObject(RawTag.class);
                // A missing tag yields null without calling TagMapper. Otherwise the raw tag is
                // mapped with false as the second argument, where selectors 26 and 28 pass true.
                return rawTag != null ? TagMapper.toTag(rawTag, false) : null;
            }
            case 24: {
                RawLookup intoOrNull = (RawLookup) obj;
                // Returns the RawEntry view of the lookup without further mapping.
                return (RawEntry) intoOrNull.toObject(RawEntry.class);
            }
            case 25: {
                LabelHolder it = (LabelHolder) obj;
                // Takes its argument as a LabelHolder rather than a Bundle2 or RawLookup.
                return it.label;
            }
            case 26: {
                RawLookup intoOrNull = (RawLookup) obj;
                RawTag rawTag = (RawTag) intoOrNull.toObject(RawTag.class);
                // Same null handling as selector 23, but it passes true to TagMapper.toTag.
                return rawTag != null ? TagMapper.toTag(rawTag, true) : null;
            }
            case 27: {
                RawLookup intoOrNull = (RawLookup) obj;
                // The whole conversion is delegated to ComposeUtils3.copyRawBundle, the same call
                // the default branch makes.
                return ComposeUtils3.copyRawBundle(intoOrNull);
            }
            case 28: {
                RawLookup intoOrNull = (RawLookup) obj;
                RawTag rawTag = (RawTag) intoOrNull.toObject(RawTag.class);
                return rawTag != null ? TagMapper.toTag(rawTag, true) : null;
            }
            default: {
                // Reached for any id outside 0 to 28, and the argument must still be a RawLookup.
                RawLookup intoOrNull = (RawLookup) obj;
                return ComposeUtils3.copyRawBundle(intoOrNull);
            }
        }
    }
}
