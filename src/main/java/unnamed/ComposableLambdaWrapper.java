/*
 * Wraps one of four composable bodies together with a size and a long value, and runs the body
 * chosen by type when invoked with a Composer and change flags. Types 0 and 1 and the default
 * forward to ShadowBox, DrawnContent.show or ColoredContent.show with normalized flags. Type 2
 * builds a layout node inline. It sizes and clips a modifier, picks a box measure policy, emits
 * the node, sets its policy, locals, key hash and modifier, and then supplies two local values
 * around the content.
 */
package unnamed;

public final class ComposableLambdaWrapper implements SuspendFunction2 {
    public final int type;
    public final Object content;
    public final float size;
    public final long duration;

    /**
     * Fixes type 0. The int argument is not stored.
     */
    public ComposableLambdaWrapper(TextStyleData composable, float width, long height, int i) {
        type = 0;
        content = composable;
        size = width;
        duration = height;
    }

    /**
     * invoke casts content to TriFunction for type 1 and to Function1 for any type outside 0 to 2.
     * The type passed must therefore match the composable's class. The first int argument is not
     * stored.
     */
    public ComposableLambdaWrapper(float width, long height, AnyFunction composable, int i, int type) {
        this.type = type;
        size = width;
        duration = height;
        content = composable;
    }

    public ComposableLambdaWrapper(float size, long duration, ComposableContent content) {
        type = 2;
        this.size = size;
        this.duration = duration;
        this.content = content;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        // i is 1 and serves two roles: the value normalized for types 1 and default, and the mask
        // on the change flags for type 2.
        int i = 1;
        Unit unit = Unit.INSTANCE;
        int changed;
        switch (type) {
            case 0: {
                TextStyleData composable = (TextStyleData) content;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Type 0 normalizes the constant 7 and ignores the incoming flags.
                changed = SystemServices.normalizeFlags(7);
                ComposeUtilsKt.ShadowBox(composable, size, duration, c, changed);
                return unit;
            }
            case 1: {
                TriFunction composable = (TriFunction) content;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                changed = SystemServices.normalizeFlags(i);
                DrawnContent.show(size, duration, composable, c, changed);
                return unit;
            }
            case 2: {
                ComposableContent composable = (ComposableContent) content;
                Composer c = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // shouldRun receives bit 0 of the flags and whether the low two bits differ from
                // 2. For example, flags 2 pass 0 and false. When shouldRun declines, the whole
                // group is skipped.
                if (c.shouldRun(flags & i, (flags & 3) != 2)) {
                    // The modifier gets sizeIn with 40, 24 and size, and then the default clip
                    // shape.
                    TextStyleData composed = ModifierExtensions.applyShape(
                            SizeModifiers.sizeIn(EmptyModifier.INSTANCE, 40.0F, 24.0F, size, 8), ClipShapes.DEFAULT);
                    MeasurePolicy measurePolicy = BoxLayouts.policyFor(UiConstants.defaultAlignment, false);

                    int hashCode = Long.hashCode(c.keyHash);

                    LocalMap locals = c.currentLocals();

                    TextStyleData materialized = ReminderPickerContent.materialize(c, composed);
                    UiNode.COMPANION.getClass();

                    // A new node is created only while the Composer is inserting; otherwise the
                    // current node is reused. The property sets below run in both cases, and
                    // endNode closes what startNode opened.
                    c.startNode();
                    if (c.isInserting) {
                        c.createNode(NodeFactories.layoutNode);
                    } else {
                        c.reuseNode();
                    }

                    // The measure policy, locals and key hash are set before finishSetup, and the
                    // modifier after it.
                    Preconditions2.set(UiConstants.setMeasurePolicy, c, measurePolicy);
                    Preconditions2.set(UiConstants.setLocals, c, locals);
                    Integer keyHash = hashCode;
                    Preconditions2.set(UiConstants.setKeyHash, c, keyHash);
                    Preconditions2.finishSetup(c);
                    Preconditions2.set(UiConstants.setModifier, c, materialized);
                    ThemeStyle style = ThemeTypography.get(2, c);
                    // The content sees duration wrapped in a TimestampHolder under ColorLocal, and
                    // typography style 2 under StyleLocal.
                    ProvidedValue[] values = new ProvidedValue[]{ColorLocal.local.provides(new TimestampHolder(duration)),
                            StyleLocal.local.provides(style)};
                    ComposeUtilsKt.ProvideLocals(values,
                            composable, c, 0);
                    c.endNode(true);

                } else {
                    c.skipGroup();
                }

                return unit;
            }
            default: {
                Function1 composable = (Function1) content;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                changed = SystemServices.normalizeFlags(i);
                ColoredContent.show(size, duration, composable, c, changed);
                return unit;
            }
        }
    }
}
