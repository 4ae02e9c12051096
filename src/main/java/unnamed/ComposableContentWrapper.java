/*
 * Composable body shared by several call sites. Each instance pairs a Bundle2 with a slot index,
 * and invoke, called with an item, a Composer and change flags, runs the branch for that slot.
 * Most branches take a Function0 and fold its change state into the flags. They then either render
 * through a helper, with the flags shifted to the callee's argument position, or call composer.Q
 * instead. Slot 6 takes a TagItem and passes SystemServices.f another wrapper whose slot 7 falls
 * into the default branch.
 */
package unnamed;

import com.wellanix.noted.R;

public final class ComposableContentWrapper implements TriFunction {
    /**
     * Selects the branch in invoke. Slots 0 and 5 render identically, and any value outside 0 to 6
     * takes the default branch.
     */
    public final int slotIndex;
    public final Bundle2 content;

    public ComposableContentWrapper(Bundle2 content, int slotIndex) {
        this.slotIndex = slotIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object item, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changed;
        switch (this.slotIndex) {
            case 0: {
                Function0 function0 = (Function0) item;
                function0.getClass();
                // When bits 6 are clear the flags hold no state for the item yet, so 4 is ORed in
                // when composer.h returns true for it and 2 otherwise.
                if ((intValue & 6) == 0) {
                    intValue |= true != composer.h(function0) ? 2 : 4;
                }
                // The second argument is false only when the bits under mask 19 equal 18, that is
                // bit 16 plus item flag 2. For example, flags of 2 give 2 & 19 = 2, so it is true.
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    // Shifting by 9 and masking with 7168 moves the item's three flag bits (mask
                    // 14) to bits 10 to 12, since 14 << 9 is 7168. This matches the Function0's
                    // argument position in ComponentFunctions.j.
                    ComponentFunctions.j(this.content, null, false, function0, null, composer, (intValue << 9) & 7168, 22);
                } else {
                    composer.Q();
                }
                return Unit.a;
            }
            case 1: {
                Function0 function0 = (Function0) item;
                function0.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= true != composer.h(function0) ? 2 : 4;
                }
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    // Same as slot 0, except it passes true as the third argument, also ORs in
                    // 384, and passes 18 instead of 22 as the last argument.
                    ComponentFunctions.j(this.content, null, true, function0, null, composer, ((intValue << 9) & 7168) | 384, 18);
                } else {
                    composer.Q();
                }
                return Unit.a;
            }
            case 2: {
                Scope scope = (Scope) item;
                scope.getClass();
                // A Scope item never has its change state folded in, so this check uses mask 17
                // and compares the result with 16.
                if (composer.N(intValue & 1, (intValue & 17) != 16)) {
                    SurfaceComponents.o(this.content, null, false, false, false, null, null, true, null, null, composer, 12607488, 878);
                } else {
                    composer.Q();
                }
                return Unit.a;
            }
            case 3: {
                Function0 function0 = (Function0) item;
                function0.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= true != composer.h(function0) ? 2 : 4;
                }
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    // Here the shift is 6 and the mask is 896 (14 << 6), which places the item
                    // flags for Dispatch.a's third argument.
                    Dispatch.a(this.content, null, function0, composer, (intValue << 6) & 896, 2);
                } else {
                    composer.Q();
                }
                return Unit.a;
            }
            case 4: {
                Function0 function0 = (Function0) item;
                function0.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= true != composer.h(function0) ? 2 : 4;
                }
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    // A shift of 3 and a mask of 112 (14 << 3) line the flags up with the second
                    // argument of AccountIconFactory.c.
                    AccountIconFactory.c(this.content, function0, null, composer, (intValue << 3) & 112);
                } else {
                    composer.Q();
                }
                return Unit.a;
            }
            case 5: {
                Function0 function0 = (Function0) item;
                function0.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= true != composer.h(function0) ? 2 : 4;
                }
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    ComponentFunctions.j(this.content, null, false, function0, null, composer, (intValue << 9) & 7168, 22);
                } else {
                    composer.Q();
                }
                return Unit.a;
            }
            case 6: {
                TagItem tagItem = (TagItem) item;
                tagItem.getClass();
                if ((intValue & 6) == 0) {
                    // The TagItem's change state comes from composer.f, whereas the Function0
                    // branches use composer.h.
                    intValue |= true != composer.f(tagItem) ? 2 : 4;
                }
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    ImageVector B = GlobalState.B();
                    String U = SystemServices.U(R.string.create_tag, composer);
                    // Two padding values are built: all zeros, and 6 on every side.
                    PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f);
                    PaddingValuesImpl paddingValuesImpl2 = new PaddingValuesImpl(6.0f, 6.0f, 6.0f, 6.0f);
                    long largeTextSpacing = NotedComposeUtils.getLargeTextSpacing(((ColorHolder) composer.j(ThemeTokens.b)).a);
                    // The nested wrapper gets slot 7, so its body runs the default branch with the
                    // same content.
                    SystemServices.f(B, U, TagItem.a(tagItem), 0L, largeTextSpacing, paddingValuesImpl, paddingValuesImpl2, ComposableLambdaUtil.G(1833822911, new ComposableContentWrapper(this.content, 7), composer), composer, 14352384, 8);
                } else {
                    composer.Q();
                }
                return Unit.a;
            }
            default: {
                Function0 function0 = (Function0) item;
                function0.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= true != composer.h(function0) ? 2 : 4;
                }
                if (composer.N(intValue & 1, (intValue & 19) != 18)) {
                    // Default path: like slot 0, but it ORs 48 into the flags and passes 20 as the
                    // last argument.
                    ComponentFunctions.j(this.content, null, false, function0, null, composer, ((intValue << 9) & 7168) | 48, 20);
                } else {
                    composer.Q();
                }
                return Unit.a;
            }
        }
    }
}
