/*
 * Composable lambda body that captures the arguments of a modal sheet call. When invoked with a
 * Composer, it forwards twelve of them unchanged to Errors.invokeContent. The captured values are
 * final, so every invocation passes the same arguments and only the composer differs.
 */
package unnamed;

public final class SwipeSheetContent implements BiCallback {
    public final CoroutineScopeRef border;
    public final PaddingRef borderWidth;
    public final float backgroundColor;
    public final ComposeCallback contentColor;
    public final BiCallback contentPadding;
    public final ComposableContent footer;
    public final long header;
    public final BiCallback shape;
    public final long sheetProps;
    public final SheetProperties sheetSize;
    public final float sheetState;
    public final boolean tonalElevation;

    /**
     * Each parameter is stored in a field whose name may not match it. For example, the
     * CoroutineScopeRef goes into border and the SheetProperties into sheetSize. Go by position,
     * not by field name.
     */
    public SwipeSheetContent(CoroutineScopeRef coroutineScopeRef, SheetProperties sheetProperties, ComposeCallback composeCallback, float f, boolean z, BiCallback biFunction, BiCallback biFunction2, PaddingRef ref, long j, long j2, float f2, ComposableContent composable4, int i) {
        this.border = coroutineScopeRef;
        this.sheetSize = sheetProperties;
        this.contentColor = composeCallback;
        this.sheetState = f;
        this.tonalElevation = z;
        this.contentPadding = biFunction;
        this.shape = biFunction2;
        this.borderWidth = ref;
        this.sheetProps = j;
        this.header = j2;
        this.backgroundColor = f2;
        this.footer = composable4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only null-checked by getClass, which throws NullPointerException
        // on null. The flags passed on come from changedFlags(1), not from that argument.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = BitUtils.changedFlags(1);
        // Argument order here follows the constructor's parameter order, so border carries the
        // first parameter and footer the last.
        Errors.invokeContent(this.border, this.sheetSize, this.contentColor, this.sheetState, this.tonalElevation, this.contentPadding, this.shape, this.borderWidth, this.sheetProps, this.header, this.backgroundColor, this.footer, composer, changed);
        return Unit.INSTANCE;
    }
}
