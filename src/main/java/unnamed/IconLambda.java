/*
 * Three-argument composable callback whose body is chosen by kind. Kind 0 shows a Bundle2. Kind 1
 * draws a block, a spacer and a drop-down arrow that flips with toggled. Kind 2 renders a labeled
 * entry with its detail text, and any other kind draws a segment item using SegmentColors. Each
 * branch casts target to the type it expects, so kind and target must agree. Every call returns
 * UnitResult.INSTANCE.
 */
package unnamed;

import com.wellanix.noted.R;

import java.util.ArrayList;

public final class IconLambda implements TriFunction {
    // selects which of the four bodies invoke runs
    public final int kind;
    public final Object target;
    public final boolean toggled;

    /**
     * The caller chooses kind and must pass a target of the type that branch casts to.
     */
    public IconLambda(int kind, Object target, boolean toggled) {
        this.kind = kind;
        this.target = target;
        this.toggled = toggled;
    }

    /**
     * Shortcut for the segment branch, fixing kind 3 with SegmentColors as the target.
     */
    public IconLambda(SegmentColors colors, boolean toggled) {
        this.kind = 3;
        this.toggled = toggled;
        this.target = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        boolean toggled = this.toggled;
        UnitResult unit = UnitResult.INSTANCE;
        Object target = this.target;
        switch (kind) {
            // Runs with no skip check and reads neither the first nor the third argument.
            case 0: {
                Bundle2 bundle2 = (Bundle2) target;
                ComposerScope composer = (ComposerScope) obj2;
                BitUtils.showBundle(bundle2, toggled, null, composer, 0);
                return unit;
            }
            case 1: {
                ComposableBlock block = (ComposableBlock) target;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                // Skips all drawing when the composer reports that nothing needs to run.
                if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    block.invoke(composer, 0);
                    float gap = Dimensions.spacerWidth;
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    ComposeHelpers.spacer(composer, WidthModifiers.width(modifier, gap));
                    // The arrow vector is built only on first use and cached in
                    // Preconditions2.cachedDropDownIcon, so later calls reuse the same icon.
                    VectorIcon icon = Preconditions2.cachedDropDownIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                        FlatColor fill = new FlatColor(-72057594037927936L);
                        ArrayList arrayList = new ArrayList<>(32);
                        // The path moves to (7,10), draws a relative line (+5,+5), then (+5,-5),
                        // and closes, forming a triangle inside the 24 by 24 viewport.
                        arrayList.add(new MoveToNode(7.0f, 10.0f));
                        arrayList.add(new RelLineNode(5.0f, 5.0f));
                        arrayList.add(new RelLineNode(5.0f, -5.0f));
                        arrayList.add(PathNodes.CLOSE);
                        VectorIconBuilder.addPath(builder, arrayList, 0, fill);
                        icon = builder.toIcon();
                        Preconditions2.cachedDropDownIcon = icon;
                    }
                    String o;
                    // toggled picks the text for switching to day or to year selection, each
                    // branch in its own group. It also rotates the arrow 180 degrees.
                    if (toggled) {
                        composer.beginGroup(1509384391);
                        o = Preconditions2.stringRes(R.string.m3c_date_picker_switch_to_day_selection, composer);
                        composer.closeGroup(false);
                    } else {
                        composer.beginGroup(1509478662);
                        o = Preconditions2.stringRes(R.string.m3c_date_picker_switch_to_year_selection, composer);
                        composer.closeGroup(false);
                    }
                    IconView.draw(icon, o, TokenFactory.rotated(modifier, toggled ? 180.0f : 0.0f), 0L, composer, 0, 8);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
            case 2: {
                LabeledEntry entry = (LabeledEntry) target;
                ComposerScope composer2 = (ComposerScope) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldRun(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The detail resource is unboxed with intValue inside its own group, so
                    // entry.detailRes must be non-null.
                    String label = BitUtils.resString(entry.labelRes, composer2);
                    Number detailRes = entry.detailRes;
                    composer2.beginGroup(-1399324845);
                    String detail = BitUtils.resString(detailRes.intValue(), composer2);
                    composer2.closeGroup(false);
                    // The item is padded 16 on the left and right, clipped to rounded corners of
                    // 28, and given this.toggled as its selection state.
                    TokenFactory.labeledItem(label, entry.payload, ComposeUtils3.clipTo(Paddings.pad(BaseModifier.INSTANCE, 16.0f, 0.0f, 16.0f, 0.0f, 10), Corners.rounded(28.0f)), detail, 0L, 0L, 0L, this.toggled, composer2, 0);
                } else {
                    composer2.skipRest();
                }
                return unit;
            }
            default: {
                SegmentColors colors = (SegmentColors) target;
                SegmentScope scope = (SegmentScope) obj;
                ComposerScope composer3 = (ComposerScope) obj2;
                int intValue3 = (Integer) obj3;
                // Only bits matching mask 14 of the caller's flags are forwarded, combined with a
                // fixed flag constant.
                SegmentStyles.INSTANCE.drawItem(scope, null, this.toggled, colors, null, null, 0.0f, 0.0f, composer3, (intValue3 & 14) | 100663296);
                return unit;
            }
        }
    }
}
